package com.bun.supplier;

import java.util.UUID;

/** Stand-in: MSA id supplier; the OAID is a random UUID a process. */
public class IdSupplier {
	private static final String OAID = UUID.randomUUID().toString();

	public String getOAID() { return OAID; }
}

package com.bun.supplier;

/** Stand-in: MSA id answer. */
public interface IIdentifierListener {
	void OnSupport(boolean isSupport, IdSupplier supplier);
}

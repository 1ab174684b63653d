package com.vivo.unionsdk.open;

/** Stand-in: vivo SDK order answer. */
public class OrderResultInfo {
	private final String transNo;

	public OrderResultInfo(String transNo) {
		this.transNo = transNo;
	}

	public String getTransNo() { return transNo; }
}

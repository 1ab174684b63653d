package com.vivo.unionsdk.open;

import java.util.List;

/** Stand-in: vivo SDK handler of paid, undelivered orders. */
public interface MissOrderEventHandler {
	void process(List<OrderResultInfo> orderResultInfos);
}

package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.*;

/** Stand-in: MSA id service; it supports this device and answers at once. */
public class MdidSdkHelper {
	public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
		listener.OnSupport(true, new IdSupplier());
		return 0;
	}
}

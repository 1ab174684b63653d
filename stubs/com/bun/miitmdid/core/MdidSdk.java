package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

/** Stand-in: MSA id service, direct entry. */
public class MdidSdk {
	public int InitSdk(Context context, IIdentifierListener listener) {
		return MdidSdkHelper.InitSdk(context, true, listener);
	}
}

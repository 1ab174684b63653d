package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

/** Stand-in: MSA id library loader; no native library here. */
public class JLibrary {
	public static void InitEntry(Context context) {
		Log.i("JLibrary", "MSA stand-in ready for " + context.getPackageName());
	}
}

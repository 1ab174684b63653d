package com.vivo.sdkplugin.a;

import java.util.*;

/** Stand-in: vivo plug-in login callbacks by game package. */
public class c {
	private static final c INSTANCE = new c();
	private final Map<String, d> callbacks = new HashMap<>();

	public static c 驶() { return INSTANCE; }
	public void 驶(String packageName, d callback, Object extra) { callbacks.put(packageName, callback); }
	public d get(String packageName) { return callbacks.get(packageName); }
}

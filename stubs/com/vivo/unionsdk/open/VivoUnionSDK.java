package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.unionsdk.f.j;

import java.util.*;
import java.util.function.BiConsumer;

/** Stand-in: the vivo union SDK. Pay answers unpaid (-1); exit is confirmed. */
public class VivoUnionSDK {
	private static final j sdk = new j();
	public static MissOrderEventHandler missOrderEventHandler;

	public static void initSdk(Context context, String appId, boolean isDebug) { sdk.init(context); }

	public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
		missOrderEventHandler = handler;
	}

	public static void reportOrderComplete(List<String> transNos, boolean delivered) {
		Log.i("VivoUnionSDK", "orders " + transNos + " delivered: " + delivered);
	}

	public static void registerAccountCallback(Activity activity, com.vivo.sdkplugin.a.d callback) {
		sdk.accountCallback = callback;
	}

	public static void login(Activity activity) { sdk.login(activity); }

	/**
	 * Unlike the vivo union SDK, which opens its payment flow and reports back later, this stub
	 * logs the request and answers -1 at once.
	 */
	public static void payV2(Activity activity, VivoPayInfo payInfo, BiConsumer<Integer, OrderResultInfo> callback) {
		Log.i("VivoUnionSDK", "pay " + payInfo);
		callback.accept(-1, new OrderResultInfo(UUID.randomUUID().toString()));
	}

	public static void reportRoleInfo(String roleId, String roleLevel, String roleName, String balance) {
		Log.i("VivoUnionSDK", "role " + roleId + " level " + roleLevel + " name " + roleName + " balance " + balance);
	}

	public static void exit(Activity activity, Runnable onExitConfirm) { onExitConfirm.run(); }
}

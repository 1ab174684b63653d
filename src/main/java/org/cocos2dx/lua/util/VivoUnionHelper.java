/*
 * Forwards to VivoUnionSDK for paid orders that still need delivery: it registers the handler for
 * them and reports which transactions are done.
 */
package org.cocos2dx.lua.util;

import android.content.Context;

import com.vivo.unionsdk.open.*;

import java.util.*;

public class VivoUnionHelper {
	public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
		VivoUnionSDK.registerMissOrderEventHandler(context, handler);
	}

	public static void reportOrderComplete(List<String> transNos) {
		// The list form always reports the orders as delivered.
		VivoUnionSDK.reportOrderComplete(transNos, true);
	}

	public static void reportOrderComplete(String transNo, boolean delivered) {
		VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), delivered);
	}
}

/*
 * Turns the active connection reported by ConnectivityManager into a type name or a coarse
 * generation code. It reads the operator name from the SIM through DeviceUtil's shared
 * TelephonyManager.
 */
package org.cocos2dx.lua.util;

import android.content.Context;
import android.net.*;

import java.util.Objects;

import static android.telephony.TelephonyManager.*;

public class NetworkUtil {
	private static NetworkInfo activeNetwork() {
		return ((ConnectivityManager) UZUtil.sContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}

	public static String getConnectTypeName() {
		NetworkInfo info = activeNetwork();
		// Returns "" when there is no active network.
		return info == null ? "" : info.getTypeName();
	}

	/** 0: no network, 1: Wi-Fi, 2: 2G, 3: 3G, 4: 4G or newer. */
	public static int getNetworkType() {
		NetworkInfo info = activeNetwork();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return 1;
		}
		// Only the subtypes listed map to 2 or 4. Every other subtype, including UMTS, HSPA and
		// UNKNOWN, falls through to 3. For example, EDGE gives 2.
		switch (info.getSubtype()) {
			case NETWORK_TYPE_GPRS: case NETWORK_TYPE_EDGE: case NETWORK_TYPE_CDMA: case NETWORK_TYPE_1xRTT: case NETWORK_TYPE_IDEN: case NETWORK_TYPE_GSM:
				return 2;
			case NETWORK_TYPE_LTE: case NETWORK_TYPE_IWLAN: case NETWORK_TYPE_NR:
				return 4;
			default:
				return 3;
		}
	}

	public static String getOperator() {
		// A null operator name becomes "".
		return Objects.toString(DeviceUtil.telephonyManager().getSimOperatorName(), "");
	}
}

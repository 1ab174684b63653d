/*
 * Answers the game's questions about the device, the app, storage and phone identity. Every call
 * goes through UZUtil.sContext, so setContext must run first. Paired values come back as "a,b"
 * strings. keepScreenOn is not applied here: it posts message 3 to AppActivity's handler, and that
 * handler acts on it.
 */
package org.cocos2dx.lua.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.*;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.*;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.*;
import java.util.*;
import java.util.function.Supplier;

import org.cocos2dx.lua.*;

public class DeviceUtil {
	/**
	 * 1048576 bytes. Every division by MB truncates, except in getAvailableMemory, which divides
	 * as a float.
	 */
	private static final long MB = 1024 * 1024;

	public static String getDeviceModel() { return Build.MODEL; }
	public static String getDeviceBrand() { return Build.BRAND; }
	public static String getDeviceProduct() { return Build.PRODUCT; }
	public static String getSysVersion() { return Build.VERSION.RELEASE; }
	public static int getSysSDKVersion() { return Build.VERSION.SDK_INT; }
	public static String getPackageName() { return UZUtil.sContext.getPackageName(); }

	public static String getScreenSize() {
		DisplayMetrics metrics = UZUtil.sContext.getResources().getDisplayMetrics();
		// Pixel size as "width,height", for example "320,470".
		return metrics.widthPixels + "," + metrics.heightPixels;
	}

	public static boolean isPortrait() {
		return UZUtil.sContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public static float getAvailableMemory() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) UZUtil.sContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		// Free system RAM in MB as a float, so 536870912 bytes gives 512.0.
		return info.availMem / (float) MB;
	}

	/**
	 * The maximum Java heap this process may use, in whole MB with the remainder truncated.
	 */
	public static String getMaxMemory() { return String.valueOf(Runtime.getRuntime().maxMemory() / MB); }

	public static String getStorageSize() {
		StatFs fs = new StatFs(getExternalStorageDirectory());
		// Returns "available,total" in whole MB. 256 available and 1024 total blocks of 4096 bytes
		// give "1,4".
		return fs.getAvailableBytes() / MB + "," + fs.getTotalBytes() / MB;
	}

	public static String getExternalStorageDirectory() { return Environment.getExternalStorageDirectory().getAbsolutePath(); }
	public static String getExternalStoragePath() { return UZUtil.sContext.getExternalFilesDir(null).getAbsolutePath(); }

	public static String getDcimPath() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
	}

	/**
	 * Returns null when no package of that name is installed, so callers must check for null.
	 */
	private static PackageInfo packageInfo(String packageName) {
		try {
			return UZUtil.sContext.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static int getClientVersion() { return getPackageVersion(getPackageName()); }
	public static String getVersionName() { return packageInfo(getPackageName()).versionName; }

	public static int getPackageVersion(String packageName) {
		PackageInfo info = packageInfo(packageName);
		// -1 means the package is not installed, and UZUtil.gameExist tests for exactly this
		// value.
		return info == null ? -1 : info.versionCode;
	}

	/**
	 * Package-private so that NetworkUtil can share it.
	 */
	static TelephonyManager telephonyManager() {
		return (TelephonyManager) UZUtil.sContext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * A missing phone permission gives "" instead of a SecurityException, and a null answer also
	 * becomes "". Other exceptions still propagate.
	 */
	private static String phoneValue(Supplier<String> query) {
		try {
			return Objects.toString(query.get(), "");
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getRealIMEI() { return phoneValue(() -> telephonyManager().getImei()); }
	public static String getIMSI() { return phoneValue(() -> telephonyManager().getSubscriberId()); }
	public static String getICCID() { return phoneValue(() -> telephonyManager().getSimSerialNumber()); }
	public static String getPhoneNum() { return phoneValue(() -> telephonyManager().getLine1Number()); }

	public static String getAndroidId() {
		return Settings.Secure.getString(UZUtil.sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Returns the wlan0 hardware address as lowercase hex pairs joined by colons. It returns ""
	 * when the interface or its address is absent.
	 */
	public static String getRealMacAddress() {
		StringBuilder sb = new StringBuilder();
		try {
			NetworkInterface wlan = NetworkInterface.getByName("wlan0");
			byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
			for (int i = 0; mac != null && i < mac.length; i++) {
				// %02x treats a negative byte as unsigned, so -1 prints as ff and every byte takes
				// exactly two digits.
				sb.append(i == 0 ? "" : ":").append(String.format("%02x", mac[i]));
			}
		} catch (SocketException e) {
			return "";
		}
		return sb.toString();
	}

	public static String getOaid() { return Objects.toString(UZApplication.getOaid(), ""); }

	public static void keepScreenOn(boolean flag) {
		Bundle data = new Bundle();
		// The key is spelled keepSceenOn, and whatever handles message 3 must read it with this
		// exact spelling.
		data.putBoolean("keepSceenOn", flag);
		AppActivity.sendToHandler(3, null, data);
	}

	private static Vibrator vibrator() {
		return (Vibrator) UZUtil.sContext.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static void vibrate(String pattern, int repeat) {
		// The pattern lists milliseconds separated by commas, with spaces trimmed, so "0, 200,100"
		// becomes [0,200,100]. A repeat of -1 plays it once. A non-number throws
		// NumberFormatException.
		vibrator().vibrate(Arrays.stream(pattern.split(",")).mapToLong(ms -> Long.parseLong(ms.trim())).toArray(), repeat);
	}

	public static void cancelVibrate() { vibrator().cancel(); }

	public static void updateDcimFile(String pathName) {
		// Asks the media scanner to index the file so it appears in the gallery. Passing null
		// requests no MIME type and no completion callback.
		MediaScannerConnection.scanFile(UZUtil.sContext, new String[]{pathName}, null, null);
	}
}

/*
 * Holds the application Context and the current AppActivity in statics: setContext fills the
 * first, and AppActivity.onCreate fills the second. The helpers read these fields to check
 * foreground state, switch the render mode, open an APK installer, run a command and end the
 * process.
 */
package org.cocos2dx.lua.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.*;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Process;
import android.util.Log;

import java.io.*;

import org.cocos2dx.lua.AppActivity;

public class UZUtil {
	public static Context sContext;
	/**
	 * Stays null until AppActivity.onCreate, so setRenderAfterTouch and exitApp need an activity
	 * to have been created.
	 */
	public static AppActivity sActivity;

	public static void setContext(Context context) { sContext = context; }
	public static AppActivity getActivity() { return sActivity; }
	public static boolean gameExist(String gameName) { return DeviceUtil.getPackageVersion(gameName) != -1; }

	public static boolean isAppBackground() {
		RunningAppProcessInfo info = new RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(info);
		// Any importance other than foreground counts as background, including visible and
		// service.
		return info.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	}

	public static void setRenderAfterTouch(boolean flag) {
		// true renders only when a redraw is requested (RENDERMODE_WHEN_DIRTY, 0). false renders
		// continuously.
		sActivity.setRenderMode(flag ? GLSurfaceView.RENDERMODE_WHEN_DIRTY : GLSurfaceView.RENDERMODE_CONTINUOUSLY);
	}

	public static void installApk(String apkPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		// NEW_TASK is required because sContext may not be an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		sContext.startActivity(intent);
	}

	public static void execCmd(String cmd) {
		try {
			// exec splits the string on whitespace without a shell, and waitFor blocks the calling
			// thread until the command ends. For example, "true" logs "true exited with 0".
			Log.i("UZUtil", cmd + " exited with " + Runtime.getRuntime().exec(cmd).waitFor());
		} catch (IOException | InterruptedException e) {
			Log.e("UZUtil", "execCmd " + cmd, e);
		}
	}

	public static void exitApp() {
		sActivity.finish();
		// The kill ends the process immediately, so work still queued after finish may never run.
		Process.killProcess(Process.myPid());
	}
}

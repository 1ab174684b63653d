/*
 * Robolectric tests that start AppActivity and then drive the code through Launch.calls, which
 * invokes AndroidInterface methods by name as the engine does. They check the space-joined
 * results, shadow state and log text. The vivo and MSA classes come from the stubs folder:
 * VivoUnionSDK cancels logins, answers payments with -1 and confirms exit at once.
 */
package org.cocos2dx.lua;

import android.content.*;
import android.content.res.Configuration;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.vivo.unionsdk.open.*;

import java.util.Arrays;

import org.cocos2dx.lua.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import static org.cocos2dx.lua.Launch.calls;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * JUnit builds a new JobsTest for each test, so each test gets a freshly created activity, and
	 * its onCreate sets UZUtil.sActivity.
	 */
	private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
	/**
	 * The shadow lets tests choose what getImei and getSimOperatorName return.
	 */
	private final ShadowTelephonyManager phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));

	private static String log(String tag) {
		// Joins every log entry for the tag into one string so tests can search it with contains
		// or matches.
		return ShadowLog.getLogsForTag(tag).toString();
	}

	@Test
	public void appStarts() {
		assertSame(activity, UZUtil.getActivity());
		assertNotNull(VivoUnionSDK.missOrderEventHandler);
		// 36 is the length of the UUID text that IdSupplier hands out.
		assertEquals(36, UZApplication.getOaid().length());
	}

	@Test
	public void deviceFacts() {
		// 1024 blocks in total, 512 free and 256 available, each 4096 bytes, give "1,4" in MB. The
		// expected string also holds SDK 35, a "320,470" screen, portrait true and 0.0 MB of free
		// memory.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 512, 256);
		assertEquals("35 320,470 true 0.0 1,4", calls("getSysSDKVersion;getScreenSize;isPortrait;getAvailableMemory;getStorageSize"));
	}

	@Test
	public void storagePaths() {
		assertEquals(Environment.getExternalStorageDirectory() + " " + Environment.getExternalStoragePublicDirectory("DCIM"),
				calls("getExternalStorageDirectory;getDcimPath"));
	}

	@Test
	public void appFacts() {
		// Expected values in order: the package name, version code 1, version name 1.0, own
		// package installed true, -1 for unknown package x, class x not found false, and not in
		// background false.
		assertEquals("org.cocos2dx.lua 1 1.0 true -1 false false", calls("getPackageName;getClientVersion;getVersionName;"
				+ "gameExist,org.cocos2dx.lua;getPackageVersion,x;classExist,x;isAppBackground"));
	}

	@Test
	public void deviceIdentity() {
		phone.setImei("861");
		assertEquals("861 " + UZApplication.getOaid(), calls("getRealIMEI;getOaid"));
	}

	@Test
	public void networkFacts() {
		phone.setSimOperatorName("CMCC");
		// 2 is NetworkUtil's code for a 2G-class connection.
		assertEquals("2 CMCC", calls("getNetworkType;getOperator"));
	}

	@Test
	public void screenControl() {
		calls("requestLandScape;keepScreenOn,true;setRenderAfterTouch,true");
		// 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, 128 is FLAG_KEEP_SCREEN_ON (set once the
		// looper delivers message 3), and 0 is RENDERMODE_WHEN_DIRTY.
		assertEquals("6 128 0", activity.getRequestedOrientation() + " " + (activity.getWindow().getAttributes().flags & 128) + " " + activity.getRenderMode());
	}

	@Test
	public void vibration() {
		ShadowVibrator vibrator = shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
		// Called directly because Launch.calls splits on commas, so a comma-separated pattern
		// cannot pass through it as one argument.
		AndroidInterface.vibrate("0, 200,100", -1);
		assertArrayEquals(new long[]{0, 200, 100}, vibrator.getPattern());
		calls("cancelVibrate");
		assertFalse(vibrator.isVibrating());
	}

	@Test
	public void gallery() {
		calls("updateDcimFile,/sdcard/a.png");
		assertEquals("[/sdcard/a.png]", ShadowMediaScannerConnection.getSavedPaths().toString());
	}

	@Test
	public void clipboard() {
		calls("copyToClipboard,uz1,copied");
		assertEquals("uz1", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
		assertEquals("copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savedAccount() {
		// Each void call adds "null". The empty account makes the double space, and the saved
		// account then reads back as uz1.
		assertEquals("null  null uz1", calls("readSdcardAccount;getAccount;saveAccount,uz1;getAccount"));
		// Clearing the field forces the second getAccount to get its value from the file written
		// above.
		ReflectionHelpers.setStaticField(AppActivity.class, "account", null);
		assertEquals("null uz1", calls("readSdcardAccount;getAccount"));
	}

	@Test
	public void installAndShell() {
		// execCmd runs the true command, which exits with 0.
		calls("installApk,/a.apk;execCmd,true");
		Intent install = app.getNextStartedActivity();
		assertEquals("file:///a.apk application/vnd.android.package-archive", install.getData() + " " + install.getType());
		assertTrue(log("UZUtil").contains("true exited with 0"));
	}

	@Test
	public void leaveAndRestart() {
		calls("restartApp");
		// Masks out the other flags to check only that the relaunch clears the old task.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, app.getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void vivoExitDialog() {
		calls("vivo_ExitGame");
		// Exit is confirmed at once, so exitApp both finishes the activity and kills the process,
		// which ShadowProcess records.
		assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	/**
	 * Native graphics mode makes text measurement return real widths.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void textSize() {
		String[] line = calls("getStringConstrainedSize,hello world,Arial,20,0,0").split(",");
		String[] wrapped = calls("getStringConstrainedSize,hello world,Arial,20,60,0").split(",");
		// A 60-pixel wrap must keep the widest line within 60 and make the text taller than it is
		// on one line.
		assertTrue(Integer.parseInt(wrapped[0]) <= 60 && Integer.parseInt(wrapped[1]) > Integer.parseInt(line[1]));
	}

	@Test
	public void permissions() {
		// false because at least one requested permission, READ_PHONE_STATE, is not granted, so it
		// is asked for.
		assertEquals("false", calls("askAllPermission,5"));
		assertTrue(Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains("READ_PHONE_STATE"));
	}

	@Test
	public void weChatPay() {
		// WXPay returns void, hence null.
		assertEquals("YOUR_WX_APP_ID YOUR_WX_MCH_ID YOUR_WX_KEY null", calls("getWXAPPID;getWXmchId;getWXKEY;WXPay,wx123,1700000000"));
		PayReq req = new PayReq();
		req.appId = "wx1";
		req.partnerId = "m1";
		req.prepayId = "p1";
		req.packageValue = "Sign=WXPay";
		req.nonceStr = "n1";
		req.timeStamp = "100";
		assertEquals("973FF020C1A39754571E1EB704216D86", WxPayUtil.sign(req));
	}

	@Test
	public void vivoLoginAndConfiguration() {
		// The empty argument is a blank login code and 7 is the callback id. The cancelled login
		// answers {"code":1} through message 4.
		calls("vivo_login,,7");
		assertTrue(log("ActivityHandler").contains("callback = 7 jsondata = {\"code\":1}"));
		activity.getApplication().onConfigurationChanged(new Configuration());
		assertTrue(log("CommandClient").contains("ConfigurationChangedCommand"));
	}

	@Test
	public void vivoRoleAndPay() {
		calls("setRoleInfo,3,hero,100;vivo_pay,o1,gem,600,gems,,http://n");
		// The role name serves as the role id in the report, and the logged pay info carries the
		// expected signature.
		assertTrue(log("VivoUnionSDK").matches("(?s).*role hero level 3 name hero balance 100.*vivoSignature=d98eebf015d5316cb610a396d1acd8bc.*"));
		// Payments always answer -1, so the failure text is expected to reach a toast via message
		// 4's neighbour, message 2.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("支付失败 -1"));
	}

	@Test
	public void missedOrders() {
		// The handler registered at startup receives two orders and reports both as delivered.
		// get(0) requires this to be the first VivoUnionSDK log entry in the test.
		VivoUnionSDK.missOrderEventHandler.process(Arrays.asList(new OrderResultInfo("t1"), new OrderResultInfo("t2")));
		assertEquals("orders [t1, t2] delivered: true", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
	}
}

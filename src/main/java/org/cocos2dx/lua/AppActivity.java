/*
 * Runs the Cocos2d-x Lua game as an activity and links it to the vivo union SDK and to a saved
 * account. onCreate puts the activity into UZUtil.sActivity and creates mHandler, so the static
 * entry points only work after the activity has been created. Results travel back through
 * sendToHandler as messages. what 2 carries pay result text, and what 4 carries a Bundle holding a
 * callback id and JSON. Three statics are shared between calls. setRoleInfo fills roleId and
 * loginVivoAccount fills openId, and vivo_Shopforlua reads both, so both must run before a
 * payment.
 */
package org.cocos2dx.lua;

import android.content.*;
import android.content.pm.ActivityInfo;
import android.os.*;
import android.util.Log;

import com.vivo.unionsdk.open.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lua.bean.OrderBean;
import org.cocos2dx.lua.util.UZUtil;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * mHandler is created in onCreate, so calling sendToHandler before the first onCreate throws a
	 * NullPointerException.
	 */
	private static ActivityHandler mHandler;
	private static String account;
	private static String openId;
	/**
	 * roleId holds the role name given to setRoleInfo, and each later order copies it.
	 */
	private static String roleId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UZUtil.sActivity = this;
		mHandler = new ActivityHandler(this);
	}

	/**
	 * Fills the message's data Bundle and posts the message to the handler, whose thread delivers
	 * it later rather than during this call.
	 */
	public static void sendToHandler(int what, Object obj, Bundle data) {
		Message message = mHandler.obtainMessage(what, obj);
		message.setData(data);
		message.sendToTarget();
	}

	public void requestLandScape() { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); }
	public void requestPortrait() { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); }

	/**
	 * The file is uz_account.txt at the root of shared external storage, not in the app's private
	 * folder.
	 */
	private static File accountFile() {
		return new File(Environment.getExternalStorageDirectory(), "uz_account.txt");
	}

	public static void saveAccount(String newAccount) {
		// The in-memory value is set before the write, so getAccount returns the new account even
		// if the file write fails.
		account = newAccount;
		try {
			Files.write(accountFile().toPath(), newAccount.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			Log.e("AppActivity", "saveAccount", e);
		}
	}

	public static void readSdcardAccount() {
		try {
			// If the file is missing or unreadable, account keeps its previous value.
			account = new String(Files.readAllBytes(accountFile().toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			// nothing saved yet
		}
	}

	/**
	 * Returns "" while no account is known, for example before any save or successful read.
	 */
	public static String getAccount() { return Objects.toString(account, ""); }

	public static void restartforlua() {
		Context context = UZUtil.sContext;
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// NEW_TASK is needed because the start comes from a Context that may not be an activity,
		// and CLEAR_TASK drops the old task. The relaunch is started before exitApp kills this
		// process.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		UZUtil.exitApp();
	}

	public void setRoleInfo(String rolelevel, String rolename, String rolebalance) {
		// The role name fills both the role id and the role name. setRoleInfo("3","hero","100")
		// reports role hero level 3 name hero balance 100.
		roleId = rolename;
		VivoUnionSDK.reportRoleInfo(roleId, rolelevel, rolename, rolebalance);
	}

	public void loginVivoAccount(String login_code, int account_id) {
		// The callback is registered before login so the SDK has a receiver for the result.
		// account_id is the callback id that answerLua sends back.
		VivoUnionSDK.registerAccountCallback(this, new com.vivo.sdkplugin.a.d() {
			@Override
			public void onVivoAccountLogin(String name, String openid, String authToken) {
				// The stored openId is later used to build the payment info in vivo_Shopforlua.
				openId = openid;
				answerLua(account_id, "code", 0, "openid", openid, "token", authToken, "name", name);
			}

			@Override
			public void onVivoAccountLoginCancel() {
				answerLua(account_id, "code", 1);
			}
		});
		VivoUnionSDK.login(this);
	}

	/**
	 * The arguments are read as key, value pairs, so an odd count throws
	 * ArrayIndexOutOfBoundsException. answerLua(7, "code", 1) posts what 4 with callback 7 and
	 * jsondata {"code":1}. With several keys, the order of keys in the JSON is not fixed.
	 */
	private static void answerLua(int callback, Object... keysAndValues) {
		Map<Object, Object> answer = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			answer.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		Bundle data = new Bundle();
		data.putInt("callback", callback);
		data.putString("jsondata", new JSONObject(answer).toString());
		sendToHandler(4, null, data);
	}

	public static void vivo_Shopforlua(String cpOrderNumber, String productName, String orderAmount,
			String productDesc, String extInfo, String notifyUrl) {
		OrderBean order = new OrderBean(cpOrderNumber, productName, orderAmount, productDesc, extInfo, notifyUrl, roleId);
		// The payment info is built from the openId of the last login and an order that carries
		// the current roleId.
		VivoUnionSDK.payV2(UZUtil.getActivity(), VivoSign.createPayInfo(openId, order), (code, orderResultInfo) -> {
			if (code == 0) {
				((UZApplication) UZUtil.sContext).sendProp(orderResultInfo);
			}
			// Every answer posts what 2. Code -1 with transNo t gives "支付失败 -1 t", while success
			// gives "支付成功 t" with no code.
			sendToHandler(2, (code == 0 ? "支付成功 " : "支付失败 " + code + " ") + orderResultInfo.getTransNo(), null);
		});
	}

	@Override
	public void onBackPressed() { VivoUnionSDK.exit(this, UZUtil::exitApp); }
}

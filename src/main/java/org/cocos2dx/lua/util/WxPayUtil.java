/*
 * Builds a WeChat app-pay request from a prepay id and a time, signs it with MD5 and the key, and
 * sends it through IWXAPI on the activity's UI thread.
 */
package org.cocos2dx.lua.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.*;

import java.util.UUID;

public class WxPayUtil {
	public static String getWAPPID() { return "YOUR_WX_APP_ID"; }
	public static String getWmchId() { return "YOUR_WX_MCH_ID"; }
	public static String getWKEY() { return "YOUR_WX_KEY"; }

	/**
	 * The fields appear in alphabetical order, followed by &key=, and the digest is uppercased.
	 * appid wx1, noncestr n1, package Sign=WXPay, partnerid m1, prepayid p1 and timestamp 100 give
	 * 973FF020C1A39754571E1EB704216D86.
	 */
	public static String sign(PayReq req) {
		return VivoSignUtils.md5("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue + "&partnerid="
				+ req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp + "&key=" + getWKEY()).toUpperCase();
	}

	/**
	 * now is a time in seconds held in an int, and it is copied into timeStamp as its decimal
	 * text.
	 */
	public static void WPayforlua(String pd, int now, Activity activity, Context context) {
		PayReq req = new PayReq();
		req.appId = getWAPPID();
		req.partnerId = getWmchId();
		req.prepayId = pd;
		req.packageValue = "Sign=WXPay";
		// A UUID's 36 characters lose their 4 dashes, leaving a 32-character nonce.
		req.nonceStr = UUID.randomUUID().toString().replace("-", "");
		req.timeStamp = String.valueOf(now);
		// The request is signed only after every field it covers has been set.
		req.sign = sign(req);
		IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
		// The app id is registered before sendReq, which runs later on the UI thread.
		api.registerApp(req.appId);
		// sendReq's boolean only says whether WeChat accepted the request, so it is logged and not
		// returned. The payment result does not come back here.
		activity.runOnUiThread(() -> Log.i("WxPayUtil", "WeChat took the pay request: " + api.sendReq(req)));
	}
}

/*
 * Static entry points that Lua code calls into. Most methods forward directly to DeviceUtil,
 * UZUtil, NetworkUtil, WxPayUtil, AppActivity or UZPermissionManager, so the real behaviour lives
 * in those helpers. Methods that need the running activity look it up through UZUtil.getActivity()
 * on every call. Some of them check that result for null first and some do not, which decides
 * whether they can be called before an activity exists.
 */
package org.cocos2dx.lua;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.cocos2dx.lua.permission.UZPermissionManager;
import org.cocos2dx.lua.util.DeviceUtil;
import org.cocos2dx.lua.util.NetworkUtil;
import org.cocos2dx.lua.util.StringSize;
import org.cocos2dx.lua.util.UZFunctionUtil;
import org.cocos2dx.lua.util.UZUtil;
import org.cocos2dx.lua.util.WxPayUtil;

public class AndroidInterface {
    private static String TAG = "AndroidInterface";

    public static int getPackageVersion(String packageName) {
        return DeviceUtil.getPackageVersion(packageName);
    }

    public static String getExternalStorageDirectory() {
        return DeviceUtil.getExternalStorageDirectory();
    }

    public static void installApk(String apkPath) {
        UZUtil.installApk(apkPath);
    }

    public static boolean gameExist(String gameName) {
        return UZUtil.gameExist(gameName);
    }

    public static String getExternalStoragePath() {
        return DeviceUtil.getExternalStoragePath();
    }

    /**
     * When no activity exists yet, this only logs and returns, so Lua can call it early without an
     * exception.
     */
    public static void requestLandScape() {
        if (UZUtil.getActivity() != null) {
            Log.d(TAG, "SizeChange requestLandScape");
            UZUtil.getActivity().requestLandScape();
        } else {
            Log.d(TAG, "SizeChange requestLandScape111");
        }
    }

    /**
     * Uses the same null guard as requestLandScape but switches the activity to portrait.
     */
    public static void requestPortrait() {
        if (UZUtil.getActivity() != null) {
            Log.d(TAG, "SizeChange requestLandScape");
            UZUtil.getActivity().requestPortrait();
        } else {
            Log.d(TAG, "SizeChange requestPortrait222");
        }
    }

    public static int getSysSDKVersion() {
        return DeviceUtil.getSysSDKVersion();
    }

    public static float getAvailableMemory() {
        return DeviceUtil.getAvailableMemory();
    }

    public static void setRenderAfterTouch(boolean flag) {
        UZUtil.setRenderAfterTouch(flag);
    }

    public static String getStorageSize() {
        return DeviceUtil.getStorageSize();
    }

    public static boolean classExist(String className) {
        return UZFunctionUtil.classExist(className);
    }

    public static void cancelVibrate() {
        DeviceUtil.cancelVibrate();
    }

    public static String getScreenSize() {
        return DeviceUtil.getScreenSize();
    }

    public static String getSysVersion() {
        return DeviceUtil.getSysVersion();
    }

    public static String getPackageName() {
        return DeviceUtil.getPackageName();
    }

    public static String getPhoneNum() {
        return DeviceUtil.getPhoneNum();
    }

    /**
     * Reading and saving the account go through static AppActivity methods, so neither depends on
     * the current activity instance.
     */
    public static void readSdcardAccount() {
        AppActivity.readSdcardAccount();
    }

    public static void saveAccount(String account) {
        AppActivity.saveAccount(account);
    }

    public static String getStringConstrainedSize(String text, String fontName, int fontSize, int width, int height) {
        return StringSize.getStringConstrainedSize(text, fontName, fontSize, width, height);
    }

    public static boolean isAppBackground() {
        return UZUtil.isAppBackground();
    }

    public static String getMaxMemory() {
        return DeviceUtil.getMaxMemory();
    }

    public static void setLuaMainLoopCB(final int luafunid) {
    }

    public static void execCmd(String cmd) {
        UZUtil.execCmd(cmd);
    }

    public static void keepScreenOn(boolean flag) {
        DeviceUtil.keepScreenOn(flag);
    }

    public static void updateDcimFile(String pathName) {
        DeviceUtil.updateDcimFile(pathName);
    }

    /**
     * Asks the media scanner to index the single file at pathName by broadcasting
     * ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri. UZUtil.getActivity() must be non-null when
     * this is called, because nothing here checks it.
     */
    public static void updateDcimFile2(String pathName) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(pathName));
        scanIntent.setData(uri);
        UZUtil.getActivity().sendBroadcast(scanIntent);

    }

    public static String getDcimPath() {
        return DeviceUtil.getDcimPath();
    }

    public static void vibrate(String pattern, int repeat) {
        DeviceUtil.vibrate(pattern, repeat);
    }

    public static String getWXmchId() {
        return WxPayUtil.getWmchId();
    }

    public static String getWXAPPID() {
        return WxPayUtil.getWAPPID();
    }

    public static String getWXKEY() {
        return WxPayUtil.getWKEY();
    }

    public static int getClientVersion() {
        return DeviceUtil.getClientVersion();
    }

    public static String getVersionName() {
        return DeviceUtil.getVersionName();
    }

    public static String getIMSI() {
        return DeviceUtil.getIMSI();
    }

    public static String getAndroidId() {
        return DeviceUtil.getAndroidId();
    }

    public static String getDeviceModel() {
        return DeviceUtil.getDeviceModel();
    }

    public static String getDeviceBrand() {
        return DeviceUtil.getDeviceBrand();
    }

    public static String getDeviceProduct() {
        return DeviceUtil.getDeviceProduct();
    }

    /**
     * Returns the constant 4. It is independent of getClientVersion and getVersionName, which are
     * delegated to DeviceUtil.
     */
    public static int getVersion() {
        return 4;
    }

    public static boolean isPortrait() {
        return DeviceUtil.isPortrait();
    }

    public static boolean askAllPermission(int permissionCode) {
        return UZPermissionManager.askAllPermission(permissionCode);
    }

    public static String getPromoterSubCid() {
        return "";
    }

    public static void exitApp() {
        UZUtil.exitApp();
    }

    public static String getRealMacAddress() {
        return DeviceUtil.getRealMacAddress();
    }

    public static void registerLuaLogReport(int reportId) {
    }

    public static void registerLuaLogReportPackageId(int pkgId) {
    }

    public static void registerLuaLogReportNickname(String nickname) {
    }

    public static String getOperator() {
        return NetworkUtil.getOperator();
    }

    /**
     * WXPay and WXWPay make the identical call, passing the current activity together with the
     * shared context held in UZUtil.sContext.
     */
    public static void WXPay(String pd, int now) {
        WxPayUtil.WPayforlua(pd, now, UZUtil.getActivity(), UZUtil.sContext);
    }

    public static void WXWPay(String pd, int now) {
        WxPayUtil.WPayforlua(pd, now, UZUtil.getActivity(), UZUtil.sContext);
    }

    public static int getNetworkType() {
        return NetworkUtil.getNetworkType();
    }

    public static String getRealIMEI() {
        return DeviceUtil.getRealIMEI();
    }

    public static String getOaid() {
        return DeviceUtil.getOaid();
    }

    public static String getProcessor() {
        return "";
    }

    public static String getConnectTypeName() {
        return NetworkUtil.getConnectTypeName();
    }

    /**
     * The work is posted to the UI thread so the toast is shown there, whichever thread calls this
     * method. Inside the runnable the activity is looked up again, and content and notice are
     * captured by the lambda-style closure; the clip is stored under the label Copied Text.
     */
    public static void copyToClipboard(String content, String notice) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ClipboardManager cm = (ClipboardManager) UZUtil.getActivity().getSystemService(
                        Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Copied Text", content);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(UZUtil.getActivity(), notice, Toast.LENGTH_SHORT).show();
            }
        };
        UZUtil.getActivity().runOnUiThread(runnable);
    }

    public static void restartApp() {
        AppActivity.restartforlua();

    }

    public static String getAccount() {
        return AppActivity.getAccount();
    }

    public static void on_click_wx(String is_install_wx, String device_id, String app_channel,
                                   String device_type, String first_stage, String second_stage)
            throws UnsupportedEncodingException {

    }

    public static void getCode(String phone, String accessToken, int flag) {

    }

    /**
     * Role data is forwarded only when an activity exists. Otherwise the values are dropped, not
     * queued for later.
     */
    public static void setRoleInfo(String rolelevel, String rolename, String rolebalance) {

        if (UZUtil.getActivity() != null) {
            UZUtil.getActivity().setRoleInfo(rolelevel, rolename, rolebalance);
        }

    }

    public static String GetLocalData(String key) {
        return "";

    }

    // vivo sdk
    public static void vivo_login(String login_code, int account_id) {
        // Requires a running activity, since unlike setRoleInfo there is no null check here.
        UZUtil.getActivity().loginVivoAccount(login_code, account_id);
    }

    public static void vivo_pay(String cpOrderNumber, String productName, String orderAmount,
            String productDesc, String extInfo, String notifyUrl) {
        // Goes through a static AppActivity method, so no activity lookup happens here. The six
        // strings keep the same order they arrive in.
        AppActivity.vivo_Shopforlua(cpOrderNumber,productName,orderAmount,productDesc,extInfo,notifyUrl);

    }
    //退出游戏时调用
    public static void vivo_ExitGame(){
    	// Exiting works by calling onBackPressed on the activity, so whatever that method does
    	// decides the exit flow. Without an activity, nothing happens.
    	if(UZUtil.getActivity() != null){
            UZUtil.getActivity().onBackPressed();
        }
    }

    public static void doAliPay(String PARTNER, String SELLER, String OUT_TRADE_NO,
            String notifyUrl, String subject, int total_fee) {
    }

    public static String getICCID() {
        return DeviceUtil.getICCID();
    }
}

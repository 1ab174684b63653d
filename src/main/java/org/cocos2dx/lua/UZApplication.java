/*
 * Application subclass that prepares the SDKs when the process starts. attachBaseContext first
 * loads the identifier library. onCreate then stores the context in UZUtil, initialises
 * VivoUnionSDK with APP_ID, registers the missed-order handler and asks MiitHelper for device ids.
 * Static fields hold the OAID, error code and support status, so other code can read them without
 * an instance. The order handler reports every order it receives as complete.
 */
package org.cocos2dx.lua;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.tencent.bugly.crashreport.CrashReport;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lua.util.UZUtil;
import org.cocos2dx.lua.util.VivoUnionHelper;

public class UZApplication extends Application {
	public static String TAG = "UZApplication";

	/**
	 * Receives the raw list from the SDK and hands it directly to checkOrder, which treats the
	 * list as OrderResultInfo items.
	 */
	private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
		@Override
		public void process(List orderResultInfos) {
			Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
			checkOrder(orderResultInfos);
		}
	};

	private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater(){
		@Override
		public void OnIdsAvalid(@NonNull String ids) {
			Log.e("++++++ids: ", ids);
			// This instance callback writes a static field, so getOaid returns null until the
			// identifier SDK has answered.
			oaid = ids;
		}
	};

	private static String oaid;
	private static int errorCode;
	/**
	 * Starts as true. It becomes false only when MiitHelper records one of its failure codes or
	 * OnSupport reports no support.
	 */
	private static boolean isSupportOaid = true;


	@Override
	public void onCreate() {
		super.onCreate();
		UZUtil.setContext(UZApplication.this);

		VivoUnionSDK.initSdk(this, Config.APP_ID, false);

		//注册定单查询回调
		VivoUnionHelper.registerMissOrderEventHandler(this, mMissOrderEventHandler);
		new MiitHelper(appIdsUpdater).getDeviceIds(getApplicationContext());

	}

	public void checkOrder(List<OrderResultInfo> orderResultInfos){
		// Null or empty lists are ignored. Otherwise every order's transaction number is collected
		// and reported in a single call; for example, two orders produce one report listing both
		// numbers.
		if(orderResultInfos != null && !orderResultInfos.isEmpty()){
			List<String> tradeNos = new ArrayList<String>();
			for (int i = 0; i < orderResultInfos.size(); i++) {
				tradeNos.add(orderResultInfos.get(i).getTransNo());
			}
			//告诉sdk这些定单已发货
			VivoUnionHelper.reportOrderComplete(tradeNos);
		}
	}

	void sendProp(OrderResultInfo orderResultInfo) {
		VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo(), true);
	}
	public static String getOaid() {
		return oaid;

	}

	/**
	 * errorCode stays 0 until a failure code is recorded, so a result of "0" means no code was
	 * stored.
	 */
	public static String getErrorCode() {
		return String.valueOf(errorCode);
	}

	public static boolean isSupportOaid() {
		return isSupportOaid;
	}

	public static void setIsSupportOaid(boolean isSupportOaid) {
		UZApplication.isSupportOaid = isSupportOaid;
	}

	public static void setIsSupportOaid(boolean isSupportOaid,int errorCode) {
		UZApplication.isSupportOaid = isSupportOaid;
		UZApplication.errorCode=errorCode;
	}


	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Any failure while loading the identifier library is sent to the crash reporter and
		// swallowed, so startup continues.
		try {
			// 初始化MSA设备标识库
			JLibrary.InitEntry(base);
		} catch(Throwable e) {
			CrashReport.postCatchedException(e);
		}
	}


}

package com.vivo.unionsdk.f;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.vivo.sdkplugin.a.*;

/** Stand-in: vivo SDK core. With no vivo account on this device, login is cancelled. */
public class j {
	public d accountCallback;
	Context 始;
	Activity 锕;
	boolean 俅;
	final j 士 = this;

	public void init(Context context) {
		始 = context.getApplicationContext();
		始.registerComponentCallbacks(new ConfigurationListener(this));
	}

	public void login(Activity activity) {
		activity.runOnUiThread(new LoginTask(this, accountCallback, 始.getPackageName(), "", "", "", activity));
	}

	/** Shows vivo's login; here it is cancelled. */
	static void access$3100(j sdk, Activity activity) {
		c.驶().get(sdk.始.getPackageName()).onVivoAccountLoginCancel();
	}

	static boolean access$2200(j sdk, boolean showTip) { return sdk.俅; }

	void 驶(Configuration configuration) {
		Log.i("VivoUnionSDK", "screen orientation " + configuration.orientation);
	}
}

/*
 * Main-thread message handler for the game activity. Message code 2 shows a toast with the check
 * result, code 3 sets or clears the keep-screen-on window flag, and code 4 runs a one-shot Lua
 * callback with JSON text on the GL thread. Any other code is ignored.
 */
package org.cocos2dx.lua;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class ActivityHandler extends Handler {
	public static String TAG = "ActivityHandler";
	private AppActivity mActivity;
	public ActivityHandler(AppActivity activity) {
		this.mActivity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
			case 2:
				Toast.makeText(mActivity, "检查结果为：" + message.obj, Toast.LENGTH_SHORT).show();
				break;
			case 3:
				// The bundle key is spelled keepSceenOn, so senders must use that exact spelling.
				// A missing key reads as false, which clears the flag.
				boolean screenOn = message.getData().getBoolean("keepSceenOn");
				Log.d(TAG, "screenOn " + screenOn);
				if (screenOn) {
					mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				} else {
					mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
				break;

			case 4:
				final int luaFunctionId = message.getData().getInt("callback");
				final String jsondata = message.getData().getString("jsondata");
				mActivity.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Log.i("ActivityHandler", "callback = " + luaFunctionId + " jsondata = " + jsondata);
						// A missing callback key reads as 0, which skips the call. Any other id is
						// called once with jsondata and then released, so each id is consumed by a
						// single message.
						if (luaFunctionId != 0) {
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, jsondata);
							Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
						}
					}
				});
				break;
		}
	}
}

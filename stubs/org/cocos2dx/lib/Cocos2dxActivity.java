package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;

/** Stand-in: the cocos2d-x activity; with no GL view or thread here, it keeps the render mode. */
public abstract class Cocos2dxActivity extends Activity {
	private int mRenderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;

	public void setRenderMode(int renderMode) { mRenderMode = renderMode; }
	public int getRenderMode() { return mRenderMode; }
	/**
	 * Runs on the UI thread here; cocos2d-x queues it to the GL thread.
	 */
	public void runOnGLThread(Runnable runnable) { runOnUiThread(runnable); }
}

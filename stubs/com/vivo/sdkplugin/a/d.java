package com.vivo.sdkplugin.a;

/** Stand-in: vivo plug-in login callback, the game's account callback. */
public interface d {
	void onVivoAccountLogin(String name, String openId, String authToken);

	void onVivoAccountLoginCancel();
}

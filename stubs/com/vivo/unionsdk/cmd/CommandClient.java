package com.vivo.unionsdk.cmd;

import android.util.Log;

/** Stand-in: vivo SDK link to its game service, which is not here: commands are logged. */
public class CommandClient {
	public static CommandClient getInstance() { return new CommandClient(); }

	public void sendCommandToServer(String packageName, Object command) {
		Log.i("CommandClient", packageName + " -> " + command);
	}
}

package com.vivo.unionsdk.cmd;

import java.util.Arrays;

/** Stand-in: vivo SDK command registering a login. */
public class RegisterLoginCommand {
	private String params;

	public void setCommandParams(String... params) { this.params = Arrays.toString(params); }

	@Override
	public String toString() { return "RegisterLoginCommand" + params; }
}

package org.cocos2dx.lib;

/** Stand-in: the cocos2d-x Lua bridge; with no Lua VM, it prints what Lua gets. */
public class Cocos2dxLuaJavaBridge {
	/**
	 * Only prints; cocos2d-x calls the Lua function.
	 */
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		System.out.println("lua " + luaFunctionId + " <- " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		System.out.println("lua " + luaFunctionId + " released");
	}
}

/*
 * Returns true when Class.forName can load the fully qualified name. Loading the class also runs
 * its static initializer.
 */
package org.cocos2dx.lua.util;

public class UZFunctionUtil {
	public static boolean classExist(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}

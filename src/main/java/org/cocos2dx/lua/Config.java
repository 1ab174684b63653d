/*
 * Constants for SDK setup. APP_ID is read by UZApplication and VivoSign, and APP_KEY is read by
 * VivoSign for signing.
 */
package org.cocos2dx.lua;

public class Config {
    public static final String CP_ID = "YOUR_CP_ID";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * 渠道ID
     */
    public static final String CHANNEL_ID = "42701";
}

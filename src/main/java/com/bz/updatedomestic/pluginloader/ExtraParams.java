/*
 * Holds one public static, non-final application id string, so any class can read or reassign it
 * at runtime.
 */
package com.bz.updatedomestic.pluginloader;

public class ExtraParams {

    //-----------------------------复制参数开始-----------------------------
    /**
     * 你的应用Id
     */
    public static String gameId = "YOUR_GAME_ID";

    //-----------------------------复制参数结束-----------------------------


}

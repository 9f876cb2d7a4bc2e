/*
 * Maps a purchased product id to the game's JavaScript callback and runs that callback in the
 * engine.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Utils {

    /**
     * Sends the game the purchase result for productId, as AppActivity.cocosCallback does:
     * PayCallBackSucList[i] when isSuccess is 1, else PayCallBackFailList[i], where i is the
     * product's index in Constants.ProductIdList. An unknown id sends nothing.
     */
    public static void checkIsEqualsByProductIdList(String productId, int isSuccess) {
        for (int i = 0; i < Constants.ProductIdList.length; i++) {
            // The first matching index wins, and the return below ends the search, so a listed id
            // sends once. For example, a match at index 2 with isSuccess 1 runs
            // PayCallBackSucList[2]; with 0, or any value other than 1, it runs
            // PayCallBackFailList[2].
            if (Constants.checkIsEqualsProductId(productId, Constants.ProductIdList[i])) {
                final String js = isSuccess == 1 ? Constants.PayCallBackSucList[i] : Constants.PayCallBackFailList[i];
                Log.i(Constants.TAG, "checkIsEqualsByProductIdList :" + js);
                // The script is handed to runOnGLThread, and js is final so that the Runnable can
                // capture it.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(js);
                    }
                });
                return;
            }
        }
    }
}

/*
 * Holds the shared settings for the native side of a game whose UI runs JavaScript. These are a
 * log tag, process-wide mutable flags for VIP, ad removal, organic install and interstitial-timer
 * state, and the in-app product IDs. Each product ID is matched by position with a success and a
 * failure JavaScript callback string, so the three arrays work as one table keyed by index.
 * Helpers show a short toast, turn empty or malformed text into a JSONObject that is never null,
 * and compare product IDs with logging.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class Constants {
    /**
     * Log tag; checkIsEqualsProductId repeats the same literal instead of referring to this field,
     * so changing one leaves the other as it was.
     */
    public static final String TAG = "#yjr-WCommercialSDK#";
    public static final String Platform = "google";
    /**
     * A compile-time constant, so any if (isDebug) branch elsewhere is folded away by the Java
     * compiler while this stays false.
     */
    public static final boolean isDebug = false;

    /**
     * Boxed and mutable: these static flags live for the whole process, start from these values
     * after every restart, and change only when other code assigns them.
     */
    public static Boolean isVip = false;

    public static String Version = "1.0.0.0";

    public static Boolean isRemoveAds = false;

    public static boolean isOrganic = true;

    // 是否有定时加载插屏的定时器
    public static boolean isHasLoadInterstitialTimer = false;
    public static boolean isFirstLoadInterstitialSuc = false;

    /**
     * Shows msg for Toast.LENGTH_SHORT; Toast.makeText needs a thread with a Looper, normally the
     * UI thread, or it throws.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Never returns null, so callers can read fields from the result without a null check.
     */
    public static JSONObject stringToJSONObject(String msg)
    {
        // Null and "" both give an empty object, which also covers the initial value of
        // ProductListJsonStr.
        if(msg==null || msg.length()<=0) {
            return new JSONObject();
        }

        // Malformed text such as abc also yields an empty object after the stack trace is printed,
        // so a caller cannot tell bad input from empty input; {"a":1} yields an object whose key a
        // holds 1.
        try{
            JSONObject jsonObject = new JSONObject(msg);
            return jsonObject;
        }catch (JSONException e){
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static final String curRequestProductId = "";
    /**
     * 支付相关
     */
    public static final String PRODUCT_ID_REMOVE_ADS = "remove_ads"; //去除广告永久
    public static final String PRODUCT_ID_REMOVE_ADS_PACK = "remove_ads_pack"; //去除广告礼包
    public static final String PRODUCT_ID_SPECIAL_PACK = "special_pack"; //特惠礼包
    public static final String PRODUCT_ID_SMALL_ST = "small_st"; //小额
    public static final String PRODUCT_ID_MEDIUM_ST = "medium_st"; //中等
    public static final String PRODUCT_ID_BIG_ST = "big_st"; //大额
    public static final String PRODUCT_ID_HUGE_ST = "huge_st"; //超大额
    public static final String PRODUCT_ID_MEGA_ST = "mega_st"; //巨额
    public static final String PRODUCT_ID_BRILLIANT_ST = "brilliant_st";
    public static final String PRODUCT_ID_3_DAY_VIP = "3_day_vip";
    public static final String PRODUCT_ID_7_DAY_VIP = "7_day_vip";
    public static final String PRODUCT_ID_30_DAY_VIP = "30_day_vip";
    public static final String PRODUCT_ID_PIGGY_BANK = "piggy_bank"; //小猪存钱罐
    public static final String PRODUCT_ID_MASTER_PASS = "master_pass"; //封神榜
    public static final String PRODUCT_ID_TIME_IMITED_PACK = "time_imited_pack"; //限时礼包
    public static final String PRODUCT_ID_STARTER_PACK = "starter_pack"; //新人礼包
    /**
     * Order matters: index i here names the product whose callbacks sit at index i of
     * PayCallBackSucList and PayCallBackFailList, and all three arrays hold 16 entries.
     */
    public static final String[] ProductIdList = {
            PRODUCT_ID_REMOVE_ADS,
            PRODUCT_ID_REMOVE_ADS_PACK,
            PRODUCT_ID_SPECIAL_PACK,
            PRODUCT_ID_SMALL_ST,
            PRODUCT_ID_MEDIUM_ST,
            PRODUCT_ID_BIG_ST,
            PRODUCT_ID_HUGE_ST,
            PRODUCT_ID_MEGA_ST,
            PRODUCT_ID_BRILLIANT_ST,
            PRODUCT_ID_3_DAY_VIP,
            PRODUCT_ID_7_DAY_VIP,
            PRODUCT_ID_30_DAY_VIP,
            PRODUCT_ID_PIGGY_BANK,
            PRODUCT_ID_MASTER_PASS,
            PRODUCT_ID_TIME_IMITED_PACK,
            PRODUCT_ID_STARTER_PACK
    };

    /**
     * Each value is a complete JavaScript statement that calls a function on window.
     */
    public static final String CB_GAME_PAUSE = "window.gamePause();"; //游戏暂停
    public static final String CB_GAME_RESUME = "window.gameResume();"; //游戏恢复
    public static final String CB_SHARE_FAIL = "window.shareFail();";
    public static final String CB_SHARE_SUC = "window.shareSuc();";

    public static final String PAY_CALLBACK_SUC_REMOVE_ADS = "window.remove_ads_suc();"; //去除广告永久
    public static final String PAY_CALLBACK_FAIL_REMOVE_ADS = "window.remove_ads_fail();"; //去除广告永久

    public static final String PAY_CALLBACK_SUC_REMOVE_ADS_PACK = "window.remove_ads_pack_suc();"; //去除广告礼包
    public static final String PAY_CALLBACK_FAIL_REMOVE_ADS_PACK = "window.remove_ads_pack_fail();"; //去除广告礼包
    public static final String PAY_CALLBACK_SUC_SPECIAL_PACK = "window.special_pack_suc();"; //特惠礼包
    public static final String PAY_CALLBACK_FAIL_SPECIAL_PACK = "window.special_pack_fail();"; //特惠礼包
    public static final String PAY_CALLBACK_SUC_SMALL_ST = "window.small_st_suc();"; //小额
    public static final String PAY_CALLBACK_FAIL_SMALL_ST = "window.small_st_fail();"; //小额
    public static final String PAY_CALLBACK_SUC_MEDIUM_ST = "window.medium_st_suc();"; //中等
    public static final String PAY_CALLBACK_FAIL_MEDIUM_ST = "window.medium_st_fail();"; //中等
    public static final String PAY_CALLBACK_SUC_BIG_ST = "window.big_st_suc();"; //大额
    public static final String PAY_CALLBACK_FAIL_BIG_ST = "window.big_st_fail();"; //大额
    public static final String PAY_CALLBACK_SUC_HUGE_ST = "window.huge_st_suc();"; //超大额
    public static final String PAY_CALLBACK_FAIL_HUGE_ST = "window.huge_st_fail();"; //超大额
    public static final String PAY_CALLBACK_SUC_MEGA_ST = "window.mega_st_suc();"; //巨额
    public static final String PAY_CALLBACK_FAIL_MEGA_ST = "window.mega_st_fail();"; //巨额
    public static final String PAY_CALLBACK_SUC_BRILLIANT_ST = "window.brilliant_st_suc();";
    public static final String PAY_CALLBACK_FAIL_BRILLIANT_ST = "window.brilliant_st_fail();";
    /**
     * The VIP callbacks put the day count after day_vip, so 3_day_vip maps to
     * window.day_vip_3_suc(); a callback name cannot be built by appending _suc to the product ID,
     * so look it up through the arrays by index instead.
     */
    public static final String PAY_CALLBACK_SUC_3_DAY_VIP = "window.day_vip_3_suc();";
    public static final String PAY_CALLBACK_FAIL_3_DAY_VIP = "window.day_vip_3_fail();";
    public static final String PAY_CALLBACK_SUC_7_DAY_VIP = "window.day_vip_7_suc();";
    public static final String PAY_CALLBACK_FAIL_7_DAY_VIP = "window.day_vip_7_fail();";
    public static final String PAY_CALLBACK_SUC_30_DAY_VIP = "window.day_vip_30_suc();";
    public static final String PAY_CALLBACK_FAIL_30_DAY_VIP = "window.day_vip_30_fail();";
    public static final String PAY_CALLBACK_SUC_PIGGY_BANK = "window.piggy_bank_suc();"; //小猪存钱罐
    public static final String PAY_CALLBACK_FAIL_PIGGY_BANK = "window.piggy_bank_fail();"; //小猪存钱罐
    public static final String PAY_CALLBACK_SUC_MASTER_PASS = "window.master_pass_suc();"; //封神榜
    public static final String PAY_CALLBACK_FAIL_MASTER_PASS = "window.master_pass_fail();"; //封神榜
    public static final String PAY_CALLBACK_SUC_TIME_IMITED_PACK = "window.time_imited_pack_suc();"; //限时礼包
    public static final String PAY_CALLBACK_FAIL_TIME_IMITED_PACK = "window.time_imited_pack_fail();"; //限时礼包
    public static final String PAY_CALLBACK_SUC_STARTER_PACK = "window.starter_pack_suc();"; //新人礼包
    public static final String PAY_CALLBACK_FAIL_STARTER_PACK = "window.starter_pack_fail();"; //新人礼包
    /**
     * Example: index 9 holds window.day_vip_3_suc(), matching ProductIdList[9], which is
     * 3_day_vip; adding a product to one array without the same position in the other two shifts
     * every later pairing.
     */
    public static final String[] PayCallBackSucList = {
            PAY_CALLBACK_SUC_REMOVE_ADS,
            PAY_CALLBACK_SUC_REMOVE_ADS_PACK,
            PAY_CALLBACK_SUC_SPECIAL_PACK,
            PAY_CALLBACK_SUC_SMALL_ST,
            PAY_CALLBACK_SUC_MEDIUM_ST,
            PAY_CALLBACK_SUC_BIG_ST,
            PAY_CALLBACK_SUC_HUGE_ST,
            PAY_CALLBACK_SUC_MEGA_ST,
            PAY_CALLBACK_SUC_BRILLIANT_ST,
            PAY_CALLBACK_SUC_3_DAY_VIP,
            PAY_CALLBACK_SUC_7_DAY_VIP,
            PAY_CALLBACK_SUC_30_DAY_VIP,
            PAY_CALLBACK_SUC_PIGGY_BANK,
            PAY_CALLBACK_SUC_MASTER_PASS,
            PAY_CALLBACK_SUC_TIME_IMITED_PACK,
            PAY_CALLBACK_SUC_STARTER_PACK
    };
    /**
     * Same order and length as PayCallBackSucList, so a product's failure callback is read with
     * the same index as its success callback.
     */
    public static final String[] PayCallBackFailList = {
            PAY_CALLBACK_FAIL_REMOVE_ADS,
            PAY_CALLBACK_FAIL_REMOVE_ADS_PACK,
            PAY_CALLBACK_FAIL_SPECIAL_PACK,
            PAY_CALLBACK_FAIL_SMALL_ST,
            PAY_CALLBACK_FAIL_MEDIUM_ST,
            PAY_CALLBACK_FAIL_BIG_ST,
            PAY_CALLBACK_FAIL_HUGE_ST,
            PAY_CALLBACK_FAIL_MEGA_ST,
            PAY_CALLBACK_FAIL_BRILLIANT_ST,
            PAY_CALLBACK_FAIL_3_DAY_VIP,
            PAY_CALLBACK_FAIL_7_DAY_VIP,
            PAY_CALLBACK_FAIL_30_DAY_VIP,
            PAY_CALLBACK_FAIL_PIGGY_BANK,
            PAY_CALLBACK_FAIL_MASTER_PASS,
            PAY_CALLBACK_FAIL_TIME_IMITED_PACK,
            PAY_CALLBACK_FAIL_STARTER_PACK
    };
    /**
     * These ad result callbacks are not gathered in any array and are not tied to product indexes.
     */
    public static final String AD_CALLBACK_VIDEO_SHOW = "window.rewardVideoSuccess();";
    public static final String AD_CALLBACK_VIDEO_ERROR = "window.videoError();";
    public static final String AD_CALLBACK_VIDEO_FINISH = "window.videoFinish();";
    public static final String AD_CALLBACK_VIDEO_UNFINISH = "window.videoUnfinish();";
    public static final String AD_CALLBACK_VIDEO_NOT_READY = "window.adNotReady();";
    public static final String AD_CALLBACK_FULL_VIDEO_CLOSE = "window.insetVideoClose();";
    public static final String AD_CALLBACK_FULL_VIDEO_FAIL = "window.insetVideoFail();";
    public static final String AD_CALLBACK_FULL_VIDEO_SHOW = "window.insetVideoSuccess();";

    /**
     * 支付相关
     */
    public static int purchaseQuantity = 0;

    /**
     * Starts empty; until something assigns it, stringToJSONObject turns it into an empty object.
     */
    public static String ProductListJsonStr = "";

    /**
     * Case-sensitive exact match through String.equals. productId must be non-null or a
     * NullPointerException is thrown, while a null getProductId just returns false. Each call
     * writes a verbose log line.
     */
    public static boolean checkIsEqualsProductId(String productId, String getProductId) {
        Log.v("#yjr-WCommercialSDK#", "checkIsEqualsProductId-productId: " + productId + " getProductId:" + getProductId);
        return productId.equals(getProductId);
    }
}

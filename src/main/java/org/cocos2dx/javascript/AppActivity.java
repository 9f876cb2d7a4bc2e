/*
 * Hosts the Cocos2d-x game activity and serves as the static bridge between game script and the
 * WCommercialSDK layer for ads, billing, sharing and analytics. onCreate sets up SDKWrapper, reads
 * the app version and then registers one callback object. Its handlers turn ad and share results
 * into fixed JavaScript calls, which cocosCallback evaluates on the GL thread. Purchase and
 * attribution state lives in static Constants fields (isVip, isRemoveAds, ProductListJsonStr,
 * isOrganic, purchaseQuantity), which the callbacks write and the static getters read. Static
 * entry points depend on mActivity, which only initSdk assigns, so they need a task-root instance
 * to have finished onCreate first.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.adjust.sdk.AdjustEvent;
import com.example.ad_lib.sdk.AdjustTrackUtils;
import com.example.ad_lib.sdk.StatisticsUtils;
import com.example.ad_lib.sdk.WCommercialSDK;
import com.example.ad_lib.sdk.WCommercialSDKCallBack;
import com.example.ad_lib.sdk.bean.FaceBookInfo;
import com.example.ad_lib.sdk.enums.ProductType;
import com.example.ad_lib.sdk.enums.ShareMethod;
import com.example.ad_lib.sdk.models.ProductInfo;
import com.example.ad_lib.sdk.models.PurchaseInfo;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = "#yjr-WCommercialSDK#AppActivity:";
    /**
     * Assigned only in initSdk. purchase, subscribe, rate, requestReview, onResume, onPause and
     * every callback that calls cocosCallback dereference it, so they need initSdk to have run.
     */
    private static AppActivity mActivity;
    private Cocos2dxGLSurfaceView glSurfaceView;
    /**
     * Assigned at the end of initSdk from StatisticsUtils. Until then setUserProperties sees null
     * and silently does nothing.
     */
    public static ThinkingAnalyticsSDK TAInstance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance returns right after super. It skips SDKWrapper and SDK setup, so
        // mActivity keeps whatever an earlier instance set. onDestroy repeats this check before
        // tearing SDKWrapper down.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        initAll();
    }

    /**
     * 初始化相关参数
     */
    public void initAll() {
        Log.v(TAG, " ProductIdList " + Constants.ProductIdList);
        /*初始化版本号*/
        initVersion();
        /*初始化三方组件*/
        initSdk(AppActivity.this);
    }

    /**
     * 初始化版本号
     */
    public void initVersion() {
        // getAppVersionName yields the package's versionName, or an empty string if the package
        // lookup fails.
        Constants.Version = getAppVersionName(AppActivity.this);
        Log.v(TAG, "initVersion:" + Constants.Version);
    }

    /**
     * 初始化 三方组件、埋点、广告监听
     */
    public void initSdk(AppActivity activity) {
        // The static reference is stored before registration. Any callback that reaches
        // cocosCallback through mActivity then finds it set, even one delivered during
        // registration.
        mActivity = activity;
        WCommercialSDK.INSTANCE.registerSDKCallBack(mActivity, new WCommercialSDKCallBack() {

            @Override
            public void onBMSConfigCallBack(boolean s, String msg) {
                Log.v(TAG, "onBMSConfigCallBack s:" + s + " s:" + msg);
            }

            @Override
            public void onProductsFetched(List<ProductInfo> list) {
                // Gson serializes the whole product list into the string that
                // getProductListJsonStr later returns to script. Each fetch replaces the previous
                // value.
                Constants.ProductListJsonStr = new Gson().toJson(list);
                Log.d(TAG, "onProductsFetched 商品个数: " + list.size() + " 商品列表：" + Constants.ProductListJsonStr);
            }

            @Override
            public void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> list) {
                // Only acknowledged purchases are applied. An INAPP product must also be reported
                // as a purchased non-consumable before Utils gets status 1 and the remove-ads
                // check runs. A SUBS product must still be valid before it reaches updateVip.
                // Other product types match no case and change nothing.
                for (final PurchaseInfo purchaseInfo : list) {
                    String productId = purchaseInfo.getProduct();
                    Log.v(TAG, "purchaseInfo.getProduct(): " + productId);
                    if (purchaseInfo.isAcknowledged()) {
                        switch (productType) {
                            case INAPP: {
                                // checkRemoveAdsByProId acts only on the two remove-ads IDs, so
                                // any other owned in-app ID only reaches Utils.
                                if (AppActivity.checkInAppOrder(productId)) {
                                    Utils.checkIsEqualsByProductIdList(productId, 1);
                                    AppActivity.checkRemoveAdsByProId(productId);
                                }
                                break;
                            }
                            case SUBS: {
                                if (AppActivity.checkIsSubscribeValid(productId)) {
                                    updateVip(productId);
                                }
                                break;
                            }
                        }
                    }

                }
            }

            @Override
            public void onPurchaseSuccess(PurchaseInfo purchaseInfo) {
                Log.v(TAG, "onPurchaseSuccess-originalJson: " + purchaseInfo.getOriginalJson());
                String productId = purchaseInfo.getProduct();
                Log.v(TAG, "onPurchaseSuccess-_getProdId: " + productId);
                // updateVip runs for every successful purchase, but it changes flags only for the
                // three VIP product IDs. Consumables and remove-ads products pass through it
                // unchanged.
                updateVip(productId);
                // Keeps the quantity of the most recent successful purchase. It is set before
                // Utils receives the product ID with status 1.
                Constants.purchaseQuantity = purchaseInfo.getQuantity();
                Utils.checkIsEqualsByProductIdList(productId, 1);
            }

            @Override
            public void onPurchaseFail(String productId, int errorType, String errorTypeName, String errorMsg) {
                Log.d(TAG, "onPurchaseFail: productId = " + productId + " errorTypeName = " + errorTypeName + " errorMsg = " + errorMsg);
                // Status 0 reports the failure for this product ID to Utils, mirroring the 1
                // passed on success and on owned in-app items.
                Utils.checkIsEqualsByProductIdList(productId, 0);
            }

            @Override
            public void onFCMTokenCallBack(boolean isSuccess, String token, String errorMsg) {

            }

            @Override
            public void onRewardVideoShowFail(String errorMsg, int adType) {
                Log.v(TAG, "onRewardVideoShowFail");
                // Each ad callback maps to one fixed global script function. The adType and
                // errorMsg arguments are only used, if at all, in logs, so every ad type triggers
                // the same script call.
                mActivity.cocosCallback("window.videoError();");
            }

            @Override
            public void onRewardVideoShow(int adType) {
                Log.v(TAG, "onRewardVideoShow");
                mActivity.cocosCallback("window.rewardVideoSuccess();");
            }

            @Override
            public void onRewardVideoClose(int adType) {
                Log.v(TAG, "onRewardVideoClose");
                mActivity.cocosCallback("window.videoUnfinish();");
            }

            @Override
            public void onRewardVideoFinish(int adType) {
                Log.v(TAG, "onRewardVideoFinish");
                mActivity.cocosCallback("window.videoFinish();");
            }


            @Override
            public void onInterstitialShowFail(String errorMsg, int adType) {
                Log.v(TAG, "onInterstitialShowFail");
                mActivity.cocosCallback("window.insetVideoFail();");
            }

            @Override
            public void onInterstitialShow(int adType) {
                Log.v(TAG, "onInterstitialShow");
                mActivity.cocosCallback("window.insetVideoSuccess();");
            }

            @Override
            public void onInterstitialClose(int adType) {
                Log.v(TAG, "onInterstitialClose");
                mActivity.cocosCallback("window.insetVideoClose();");
            }

            // Banner and review events are only logged and send nothing to script.
            @Override
            public void onBannerShowFail(String errorMsg) {
                Log.v(TAG, "onBannerShowFail");
            }

            @Override
            public void onBannerRemoved() {
                Log.v(TAG, "onBannerRemoved");
            }

            @Override
            public void onBannerShow() {
                Log.v(TAG, "onBannerShow");
            }

            @Override
            public void onReviewTriggerFail(String errorMsg) {
                Log.v(TAG, "onReviewTriggerFail " + errorMsg);
            }

            @Override
            public void onFbSuccess(FaceBookInfo faceBookInfo) {
            }

            @Override
            public void onFbCancel() {
            }

            @Override
            public void onFbError(String errorMsg) {
            }

            @Override
            public void onShareCallBack(boolean success, String errorMsg) {
                Log.v(TAG, "onShareCallBack isSuccess:" + success);
                Log.v(TAG, "onShareCallBack errorMsg:" + errorMsg);
                // The success flag alone picks shareSuc or shareFail. errorMsg is only logged.
                if (success) {
                    mActivity.cocosCallback("window.shareSuc();");
                } else {
                    mActivity.cocosCallback("window.shareFail();");
                }
            }

            @Override
            public void onAdjustCallBack(boolean isSuccess) {
                Log.d(TAG, "onAdjustCallBack：isSuccess = " + isSuccess);
                if (isSuccess) {
                    String campaign = WCommercialSDK.INSTANCE.getUserPropertyCampaign();
                    String creative = WCommercialSDK.INSTANCE.getUserPropertyCreative();
                    Log.d(TAG, "onAdjustCallBack：campaign = " + campaign);
                    Log.d(TAG, "onAdjustCallBack：creative = " + creative);
                    // Attribution counts as organic only when the campaign equals exactly
                    // "Organic". equals is called on the campaign, so it must be non-null here.
                    // When isSuccess is false, isOrganic keeps its earlier value.
                    Constants.isOrganic = campaign.equals("Organic");
                    Log.d(TAG, "onAdjustCallBack：isOrganic = " + Constants.isOrganic);
                }
            }

            @Override
            public void onCardAdShow() {

            }

            @Override
            public void onCardAdShowFail(String s) {

            }

            @Override
            public void onCardAdRemoved() {

            }
        });

        // Passes the SDK's Firebase messaging setup an intent that targets this activity class.
        WCommercialSDK.INSTANCE.initFirebaseMessage(mActivity ,new Intent(mActivity,AppActivity.class));
        TAInstance= StatisticsUtils.INSTANCE.getThinkingAnalyticsSDK();
    }

    /**
     * Sets isVip only for exactly "3_day_vip", "7_day_vip" or "30_day_vip". Any other ID leaves it
     * as it was. isRemoveAds is derived from isVip after the branch, so a VIP state set earlier
     * also sets isRemoveAds again. Neither flag is ever cleared here. The parameter holds a
     * product ID, not JSON.
     */
    private void updateVip(String json) {
        Log.w(TAG, "updateVip: " + json);
        if ("3_day_vip".equals(json)) {
            Constants.isVip = true;
            Log.w(TAG, " 当前为 3天-VIP ");
        } else if ("7_day_vip".equals(json)) {
            Constants.isVip = true;
            Log.w(TAG, " 当前为 7天-VIP ");
        } else if ("30_day_vip".equals(json)) {
            Constants.isVip = true;
            Log.w(TAG, " 当前为 30天-VIP ");
        }
        if (Constants.isVip){
            Constants.isRemoveAds = true;
        }
    }

    /**
     * Returns the advertising ID held by the commercial SDK. getUserId_2 reuses it as the user ID.
     */
    public static String getGAID() {
        return WCommercialSDK.INSTANCE.getGaId();
    }

    //广告调试
    public static void debugAdView() {
        WCommercialSDK.INSTANCE.showMediationDebugger();
    }

    public static String getPlatform() {
        return "google";
    }

    public static void vibrate(int i){
        WCommercialSDK.INSTANCE.vibrate(i);
    }

    public static void rate(String url){

        // Runs on the UI thread through mActivity. The store's market URI is tried first. Any
        // exception from starting it, such as no app handling market links, falls back to opening
        // the URL passed in.
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                try{
                    //打开应用市场跳转应用详细(谷歌市场)
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.miracle.royalbubbleshooter.an"));
                    mActivity.startActivity(intent);
                }
                catch(Exception e){
                    //打开传入的网页地址
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    /*event就是在adjust后台看到的ID*/
    public static void adjustEvent(final String eventID) {
        Log.v(TAG, "adjustEvent eventId:" + eventID);
        // The given ID string becomes the Adjust event token unchanged.
        AdjustEvent Adjustevent = new AdjustEvent(eventID);
        AdjustTrackUtils.INSTANCE.trackEvent(Adjustevent);
    }

    /* 设备数据打点*/
    public static void sendMsg(String key, String id) {
        // filterSpace strips every space from the event name before tracking. For example, "level
        // start" becomes "levelstart", and the value is sent as given.
        key = filterSpace(key);
        Log.v(TAG, "sendEvent key:" + key + " -----val:" + id);
        StatisticsUtils.INSTANCE.trackEvent(key, id);
    }

    public static void sendMsg(String key) {
        key = filterSpace(key);
        Log.v(TAG, "sendEvent key:" + key);
        StatisticsUtils.INSTANCE.trackEvent(key);
    }

    /**
     * keyMsg selects which ThinkingAnalytics user operation receives the JSON parsed by
     * Constants.stringToJSONObject. An unrecognized key is ignored, and user_unset also gets the
     * current time. keyMsg must be non-null because equals is called on it.
     */
    public static void setUserProperties(String keyMsg, String json) {
        if (TAInstance != null) {
            if (keyMsg.equals("user_set")) {
                TAInstance.user_set(Constants.stringToJSONObject(json));
            } else if (keyMsg.equals("user_setOnce")) {
                TAInstance.user_setOnce(Constants.stringToJSONObject(json));
            } else if (keyMsg.equals("user_add")) {
                TAInstance.user_add(Constants.stringToJSONObject(json));
            } else if (keyMsg.equals("user_unset")) {
                TAInstance.user_unset(Constants.stringToJSONObject(json), new Date());
            }
        }
    }

    public static void share() {
    }

    /**
     * Each insert variant ignores its arguments and calls showFullVideo with an empty key, so all
     * of them obey the remove-ads check there.
     */
    public static void showInsert(String key){
        showFullVideo("");
    }

    public static void showInsertBanner(String tag){
        showFullVideo("");
    }
    public static void showInsertBanner(int tag, boolean s){
        showFullVideo("");
    }

    public static void showFullVideo(String key){
        Log.v(TAG, "showFullVideo");
        // Interstitials are skipped once isRemoveAds is set, whether by a remove-ads product or by
        // VIP status. showVideo has no such check, so rewarded ads still show.
        if (Constants.isRemoveAds) {
            // 已去广告则不弹广告
            Log.v(TAG, "去广告拦截");
            return;
        }
        WCommercialSDK.INSTANCE.showInterAd();
    }

    public static void showVideo(String key){
        Log.v(TAG, "showVideo");
        WCommercialSDK.INSTANCE.showRewardAd();
    }

    public static void showBanner() {
        addBanner();
    }

    public static void addBanner() {
        Log.v(TAG, "addBanner");
        if (Constants.isRemoveAds) {
            Log.v(TAG, "去广告拦截");
            return;
        }
        WCommercialSDK.INSTANCE.showBannerAd();
    }

    /**
     * Same as addBanner() except that the tag is added to the log.
     */
    public static void addBanner(String tag) {
        Log.v(TAG, "addBanner" + tag);
        if (Constants.isRemoveAds) {
            Log.v(TAG, "去广告拦截");
            return;
        }
        WCommercialSDK.INSTANCE.showBannerAd();
    }

    public static void hideBanner() {
        // Returns early once ads are removed. confirmPurchaseCallback therefore calls this before
        // setting isRemoveAds, so its first call still reaches hideBannerAd while later calls stop
        // here.
        if (Constants.isRemoveAds) {
            Log.v(TAG, "去广告拦截");
            return;
        }
        Log.v(TAG, "hideBanner");
        WCommercialSDK.INSTANCE.hideBannerAd();
    }

    /**
     * Buys the fixed "remove_ads" product. The overload below buys any product ID passed in the
     * same way.
     */
    public static void buyRemoveADs() {
        String productId = "remove_ads";
        Log.v(TAG, "buySomething = " );
        purchase(productId);
    }

    public static void buyRemoveADs(String productId) {
        Log.v(TAG, "buySomething = " + productId);
        purchase(productId);
    }

    public static void restoreRemoveADs() {
        Log.v(TAG, "restoreRemoveADs = =");
        // Restore re-reads ownership of both remove-ads products through checkPurchasesInApp. Each
        // owned one triggers confirmPurchaseCallback.
        checkPurchasesInApp();
    }

    public static void checkPurchasesInApp() {
        checkRemoveAdsByProId("remove_ads");
        checkRemoveAdsByProId("remove_ads_pack");
        Log.v(TAG, "checkPurchasesInApp = =");
    }

    /**
     * Only "remove_ads" and "remove_ads_pack" are looked up. Any other ID leaves isBuy false and
     * only logs. When the SDK reports the product as a purchased non-consumable,
     * confirmPurchaseCallback hides the banner and sets isRemoveAds.
     */
    public static void checkRemoveAdsByProId(String productId) {
        boolean isBuy = false;
        if ("remove_ads".equals(productId)) {
            isBuy = WCommercialSDK.INSTANCE.isNonConsumablePurchased("remove_ads");
        } else if ("remove_ads_pack".equals(productId)) {
            isBuy = WCommercialSDK.INSTANCE.isNonConsumablePurchased("remove_ads_pack");
        }

        if (isBuy) {
            confirmPurchaseCallback();
        }
        Log.v(TAG, "checkRemoveAdsByProId = =" + isBuy);
    }

    public static void confirmPurchaseCallback() {
        Log.v(TAG, "confirmPurchaseCallback = =");
        // Must come before the flag is set; otherwise hideBanner would return early and leave a
        // visible banner on screen.
        hideBanner();
        Constants.isRemoveAds = true;
    }

    public static void purchase(String productId) {
        Log.v(TAG, "purchase: " + productId);
        // Passes the static activity to the SDK, so initSdk must have run.
        WCommercialSDK.INSTANCE.purchase(mActivity, productId);
    }

    public static void subscribe(String productId) {
        Log.v(TAG, "subscribe: " + productId);
        WCommercialSDK.INSTANCE.subscribe(mActivity, productId);
    }

    /**
     * Only delegates to checkOrder, which asks the SDK whether the ID is a purchased
     * non-consumable.
     */
    public static boolean checkInAppOrder(String shopID) {
        return checkOrder(shopID);
    }

    public static boolean checkOrder(String productId) {
        Log.v(TAG, "checkOrder: id " + productId);
        boolean isBuy = WCommercialSDK.INSTANCE.isNonConsumablePurchased(productId);
        Log.v(TAG, "isNonConsumablePurchased:" + isBuy);
        return isBuy;
    }

    public static boolean checkIsSubscribeValid(String productId) {
        // Asks the SDK whether a subscription product is currently valid. The SUBS branch of
        // onPurchasedProductsFetched relies on this before granting VIP.
        boolean isValid = WCommercialSDK.INSTANCE.isSubscribeValid(productId);
        Log.v(TAG, "checkIsSubscribeValid - id:" + productId + " isValid:" + isValid);
        return isValid;
    }

    public static String getUserId_2() {
        String gaid = getGAID();
        Log.v(TAG, "getUserId:" + gaid);
        return gaid;
    }

    /**
     * Reports the VIP flag that updateVip sets from purchase and subscription callbacks.
     */
    public static boolean getIsVip() {
        boolean isVip = Constants.isVip;
        Log.v(TAG, "getIsVip:" + isVip);
        return isVip;
    }

    public static String getProductListJsonStr() {
        Log.v(TAG, "getProductListJsonStr:" + Constants.ProductListJsonStr);
        return Constants.ProductListJsonStr;
    }

    public static void onCommentBtn() {
        requestReview();
    }

    public static void requestReview() {
        Log.v(TAG, "requestReview");
        WCommercialSDK.INSTANCE.requestReview(mActivity);
    }

    public static void share(String shareText, String url) {
        Log.v(TAG, "share shareText:" + shareText + " shareUrl:" + url);
        WCommercialSDK.INSTANCE.shareMessage(shareText, url, ShareMethod.Type_FaceBook);
    }

    public void cocosCallback(String js) {

        // The script string is copied into a final local so the anonymous Runnable below can
        // capture it.
        final String cmdCocos = js;
        Log.i(TAG, "cocosCallback :" + cmdCocos);
        // Cocos2d-x expects evalString on the GL thread. SDK callbacks can arrive on other
        // threads, so the call is posted there instead of run directly.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(cmdCocos);
            }
        });

    }

    private static String filterSpace(String key) {
        String msg = key;
        // replaceAll with a single space removes only the space character. Tabs and other
        // whitespace stay in the key.
        msg = msg.replaceAll(" ", "");
        return msg;
    }

    public static String getAppVersionName(Context context) {
        // Stays empty if the package name cannot be found. The exception message is then logged
        // with an empty tag.
        String versionName = "";
        try {
            final PackageManager packageManager = context.getApplicationContext()
                .getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionName;
    }

    public static boolean getIsOrganic() {
        Log.i(TAG, "getIsOrganic :" + Constants.isOrganic);
        return Constants.isOrganic;
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper receives the created view together with this activity before the view is
        // returned to the engine.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // glSurfaceView is set only in onCreateView, so it is checked before being resumed or
        // paused.
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
        SDKWrapper.getInstance().onResume();
        // The commercial SDK is given the static mActivity rather than this instance, in both
        // onResume and onPause.
        WCommercialSDK.INSTANCE.onResume(mActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (glSurfaceView != null) {
            glSurfaceView.onPause();
        }
        SDKWrapper.getInstance().onPause();
        WCommercialSDK.INSTANCE.onPause(mActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // WCommercialSDK is torn down for every instance, but SDKWrapper only for the task root,
        // matching the check in onCreate.
        WCommercialSDK.INSTANCE.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the commercial SDK first, then to SDKWrapper, both after the superclass
        // has handled them.
        WCommercialSDK.INSTANCE.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WCommercialSDK.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // Back, configuration, restore, save and start events reach SDKWrapper before the
        // superclass. The other forwarded lifecycle events reach it after super.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }
}

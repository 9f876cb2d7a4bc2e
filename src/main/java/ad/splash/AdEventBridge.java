package ad.splash;

import ad.state.AdListener;
import ad.state.AdUnit;

import app.log.AdCallbacks;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;

import text.StringDecryptor;

public final class AdEventBridge implements AdListener {
    public final String adUnitId;

    public AdEventBridge(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override public void requestAd() {
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.REQUEST);
    }

    @Override public void reportLoadResult(Integer errorCode, String str, Float fl) {
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.LOADED);
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.LOAD);
    }

    @Override public void onEcpmReceived(AdUnit unit, Float ecpm) {
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.ECPM, ecpm);
    }

    @Override public void onAdEvent(String event) {
        if (event == null) return;
        // Switch on the ad type's hash, then confirm with equals.
        switch (event.hashCode()) {
            case -2130463047:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onInterstitialShow(AdIdConverter.toId(adUnitId));
                    }
                    SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.SHOW);
                    AdSdkManager.postDismissLoadingDialog();
                    break;
                }
                return;
            case -1999289321:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.SHOW);
                    AdSdkManager.postDismissLoadingDialog();
                    break;
                }
                return;
            case -1880997073:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onRewardVideoShow(AdIdConverter.toId(adUnitId));
                    }
                    SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.SHOW);
                    AdSdkManager.postDismissLoadingDialog();
                    break;
                }
                return;
            case -1842536857:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.SHOW);
                    AdSdkManager.postDismissLoadingDialog();
                    break;
                }
                return;
            case 1951953708:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onBannerShow();
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    break;
                }
                return;
            default:
                break;
        }
    }

    @Override public void reportAdEvent(String event) {
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.CLICK);
    }

    @Override public void onAdError(Integer errorCode, String message, String event) {
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.ERROR, null, errorCode, message);
        if (event == null) return;
        switch (event.hashCode()) {
            case -1880997073:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onRewardVideoShowFail(message, AdIdConverter.toId(adUnitId));
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            case -2130463047:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onInterstitialShowFail(message, AdIdConverter.toId(adUnitId));
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            case 1951953708:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onBannerShowFail(message);
                        return;
                    }
                    return;
                }
                return;
            case -1999289321:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override public void reportAdFailure(String event) {
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.FAILED);
    }

    @Override public void onAdClosed(boolean isCompleted, String event) {
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.CLOSE);
        if (event == null) return;
        switch (event.hashCode()) {
            case -1880997073:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    if (isCompleted) {
                        WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                        if (callBack != null) {
                            callBack.onRewardVideoFinish(AdIdConverter.toId(adUnitId));
                        }
                    } else {
                        WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                        if (callBack != null) {
                            callBack.onRewardVideoClose(AdIdConverter.toId(adUnitId));
                        }
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            case -2130463047:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onInterstitialClose(AdIdConverter.toId(adUnitId));
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            case -1999289321:
                event.equals(StringDecryptor.decrypt("", ""));
                return;
            case -1842536857:
                event.equals(StringDecryptor.decrypt("", ""));
                return;
            case 1951953708:
                event.equals(StringDecryptor.decrypt("", ""));
                return;
            default:
                return;
        }
    }
}

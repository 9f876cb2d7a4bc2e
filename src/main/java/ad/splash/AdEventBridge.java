/*
 * Turns ad lifecycle callbacks for one ad unit into tracking calls and host notifications. Every
 * callback forwards to SplashAdRouter.trackAd with an AdCallbacks code. The show, show-error and
 * dismiss callbacks also pick a branch from the event string. Each branch may notify the static
 * AdSdkManager.callBack, which is read fresh on each call and checked for null, and may post
 * dismissal of the loading dialog. The numeric code passed to the host comes from
 * AdTypeCodes.codeOf(adUnitId).
 */
package ad.splash;

import ad.state.AdListener;
import ad.state.AdUnit;

import app.log.AdCallbacks;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;

import text.StringDecryptor;

import ad.manager.AdTypeCodes;

public final class AdEventBridge implements AdListener {
    /**
     * Also used as the event argument to trackAd in callbacks that receive no event string.
     */
    public final String adUnitId;

    public AdEventBridge(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override public void onAdClosed() {
        // This callback has no event string, so adUnitId fills both the event and unit positions,
        // under the REQUEST code.
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.REQUEST);
    }

    @Override public void onAdError(Integer errorCode, String str, Float fl) {
        // Two tracking calls are made in this order, LOADED then LOAD, both keyed only by
        // adUnitId.
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.LOADED);
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.LOAD);
    }

    @Override public void onAdLoaded(AdUnit unit, Float ecpm) {
        // The ecpm is boxed and is forwarded as given, null included.
        SplashAdRouter.trackAd(adUnitId, adUnitId, AdCallbacks.ECPM, ecpm);
    }

    @Override public void onAdShowSuccess(String event) {
        // A null event ends the call before hashCode, which would otherwise throw; nothing is
        // tracked for it.
        if (event == null) return;
        // Switch on the ad type's hash, then confirm with equals.
        switch (event.hashCode()) {
            case -2130463047:
                // A different string that happens to share this hash fails equals and returns with
                // nothing tracked or dismissed. An unmatched hash reaches default and has the same
                // empty result.
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        // Tracking and dialog dismissal below still run when no host callback is
                        // registered.
                        callBack.onInterstitialShow(AdTypeCodes.codeOf(adUnitId));
                    }
                    SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.SHOW);
                    // Dismissal is posted only after the SHOW event has been tracked.
                    AdSdkManager.postDismissLoadingDialog();
                    break;
                }
                return;
            case -1999289321:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    // This branch tracks and dismisses but notifies no host callback.
                    SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.SHOW);
                    AdSdkManager.postDismissLoadingDialog();
                    break;
                }
                return;
            case -1880997073:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onRewardVideoShow(AdTypeCodes.codeOf(adUnitId));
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
                        // The banner callback takes no type code. Unlike the other matched
                        // branches, this one tracks no SHOW event.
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

    @Override public void onAdClicked(String event) {
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.CLICK);
    }

    @Override public void onAdShowError(Integer errorCode, String message, String event) {
        // The error is tracked before the null check, so a null event is still reported. The null
        // fills the ecpm slot ahead of errorCode and message.
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.ERROR, null, errorCode, message);
        if (event == null) return;
        switch (event.hashCode()) {
            case -1880997073:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onRewardVideoShowFail(message, AdTypeCodes.codeOf(adUnitId));
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            case -2130463047:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        callBack.onInterstitialShowFail(message, AdTypeCodes.codeOf(adUnitId));
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            case 1951953708:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                    if (callBack != null) {
                        // A banner show failure notifies the host but never dismisses the loading
                        // dialog.
                        callBack.onBannerShowFail(message);
                        return;
                    }
                    return;
                }
                return;
            case -1999289321:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    // This format only dismisses the dialog, with no host notification.
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override public void onAdSkipped(String event) {
        // A skip is reported under the FAILED code.
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.FAILED);
    }

    @Override public void onAdDismissed(boolean isCompleted, String event) {
        // CLOSE is tracked before the null check, so every dismissal is reported whatever its
        // event.
        SplashAdRouter.trackAd(event, adUnitId, AdCallbacks.CLOSE);
        if (event == null) return;
        switch (event.hashCode()) {
            case -1880997073:
                if (event.equals(StringDecryptor.decrypt("", ""))) {
                    // For this format, isCompleted chooses between the finish and close host
                    // callbacks; dismissal follows either way.
                    if (isCompleted) {
                        WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                        if (callBack != null) {
                            callBack.onRewardVideoFinish(AdTypeCodes.codeOf(adUnitId));
                        }
                    } else {
                        WCommercialSDKCallBack callBack = AdSdkManager.callBack;
                        if (callBack != null) {
                            callBack.onRewardVideoClose(AdTypeCodes.codeOf(adUnitId));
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
                        callBack.onInterstitialClose(AdTypeCodes.codeOf(adUnitId));
                    }
                    AdSdkManager.postDismissLoadingDialog();
                    return;
                }
                return;
            case -1999289321:
                // For this hash and the next two, the equals result is discarded, so these formats
                // get only the CLOSE tracking above.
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

package ad.manager;

import app.core.AdEventType;
import session.AdCallback;
import ad.session.AdSession;
import util.StringDecoder;

/**
 * 将广告回调事件转发给 AdDisplayManager，并通知 SDK 回调。
 */
public final class AdCallbackAdapter implements AdCallback {

    public final String placementId;

    public AdCallbackAdapter(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onReady() {
        AdDisplayManager.notifyAd(placementId, placementId, AdEventType.READY, null, null, null, 56);
    }

    @Override
    public void onClick(String adType) {
        AdDisplayManager.notifyAd(adType, placementId, AdEventType.CLICK, null, null, null, 56);
    }

    @Override
    public void onClose(String adType) {
        // 按广告类型分发：先比对 hashCode，再与解密后的类型标识比对
        if (adType != null) switch (adType.hashCode()) {
            case -2130463047:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (AdManager.callBack != null) {
                    AdManager.callBack.onInterstitialShow(AdInfoConverter.convert(placementId));
                }
                AdDisplayManager.notifyAd(adType, placementId, AdEventType.SHOW, null, null, null, 56);
                AdManager.dismissDialogOnUi();
                break;
            case -1999289321:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                AdDisplayManager.notifyAd(adType, placementId, AdEventType.SHOW, null, null, null, 56);
                AdManager.dismissDialogOnUi();
                break;
            case -1880997073:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (AdManager.callBack != null) {
                    AdManager.callBack.onRewardVideoShow(AdInfoConverter.convert(placementId));
                }
                AdDisplayManager.notifyAd(adType, placementId, AdEventType.SHOW, null, null, null, 56);
                AdManager.dismissDialogOnUi();
                break;
            case -1842536857:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                AdDisplayManager.notifyAd(adType, placementId, AdEventType.SHOW, null, null, null, 56);
                AdManager.dismissDialogOnUi();
                break;
            case 1951953708:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (AdManager.callBack != null) {
                    AdManager.callBack.onBannerShow();
                }
                AdManager.dismissDialogOnUi();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReward(AdSession session, Float money) {
        AdDisplayManager.notifyAd(placementId, placementId, AdEventType.REWARD, money, null, null, 48);
    }

    @Override
    public void onError(Integer adId, String errorMsg, Float money) {
        AdDisplayManager.reportEvent(placementId, placementId, AdEventType.ERROR);
        AdDisplayManager.reportEvent(placementId, placementId, AdEventType.ERROR_END);
    }

    @Override
    public void onMessage(Integer adId, String errorMsg, String adType) {
        AdDisplayManager.notifyAd(adType, placementId, AdEventType.MESSAGE, null, adId, errorMsg, 8);
        if (adType != null) switch (adType.hashCode()) {
            case -2130463047:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (AdManager.callBack != null) {
                    AdManager.callBack.onInterstitialShowFail(errorMsg, AdInfoConverter.convert(placementId));
                }
                AdManager.dismissDialogOnUi();
                break;
            case -1999289321:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                AdManager.dismissDialogOnUi();
                break;
            case -1880997073:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (AdManager.callBack != null) {
                    AdManager.callBack.onRewardVideoShowFail(errorMsg, AdInfoConverter.convert(placementId));
                }
                AdManager.dismissDialogOnUi();
                break;
            case 1951953708:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (AdManager.callBack != null) {
                    AdManager.callBack.onBannerShowFail(errorMsg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(boolean isSuccess, String adType) {
        AdDisplayManager.notifyAd(adType, placementId, AdEventType.RESULT, null, null, null, 56);
        if (adType != null) switch (adType.hashCode()) {
            case -2130463047:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (AdManager.callBack != null) {
                    AdManager.callBack.onInterstitialClose(AdInfoConverter.convert(placementId));
                }
                AdManager.dismissDialogOnUi();
                break;
            case -1999289321:
                adType.equals(StringDecoder.decode("", ""));
                break;
            case -1880997073:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (isSuccess) {
                    if (AdManager.callBack != null) {
                        AdManager.callBack.onRewardVideoFinish(AdInfoConverter.convert(placementId));
                    }
                } else {
                    if (AdManager.callBack != null) {
                        AdManager.callBack.onRewardVideoClose(AdInfoConverter.convert(placementId));
                    }
                }
                AdManager.dismissDialogOnUi();
                break;
            case -1842536857:
                adType.equals(StringDecoder.decode("", ""));
                break;
            case 1951953708:
                adType.equals(StringDecoder.decode("", ""));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(String adType) {
        AdDisplayManager.notifyAd(adType, placementId, AdEventType.FAILED, null, null, null, 56);
    }
}

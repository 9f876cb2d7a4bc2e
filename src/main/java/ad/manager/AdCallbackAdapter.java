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
        AdDisplayManager.performAction(placementId, placementId, AdEventType.READY);
    }

    @Override
    public void onClick(String adType) {
        AdDisplayManager.performAction(adType, placementId, AdEventType.CLICK);
    }

    @Override
    public void onClose(String adType) {
        // 按广告类型分发：先比对 hashCode，再与解密后的类型标识比对
        if (adType != null) switch (adType.hashCode()) {
            case -2130463047:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (SdkManager.callBack != null) {
                    SdkManager.callBack.onInterstitialShow(AdInfoConverter.convert(placementId));
                }
                AdDisplayManager.performAction(adType, placementId, AdEventType.SHOW);
                SdkManager.dismissDialogOnUi();
                break;
            case -1999289321:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                AdDisplayManager.performAction(adType, placementId, AdEventType.SHOW);
                SdkManager.dismissDialogOnUi();
                break;
            case -1880997073:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (SdkManager.callBack != null) {
                    SdkManager.callBack.onRewardVideoShow(AdInfoConverter.convert(placementId));
                }
                AdDisplayManager.performAction(adType, placementId, AdEventType.SHOW);
                SdkManager.dismissDialogOnUi();
                break;
            case -1842536857:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                AdDisplayManager.performAction(adType, placementId, AdEventType.SHOW);
                SdkManager.dismissDialogOnUi();
                break;
            case 1951953708:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (SdkManager.callBack != null) {
                    SdkManager.callBack.onBannerShow();
                }
                SdkManager.dismissDialogOnUi();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReward(AdSession session, Float money) {
        AdDisplayManager.performAction(placementId, placementId, AdEventType.REWARD, money);
    }

    @Override
    public void onError(Integer adId, String errorMsg, Float money) {
        AdDisplayManager.performAction(placementId, placementId, AdEventType.ERROR);
        AdDisplayManager.performAction(placementId, placementId, AdEventType.ERROR_END);
    }

    @Override
    public void onMessage(Integer adId, String errorMsg, String adType) {
        AdDisplayManager.performAction(adType, placementId, AdEventType.MESSAGE, null, adId, errorMsg);
        if (adType != null) switch (adType.hashCode()) {
            case -2130463047:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (SdkManager.callBack != null) {
                    SdkManager.callBack.onInterstitialShowFail(errorMsg, AdInfoConverter.convert(placementId));
                }
                SdkManager.dismissDialogOnUi();
                break;
            case -1999289321:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                SdkManager.dismissDialogOnUi();
                break;
            case -1880997073:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (SdkManager.callBack != null) {
                    SdkManager.callBack.onRewardVideoShowFail(errorMsg, AdInfoConverter.convert(placementId));
                }
                SdkManager.dismissDialogOnUi();
                break;
            case 1951953708:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (SdkManager.callBack != null) {
                    SdkManager.callBack.onBannerShowFail(errorMsg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(boolean isSuccess, String adType) {
        AdDisplayManager.performAction(adType, placementId, AdEventType.RESULT);
        if (adType != null) switch (adType.hashCode()) {
            case -2130463047:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (SdkManager.callBack != null) {
                    SdkManager.callBack.onInterstitialClose(AdInfoConverter.convert(placementId));
                }
                SdkManager.dismissDialogOnUi();
                break;
            case -1999289321:
                adType.equals(StringDecoder.decode("", ""));
                break;
            case -1880997073:
                if (!adType.equals(StringDecoder.decode("", ""))) {
                    break;
                }
                if (isSuccess) {
                    if (SdkManager.callBack != null) {
                        SdkManager.callBack.onRewardVideoFinish(AdInfoConverter.convert(placementId));
                    }
                } else {
                    if (SdkManager.callBack != null) {
                        SdkManager.callBack.onRewardVideoClose(AdInfoConverter.convert(placementId));
                    }
                }
                SdkManager.dismissDialogOnUi();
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
        AdDisplayManager.performAction(adType, placementId, AdEventType.FAILED);
    }
}

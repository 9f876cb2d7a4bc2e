/*
 * Turns LevelPlay banner events into updates on a BannerAdapter and calls to an optional
 * AdListener. Each load result first updates the adapter's loaded flag, its timer and its state,
 * and only then tells the listener. A successful load reports the time elapsed since the value
 * held by getDurationMs. Both load outcomes then store the current time with setDurationMs. Click
 * and presentation events are only forwarded to the listener.
 */
package ads.callback;

import text.StringDecryptor;

import ad.state.AdCallbacks;
import ad.state.AdListener;
import ad.state.AdState;
import ad.state.AdUnit;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerAdCallback implements LevelPlayBannerListener {

    public final BannerAdapter controller;
    /**
     * May be null; each callback that forwards an event checks it first, while controller is used
     * with no check.
     */
    public final AdListener listener;

    public BannerAdCallback(BannerAdapter controller, AdListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        AdListener l = this.listener;
        if (l != null) {
            l.onAdClicked(StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onAdLeftApplication(AdInfo adInfo) {
        // Leaving the application is reported as a dismissal: the adapter is marked not loaded and
        // set back to IDLE before the listener hears of it.
        BannerAdapter controller = this.controller;
        controller.loaded = false;
        controller.setState(AdState.IDLE);

        AdListener l = this.listener;
        if (l != null) {
            l.onAdDismissed(false, StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        BannerAdapter controller = this.controller;
        controller.loaded = false;
        controller.cancelTimer();
        controller.setState(AdState.IDLE);
        // detachBanners runs only on this failure path, after cancelTimer and the change to IDLE.
        controller.detachBanners();

        AdListener l = this.listener;
        if (l != null) {
            // Code and message stay null when the SDK passes no error object, so notifyFailed then
            // receives nulls.
            Integer errorCode = null;
            String errorMessage = null;

            if (ironSourceError != null) {
                errorCode = ironSourceError.getErrorCode();
                errorMessage = ironSourceError.getErrorMessage();
            }

            AdCallbacks.notifyFailed(l, errorCode, errorMessage, 4);
        }

        // The failure time is stored only after the listener has been notified.
        this.controller.setDurationMs(System.currentTimeMillis());
    }

    @Override
    public final void onAdLoaded(AdInfo adInfo) {
        BannerAdapter controller = this.controller;
        controller.loaded = true;
        controller.cancelTimer();
        controller.setState(AdState.LOADED);

        AdListener l = this.listener;
        if (l != null) {
            BannerAdapter ctrl = this.controller;

            long now = System.currentTimeMillis();
            long start = ctrl.getDurationMs();
            // Elapsed milliseconds since the stored start; for example, a start of 1000 and a now
            // of 3500 give a diff of 2500, which AdUnit.toSeconds converts before the listener
            // receives it.
            long diff = now - start;

            float elapsedSec = AdUnit.toSeconds(diff);

            l.onAdLoaded(ctrl, elapsedSec);
        }

        // Stored after the listener runs, so the elapsed time it got was computed from the earlier
        // getDurationMs value.
        this.controller.setDurationMs(System.currentTimeMillis());

        // onRetry runs last, after the state, the listener and the timestamp have all been
        // updated.
        this.controller.onRetry(StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onAdScreenPresented(AdInfo adInfo) {
        AdListener l = this.listener;
        if (l != null) {
            l.onAdShowSuccess(StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onAdScreenDismissed(AdInfo adInfo) {
    }
}

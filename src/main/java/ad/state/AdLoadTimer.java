/*
 * Counts down one minute in one-second ticks and, on expiry, may mark its AdUnit as timed out.
 */
package ad.state;

import app.log.Logger;

import text.StringDecryptor;

import android.os.CountDownTimer;

public final class AdLoadTimer extends CountDownTimer {
    public final AdUnit listener;

    public AdLoadTimer(AdUnit listener) {
        super(1000 * 60, 1000);
        this.listener = listener;
    }

    @Override public void onTick(long millisUntilFinished) { }

    @Override
    public void onFinish() {
        // Only a unit still LOADING is changed and logged, so a load that already ended keeps its
        // state.
        if (listener.getState() == AdState.LOADING) {
            String message = StringDecryptor.decrypt("", "");
            Logger.log(Logger.tag, message);
            listener.setState(AdState.TIMEOUT);
        }
    }
}

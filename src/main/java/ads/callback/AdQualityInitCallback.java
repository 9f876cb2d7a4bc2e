/*
 * Logs the outcome of the ad-quality SDK's initialization through Logger under its shared tag, and
 * does nothing else with it.
 */
package ads.callback;

import text.StringDecryptor;

import app.log.Logger;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class AdQualityInitCallback implements ISAdQualityInitListener {

    @Override
    public final void adQualitySdkInitSuccess() {
        String message = StringDecryptor.decrypt("", "");
        Logger.log(Logger.tag, message);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String reason) {
        // String concatenation calls toString on error, so a null error or reason is logged as the
        // text "null" rather than throwing.
        String log = StringDecryptor.decrypt("", "")
                + error
                + StringDecryptor.decrypt("", "")
                + reason;
        Logger.log(Logger.tag, log);
    }
}

// Stand-in for IronSource AdQuality's init listener (not the real library): told on the main looper
// whether IronSourceAdQuality.initialize succeeded.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}

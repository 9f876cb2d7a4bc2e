// Stand-in for Google Mobile Ads' init completion listener (not the real library): called on the
// main looper when MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

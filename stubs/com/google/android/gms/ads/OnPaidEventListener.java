// Stand-in for Google Mobile Ads' paid event listener (not the real library): told the revenue of
// an ad's impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}

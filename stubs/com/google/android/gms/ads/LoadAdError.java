// Stand-in for Google Mobile Ads' LoadAdError (not the real library): the AdError of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

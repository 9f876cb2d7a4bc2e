// Stand-in for Google Mobile Ads' AdapterResponseInfo (not the real library): the ad source that
// served a loaded ad (null when the network named none).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}

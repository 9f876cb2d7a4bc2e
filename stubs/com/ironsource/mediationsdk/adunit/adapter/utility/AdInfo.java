// Stand-in for IronSource LevelPlay's AdInfo (not the real library): names the ad unit a callback
// is about; the project reads none of its members.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Here it keeps only a unit name, while the SDK's AdInfo carries ad network and revenue getters.
 */
public final class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String toString() {
        return "AdInfo(" + adUnit + ")";
    }
}

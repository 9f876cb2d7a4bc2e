// Stand-in for IronSource LevelPlay's impression data listener (not the real library): called on
// the main looper with each impression's data.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}

// Stand-in for the Adjust SDK's attribution listener (not the real library).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}

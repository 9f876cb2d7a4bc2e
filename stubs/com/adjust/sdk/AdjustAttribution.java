// Stand-in for the Adjust SDK's AdjustAttribution (not the real library): where the install came
// from; a test builds one and hands it to Adjust.setAttribution.
package com.adjust.sdk;

/**
 * This stub keeps only campaign, creative and adid; the real class also has tracker, network and
 * adgroup fields.
 */
public final class AdjustAttribution {
    public String campaign;
    public String creative;
    public String adid;

    @Override
    public String toString() {
        return "AdjustAttribution{campaign=" + campaign + ", creative=" + creative + ", adid=" + adid + "}";
    }
}

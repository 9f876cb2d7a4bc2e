// Stand-in for IronSource LevelPlay's ImpressionData (not the real library): one impression's ad
// unit, network, instance, placement and revenue (null where the network reported none).
package com.ironsource.mediationsdk.impressionData;

public final class ImpressionData {
    private final String adUnit;
    private final String adNetwork;
    private final String instanceName;
    private final String placement;
    private final Double revenue;

    public ImpressionData(String adUnit, String adNetwork, String instanceName, String placement, Double revenue) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.instanceName = instanceName;
        this.placement = placement;
        this.revenue = revenue;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getPlacement() {
        return placement;
    }

    public Double getRevenue() {
        return revenue;
    }
}

// Stand-in for IronSource LevelPlay's Placement (not the real library): names the placement a
// rewarded show used; the project reads none of its members.
package com.ironsource.mediationsdk.model;

public final class Placement {
    private final String placementName;

    /**
     * Only the name is kept here, while the real Placement also carries a reward name and a reward
     * amount, with getters that this stub lacks.
     */
    public Placement(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public String toString() {
        return "Placement(" + placementName + ")";
    }
}

// Stand-in for IronSource LevelPlay's ISBannerSize (not the real library): the standard banner size
// with its adaptive flag, which keeps the value set.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    /**
     * This stub has only the BANNER size, while the SDK also offers LARGE, RECTANGLE and SMART.
     */
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER");

    private final String description;
    private volatile boolean adaptive;

    private ISBannerSize(String description) {
        this.description = description;
    }

    public boolean isAdaptive() {
        return adaptive;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }

    @Override
    public String toString() {
        return description;
    }
}

// Stand-in for IronSource's SupersonicConfig (not the real library): one shared config object that
// keeps the client-side-callbacks flag it is given. Test hook: getClientSideCallbacks().
package com.ironsource.adapters.supersonicads;

public final class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    private volatile boolean clientSideCallbacks;

    private SupersonicConfig() {
    }

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        this.clientSideCallbacks = clientSideCallbacks;
    }

    /** Test hook: the value last given to setClientSideCallbacks. */
    public boolean getClientSideCallbacks() {
        return clientSideCallbacks;
    }
}

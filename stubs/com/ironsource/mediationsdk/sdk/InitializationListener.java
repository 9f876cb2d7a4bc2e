// Stand-in for IronSource LevelPlay's init completion listener (not the real library): called on
// the main looper once IronSource.init has finished.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}

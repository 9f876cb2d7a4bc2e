/*
 * Holds a JSON data object and a ConfigStore reference; reads and writes of the data are
 * synchronized on the instance, while the ConfigStore accessors are not.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public class BaseConfig {
    private ConfigStore configStore;
    private JSONObject data;

    public synchronized void setData( JSONObject data) {
        this.data = data;
    }

    public final synchronized JSONObject getData() {
        return this.data;
    }

    public final ConfigStore getConfig() {
        return this.configStore;
    }

    public final void setConfig(ConfigStore configStore) {
        this.configStore = configStore;
    }
}

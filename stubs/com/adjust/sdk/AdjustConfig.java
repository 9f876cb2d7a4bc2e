// Stand-in for the Adjust SDK's AdjustConfig (not the real library): app token, environment, log
// level and attribution listener given to Adjust.onCreate.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    private final Context context;
    private final String appToken;
    private final String environment;
    private LogLevel logLevel;
    private OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    /**
     * Stored but never read here, so nothing logs; in the real SDK this level sets how much its
     * logger prints.
     */
    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }

    String getAppToken() {
        return appToken;
    }

    OnAttributionChangedListener getOnAttributionChangedListener() {
        return onAttributionChangedListener;
    }
}

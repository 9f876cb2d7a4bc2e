// Stand-in for ThinkingData's TDConfig (not the real library): the app id, server url, default time
// zone and mode of one analytics instance; one config per app id. Nothing is sent anywhere.
package cn.thinkingdata.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class TDConfig {
    public enum ModeEnum {
        /**
         * This stub has only NORMAL, while ThinkingData's ModeEnum also has DEBUG and DEBUG_ONLY.
         */
        NORMAL
    }

    private static final Map<String, TDConfig> configs = new HashMap<>();

    private final String appId;
    private final String serverUrl;
    private TimeZone defaultTimeZone = TimeZone.getDefault();
    private ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(String appId, String serverUrl) {
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        synchronized (configs) {
            TDConfig config = configs.get(appId);
            if (config == null) {
                config = new TDConfig(appId, serverUrl);
                configs.put(appId, config);
            }
            return config;
        }
    }

    static void clearAll() {
        synchronized (configs) {
            configs.clear();
        }
    }

    /** The name the instance is kept under in TDAnalytics.sInstances (the app id). */
    public String getName() {
        return appId;
    }

    public void setDefaultTimeZone(TimeZone timeZone) {
        if (timeZone != null) {
            defaultTimeZone = timeZone;
        }
    }

    TimeZone getDefaultTimeZone() {
        return defaultTimeZone;
    }

    public void setMode(ModeEnum mode) {
        if (mode != null) {
            this.mode = mode;
        }
    }
}

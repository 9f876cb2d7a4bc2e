// Stand-in for ThinkingData's TDAnalytics (not the real library): creates one ThinkingAnalyticsSDK
// per config (kept in sInstances by config name); the static calls act on the first instance
// created. Nothing is sent anywhere. Test hooks: autoTrackTypes, logEnabled,
// thirdPartySharingTypes (last values set), reset().
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TDAnalytics {
    /** Gives the properties added to every event at the time it is tracked. */
    public interface DynamicSuperPropertiesProvider {
        JSONObject getDynamicSuperProperties();
    }

    public static final Map<String, ThinkingAnalyticsSDK> sInstances = new ConcurrentHashMap<>();

    public static volatile int autoTrackTypes;
    public static volatile boolean logEnabled;
    public static volatile int thirdPartySharingTypes;

    private static volatile ThinkingAnalyticsSDK defaultInstance;
    private static volatile long timeOffsetMillis;

    private TDAnalytics() {
    }

    public static synchronized void init(TDConfig config) {
        if (config == null) {
            return;
        }
        ThinkingAnalyticsSDK instance = sInstances.get(config.getName());
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK(config);
            sInstances.put(config.getName(), instance);
        }
        if (defaultInstance == null) {
            defaultInstance = instance;
        }
    }

    public static void enableAutoTrack(int autoTrackEventTypes) {
        // This stub only remembers the types. The ThinkingData SDK tracks the chosen automatic
        // events, which never happens here.
        autoTrackTypes = autoTrackEventTypes;
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /** Takes the given timestamp as the current server time for the times of later records. */
    public static void calibrateTime(long timestamp) {
        timeOffsetMillis = timestamp - System.currentTimeMillis();
    }

    public static void login(String accountId) {
        ThinkingAnalyticsSDK instance = defaultInstance;
        if (instance != null) {
            instance.login(accountId);
        }
    }

    public static void enableThirdPartySharing(int types) {
        thirdPartySharingTypes = types;
    }

    public static void setDynamicSuperProperties(DynamicSuperPropertiesProvider provider) {
        ThinkingAnalyticsSDK instance = defaultInstance;
        if (instance != null) {
            instance.setDynamicSuperProperties(provider);
        }
    }

    /** Test hook: forgets every instance, config and setting. */
    public static synchronized void reset() {
        sInstances.clear();
        TDConfig.clearAll();
        defaultInstance = null;
        timeOffsetMillis = 0;
        autoTrackTypes = 0;
        logEnabled = false;
        thirdPartySharingTypes = 0;
    }

    static Date now() {
        return new Date(System.currentTimeMillis() + timeOffsetMillis);
    }
}

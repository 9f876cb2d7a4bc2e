// Stand-in for ThinkingData's ThinkingAnalyticsSDK (not the real library): an analytics server
// stand-in that keeps in memory, in order, every tracked event (with the dynamic super properties
// merged in) and every user-property operation, each with the account id logged in at the time.
// Test hooks (read-only use): `events`, `userOperations`, getAccountId().
package cn.thinkingdata.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ThinkingAnalyticsSDK {
    /** An event as the server received it. */
    public static final class TrackedEvent {
        public final String name;
        public final JSONObject properties;
        public final String accountId;
        public final Date time;

        TrackedEvent(String name, JSONObject properties, String accountId, Date time) {
            this.name = name;
            this.properties = properties;
            this.accountId = accountId;
            this.time = time;
        }

        @Override
        public String toString() {
            return "TrackedEvent{" + name + ", " + properties + ", accountId=" + accountId + "}";
        }
    }

    /** A user-property operation ("user_set", "user_setOnce", "user_add", "user_unset"). */
    public static final class UserOperation {
        public final String type;
        public final JSONObject properties;
        public final String accountId;
        public final Date time;

        UserOperation(String type, JSONObject properties, String accountId, Date time) {
            this.type = type;
            this.properties = properties;
            this.accountId = accountId;
            this.time = time;
        }

        @Override
        public String toString() {
            return "UserOperation{" + type + ", " + properties + ", accountId=" + accountId + "}";
        }
    }

    /** Test hook: every tracked event, in order. */
    public final List<TrackedEvent> events = Collections.synchronizedList(new ArrayList<>());
    /** Test hook: every user-property operation, in order. */
    public final List<UserOperation> userOperations = Collections.synchronizedList(new ArrayList<>());

    private final TDConfig config;
    private volatile String accountId;
    private volatile TDAnalytics.DynamicSuperPropertiesProvider superPropertiesProvider;

    ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    /** Test hook: the account id given to TDAnalytics.login, or null. */
    public String getAccountId() {
        return accountId;
    }

    void login(String accountId) {
        this.accountId = accountId;
    }

    void setDynamicSuperProperties(TDAnalytics.DynamicSuperPropertiesProvider provider) {
        this.superPropertiesProvider = provider;
    }

    public void track(String eventName, JSONObject properties) {
        // This stub merges only the dynamic super properties and the event's own, with later keys
        // winning. The ThinkingData SDK also adds static super properties and preset device and
        // app properties to each event.
        JSONObject merged = new JSONObject();
        TDAnalytics.DynamicSuperPropertiesProvider provider = superPropertiesProvider;
        if (provider != null) {
            putAll(merged, provider.getDynamicSuperProperties());
        }
        putAll(merged, properties);
        events.add(new TrackedEvent(eventName, merged, accountId, TDAnalytics.now()));
    }

    public void user_set(JSONObject properties) {
        record("user_set", properties, TDAnalytics.now());
    }

    public void user_setOnce(JSONObject properties) {
        record("user_setOnce", properties, TDAnalytics.now());
    }

    public void user_add(JSONObject properties) {
        record("user_add", properties, TDAnalytics.now());
    }

    public void user_unset(JSONObject properties, Date time) {
        record("user_unset", properties, time != null ? time : TDAnalytics.now());
    }

    /** The date as "yyyy-MM-dd HH:mm:ss.SSS" in the config's default time zone. */
    public String getTimeString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(config.getDefaultTimeZone());
        return format.format(date);
    }

    private void record(String type, JSONObject properties, Date time) {
        JSONObject copy = new JSONObject();
        putAll(copy, properties);
        userOperations.add(new UserOperation(type, copy, accountId, time));
    }

    private static void putAll(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                // a key without a value is skipped
            }
        }
    }
}

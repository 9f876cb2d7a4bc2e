package app.core;

import ad.splash.AdSdkManager;

import util.StringDecoder;

import android.app.Activity;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Utility class for managing app-specific preferences.
 */
public final class PrefsStore {

    // ---------------------------------------------------------------------------------------------
    // Constants
    // ---------------------------------------------------------------------------------------------

    public static final String PREFS_NAME = StringDecoder.decode("", "");

    public static final String INFO_A;
    public static final String INFO_B;

    public static HashMap instances;

    static {
        // The results of these decodes are not used.
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        INFO_A = StringDecoder.decode("", "") + TimestampUtil.currentTimestamp();
        INFO_B = StringDecoder.decode("", "") + TimestampUtil.currentTimestamp();
        StringDecoder.decode("", "");
        TimestampUtil.currentTimestamp();
        instances = new HashMap<String, SoftReference<SharedPreferences>>();
    }

    // Instance of SharedPreferences
    public SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefsStore getInstance() {
        String name = PREFS_NAME;
        SharedPreferences preferences = null;

        if (instances.containsKey(name)) {
            SoftReference<SharedPreferences> softRef = (SoftReference<SharedPreferences>) instances.get(name);

            if (softRef != null)
                preferences = softRef.get();
        }

        if (preferences == null) {
            preferences = AdSdkManager.application.getSharedPreferences(name, Activity.MODE_PRIVATE);

            instances.put(name, new SoftReference<SharedPreferences>(preferences));
        }
        return new PrefsStore(preferences);
    }

    public final float getFloat(String key) {
        return preferences.getFloat(key, 0.0F);
    }

    public final int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public final void putFloat(float value, String key) {
        preferences.edit().putFloat(key, value).apply();
    }

    public final void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void putBoolean(boolean value, String key) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

}

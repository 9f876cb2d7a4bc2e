/*
 * Wraps one SharedPreferences file whose name is fixed when the class loads, with getters that
 * fall back to defaults and setters that use apply. getInstance keeps the loaded preferences in a
 * static map behind a SoftReference. Once that reference is cleared it reloads them from
 * AdSdkManager.application, so that field must be set before the first call. Each call returns a
 * new wrapper over the same preferences object.
 */
package app.log;

import text.StringDecryptor;

import ad.splash.AdSdkManager;

import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class PrefStore {

    /**
     * Maps a file name to a SoftReference of its SharedPreferences, so the garbage collector may
     * reclaim the object under memory pressure.
     */
    public static final HashMap instances = new HashMap();
    public static final String prefsName;
    public static final String appKeyPrefix;
    public static final String appKeySuffix;

    public final SharedPreferences preferences;

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefStore getInstance() {
        String name = prefsName;

        SharedPreferences prefs = null;

        if (instances.containsKey(name)) {
            SoftReference ref = (SoftReference) instances.get(name);
            if (ref != null) {
                // The reference may already be cleared, which leaves prefs null and leads to the
                // reload below.
                prefs = (SharedPreferences) ref.get();
            }
        }

        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = AdSdkManager.application.getSharedPreferences(name, 0);
            instances.put(name, new SoftReference(prefs));
        }

        return new PrefStore(prefs);
    }

    public final int getInt2(String key) {
        // A missing key reads as 0, and getBoolean2 likewise falls back to false.
        return this.preferences.getInt(key, 0);
    }

    public final boolean getBoolean2(String key) {
        return this.preferences.getBoolean(key, false);
    }

    /**
     * Unlike putString2, this setter and the other typed setters take the value first and the key
     * second; apply updates memory at once and writes to disk in the background.
     */
    public final void putFloat2(float value, String key) {
        this.preferences.edit().putFloat(key, value).apply();
    }

    public final void putInt2(int value, String key) {
        this.preferences.edit().putInt(key, value).apply();
    }

    public final void putString2(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public final void putBoolean2(boolean value, String key) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    static {
        prefsName = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        // Both keys append DateTimeUtil.currentTimestamp() once, when the class initializes, so
        // they stay fixed for the rest of the process.
        appKeyPrefix = StringDecryptor.decrypt("", "") + DateTimeUtil.currentTimestamp();
        appKeySuffix = StringDecryptor.decrypt("", "") + DateTimeUtil.currentTimestamp();
        StringDecryptor.decrypt("", "");

        DateTimeUtil.currentTimestamp();
    }
}

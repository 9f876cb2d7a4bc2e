/*
 * WebViewBridge forwards JSON requests and view or activity events to the EventDispatcher held in
 * bridgeHost, wrapping caller-supplied adapters in listeners built by createWebViewViewListener
 * and createViewActivityListener. It also filters entries by ad type against the SdkConfig segment
 * list and activities by class name against a name list. It rewrites JSON objects in place,
 * replacing string and array values with class names resolved through a ClassFactory. Every JSON
 * key it reads or writes is produced at runtime by decodeChars or decodeBlocks into a one-element
 * result array. Most methods also rewrite the shared static counter and phase modulo 128 and use
 * their parity to choose between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBridge {

    private static int key1;
    /**
     * Shared by all methods below and always kept in 0..127, because every update adds a positive
     * constant to the other field and takes % 128; its parity picks the branch taken in several
     * methods.
     */
    static int counter = 0;
    /**
     * Paired with counter and updated the same way; starting at 1 it makes the first update in
     * dispatchRequest give counter (1 + 59) % 128 = 60.
     */
    static int phase = 1;
    private ControllerState controllerState;
    private ViewTracker viewTracker;
    private DataKeeper dataKeeper;
    private ClassFactory classFactory;
    private ControllerProvider provider;
    /**
     * Receiver of every request, event and flush call made by this class.
     */
    private EventDispatcher bridgeHost;

    /**
     * Has no members, and its private constructor lets only WebViewBridge create instances.
     */
    final class Binding<K, T> {
        private Binding() {}
    }

    /**
     * Hands the host, the request and one listener combining both adapters to
     * EventDispatcher.dispatch, together with two integer constants and an int obtained by
     * reflectively invoking a static method on the host.
     */
    private void dispatchRequest(JSONObject request, WebViewEventAdapter first, WebViewEventAdapter second) {
        try {
            // With phase 1 this gives 60; the following update then sets phase to (60 + 61) % 128
            // = 121, which is odd, so the method returns at the first check.
            counter = (phase + 59) % 128;
            EventDispatcher host = bridgeHost;
            EventDispatcher.dispatch(new Object[]{host, request, createWebViewViewListener(first, second)},
                    -296151734, 296151735,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, host)).intValue());
            int i2 = counter + 61;
            phase = i2 % 128;
            if ((i2 % 2 == 0 ? 53 : 22) != 53) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            // Any Throwable from dispatch or from the reflective lookup, such as a missing class
            // or method, is passed to rethrow and whatever it returns is thrown, so callers see
            // one failure path.
            throw rethrow(thrown);
        }
    }

    /**
     * Asks bridgeHost to flush its profiles exactly once; the parity check only decides which of
     * the two identical calls runs.
     */
    private void flushBuffer() {
        boolean odd;

        // For example, phase 1 gives counter 50, which is even, so the else branch makes the call.
        counter = (phase + 49) % 128;
        int i = counter;
        odd = !(i % 2 == 0);

        if (odd) {
            bridgeHost.flushProfiles();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            bridgeHost.flushProfiles();
        }
    }

    /**
     * Passes the event to bridgeHost.trackEvent with a listener built from both adapters; both
     * branches make the same call.
     */
    private void storeValues(JSONObject event, ViewEventAdapter first, ViewEventAdapter second) {
        boolean even;

        // With phase 1, counter becomes 66, which is even, so the else branch is taken.
        counter = (phase + 65) % 128;
        int i = counter;
        even = !(i % 2 != 0);

        if (!even) {
            bridgeHost.trackEvent(event, createViewActivityListener(first, second));
            try {
                ((Object) null).hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            bridgeHost.trackEvent(event, createViewActivityListener(first, second));
        }
    }

    /**
     * Works like storeValues but calls recordEvent and also passes the matcher through; unlike its
     * siblings it derives phase from counter rather than counter from phase.
     */
    private void storeValuesWithFlag(JSONObject event, ViewEventAdapter first,
                                     ViewEventAdapter second, ViewMatcher matcher) {
        phase = (counter + 5) % 128;
        boolean odd = phase % 2 != 0;

        if (odd) {
            bridgeHost.recordEvent(event, createViewActivityListener(first, second), matcher);
        } else {
            bridgeHost.recordEvent(event, createViewActivityListener(first, second), matcher);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Returns false only when a segment list exists, the entry's ad type is not UNKNOWN and the
     * list contains that type; in every other case it returns true. The ad type comes from
     * Entry.dispatch with a reflectively computed int.
     */
    private static boolean isAllowedAdType(Entry entry) {
        try {
            List segments = SdkConfig.getInstance().getSegments();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = entry;
            ISAdQualityAdType adType = (ISAdQualityAdType) Entry.dispatch(args, -5461773, 5461773,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, entry)).intValue());
            // The 28/32 choice is just a null test on segments, and a null list falls through to
            // the final return true.
            if ((segments != null ? 28 : 32) == 28) {
                int i1 = counter + 23;
                phase = i1 % 128;
                if ((i1 % 2 == 0 ? 49 : 94) != 94) {
                    ISAdQualityAdType unknownType = ISAdQualityAdType.UNKNOWN;
                    int known;
                    try {
                        int i3 = 76 / 0;
                        known = adType != unknownType ? 0 : 1;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (known != 0) {
                        return true;
                    }
                } else if ((adType != ISAdQualityAdType.UNKNOWN ? 62 : 25) != 62) {
                    return true;
                }
                int i2 = phase + 113;
                counter = i2 % 128;
                int branch = i2 % 2 != 0 ? 93 : 34;
                boolean contains = segments.contains(adType);
                if (branch != 34) {
                    int missing;
                    try {
                        int length = ((Object[]) null).length;
                        missing = !contains ? 1 : 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (missing != 1) {
                        return false;
                    }
                } else if ((!contains ? 0 : 1) != 0) {
                    return false;
                }
                int i4 = counter + 55;
                phase = i4 % 128;
                if ((i4 % 2 == 0 ? 1 : zero) != 1) {
                    return true;
                }
                try {
                    int length = ((Object[]) null).length;
                    return true;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Asks bridgeHost to flush its sources once, in whichever branch the parity of counter
     * selects; with phase 1 counter is 76, so the else branch runs.
     */
    private void reset() {
        counter = (phase + 75) % 128;
        int i = counter;
        boolean odd = i % 2 != 0;
        if (odd) {
            bridgeHost.flushSources();
            int i2 = 38 / 0;
        } else {
            bridgeHost.flushSources();
        }
        counter = (phase + 53) % 128;
        boolean odd2 = true;
        int i3 = counter;
        if (i3 % 2 == 0) {
            odd2 = false;
        }
        if (odd2) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Maps a name to one of three JSON keys and returns json.optString(key, null), so the result
     * is null when the name matches none of them or the key is absent.
     */
    private static String readString(String name, JSONObject json) {
        counter = (phase + 53) % 128;
        int index = -1;
        // The hash code only narrows the candidates; each branch still compares the name with the
        // decoded string using equals, so a different string with the same hash leaves index at
        // -1.
        int hashCode = name.hashCode();
        if (hashCode != -1655966961) {
            if (hashCode == -787751952) {
                char seed = (char) (Color.blue(0) + 31604);
                int offset = Gravity.getAbsoluteGravity(0, 0);
                Object[] result = new Object[1];
                decodeChars(seed, "\0\0\0\0", "", "", offset, result);
                if (name.equals(((String) result[0]).intern())) {
                    counter = (phase + 45) % 128;
                    if (counter % 2 != 0) {
                        index = 2;
                    } else {
                        index = 2;
                    }
                }
            } else if (hashCode == 3619493) {
                char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33112);
                int offset = ViewConfiguration.getEdgeSlop() >> 16;
                Object[] result = new Object[1];
                decodeChars(seed, "\0\0\0\0", "", "", offset, result);
                if (name.equals(((String) result[0]).intern())) {
                    phase = (counter + 113) % 128;
                    if (phase % 2 != 0) {
                        index = 1;
                    } else {
                        index = 1;
                    }
                }
            }
        } else {
            int[] data = {};
            // Color.red(0) is 0, so the decoded block length here is 8.
            int size = Color.red(0) + 8;
            Object[] result = new Object[1];
            decodeBlocks(data, size, result);
            if (name.equals(((String) result[0]).intern())) {
                counter = (phase + 119) % 128;
                index = 0;
            }
        }
        // Index 0, 1 and 2 each read a different decoded key, while -1, meaning no match, returns
        // null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                int[] data = {};
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length passed here is 13.
                int size = -16777203 - Color.rgb(0, 0, 0);
                Object[] result = new Object[1];
                decodeBlocks(data, size, result);
                String optString = json.optString(((String) result[0]).intern(), null);
                counter = (phase + 61) % 128;
                if (counter % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return optString;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return optString;
            }
            int[] data = {};
            int size = 14 - ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decodeBlocks(data, size, result);
            return json.optString(((String) result[0]).intern(), null);
        }
        char seed = (char) (32207 - TextUtils.getTrimmedLength(""));
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] result = new Object[1];
        decodeChars(seed, "\0\0\0\0", "", "", offset, result);
        return json.optString(((String) result[0]).intern(), null);
    }

    /**
     * Returns an ActivityLifecycleReporter built with this bridge and the given names, exposed
     * through the FilteredList type.
     */
    private FilteredList newFilteredList(List<String> activityNames) {
        ActivityLifecycleReporter resultActivityListener = new ActivityLifecycleReporter(this, activityNames);
        counter = (phase + 101) % 128;
        return resultActivityListener;
    }

    /**
     * An empty list allows every activity; otherwise the activity passes only if the list holds
     * its fully qualified class name as returned by Class.getName, so simple names or subclasses
     * do not match.
     */
    private static boolean isActivityAllowed(Activity activity, List<String> list) {
        if (!list.isEmpty()) {
            int i = counter + 49;
            phase = i % 128;
            int odd = i % 2 == 0 ? 0 : 1;
            // Lookup is by exact string equality through List.contains, which costs time linear in
            // the list length.
            boolean contains = list.contains(activity.getClass().getName());
            if (odd != 1) {
                int found;
                try {
                    ((Object) null).hashCode();
                    found = contains ? 73 : 42;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (found == 42) {
                    counter = (phase + 91) % 128;
                    return false;
                }
            } else if (!contains) {
                counter = (phase + 91) % 128;
                return false;
            }
        }
        counter = (phase + 101) % 128;
        if (counter % 2 != 0) {
            try {
                ((Object) null).hashCode();
                return true;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return true;
    }

    /**
     * Mutates and returns the same object. It reads a string under one decoded key and removes
     * that key. When a decoded boolean flag is set and getInfoStore returns settings, it may add a
     * URL-based value and an enabled marker. Finally it resolves class names in every value and
     * returns null if any string value cannot be resolved.
     */
    private JSONObject normalizeObject(JSONObject json) {
        int[] data = {};
        int size = 8 - TextUtils.indexOf("", "", 0, 0);
        Object[] result = new Object[1];
        decodeBlocks(data, size, result);
        // The one-argument optString returns an empty string for a missing key, so a missing value
        // later produces just the settings URL, for example "" + url.
        String optString = json.optString(((String) result[0]).intern());
        int[] data1 = {};
        int size1 = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        Object[] result1 = new Object[1];
        decodeBlocks(data1, size1, result1);
        json.remove(((String) result1[0]).intern());
        int[] data2 = {};
        int size2 = TextUtils.getOffsetBefore("", 0) + 8;
        Object[] result2 = new Object[1];
        decodeBlocks(data2, size2, result2);
        // optBoolean is false for a missing or non-boolean value, which skips the settings branch
        // entirely.
        if (json.optBoolean(((String) result2[0]).intern())) {
            SdkSettings sdkSettings = getInfoStore();
            if (sdkSettings != null) {
                if (!TextUtils.isEmpty(sdkSettings.getUrl())) {
                    int[] data3 = {};
                    int size3 = 8 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] result3 = new Object[1];
                    decodeBlocks(data3, size3, result3);
                    // The key removed here is replaced by a combined value, the string read
                    // earlier followed by the settings URL, stored under another decoded key.
                    json.remove(((String) result3[0]).intern());
                    try {
                        int[] data4 = {};
                        int size4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
                        Object[] result4 = new Object[1];
                        decodeBlocks(data4, size4, result4);
                        json.put(((String) result4[0]).intern(), optString + sdkSettings.getUrl());
                        counter = (phase + 13) % 128;
                    } catch (JSONException ignored) {
                    }
                }
                // The enabled check runs even when the URL is empty, so the true marker can be
                // added without the combined URL value.
                if (sdkSettings.isEnabled()) {
                    try {
                        char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int offset = KeyEvent.getMaxKeyCode() >> 16;
                        Object[] result3 = new Object[1];
                        decodeChars(seed, "\0\0\0\0", "", "", offset, result3);
                        json.put(((String) result3[0]).intern(), true);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        // Stops at the first value whose class name cannot be resolved
        Iterator<String> iterator = json.keys();
        // Once hasNext is false, every value has passed normalizeValue, and the original object is
        // returned with its resolved values in place.
        do {
            if (!iterator.hasNext()) {
                return json;
            }
        } while (normalizeValue(json, iterator.next()));
        int current = phase;
        counter = (current + 53) % 128;
        counter = (current + 19) % 128;
        return null;
    }

    /**
     * Returns false only for a string that passes findFilter but cannot be resolved to a class. It
     * logs that case at debug level. Resolved strings and arrays are replaced under the same key,
     * and other values are left unchanged.
     */
    private boolean normalizeValue(JSONObject json, String key) {
        phase = (counter + 67) % 128;
        Object opt = json.opt(key);
        if (opt instanceof String) {
            String str = (String) opt;
            if (findFilter(str)) {
                String resolveClassName = resolveClassName(str);
                if (resolveClassName == null) {
                    String identifier = buildIdentifier();
                    StringBuilder builder = new StringBuilder();
                    int[] data = {};
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume returns 0.0f, so this sign test adds 0 and the
                    // decoded length is 6.
                    int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
                    Object[] result = new Object[1];
                    decodeBlocks(data, size, result);
                    StringBuilder message = builder.append(((String) result[0]).intern()).append(str);
                    int[] data1 = {};
                    // makeMeasureSpec(0, 0) is 0, giving a length of 36 for the message suffix.
                    int size1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 36;
                    Object[] result1 = new Object[1];
                    decodeBlocks(data1, size1, result1);
                    Logger.logDebug(identifier, message.append(((String) result1[0]).intern()).toString());
                    phase = (counter + 11) % 128;
                    if (phase % 2 != 0) {
                        return false;
                    }
                    try {
                        ((Object) null).hashCode();
                        return false;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                try {
                    // Replacing the value of an existing key keeps the key set unchanged while
                    // normalizeObject iterates over it.
                    json.put(key, resolveClassName);
                } catch (JSONException ignored) {
                }
            } else {
                phase = (counter + 91) % 128;
            }
        } else if (opt instanceof JSONArray) {
            try {
                // Array elements go through resolveList, which drops unresolved names instead of
                // failing, so an array never causes normalizeObject to return null.
                List<String> list = resolveList(JsonUtils.toStringList((JSONArray) opt));
                json.put(key, new JSONArray(list));
            } catch (JSONException ignored) {
            }
        }
        return true;
    }

    /**
     * Keeps the input order and any duplicates: filtered names that resolve are replaced by the
     * class name, filtered names that do not resolve are silently dropped, and all other names are
     * copied unchanged. An empty input gives an empty list.
     */
    private List<String> resolveList(List<String> names) {
        List<String> arrayList = new ArrayList<>();
        for (String str : names) {
            counter = (phase + 83) % 128;

            if (findFilter(str)) {
                String resolveClassName = resolveClassName(str);
                if (resolveClassName != null) {
                    arrayList.add(resolveClassName);
                }
            } else {
                arrayList.add(str);
            }
        }
        counter = (phase + 117) % 128;
        if (counter % 2 == 0) {
            return arrayList;
        }
        try {
            ((Object) null).hashCode();
            return arrayList;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Strips a decoded suffix from the name with VersionUtils.removeSuffix, asks the factory for
     * the class and returns its Class.getName, or null when the factory returns no class.
     */
    private String resolveClassName(String className) {
        phase = (counter + 45) % 128;
        ClassFactory factory = getFactory();
        int[] data = {};
        int size = TextUtils.indexOf("", "") + 6;
        Object[] result = new Object[1];
        decodeBlocks(data, size, result);
        Class resolveClass = factory.resolveClass(VersionUtils.removeSuffix(className, ((String) result[0]).intern()));
        if (!(resolveClass != null)) {
            return null;
        }
        String name = resolveClass.getName();
        phase = (counter + 73) % 128;
        if (phase % 2 != 0) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e1) {
            throw e1;
        }
    }
}

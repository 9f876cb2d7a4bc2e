/*
 * Keeps three registries of sessions, profiles and event sources, each a map from a key built out
 * of four fields of the incoming JSON. Each public submit, record and clear method does its map
 * work inside a SafeRunnable posted to WorkerThread, not on the caller's thread. A submit creates
 * the entry on first sight of a key, or updates the existing one, and then attaches the caller's
 * listener. A clear copies the map's values, empties the map, and then releases or shuts down each
 * former entry. Names used as JSON field keys are produced at run time by decode, which depends on
 * cipherMask being set in the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EntityRegistry {
    private static int decodeIndex;
    private static int decodeSeed = 1;
    static int flowIndex;
    /**
     * XOR mask applied to every value decode produces, together with a fixed constant; it is
     * assigned only by initCipherMask.
     */
    private static long cipherMask;
    static int flowSeed;
    /**
     * Sessions keyed by buildKey; package-private so the posted tasks and accessors below can
     * reach it.
     */
    Map<String, Session> sessions = new HashMap<>();
    Map<String, Profile> profiles = new HashMap<>();
    /**
     * Event sources keyed by buildKey; other classes reach it through sourcesOf.
     */
    private Map<String, EventSource> sources = new HashMap<>();

    static {
        flowSeed = 1;
        // Must run before any decode call, since decode mixes cipherMask into each character it
        // produces.
        initCipherMask();
        android.os.Process.getThreadPriority(0);
        int next = flowIndex + 123;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    // Routes the packed arguments to the session task or the profile task, depending on the given keys.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int inverted = ~first;
        // The bitwise terms cancel out, so the whole expression equals first + second and the
        // third argument has no effect; for example submitProfile passes -296151734 + 296151735 =
        // 1, which picks submitProfileTask, while submitSession passes -660693322 + 660693322 = 0,
        // which picks submitSessionTask.
        return first * 273 + second * -271 + (~(~second | inverted | ~third) | ~(first | second | third)) * -272
                + (~(inverted | third) | ~(inverted | second)) * -272
                + (~(first | third) | second) * 272 != 1 ? submitSessionTask(args) : submitProfileTask(args);
    }

    static String keyOf(JSONObject json) {
        int next = flowSeed + 101;
        flowIndex = next % 128;
        int parity = next % 2;
        // Same key as buildKey; the three submit tasks use it so equal JSON fields land on the
        // same map entry.
        String key = buildKey(json);
        int after = flowSeed + 27;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return key;
    }

    /**
     * Static accessor so anonymous tasks and other classes can reach the private sources map
     * through a registry instance.
     */
    static Map sourcesOf(EntityRegistry registry) {
        int next = flowSeed + 57;
        flowIndex = next % 128;
        int marker = next % 2 != 0 ? 4 : 57;
        Map<String, EventSource> sources = registry.sources;
        if (marker != 57) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sources;
    }

    static Map sessionsOf(EntityRegistry registry) {
        int next = flowIndex + 123;
        flowSeed = next % 128;
        int marker = next % 2 == 0 ? 66 : 48;
        Map<String, Session> map = registry.sessions;
        if (marker == 66) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    static Map profilesOf(EntityRegistry registry) {
        int current = flowIndex;
        int next = current + 5;
        flowSeed = next % 128;
        int marker = next % 2 == 0 ? 0 : 1;
        Map<String, Profile> map = registry.profiles;
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 39;
        flowSeed = current % 128;
        if ((current % 2 == 0 ? 34 : 40) != 34) {
            return map;
        }
        try {
            ((Object) null).hashCode();
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object submitSessionTask(Object[] args) {
        // Expects args in the order registry, json, listener, observer, options, as packed by
        // submitSession.
        EntityRegistry registry = (EntityRegistry) args[0];
        JSONObject json = (JSONObject) args[1];
        SessionListener listener = (SessionListener) args[2];
        SessionObserver observer = (SessionObserver) args[3];
        SessionOptions options = (SessionOptions) args[4];
        // The task constructor takes options before listener, unlike the args array, so the order
        // here is deliberate.
        WorkerThread.post(new SessionSubmitTask(registry, json, options, listener, observer));
        int next = flowSeed + 123;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // submitSession ignores dispatch's result, so this null is never used.
        return null;
    }

    // Decodes the given characters with the key and writes the resulting string to out[0].
    private static void decode(String s, int key, Object[] out) {
        try {
            // A null string leaves chars null, and the length read below then throws
            // NullPointerException, which the outer catch rethrows.
            char[] chars = (char[]) (s != null ? s.toCharArray() : s);
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // One long slot per input character; this first pass fills it and a second pass
            // narrows it to chars.
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                l2: {
                    // First pass: runs while state.index is inside the input.
                    if ((state.index < chars.length ? 22 : 32) != 32) {
                        int position = state.index;
                        char ch = chars[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            // Reflected methods are cached in StringDecoder.methodCache under a
                            // fixed id, so the class load and method lookup happen only once per
                            // id.
                            Object method = StringDecoder.methodCache.get(-285149979);
                            if (method == null) {
                                method = ((Class) StringDecoder.loadClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        TextUtils.indexOf("", '0', 0) + 1, TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                        .getMethod("", int.class, Object.class, Object.class);
                                StringDecoder.methodCache.put(-285149979, method);
                            }
                            // Static reflective call that takes the character code and the shared
                            // state and returns a Long.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break l2;
                        }
                        // The raw value is XORed with cipherMask combined with a constant before
                        // it is stored.
                        decoded[position] = longValue ^ (cipherMask ^ 0x729218563c0229ccL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This loop never increments state.index itself; it moves forward only
                            // through this second reflected call, which receives the same state
                            // object.
                            Object method = StringDecoder.methodCache.get(-813886210);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char seed = (char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) StringDecoder.loadClass(seed, packedPositionGroup,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                StringDecoder.methodCache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break l2;
                        }
                        int next = decodeIndex + 113;
                        decodeSeed = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    // Second pass: index is reset to zero and each stored long becomes one
                    // character.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if ((state.index < chars.length ? 33 : 26) == 26) {
                            // Reached once the index passes the end; callers read the string from
                            // out[0].
                            out[0] = new String(result);
                            return;
                        }
                        int next = decodeSeed + 49;
                        decodeIndex = next % 128;
                        if (next % 2 != 0) {
                            // The cast from long to int to char keeps only the low 16 bits of each
                            // decoded value.
                            result[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = StringDecoder.methodCache.get(-813886210);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) StringDecoder.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                            + 24706), View.MeasureSpec.makeMeasureSpec(0, 0), Color.blue(0) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    StringDecoder.methodCache.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            try {
                                int fault = 41 / 0;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        } else {
                            result[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = StringDecoder.methodCache.get(-813886210);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) StringDecoder.loadClass((char) ((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 24707), Color.argb(0, 0, 0, 0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    StringDecoder.methodCache.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                        }
                        int after = decodeSeed + 57;
                        decodeIndex = after % 128;
                        int parity = after % 2;
                    }
                }
                // An exception from a reflected method arrives wrapped in
                // InvocationTargetException, so its cause is thrown in its place when there is
                // one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            // rethrow$ lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow$(failure);
        }
    }

    public final void clearSessions() {
        EntityRegistry registry = this;
        WorkerThread.post(new SafeRunnable() {
            @Override
            public final void safeRun() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                // The values are copied before the clear, so the loop below runs over a snapshot
                // and not over the live map.
                List list = new ArrayList<>(EntityRegistry.sessionsOf(registry).values());
                EntityRegistry.sessionsOf(registry).clear();
                for (Session session : (List<Session>) list) {
                    // Each removed session is handed to Session.dispatch together with its
                    // identity hash code, obtained by reflection on System.
                    Session.dispatch(new Object[]{session}, -1935018397, 1935018403,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, session)).intValue());
                }
            }
        });
        int next = flowSeed + 125;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 47 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static Object submitProfileTask(Object[] args) {
        // Expects args in the order registry, json, listener, as packed by submitProfile.
        EntityRegistry registry = (EntityRegistry) args[0];
        JSONObject json = (JSONObject) args[1];
        ProfileListener listener = (ProfileListener) args[2];
        WorkerThread.post(new ProfileSubmitTask(registry, json, listener));
        int next = flowSeed + 19;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void clearProfiles() {
        EntityRegistry registry = this;
        WorkerThread.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Same copy-then-clear order as clearSessions, so the releases below never touch
                // the live map.
                List list = new ArrayList<>(EntityRegistry.profilesOf(registry).values());
                EntityRegistry.profilesOf(registry).clear();
                for (Profile profile : (List<Profile>) list) {
                    profile.release();
                }
            }
        });
        int next = flowIndex + 29;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void submitEvent(JSONObject json, SourceListener listener) {
        int next = flowSeed + 55;
        flowIndex = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        // Same as recordEvent with no options, so a new source is built with null options and an
        // existing one is updated with null.
        recordEvent(json, listener, null);
        if (marker != 1) {
            try {
                int fault = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void recordEvent(JSONObject json, SourceListener listener, SourceOptions options) {
        EntityRegistry registry = this;
        WorkerThread.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Runs on the worker thread, so the key is built there from the captured JSON.
                String key = EntityRegistry.keyOf(json);
                EventSource source = (EventSource) EntityRegistry.sourcesOf(registry).get(key);
                // First event for a key creates the source and stores it; later events with the
                // same key update it in place.
                if (source == null) {
                    source = new EventSource(json, options);
                    EntityRegistry.sourcesOf(registry).put(key, source);
                } else {
                    source.update(json, options);
                }
                // The listener is attached in both branches, so every call registers its listener
                // with the source for that key.
                source.addListener(listener);
            }
        });
        int next = flowSeed + 85;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 21 : 9) != 9) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void clearSources() {
        EntityRegistry registry = this;
        WorkerThread.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Snapshot and clear first, then release each source, as in the other clear
                // methods.
                List list = new ArrayList<>(EntityRegistry.sourcesOf(registry).values());
                EntityRegistry.sourcesOf(registry).clear();
                for (EventSource source : (List<EventSource>) list) {
                    source.release();
                }
            }
        });
        int next = flowIndex + 25;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    // Builds the map key from four decoded JSON fields, with a decoded separator after the first one.
    static String buildKey(JSONObject json) {
        // Appends four field values in a fixed order and places the separator only after the first
        // one.
        StringBuilder builder = new StringBuilder();
        int firstKey = View.combineMeasuredStates(0, 0) + 17299;
        Object[] firstName = new Object[1];
        decode("", firstKey, firstName);
        // optString returns an empty string for a missing field, so an absent field adds an empty
        // segment and does not throw.
        StringBuilder withFirstField = builder.append(json.optString(((String) firstName[0]).intern()));
        int separatorKey = 41801 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] separator = new Object[1];
        decode("", separatorKey, separator);
        // The separator is the only text in the key that does not come from the JSON.
        StringBuilder withSeparator = withFirstField.append(((String) separator[0]).intern());
        int secondKey = ExpandableListView.getPackedPositionGroup(0L) + 15859;
        Object[] secondName = new Object[1];
        decode("", secondKey, secondName);
        StringBuilder withSecondField = withSeparator.append(json.optString(((String) secondName[0]).intern()));
        int thirdKey = 54547 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] thirdName = new Object[1];
        decode("", thirdKey, thirdName);
        StringBuilder withThirdField = withSecondField.append(json.optString(((String) thirdName[0]).intern()));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int fourthKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34252;
        Object[] fourthName = new Object[1];
        decode("", fourthKey, fourthName);
        // For field values a, b, c and d the key is a, then the separator, then bcd; any two JSON
        // objects that agree on these four values share one key.
        String s = withThirdField.append(json.optString(((String) fourthName[0]).intern())).toString();
        int next = flowIndex + 63;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 83 : 57) != 57) {
            try {
                int fault = 35 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    static void initCipherMask() {
        // Runs once from the static initializer, before decode can be called.
        cipherMask = -6039138891265553988L;
    }

    public final void submitProfile(JSONObject json, ProfileListener listener) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // first + second is 1 here, so dispatch sends the packed args to submitProfileTask.
        dispatch(new Object[]{this, json, listener}, -296151734, 296151735,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    public final void submitSession(JSONObject json, SessionListener listener, SessionObserver observer,
            SessionOptions options) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // first + second is 0 here, so dispatch sends the packed args to submitSessionTask.
        dispatch(new Object[]{this, json, listener, observer, options}, -660693322, 660693322,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}

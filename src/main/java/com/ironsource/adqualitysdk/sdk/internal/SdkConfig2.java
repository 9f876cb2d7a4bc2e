/*
 * Wraps one JSON configuration string. The constructor parses it, reads several string fields
 * under names it decodes at run time, and copies an optional nested object into the parent
 * StringDecoder2 scope. getSection, getItems, lookupValue and the root-scope path each build a
 * view from the parsed JSON on first use and cache it in a field. decodeSegment and decodeChunk
 * recover each name one character at a time through helper methods found with ReflectionHelper and
 * kept in its methodCache. The static counters cycleA, cycleB, sequenceA and sequenceB are shared
 * by all instances, and most methods advance them on every call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SdkConfig2 {
    /**
     * Shared branch counter. Each write has the form (counter + constant) % 128, so once written
     * it stays in 0..127, and its parity picks a branch in several methods.
     */
    static int cycleA = 1;
    /**
     * Counter advanced by the two decoders; each write is reduced modulo 128.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    static int cycleB = 0;

    /**
     * Source table that decodeSegment reads at offset + index, so any call needs offset + length
     * to stay within its bounds.
     */
    private static char[] keyChars;
    /**
     * Passed unchanged as the third argument to the four-argument helper in decodeSegment for
     * every character.
     */
    private static long keyLow;
    /**
     * XORed with a fixed constant in decodeChunk and applied to every decoded value.
     */
    private static long keyHigh;

    static {
        // Must run before any decoding, because both decoders read keyChars, keyLow and keyHigh,
        // which are set only by initStatics.
        initStatics();
        // Side-effect-free platform calls kept from the original initializer.
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getPressedStateDuration();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.getTrimmedLength("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.myTid();
        android.os.Process.myPid();
        SystemClock.currentThreadTimeMillis();
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        Color.alpha(0);
        // The field initializers run first, so cycleA is 1 here and cycleB becomes (1 + 59) % 128
        // = 60 when the class loads.
        int i8 = cycleA + 59;
        cycleB = i8 % 128;
    }

    // Routes to resolveRootScope or getTokenKeyReflective depending on the arithmetic of the selector arguments.
    public static Object dispatch(Object[] args, int id, int p1, int p2) {
        // The expression below reduces to id + p1 for every bit pattern, and p2 cancels out. So
        // the sum of the first two arguments alone picks the target: a sum of 1 goes to
        // getTokenKeyReflective and any other sum goes to resolveRootScope.
        int notId = ~id;
        int notP1 = ~p1;
        int either = notId | notP1;
        // For getRootScope, -761950040 + 761950040 = 0, which is not 1, so resolveRootScope runs.
        // For describeIdentity, -320851676 + 320851677 = 1, so getTokenKeyReflective runs.
        return id * -344 + p1 * -344 + (~either | ~(notId | p2)) * 345 + (~(id | notP1) | ~(notId | ~p2)) * 345 + ~(either | p2) * 345 != 1
                ? resolveRootScope(args) : getTokenKeyReflective(args);
    }

    // === Fields ===

    private Map<String, AdConfig2> sections;
    /**
     * Set once by the constructor and read back only by getVersionKey.
     */
    private String versionKey;
    private String tokenKey;
    /**
     * Lazily built by getSection and then returned on every later call.
     */
    private SdkSettings sectionCache;
    private String settingsKey;
    /**
     * Package-visible. getItems passes it to each AdConfig2, access$30200 returns it, and the
     * constructor's error log reports it.
     */
    String appKey;
    private String urlKey;
    /**
     * The parsed configuration, kept so the lazy getters can read their sub-objects after
     * construction.
     */
    private JSONObject json;
    /**
     * Receives the entries copied by fillScope and later becomes the parent of rootScope.
     */
    private StringDecoder2 parentScope;
    /**
     * Built once by resolveRootScope.
     */
    private StringDecoder2 rootScope;
    /**
     * First result of lookupValue. It is rebuilt only while it is still null.
     */
    private String cachedValue;

    // === Constructor ===

    public SdkConfig2(String raw, final StringDecoder2 scope) {
        // A failure anywhere in this block, including invalid JSON, goes to the catch below.
        // Fields that would have been assigned after the failing step stay null.
        try {
            json = new JSONObject(raw);
            parentScope = scope;
            int appKeyLength = TextUtils.getOffsetAfter("", 0) + 4;
            int appKeyOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            char appKeyMask = (char) (55780 - Color.red(0));
            Object[] appKeyName = new Object[1];
            // Each field name is rebuilt by decodeSegment from a length, an offset into keyChars
            // and a mask char, then interned before the lookup.
            decodeSegment(appKeyLength, appKeyOffset, appKeyMask, appKeyName);
            // optString returns an empty string instead of throwing when the name is absent, so a
            // missing entry leaves an empty field rather than null.
            appKey = json.optString(((String) appKeyName[0]).intern());
            int versionLength = 11 - TextUtils.indexOf("", "", 0, 0);
            int versionOffset = 4 - Color.blue(0);
            char versionMask = (char) (39262 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] versionName = new Object[1];
            decodeSegment(versionLength, versionOffset, versionMask, versionName);
            versionKey = json.optString(((String) versionName[0]).intern());
            int urlLength = 6 - TextUtils.indexOf("", '0');
            int urlOffset = TextUtils.getTrimmedLength("") + 15;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char urlMask = (char) (59994 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] urlName = new Object[1];
            decodeSegment(urlLength, urlOffset, urlMask, urlName);
            urlKey = json.optString(((String) urlName[0]).intern());
            int settingsLength = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int settingsOffset = 22 - TextUtils.getOffsetBefore("", 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char settingsMask = (char) (18403 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] settingsName = new Object[1];
            decodeSegment(settingsLength, settingsOffset, settingsMask, settingsName);
            settingsKey = json.optString(((String) settingsName[0]).intern());
            int tokenLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int tokenOffset = 29 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char tokenMask = (char) (1650 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] tokenName = new Object[1];
            decodeSegment(tokenLength, tokenOffset, tokenMask, tokenName);
            tokenKey = json.optString(((String) tokenName[0]).intern());
            int scopeSeed = 60859 - View.combineMeasuredStates(0, 0);
            Object[] scopeName = new Object[1];
            // decodeChunk builds this name from a seed alone rather than from keyChars.
            decodeChunk("", scopeSeed, scopeName);
            // The nested object is copied only when its name is present. If the entry exists but
            // is not an object, optJSONObject returns null, fillScope fails on it, and the catch
            // below logs the failure.
            if (json.has(((String) scopeName[0]).intern())) {
                int scopeObjectSeed = (byte) KeyEvent.getModifierMetaStateMask() + 60860;
                Object[] scopeObjectName = new Object[1];
                decodeChunk("", scopeObjectSeed, scopeObjectName);
                fillScope(json.optJSONObject(((String) scopeObjectName[0]).intern()));
            }
        } catch (Throwable e) {
            // appKey is read here rather than earlier because it is null if parsing failed before
            // its assignment.
            String currentAppKey = appKey;
            int messageLength = View.combineMeasuredStates(0, 0) + 31;
            long realtime = SystemClock.elapsedRealtime();
            int messageOffset = 35 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            char messageMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] message = new Object[1];
            decodeSegment(messageLength, messageOffset, messageMask, message);
            // The message text is also decoded, so the decoder must itself work even while the
            // configuration is broken.
            Logger.logError(currentAppKey, ((String) message[0]).intern(), e);
        }
    }

    // === Methods ===

    // Decodes an obfuscated string into result[0] through reflectively loaded helpers.
    private static void decodeChunk(String source, int seed, Object[] result) {
        // The first pass turns each input char into a long through a three-argument helper and
        // XORs it with key material. The second pass narrows each long to a char. Neither loop
        // increments pair.second itself: the two-argument helper receives pair and is relied on to
        // advance it, or the loops would not end.
        try {
            int step = sequenceB + 87;
            sequenceA = step % 128;
            char[] chars = source != null ? source.toCharArray() : null;
            // pair carries both the seed (first) and the running index (second) into every helper
            // call.
            IntPair pair = new IntPair();
            pair.first = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            pair.second = 0;
            Throwable failure;
            while (true) {
                if (pair.second >= chars.length) {
                    char[] output = new char[length];
                    pair.second = 0;
                    while (true) {
                        if (pair.second >= chars.length) {
                            result[0] = new String(output);
                            return;
                        }
                        output[pair.second] = (char) decoded[pair.second];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = pair;
                            callArgs[0] = pair;
                            // On first use the helper is loaded via ReflectionHelper and stored
                            // under this id, so later calls skip the class and method lookup.
                            Object method = ReflectionHelper.methodCache.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                        ViewConfiguration.getPressedStateDuration() >> 16, Color.blue(0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int phase = sequenceA + 49;
                sequenceB = phase % 128;
                // The index is captured before the helper call, because the helper receives pair
                // and may change pair.second before the result is stored.
                int index = pair.second;
                char ch = chars[pair.second];
                long value;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = pair;
                    callArgs[1] = pair;
                    callArgs[0] = (int) ch;
                    Object method = ReflectionHelper.methodCache.get(-285149979);
                    if (method == null) {
                        char classMask = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                        int classOffset = android.os.Process.myTid() >> 22;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionHelper.loadClass(classMask, classOffset,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-285149979, method);
                    }
                    value = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The key is the same for every character, so only the helper's result varies per
                // position.
                decoded[index] = value ^ (keyHigh ^ 0x729218563c0229ccL);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pair;
                    callArgs[0] = pair;
                    Object method = ReflectionHelper.methodCache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) (24755 - AndroidCharacter.getMirror('0')),
                                ViewConfiguration.getJumpTapTimeout() >> 16, 39 - TextUtils.indexOf("", '0')))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A reflective call wraps the helper's own exception in InvocationTargetException, so
            // the cause is rethrown when present to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable ex) {
            // rethrowUnchecked lets checked exceptions leave this method without being declared or
            // wrapped.
            throw rethrowUnchecked(ex);
        }
    }

    private void fillScope(JSONObject object) {
        // The keys iterator is taken the same way on either branch.
        int i = cycleB + 35;
        cycleA = i % 128;
        Iterator<String> keys;
        if (i % 2 == 0) {
            keys = object.keys();
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        } else {
            keys = object.keys();
        }
        int next = cycleB + 59;
        cycleA = next % 128;
        // Each top-level entry goes to parentScope.assign with its raw value, so nested objects
        // and arrays are passed as JSON values, not converted.
        while (keys.hasNext()) {
            String key = keys.next();
            parentScope.assign(key, object.opt(key));
        }
    }

    // Decodes a slice of keyChars into result[0] through reflectively loaded helpers.
    private static void decodeSegment(int length, int offset, char offsetChar, Object[] result) {
        // Like decodeChunk it works in two passes. Each char keyChars[offset + i] goes through a
        // one-argument helper, then through a four-argument helper with (value, position, keyLow,
        // offsetChar). The derived longs are then narrowed to chars. state.value is the running
        // index and is advanced only by the two-argument helper.
        try {
            IntHolder state = new IntHolder();
            long[] encoded = new long[length];
            state.value = 0;
            int step = sequenceA + 81;
            sequenceB = step % 128;
            while (true) {
                Throwable failure;
                // The labelled block lets a failure in the first pass skip the output pass and
                // jump straight to the exception handling below. A break inside the output loop
                // reaches the same handling.
                decode: {
                    if (state.value >= length) {
                        char[] output = new char[length];
                        state.value = 0;
                        while (true) {
                            if (state.value >= length) {
                                result[0] = new String(output);
                                return;
                            }
                            int type = sequenceB + 55;
                            sequenceA = type % 128;
                            if (type % 2 == 0) {
                                output[state.value] = (char) encoded[state.value];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionHelper.methodCache.get(1545420799);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionHelper.loadClass((char) (24708 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)), Color.alpha(0),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionHelper.methodCache.put(1545420799, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            } else {
                                output[state.value] = (char) encoded[state.value];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionHelper.methodCache.get(1545420799);
                                    if (method == null) {
                                        char classMask = (char) (24706 - (byte) KeyEvent.getModifierMetaStateMask());
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionHelper.loadClass(classMask,
                                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                                40 - View.MeasureSpec.getMode(0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionHelper.methodCache.put(1545420799, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                // Always throws an ArithmeticException.
                                int crash = 5 / 0;
                            }
                            int nextType = sequenceA + 11;
                            sequenceB = nextType % 128;
                        }
                    } else {
                        // Captured before the helpers run, since they receive state and may move
                        // state.value.
                        int index = state.value;
                        char encodedChar = keyChars[offset + state.value];
                        long value;
                        try {
                            Object[] callArgs = {(int) encodedChar};
                            Object method = ReflectionHelper.methodCache.get(-234030199);
                            if (method == null) {
                                char classMask = (char) (ExpandableListView.getPackedPositionType(0L) + 24707);
                                int classOffset = ViewConfiguration.getScrollBarSize() >> 8;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionHelper.loadClass(classMask, classOffset,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", int.class);
                                ReflectionHelper.methodCache.put(-234030199, method);
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The position within the segment, not within keyChars, is what the
                        // four-argument helper receives, so the same chars at another offset can
                        // decode differently.
                        long position = state.value;
                        long segmentKey = keyLow;
                        long derived;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) offsetChar;
                            callArgs[2] = segmentKey;
                            callArgs[1] = position;
                            callArgs[0] = value;
                            Object method = ReflectionHelper.methodCache.get(-67278466);
                            if (method == null) {
                                char classMask = (char) (View.MeasureSpec.getSize(0) + 24707);
                                int classOffset = TextUtils.indexOf("", '0') + 1;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionHelper.loadClass(classMask, classOffset,
                                        41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionHelper.methodCache.put(-67278466, method);
                            }
                            derived = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        encoded[index] = derived;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionHelper.methodCache.get(1545420799);
                            if (method == null) {
                                char classMask = (char) (24707 - Color.green(0));
                                int resolveSize = View.resolveSize(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionHelper.loadClass(classMask, resolveSize,
                                        41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Unwraps the helper's own exception from the reflective wrapper before
                // rethrowing, as in decodeChunk.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // === Getters ===

    public final String getAppKey() {
        int i = cycleB + 125;
        cycleA = i % 128;
        String value;
        if (i % 2 == 0) {
            value = appKey;
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        } else {
            value = appKey;
        }
        return value;
    }

    /**
     * Returns the value read at construction. It is empty when the name was absent and null when
     * construction failed before this field.
     */
    public final String getVersionKey() {
        int i = cycleB + 59;
        int next = cycleA = i % 128;
        String value = versionKey;
        int following = next + 59;
        cycleB = following % 128;
        return value;
    }

    /**
     * Both writes go to cycleB and the second overwrites the first, leaving (cycleA + 19) % 128;
     * for example, cycleA = 1 leaves cycleB = 20.
     */
    public final String getUrlKey() {
        int base = cycleA;
        int i = base + 99;
        cycleB = i % 128;
        String value = urlKey;
        int next = base + 19;
        cycleB = next % 128;
        return value;
    }

    /**
     * Returns the settings value read by the constructor.
     */
    public final String getSettingsKey() {
        int base = cycleA;
        int i = base + 83;
        cycleB = i % 128;
        String value;
        if (i % 2 != 0) {
            value = settingsKey;
            // Always throws an ArithmeticException.
            int crash = 62 / 0;
        } else {
            value = settingsKey;
        }
        base += 61;
        cycleB = base % 128;
        return value;
    }

    /**
     * Reached only through dispatch, when id + p1 equals 1, as from describeIdentity. It returns
     * the instance's tokenKey as an Object.
     */
    private static Object getTokenKeyReflective(Object[] args) {
        SdkConfig2 instance = (SdkConfig2) args[0];

        int offset = cycleB + 111;
        int next = cycleA = offset % 128;
        int check = offset % 2 == 0 ? 63 : 16;
        String value = instance.tokenKey;

        if (check == 63) {
            // Always throws an ArithmeticException.
            int crash = 37 / 0;
        }
        int following = next + 63;
        cycleB = following % 128;
        if (following % 2 != 0) {
            // Always throws an ArithmeticException.
            int crash = 32 / 0;
            return value;
        }
        return value;
    }

    /**
     * Reached through dispatch from getRootScope. It builds the root scope once and returns the
     * cached instance after that.
     */
    private static Object resolveRootScope(Object[] args) {
        SdkConfig2 instance = (SdkConfig2) args[0];

        int phase = cycleA + 65;
        cycleB = phase % 128;

        if (instance.rootScope == null) {
            JSONObject source = instance.json;
            int mapSeed = 53773 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] mapName = new Object[1];
            decodeChunk("", mapSeed, mapName);
            // Each entry of the decoded sub-object is mapped by a ValueResolver bound to this
            // instance.
            Map mapped = JsonUtils.mapObject(source.optJSONObject(((String) mapName[0]).intern()),
                    new ValueResolver(instance));
            StringDecoder2 parent = instance.parentScope;
            // rootScope is assigned before the array below is mapped, so a call back into
            // getRootScope during that mapping finds this scope instead of building a second one.
            StringDecoder2 created = instance.rootScope = new StringDecoder2(mapped, parent, true);
            JSONObject listSource = instance.json;
            int listLength = KeyEvent.keyCodeFromString("") + 7;
            int listOffset = ExpandableListView.getPackedPositionType(0L) + 65;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char listMask = (char) (24966 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] listName = new Object[1];
            decodeSegment(listLength, listOffset, listMask, listName);
            // The decoded array is converted by ArrayItemReader and declared into the new scope
            // after it already has its parent and mapped entries.
            created.declareAll(JsonUtils.toMappedList(listSource.optJSONArray(((String) listName[0]).intern()),
                    new ArrayItemReader(instance)));
        }

        StringDecoder2 scope = instance.rootScope;
        int center = cycleB + 9;
        cycleA = center % 128;
        if (center % 2 != 0) {
            return scope;
        }
        // Always throws an ArithmeticException.
        int crash = 27 / 0;
        return scope;
    }

    /**
     * Always resolves to resolveRootScope, since the two selector constants sum to 0. The
     * identity-hash argument is looked up by reflection and does not affect the choice, but that
     * lookup is why the reflective exceptions are declared.
     */
    public final StringDecoder2 getRootScope() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException { return (StringDecoder2) dispatch(new Object[]{this}, -761950040, 761950040, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()); }

    public final SdkSettings getSection() {
        int probe = cycleB + 93;
        cycleA = probe % 128;

        // Built only once. optJSONObject yields null when the section is missing or is not an
        // object, and SdkSettings then receives null.
        if (sectionCache == null) {
            JSONObject source = json;
            int sectionLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
            int sectionOffset = 71 - android.os.Process.getGidForName("");
            char sectionMask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 51583);
            Object[] sectionName = new Object[1];
            decodeSegment(sectionLength, sectionOffset, sectionMask, sectionName);
            JSONObject obj = source.optJSONObject(((String) sectionName[0]).intern());
            sectionCache = new SdkSettings(obj);
            int next = cycleB + 1;
            cycleA = next % 128;
        }

        return sectionCache;
    }

    public final Map<String, AdConfig2> getItems() {
        int raw = cycleB + 121;
        cycleA = raw % 128;

        // Built on first call and reused. Later changes to json are not seen.
        if (sections == null) {
            JSONObject source = json;
            int itemsSeed = 4210 - TextUtils.lastIndexOf("", '0');
            Object[] itemsName = new Object[1];
            decodeChunk("", itemsSeed, itemsName);
            sections = JsonUtils.mapObject(
                source.optJSONObject(((String) itemsName[0]).intern()),
                new JsonUtils.KeyValueMapper() {
                    @Override
                    public final Object mapValue(JSONObject object, String name) {
                        // Each entry becomes an AdConfig2 tagged with this config's appKey, read
                        // at mapping time. optJSONObject gives null for entries whose value is not
                        // an object.
                        return new AdConfig2(appKey, name, object.optJSONObject(name));
                    }
                }
            );
            int next = cycleB + 73;
            cycleA = next % 128;
        }

        return sections;
    }

    /**
     * Always reaches getTokenKeyReflective, since -320851676 + 320851677 = 1, so it returns
     * tokenKey.
     */
    public final String describeIdentity() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException { return (String) dispatch(new Object[]{this}, -320851676, 320851677, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()); }

    // Returns the value of the highest version entry that is not above the given version.
    public final String lookupValue(final String key) {
        // Once cachedValue is non-null, later calls return it without looking at key. A call that
        // finds no table or no match leaves it null, so the search runs again next time.
        int marker = cycleA + 97;
        cycleB = marker % 128;
        if (this.cachedValue == null) {
            JSONObject source = this.json;
            int tableSeed = 60661 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] tableName = new Object[1];
            decodeChunk("", tableSeed, tableName);
            Map table = JsonUtils.toStringMap(source.optJSONObject(((String) tableName[0]).intern()));
            if (table != null) {
                List keys = new ArrayList<>(table.keySet());
                // Keys are sorted in ascending VersionUtils.compareVersions order. The walk then
                // overwrites match for every version not above key, so the last one kept is the
                // highest qualifying version.
                Collections.sort(keys, new Comparator() {
                    @Override
                    public final int compare(Object lhs, Object rhs) {
                        return VersionUtils.compareVersions((String) lhs, (String) rhs);
                    }
                });
                Iterator iterator = keys.iterator();
                String match = null;
                while (iterator.hasNext()) {
                    int step = cycleA + 117;
                    cycleB = step % 128;
                    String version;
                    if (step % 2 == 0) {
                        version = (String) iterator.next();
                        // Skips versions above the requested one. For example, with keys 1.0, 2.0
                        // and 3.0 and key 2.5, if compareVersions orders them numerically, 1.0 and
                        // then 2.0 set match and 3.0 is skipped, giving the value stored under
                        // 2.0.
                        if (VersionUtils.compareVersions(key, version) < 0) {
                            continue;
                        }
                    } else {
                        version = (String) iterator.next();
                        int comparison = VersionUtils.compareVersions(key, version);
                        // Always throws a NullPointerException.
                        int length = ((Object[]) null).length;
                        if (comparison < 0) {
                            continue;
                        }
                    }
                    int next = cycleA + 95;
                    cycleB = next % 128;
                    if (next % 2 != 0) {
                        match = (String) table.get(version);
                        // Always throws a NullPointerException.
                        ((Object) null).hashCode();
                        continue;
                    }
                    match = (String) table.get(version);
                }
                // When every version is above key, match stays null and nothing is cached.
                this.cachedValue = match;
            }
        }
        return this.cachedValue;
    }

    /**
     * Sets the key material both decoders read. It is called from the static initializer before
     * any decoding can happen.
     */
    static void initStatics() {
        keyChars = new char[] {};
        keyLow = 861188976525619475L;
        keyHigh = -7061045733052879458L;
    }

    /**
     * Static accessor for appKey. The second write to cycleA overwrites the first, leaving (cycleB
     * + 79) % 128.
     */
    static String access$30200(SdkConfig2 config) {
        int base = cycleB;
        int step = base + 111;
        cycleA = step % 128;
        String value = config.appKey;
        int next = base + 79;
        cycleA = next % 128;
        return value;
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked or not, is rethrown
     * as-is. It never returns; the RuntimeException return type only lets callers write throw
     * rethrowUnchecked(e) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

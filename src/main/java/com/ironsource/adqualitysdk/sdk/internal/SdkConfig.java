/*
 * Keeps the SDK's configuration as one lazily created shared instance. Its nested implementation
 * reads typed settings from a JSON object held by the base class and falls back to fixed defaults
 * when a key is absent. init wires in a preference store, a main-looper Handler and one
 * ConfigStore shared by three sub-readers, then seeds the JSON from the persisted copy. load sends
 * a device-info payload through the TrackingManager, and can post a delayed check that reports to
 * the ConfigListener. Listener registration and notification run as tasks on the Handler. Each
 * JSON or preference key is rebuilt at call time by one of two private string routines.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for managing configuration parameters.
 */
public abstract class SdkConfig extends BaseConfig {
    /**
     * Synchronized so that concurrent first callers cannot create two instances. The first call
     * builds the SdkConfigImpl, and every later call returns that same object.
     */
    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfigImpl();
        }
        return instance;
    }

    private static SdkConfig instance;

    /**
     * Private, so only classes nested in this file can extend SdkConfig.
     */
    private SdkConfig() {}

    /**
     * Receives the result of the delayed check that load posts: onFailure when the request
     * sender's state is inactive, and onSuccess when it is active but the config is not yet
     * loaded.
     */
    public interface ConfigListener {
        void onSuccess();

        void onFailure();
    }

    public abstract boolean isEnabled();

    public abstract int getRefreshInterval();

    public abstract String getUserId();

    public abstract JSONObject getRawJson();

    public abstract List getSegments();

    public abstract long getLastUpdateTime();

    public abstract int getRefreshDelay() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract String getConfigString();

    public abstract int getTimeoutSec();

    public abstract boolean isSaved();

    public abstract boolean isLoaded();

    public abstract ConfigReader getProbeConfig();

    public abstract RemoteConfig getReportConfig();

    /**
     * In the implementation this returns true for a null identifier, an unknown identifier or an
     * item that is not enabled for the version. It returns false only for a known, enabled item.
     */
    public abstract boolean hasKey(String key, String version);

    public abstract double getDefaultValue();

    public abstract boolean isFirstRun();

    public abstract StringDecoder getTimerConfig();

    /**
     * Must run before load, the listener methods and the readers that touch the preference store
     * or the Handler, because these fields are created here.
     */
    public abstract void init(Context context, TrackingManager requestSender, EventTracker factory, ConfigListener configListener, boolean isDebug) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    public abstract boolean isDebug();
    public abstract void reset();

    public abstract boolean isUpdating();
    public abstract Map<String, ConfigItem> getItems();
    public abstract void addListener(Callback3 listener);
    public abstract void removeListener(Callback3 listener);
    public abstract double getSampleRate();
    public abstract int getTimeoutMillis();
    public abstract void sendEvent(EventTracker2 event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    /**
     * When withTimeout is true, a check is also scheduled that reports to the ConfigListener after
     * getRefreshDelay.
     */
    public abstract void load(Context context, AdUnit2 adUnit, boolean withTimeout);

    final static class SdkConfigImpl extends SdkConfig {
        /**
         * The three masks below are assigned in initLookupValues. decodeChars XORs each of them
         * with one fixed 64-bit constant, and folds the result into every output character.
         */
        private static int intMask;
        /**
         * Source of the per-block round keys in decodeString. When it is non-null, each entry is
         * passed through a reflectively loaded int-to-int method before use.
         */
        private static int[] keyTable;
        private static char charMask;
        private static long longMask;

        /**
         * This key and the seven after it are computed once in the constructor and interned. The
         * getters below rebuild their own keys on each call instead of reading these fields.
         */
        private final String keyRefreshInterval;

        private final String keyServerUrl;

        private final String keyLastUpdate;

        private final String keyUserId;

        private final String keyFirstRun;

        private final String keySampleRate;

        private final String keyDebug;

        private final String keyDefault;

        /**
         * The three sub-readers are created in init around the same ConfigStore. updateJson keeps
         * them in step with the base class JSON.
         */
        private RemoteConfig reportConfig;
        private ConfigReader probeConfig;
        private StringDecoder timerConfig;
        private boolean debugMode;
        /**
         * Created in init from the application context and two decoded names. It backs the
         * persisted JSON, the last-update time and the stored timestamp.
         */
        PreferenceStore configLoader;
        /**
         * Main-looper Handler that runs listener work. reset sets it to null, which turns
         * addListener, removeListener and flushPending into no-ops.
         */
        Handler handler;
        /**
         * Guarded by this object's monitor. load sets it to false before each request, and the
         * task posted by flushPending sets it to true.
         */
        private boolean loaded;
        private SdkConfig.ConfigListener callback;
        /**
         * Persistent listeners. Each flush notifies them without clearing the list, so they hear
         * every completed load.
         */
        private List<Callback3> listeners;
        /**
         * One-shot listeners. flushPending notifies them once and then empties the list.
         */
        private List<Callback3> pendingListeners;
        private EventTracker requestFactory;
        private TrackingManager responseSender;
        /**
         * Single slot written by removeListener. flushPending notifies it before both lists.
         */
        private Callback3 updateListener;

        private final boolean enabledFlag = true;
        private final boolean timeoutFlag = true;
        /**
         * Despite the name, this holds milliseconds. 24 hours gives 86,400,000, which still fits
         * in an int.
         */
        private final int cacheTtlHours = (int) TimeUnit.HOURS.toMillis(24);
        /**
         * 5 seconds gives 5,000 ms, the default returned by getRepeatInterval.
         */
        private final int retryDelaySec = (int) TimeUnit.SECONDS.toMillis(5);
        /**
         * 12 hours gives 43,200,000 ms, the default returned by getTtlHours.
         */
        private final int reportTtlHours = (int) TimeUnit.HOURS.toMillis(12);
        /**
         * 3 seconds gives 3,000, the default returned by getRefreshDelay. load passes that value
         * as the delay of its timeout check.
         */
        private final int timerDelaySec = (int) TimeUnit.SECONDS.toMillis(3);
        /**
         * 10 seconds gives 10,000, the default returned by getTimeoutSec.
         */
        private final int timeoutSec = (int) TimeUnit.SECONDS.toMillis(10);
        /**
         * Default for getDefaultValue when its key is missing or not numeric.
         */
        private final double sampleRateDefault = 5;
        /**
         * Default for getSampleRate when its key is missing or not numeric.
         */
        private final double sampleRateFallback = 1;
        /**
         * Default for getRefreshInterval.
         */
        private final int defaultRefresh = 100;
        private final boolean firstRunFlag = false;
        /**
         * Filled by the first getSegments call and never cleared afterwards. Later JSON updates do
         * not change the list it returns.
         */
        private List segmentsCache;
        /**
         * Per-instance guard for updateTimestamp. It is not persisted, so it only limits writes
         * within one object's lifetime.
         */
        private boolean storedFlag;

        /**
         * Each key is produced by calling a decoder with a one-element Object array and reading
         * the String back from slot 0. The static initializer has already set the masks by the
         * time this runs.
         */
        public SdkConfigImpl() {
            super();
            Object[] refreshOut = new Object[1];
            // Expressions such as (x < 0 ? -1 : x == 0 ? 0 : 1), used throughout, turn a platform
            // value into -1, 0 or 1 before it is added to a constant.
            decodeChars((char) (46085 - AndroidCharacter.getMirror('0')), "", "", "",
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1627028977, refreshOut);
            // intern returns the pooled instance, so repeated decodes of the same text share one
            // String object.
            keyRefreshInterval = ((String) refreshOut[0]).intern();
            Object[] serverOut = new Object[1];
            decodeChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 7462), "", "", "",
                    TextUtils.getOffsetAfter("", 0) + 1634116577, serverOut);
            keyServerUrl = ((String) serverOut[0]).intern();
            Object[] lastUpdateOut = new Object[1];
            decodeString(new int[]{-1179786524, -1061878820}, Color.argb(0, 0, 0, 0) + 4, lastUpdateOut);
            keyLastUpdate = ((String) lastUpdateOut[0]).intern();
            Object[] userIdOut = new Object[1];
            decodeChars((char) (27093 - (android.os.Process.myTid() >> 22)), "", "", "",
                    TextUtils.indexOf("", "", 0, 0), userIdOut);
            keyUserId = ((String) userIdOut[0]).intern();
            Object[] firstRunOut = new Object[1];
            decodeString(new int[]{1275917319, -204813172}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4, firstRunOut);
            keyFirstRun = ((String) firstRunOut[0]).intern();
            Object[] sampleRateOut = new Object[1];
            decodeString(new int[]{642611199, 561046651}, Color.rgb(0, 0, 0) + 16777220, sampleRateOut);
            keySampleRate = ((String) sampleRateOut[0]).intern();
            Object[] debugOut = new Object[1];
            decodeString(new int[]{-1065417934, -1556206342}, 4 - (ViewConfiguration.getJumpTapTimeout() >> 16), debugOut);
            keyDebug = ((String) debugOut[0]).intern();
            // These two readings only feed the sign expressions in the next call.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] defaultOut = new Object[1];
            decodeChars((char) (45944 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), "", "", "",
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 52420973, defaultOut);
            keyDefault = ((String) defaultOut[0]).intern();
            // Cleared explicitly so that getSegments computes the list on its first call.
            segmentsCache = null;
            storedFlag = false;
        }

        /**
         * optString returns an empty string, not null, when the decoded key is missing.
         */
        @Override
        public final String getConfigString() {
            JSONObject json = getJson();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char keyChar = (char) (46038 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1627028977;
            Object[] out = new Object[1];
            decodeChars(keyChar, "", "", "", seed, out);
            return json.optString(((String) out[0]).intern());
        }

        /**
         * Synchronized accessor used by load and by its delayed check to reach the sender's state.
         */
        public final synchronized TrackingManager getRequestSender() {
            return responseSender;
        }

        /**
         * Pushes the same JSON into the base class and all three sub-readers under one lock, so a
         * reader never observes a half-applied update. The readers must exist first, as they are
         * created in init.
         */
        @Override
        public final synchronized void updateJson(JSONObject json) {
            super.updateJson(json);
            probeConfig.updateJson(json);
            reportConfig.updateJson(json);
            timerConfig.updateJson(json);
        }

        /**
         * Synchronized so the flag written by the Handler task is visible to isLoaded callers on
         * other threads.
         */
        public final synchronized void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }

        @Override
        public final synchronized boolean isLoaded() {
            return loaded;
        }

        /**
         * Decrypts an obfuscated string constant given as packed ints into out[0].
         */
        private static void decodeString(final int[] key, final int length, final Object[] out) {
            // Any Throwable inside, including checked ones from reflection, is rethrown unchanged
            // through sneakyThrow.
            try {
                IntMixer mixer = new IntMixer();
                char[] chars = new char[4];
                // Each pair of ints in key yields four chars, so the buffer holds key.length * 2
                // characters.
                char[] decoded = new char[key.length * 2];
                int[] table = keyTable;
                // If keyTable is set, each entry is replaced by the result of a static int-to-int
                // method. That method is looked up once and cached in MethodCache.cache under a
                // fixed id, so the class lookup and getMethod only run on first use.
                if (table != null) {
                    int tableLength = table.length;
                    int[] unmasked = new int[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int entry = table[i];
                        int value;
                        try {
                            Object method = MethodCache.cache.get(-233583334);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) MethodCache.loadClass((char) ((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24707),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                        .getMethod("", int.class);
                                MethodCache.cache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{entry});
                        } catch (Throwable e) {
                            // Reflection wraps the target's exception in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original error, and anything without a cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[i] = value;
                    }
                    table = unmasked;
                }
                // roundKeys is sized from the processed table, and is then filled from a second
                // pass over keyTable that uses the same cached method.
                int tableLength = table.length;
                int[] roundKeys = new int[tableLength];
                int[] source = keyTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] unmasked = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int entry = source[i];
                        int value;
                        try {
                            Object method = MethodCache.cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (24707
                                        - KeyEvent.normalizeMetaState(0)), ViewConfiguration.getTouchSlop() >> 8,
                                        40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", int.class);
                                MethodCache.cache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{entry});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[i] = value;
                    }
                    source = unmasked;
                }
                // Copies exactly tableLength entries. The rounds below index slots 0 to 17 of this
                // array.
                System.arraycopy(source, 0, roundKeys, 0, tableLength);

                mixer.left = 0;
                // the position is advanced by the reflective step at the end of each block
                while (mixer.left < key.length) {
                    // Splits the two ints at the current position into their high and low 16-bit
                    // halves, then recombines them into the two working words right and key.
                    chars[0] = (char) (key[mixer.left] >> 16);
                    chars[1] = (char) key[mixer.left];
                    chars[2] = (char) (key[(mixer.left + 1)] >> 16);
                    chars[3] = (char) key[(mixer.left + 1)];

                    mixer.right = (chars[0] << 16) + chars[1];
                    mixer.key = (chars[2] << 16) + chars[3];

                    // IntMixer.reverse is applied to roundKeys once before and once after each
                    // block's rounds, so every block starts from the same arrangement.
                    IntMixer.reverse(roundKeys);
                    // Sixteen rounds. Each one XORs right with a round key, runs IntMixer.mix on
                    // it and passes the result with the mixer to a cached reflective method. Then
                    // right takes the old key value and key takes the method's result.
                    for (int i = 0; i < 16; i++) {
                        mixer.right ^= roundKeys[i];
                        int mixed = IntMixer.mix(mixer.right);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = mixer;
                            args[2] = mixer;
                            args[1] = mixed;
                            args[0] = mixer;
                            Object method = MethodCache.cache.get(-1385264787);
                            if (method == null) {
                                char keyChar = (char) (KeyEvent.getDeadChar(0, 0) + 24707);
                                int seed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass(keyChar, seed,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                MethodCache.cache.put(-1385264787, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // This shift between the two words is what makes every round feed the
                        // next.
                        mixer.right = mixer.key;
                        mixer.key = value;
                    }

                    // Swaps the words back after the last round, then whitens them with round keys
                    // 16 and 17.
                    int temp = mixer.right;
                    mixer.right = mixer.key;
                    mixer.key = temp;

                    mixer.key ^= roundKeys[16];
                    mixer.right ^= roundKeys[17];


                    int result = mixer.right;
                    int rightHigh = mixer.key;

                    // Splits the finished words into four chars using unsigned shifts, so the sign
                    // bit does not leak into the high chars.
                    chars[0] = (char) (mixer.right >>> 16);
                    chars[1] = (char) mixer.right;
                    chars[2] = (char) (mixer.key >>> 16);
                    chars[3] = (char) mixer.key;

                    IntMixer.reverse(roundKeys);

                    // The block at position left fills decoded[left*2] through decoded[left*2+3].
                    decoded[mixer.left * 2] = chars[0];
                    decoded[mixer.left * 2 + 1] = chars[1];
                    decoded[mixer.left * 2 + 2] = chars[2];
                    decoded[mixer.left * 2 + 3] = chars[3];
                    // This reflective call receives the mixer twice and advances mixer.left, which
                    // ends the while loop once it reaches key.length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = mixer;
                        args[0] = mixer;
                        Object method = MethodCache.cache.get(-631312887);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) MethodCache.loadClass((char) (24708
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    40 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first length chars become the string. A two-int key produces four
                // chars.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Decrypts an obfuscated string constant given as character data into out[0].
         */
        private static void decodeChars(char key, String appId, String packageName, String signature, int delta, Object[] out) {
            // The parameters are used crosswise: signature seeds the running key chars, appId
            // seeds the lookup table enc, and packageName supplies the input text, whose length
            // sets the output length.
            try {
                char[] sigChars = signature != null ? signature.toCharArray() : null;
                char[] appIdChars = packageName != null ? packageName.toCharArray() : null;
                char[] pkgChars = appId != null ? appId.toCharArray() : null;

                IndexedChar index = new IndexedChar();
                // Works on copies, so the callers' strings are never touched.
                char[] signature2 = new char[sigChars.length];
                char[] enc = new char[pkgChars.length];

                System.arraycopy(sigChars, 0, signature2, 0, signature2.length);
                System.arraycopy(pkgChars, 0, enc, 0, enc.length);

                // Folds the key char into the first running key char, and adds delta to the third
                // table char. char arithmetic wraps modulo 65536.
                signature2[0] ^= key;
                enc[2] += (char) delta;

                char[] result = new char[appIdChars.length];
                index.index = 0;

                // Produces one output char per input char, at position index.index.
                while (index.index < appIdChars.length) {
                    int first;
                    int second;
                    try {
                        // Two cached reflective readers take the shared IndexedChar and return the
                        // positions first and second, used below to read and write enc and
                        // signature2.
                        Object method = MethodCache.cache.get(-1411765215);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (24707
                                    - View.resolveSizeAndState(0, 0, 0)),
                                    ViewConfiguration.getJumpTapTimeout() >> 16,
                                    39 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class);
                            MethodCache.cache.put(-1411765215, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, new Object[]{index});
                        Object secondMethod = MethodCache.cache.get(-362514455);
                        if (secondMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char keyChar = (char) (24708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int indexOf = TextUtils.indexOf("", "", 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            secondMethod = ((Class) MethodCache.loadClass(keyChar, indexOf,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                    .getMethod("", Object.class);
                            MethodCache.cache.put(-362514455, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{index});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The running key char chosen by index.index % 4 is multiplied by 32718. A
                    // third reflective call then receives this product with enc[first] and the
                    // index object.
                    int product = signature2[index.index % 4] * 32718;
                    char current = enc[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) current;
                        args[1] = product;
                        args[0] = index;
                        Object method = MethodCache.cache.get(-1681062328);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (Color.argb(0, 0, 0, 0)
                                    + 24707), android.os.Process.myTid() >> 22, TextUtils.lastIndexOf("", '0') + 41))
                                    .getMethod("", Object.class, int.class, int.class);
                            MethodCache.cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fourth reflective call combines signature2[second] * 32718 with
                    // enc[first] and returns the char stored back into enc[second].
                    int secondProduct = signature2[second] * 32718;
                    char secondCurrent = enc[first];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondCurrent;
                        args[0] = secondProduct;
                        Object method = MethodCache.cache.get(401489628);
                        if (method == null) {
                            char keyChar = (char) (24707 - Drawable.resolveOpacity(0, 0));
                            int seed = ViewConfiguration.getEdgeSlop() >> 16;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) MethodCache.loadClass(keyChar, seed,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                    .getMethod("", int.class, int.class);
                            MethodCache.cache.put(401489628, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    enc[second] = mixedChar;
                    // index.value, written during the reflective steps, replaces the running key
                    // char at position second. It also becomes the keystream char for this
                    // position.
                    signature2[second] = index.value;
                    // The mask terms make the expression long-typed. The casts to int and then
                    // char keep only the low 16 bits of the XOR of keystream char, input char and
                    // the three masks.
                    result[index.index] = (char) (int) (signature2[second] ^ appIdChars[index.index]
                            ^ (longMask ^ 0xaeaf18325588bd4eL) ^ (int) (intMask ^ 0xaeaf18325588bd4eL)
                            ^ (char) (int) (charMask ^ 0xaeaf18325588bd4eL));
                    index.index += 1;
                }
                // Builds the String from the full result array, so its length equals packageName's
                // length.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The three reader getters return the objects created in init, and return null before init
         * has run.
         */
        @Override
        public final StringDecoder getTimerConfig() {
            return timerConfig;
        }

        @Override
        public final ConfigReader getProbeConfig() {
            return probeConfig;
        }

        @Override
        public final RemoteConfig getReportConfig() {
            return reportConfig;
        }

        /**
         * optBoolean yields false when the decoded key is missing or not a boolean.
         */
        @Override
        public final boolean isEnabled() {
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeString(new int[]{-1065417934, -1556206342}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4, out);
            return json.optBoolean(((String) out[0]).intern());
        }

        /**
         * Returns 1.0 from sampleRateFallback when the key is missing or not numeric.
         */
        @Override
        public final double getSampleRate() {
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeString(new int[]{1275917319, -204813172}, Color.rgb(0, 0, 0) + 16777220, out);
            return json.optDouble(((String) out[0]).intern(), sampleRateFallback);
        }

        /**
         * Returns null when the base JSON is null. A missing or empty value falls back to the
         * ConfigStore's getServerUrl result.
         */
        @Override
        public final String getUserId() {
            if (null == getJson()) {
                return null;
            }
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeChars((char) (9979 - TextUtils.indexOf("", '0', 0)), "", "", "", ViewConfiguration.getEdgeSlop() >> 16, out);
            String userId = json.optString(((String) out[0]).intern());
            if (TextUtils.isEmpty(userId)) {
                userId = getConfigStore().getServerUrl();
            }
            return userId;
        }

        /**
         * Returns null until setConfigStore has run in init. Otherwise it hands the store, two
         * fixed ints and a third int obtained reflectively from the store to ConfigStore.dispatch,
         * and casts the result to JSONObject. Any failure is rethrown unchecked.
         */
        @Override
        public final JSONObject getRawJson() {
            try {
                if (null != getConfigStore()) {
                    ConfigStore configStore = getConfigStore();
                    return (JSONObject) ConfigStore.dispatch(new Object[]{configStore}, 1479856788, -1479856788,
                            ((Integer) Class.forName("").getMethod("", Object.class)
                            .invoke(null, configStore)).intValue());
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Stores the given value once; later calls are ignored.
         */
        public final void updateTimestamp(final long timestamp) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // After the first write, storedFlag blocks further writes on this instance. Because
            // the object is a singleton, that means one write per process.
            if (!storedFlag) {
                PreferenceStore store = configLoader;
                Object[] out = new Object[1];
                decodeString(new int[]{}, 37 - TextUtils.getOffsetAfter("", 0), out);
                // The timestamp is stored as its decimal string, which getLastUpdateTime parses
                // back with Long.parseLong.
                store.putValue(((String) out[0]).intern(), String.valueOf(timestamp));
                storedFlag = true;
            }
        }

        @Override
        public final long getLastUpdateTime() {
            PreferenceStore store = configLoader;
            Object[] out = new Object[1];
            decodeString(new int[]{}, Color.rgb(0, 0, 0) + 16777253, out);
            String value = store.getValue(((String) out[0]).intern());
            // Missing or empty values give 0. A stored value that is not a valid long makes
            // Long.parseLong throw NumberFormatException.
            return !TextUtils.isEmpty(value) ? Long.parseLong(value) : 0;
        }

        /**
         * Returns without changes unless the JSON holds the check key. Otherwise it writes to the
         * target key the source key's long plus half the timestamp, using integer division. For
         * example, a source of 1000 and a timestamp of 5001 give 1000 + 2500 = 3500. optLong
         * counts a missing source as 0.
         */
        private static void saveTimestamp(final JSONObject json, final long timestamp) {
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] checkOut = new Object[1];
                decodeChars((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62640), "", "", "",
                        1909734129 - (ViewConfiguration.getDoubleTapTimeout() >> 16), checkOut);
                if (!json.has(((String) checkOut[0]).intern())) {
                    return;
                }
                Object[] targetOut = new Object[1];
                decodeChars((char) (62641 - (ViewConfiguration.getTapTimeout() >> 16)), "", "", "",
                        TextUtils.indexOf("", '0', 0) + 1909734130, targetOut);
                String target = ((String) targetOut[0]).intern();
                Object[] sourceOut = new Object[1];
                decodeChars((char) (View.combineMeasuredStates(0, 0) + 62641), "", "", "",
                        1909734129 - (ViewConfiguration.getTouchSlop() >> 8), sourceOut);
                // A JSONException here is swallowed, and the JSON keeps whatever it held before
                // the put.
                json.put(target, json.optLong(((String) sourceOut[0]).intern()) + timestamp / 2);
            } catch (final JSONException ignored) {
            }
        }

        @Override
        public final int getRefreshInterval() {
            // Locks the same monitor as updateJson, so it never reads while an update is being
            // applied. The default is 100.
            synchronized (this) {
                JSONObject json = getJson();
                Object[] out = new Object[1];
                decodeChars((char) (45944 - android.os.Process.getGidForName("")), "", "", "",
                        -52420973 - (byte) KeyEvent.getModifierMetaStateMask(), out);
                return json.optInt(((String) out[0]).intern(), defaultRefresh);
            }
        }

        @Override
        public final boolean isDebug() {
            return debugMode;
        }

        /**
         * Cancels every pending task and message on the Handler and then drops the Handler, so the
         * listener methods stop posting. The listener lists are cleared on the UI thread. init
         * must run again to recreate the Handler.
         */
        @Override
        public final synchronized void reset() {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            HandlerUtils.runOnUiThread(new SafeTask() {
                @Override
                public final void execute() {
                    pendingListeners.clear();
                    listeners.clear();
                    updateListener = null;
                }
            });
        }

        /**
         * The boolean argument is stored as debugMode and returned by isDebug.
         */
        @Override
        public final void init(Context appContext, TrackingManager client, EventTracker requestFactory, ConfigListener callback, boolean firstRun) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] loaderOut = new Object[1];
            decodeString(new int[]{}, 28 - Drawable.resolveOpacity(0, 0), loaderOut);
            String loaderKey = ((String) loaderOut[0]).intern();
            Object[] deviceOut = new Object[1];
            decodeChars((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", "", "",
                    TextUtils.lastIndexOf("", '0', 0) + 1, deviceOut);
            String deviceConfigKey = ((String) deviceOut[0]).intern();
            configLoader = new PreferenceStore(appContext, loaderKey, deviceConfigKey);
            responseSender = client;
            loaded = false;
            debugMode = firstRun;
            this.requestFactory = requestFactory;
            handler = new Handler(Looper.getMainLooper());
            ConfigStore configStore = new ConfigStore();
            probeConfig = new ConfigReader(configStore);
            reportConfig = new RemoteConfig(configStore);
            timerConfig = new StringDecoder(configStore);
            // Must come after configLoader and the three readers are assigned, because loadRawJson
            // reads the preference store and updateJson writes into the readers. loadRawJson never
            // returns null.
            updateJson(loadRawJson());
            setConfigStore(configStore);
            // The listener lists are created last. Any listener method called before init finishes
            // finds them null.
            this.callback = callback;
            pendingListeners = new ArrayList<>();
            listeners = new ArrayList<>();
        }

        @Override
        public final void load(final Context context, final AdUnit2 adUnit, final boolean withTimeout) {
            try {
                // The check runs on the main thread after getRefreshDelay. It reports failure if
                // the sender is inactive and success if it is active but not yet loaded. If
                // loading already finished, it reports nothing.
                if (withTimeout) {
                    final SdkConfigImpl self = this;
                    HandlerUtils.postDelayedToMainThread(new SafeTask() {
                        @Override
                        public final void execute() {
                            if (!self.getRequestSender().getState().isActive()) {
                                self.callback.onFailure();
                            } else if (!self.isLoaded()) {
                                self.callback.onSuccess();
                            }
                        }
                    }, SdkConfig.getInstance().getRefreshDelay());
                }

                // Cleared before the request, so a check or addListener that runs before the
                // response is seen as not yet loaded.
                setLoaded(false);
                JSONObject info = new JSONObject();
                try {
                    // If building the device info throws JSONException, the error is logged and
                    // the empty JSONObject above is sent instead.
                    info = new DeviceInfoBuilder(context, adUnit, getLastUpdateTime()).buildInfo(new JSONObject(), getRequestSender().getState().isActive(), true, false);
                } catch (JSONException ex) {
                    Object[] tagOut = new Object[1];
                    decodeChars((char) TextUtils.getTrimmedLength(""), "", "", "",
                            ViewConfiguration.getJumpTapTimeout() >> 16, tagOut);
                    String tT = ((String) tagOut[0]).intern();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] messageOut = new Object[1];
                    decodeChars((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", "", "",
                            -1270156300 - MotionEvent.axisFromString(""), messageOut);
                    String sT = ((String) messageOut[0]).intern();
                    AdQualityLogger.logErrorForced(
                            tT,
                            sT,
                            ex);
                }
                // The event name is obtained from the EventTracker through EventTracker.dispatch.
                // The ResponseHandler is given this instance, the context and the ad unit so the
                // reply can reach back here.
                TrackingManager sender = getRequestSender();
                EventTracker tracker = requestFactory;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] out = new Object[1];
                decodeString(new int[]{-1998785383, 861766531}, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, out);
                sender.sendEvent((String) EventTracker.dispatch(new Object[]{tracker, ((String) out[0]).intern()}, -1317216480, 1317216480,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                        .invoke(null, tracker)).intValue()), info, new ResponseHandler(this, context, adUnit));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * A missing or malformed stored string yields an empty JSONObject, so init always has a
         * non-null object to apply.
         */
        private JSONObject loadRawJson() {
            PreferenceStore store = configLoader;
            Object[] out = new Object[1];
            decodeString(new int[]{}, TextUtils.getTrimmedLength("") + 13, out);
            String json = store.getValue(((String) out[0]).intern());
            if (json != null) {
                try {
                    return new JSONObject(json);
                } catch (final JSONException ignored) {
                }
            }
            return new JSONObject();
        }

        /**
         * Does nothing after reset. Otherwise it posts one task to the main looper, so marking the
         * config loaded and notifying listeners happen on that thread, in that order.
         */
        private synchronized void flushPending() {
            if (handler == null) return;
            final SdkConfigImpl self = this;
            handler.post(new SafeTask() {
                @Override
                public final void execute() {
                    self.setLoaded(true);
                    if (self.updateListener != null) {
                        self.updateListener.onSuccess();
                    }
                    // Iterates over copies so a callback can add or remove listeners without
                    // breaking the loop. The pending list is cleared afterwards, while persistent
                    // listeners stay registered.
                    for (final Callback3 az1 : (new ArrayList<>(self.pendingListeners))) {
                        az1.onSuccess();
                    }
                    self.pendingListeners.clear();
                    for (final Callback3 az2 : (new ArrayList<>(self.listeners))) {
                        az2.onSuccess();
                    }
                }
            });
        }

        /**
         * Runs on the Handler thread, so it is ordered with flushPending's task. A listener added
         * after loading completes is called immediately instead of waiting for the next load.
         */
        @Override
        public final void addListener(final Callback3 az) {
            if (handler == null) return;
            handler.post(new SafeTask() {
                @Override
                public final void execute() {
                    listeners.add(az);
                    if (isLoaded()) {
                        az.onSuccess();
                    }
                }
            });
        }

        /**
         * Stores az in the single updateListener slot, replacing any earlier value, and calls
         * onSuccess at once if loading has already completed. Does nothing after reset.
         */
        @Override
        public final void removeListener(final Callback3 az) {
            Handler currentHandler = handler;
            if (currentHandler == null)
                return;
            currentHandler.post(new SafeTask() {
                @Override
                public final void execute() {
                    updateListener = az;
                    if (isLoaded()) {
                        az.onSuccess();
                    }
                }
            });
        }

        /**
         * Returns false when the key is missing.
         */
        @Override
        public final boolean isFirstRun() {
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeString(new int[]{-1148066690, 726941489}, 3 - TextUtils.getCapsMode("", 0, 0), out);
            return json.optBoolean(((String) out[0]).intern(), false);
        }

        /**
         * Defaults to reportTtlHours, which is 43,200,000.
         */
        public final int getTtlHours() {
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeString(new int[]{1520837831, 133296061}, Color.red(0) + 3, out);
            return json.optInt(((String) out[0]).intern(), reportTtlHours);
        }

        /**
         * Returns 3000 until a ConfigStore is set. After that the store's own value is returned,
         * with no local default.
         */
        @Override
        public final int getTimeoutMillis() {
            ConfigStore configStore = getConfigStore();
            int value = 3000;
            if (configStore != null) {
                value = configStore.getTimeoutMs();
            }
            return value;
        }

        @Override
        public final int getTimeoutSec() {
            // Defaults to timeoutSec, which is 10,000.
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeChars((char) (ExpandableListView.getPackedPositionType(0L) + 27093), "", "", "",
                    View.resolveSizeAndState(0, 0, 0), out);
            return json.optInt(((String) out[0]).intern(), timeoutSec);
        }

        @Override
        public final boolean isUpdating() {
            JSONObject json = getJson();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] out = new Object[1];
            decodeString(new int[]{1019985560, 2025000493},
                    4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), out);
            // Returns true when the key is missing.
            return json.optBoolean(((String) out[0]).intern(), true);
        }

        /**
         * Defaults to 3000. load uses this as the delay of its timeout check.
         */
        @Override
        public final int getRefreshDelay() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeString(new int[]{-1179786524, -1061878820}, Color.red(0) + 4, out);
            return json.optInt(((String) out[0]).intern(), timerDelaySec);
        }

        @Override
        public final boolean isSaved() {
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeString(new int[]{357779935, -1488332013}, ExpandableListView.getPackedPositionGroup(0L) + 4, out);
            // Returns true when the key is missing.
            return json.optBoolean(((String) out[0]).intern(), true);
        }

        /**
         * Builds a new map on each call. It parses a JSON object stored as a string under the
         * decoded key and maps every entry to a ConfigItem from optJSONObject, which may be null
         * for a non-object value.
         */
        @Override
        public final Map<String, ConfigItem> getItems() {
            Map items = new HashMap<>();
            try {
                JSONObject json = getJson();
                float maxVolume = AudioTrack.getMaxVolume();
                char keyChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61865);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int seed = 1431174821 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeChars(keyChar, "", "", "", seed, out);
                String value = json.optString(((String) out[0]).intern());
                // Missing or empty text returns an empty HashMap.
                if (!TextUtils.isEmpty(value)) {
                    items = JsonUtils.toMap(new JSONObject(value), new JsonUtils.KeyMapper() {
                        @Override
                        public final Object mapValue(JSONObject object, String key) {
                            return new ConfigItem(object.optJSONObject(key));
                        }
                    });
                }
            } catch (final JSONException e) {
                Object[] tagOut = new Object[1];
                decodeChars((char) TextUtils.getTrimmedLength(""), "", "", "", TextUtils.getOffsetBefore("", 0), tagOut);
                String tag = ((String) tagOut[0]).intern();
                Object[] messageOut = new Object[1];
                decodeChars((char) ((KeyEvent.getMaxKeyCode() >> 16) + 26044), "", "", "",
                        -2194418 - View.MeasureSpec.getSize(0), messageOut);
                ErrorReporter.report(tag, ((String) messageOut[0]).intern(), e, false);
            }
            return items;
        }

        /**
         * Defaults to retryDelaySec, which is 5000.
         */
        public final int getRepeatInterval() {
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeChars((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39683), "", "", "",
                    -1564567849 - ExpandableListView.getPackedPositionType(0L), out);
            return json.optInt(((String) out[0]).intern(), retryDelaySec);
        }

        @Override
        public final boolean hasKey(final String identifier, final String version) {
            if (identifier == null) {
                return true;
            } else {
                // Each call re-parses the items through getItems. For example, a known item whose
                // isEnabled("2") is true makes hasKey(id, "2") return false.
                final ConfigItem b2 = getItems().get(identifier);
                return (b2 == null) || !b2.isEnabled(version);
            }
        }

        @Override
        public final double getDefaultValue() {
            // Defaults to sampleRateDefault, which is 5.0.
            JSONObject json = getJson();
            Object[] out = new Object[1];
            decodeString(new int[]{442687674, 1971914035}, 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16), out);
            return json.optDouble(((String) out[0]).intern(), sampleRateDefault);
        }

        @Override
        public final List getSegments() {
            if (segmentsCache == null) {
                JSONObject json = getJson();
                Object[] out = new Object[1];
                decodeString(new int[]{642611199, 561046651}, TextUtils.indexOf("", '0') + 5, out);
                // Each array element is read with optInt and converted with
                // ISAdQualityAdType.fromInt. The result is kept in segmentsCache, so later JSON
                // changes do not alter it.
                segmentsCache = JsonUtils.toMappedList(json.optJSONArray(((String) out[0]).intern()), new JsonUtils.ItemMapper() {
                    @Override
                    public final Object mapItem(final JSONArray array, final int index) {
                        return ISAdQualityAdType.fromInt(array.optInt(index));
                    }
                });
            }
            return segmentsCache;
        }

        @Override
        public final void sendEvent(final EventTracker2 event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            getConfigStore().sendEvent(event);
        }

        static {
            // Class initialization runs before the first constructor call, so the masks and
            // keyTable are set before the constructor decodes its keys.
            initLookupValues();
        }

        static void initLookupValues() {
            intMask = 1435024718;
            longMask = -5187527108272263448L;
            charMask = '\ubd4e';
            keyTable = new int[]{};
        }

        /**
         * The cast to T is erased, and callers infer T as RuntimeException, so checked exceptions
         * pass through without being declared. The RuntimeException return type lets callers write
         * throw sneakyThrow(x) to end a branch.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

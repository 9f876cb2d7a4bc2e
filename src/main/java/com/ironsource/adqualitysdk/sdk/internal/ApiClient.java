/*
 * Keeps CacheEntry records in the key-value store held by a ConfigLoader, keyed by the base URL
 * followed by each entry's UUID. The public methods only post work to ConfigLoader's handler: load
 * serializes an entry to JSON and writes it while the stored count stays within a fixed limit,
 * report removes an entry, and fetchList and fetchStatus hand off to CacheLoadTask and LookupTask.
 * Posted tasks reach private state through the static access$ bridges, which go through resolveKey
 * to build either a store key or a tag string used for logging. Names and log texts are produced
 * at run time by decryptInto, which relies on reflective helpers cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance binds one tag, one base URL and one ConfigLoader, all fixed at construction. The
 * decoding state and the cursor counters are static, so every instance and thread shares them.
 */
public final class ApiClient {
    /**
     * Read by decryptInto, which remaps it into a local copy on each call, so this array itself is
     * never changed there.
     */
    private static char[] charTable;
    /**
     * indexA and indexB are shared counters that decryptInto advances modulo 128 as it runs.
     */
    private static int indexA;
    private static int indexB = 1;
    /**
     * Seed char whose mapped value becomes the grid width in decryptInto; it is set only by
     * initStatics.
     */
    private static char keyChar;
    /**
     * cursorA and cursorB are package-visible counters kept in the range 0 to 127 by the mod 128
     * updates in the methods below; nothing synchronizes them.
     */
    static int cursorA;
    static int cursorB = 1;
    /**
     * Read only through the synchronized isClosed.
     */
    private boolean closed = false;
    /**
     * Prefix of every store key and of the name passed to getCount in load.
     */
    private final String baseUrl;
    /**
     * Package-private so the bridges and posted tasks can use it for counts, writes and removals.
     */
    final ConfigLoader dispatcher;
    /**
     * Placed between the decoded prefix and suffix to form the logging tag.
     */
    private final String tag;
    private final int timeoutMs;

    static {
        // Runs first, so keyChar and charTable are set before any decryptInto call from static or
        // instance code.
        initStatics();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getLongPressTimeout();
        int i = cursorB + 119;
        cursorA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static Object resolveKey(Object[] args, int i, int i2, int i3) {
        int notI = ~i;
        int notI3 = ~i3;
        Object result;
        // The weighted sum of the first two integers and the bitwise mixes with the third reduce
        // to i + i2, whatever i3 is, and the identity still holds under int wraparound; for
        // example i=1, i2=0, i3=1 gives 302 - 602 + 301 = 1. Callers pass (-109951485, 109951486),
        // summing to 1, to reach prependBaseUrl, or (1774387784, -1774387784), summing to 0, to
        // build the tag string. The identity hash passed as i3 does not change which branch runs.
        if (i * 302 + i2 * 603 + (~(notI | notI3) | i2) * -602
                + (~(i | notI3 | i2) | (~(i3 | notI) | ~(~i2 | notI))) * -301
                + ~(notI3 | i2) * 301 != 1) {
            // This branch reads only args[0], so a one-element array is enough here.
            ApiClient ref = (ApiClient) args[0];
            StringBuilder sb = new StringBuilder();
            byte prefixShift = (byte) (19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int prefixLength = TextUtils.getTrimmedLength("") + 14;
            Object[] prefixOut = new Object[1];
            decryptInto(prefixShift, "", prefixLength, prefixOut);
            // The result is the decoded prefix, then the instance tag, then the decoded suffix; a
            // null tag is appended by StringBuilder as the text null.
            StringBuilder append = sb.append(((String) prefixOut[0]).intern()).append(ref.tag);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte suffixShift = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39);
            int suffixLength = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] suffixOut = new Object[1];
            decryptInto(suffixShift, "", suffixLength, suffixOut);
            result = append.append(((String) suffixOut[0]).intern()).toString();
            int i4 = cursorA + 79;
            cursorB = i4 % 128;
            int i5 = i4 % 2;
        } else {
            // prependBaseUrl reads args[1], so this path needs a two-element array; the sum-1
            // callers always pass the client and a suffix.
            result = prependBaseUrl(args);
        }
        return result;
    }

    /**
     * Bridge that the task posted by load uses to build a store name: it returns baseUrl followed
     * by str. The identity hash is fetched through Class.forName and getMethod, so reflective
     * exceptions can occur; the catch passes them through rethrow, so callers need no throws
     * clause.
     */
    static String access$30200(ApiClient apiClient, String str) {
        try {
            int i = cursorB + 107;
            cursorA = i % 128;
            int i1 = i % 2;
            String str2 = (String) resolveKey(new Object[]{apiClient, str}, -109951485, 109951486,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, apiClient)).intValue());
            int i2 = cursorB + 25;
            cursorA = i2 % 128;
            if ((i2 % 2 != 0 ? 6 : 53) != 53) {
                try {
                    int length = ((Object[]) null).length;
                    return str2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Bridge exposing the ConfigLoader to posted tasks, which use it for getCount, putValue and
     * remove.
     */
    static ConfigLoader access$30300(ApiClient apiClient) {
        int i = cursorB + 101;
        int i1 = cursorA = i % 128;
        int i2 = i % 2;
        ConfigLoader loader = apiClient.dispatcher;
        int i3 = i1 + 77;
        cursorB = i3 % 128;
        int i4 = i3 % 2;
        return loader;
    }

    /**
     * Bridge returning timeoutMs; the task posted by load compares the stored count against it, so
     * with the constructor's value an entry is written only while the count is at most 10000.
     */
    static int access$30400(ApiClient apiClient) {
        int i = cursorB + 101;
        int i1 = cursorA = i % 128;
        int i2 = i % 2;
        int timeout = apiClient.timeoutMs;
        int i4 = i1 + 69;
        cursorB = i4 % 128;
        int i5 = i4 % 2;
        return timeout;
    }

    /**
     * Bridge to entryKey, shared by load and report, so both compute the same key for the same
     * entry and a removal targets what load wrote.
     */
    static String access$30500(ApiClient apiClient, CacheEntry entry) {
        int i = cursorA + 51;
        cursorB = i % 128;
        int i1 = i % 2;
        String key = apiClient.entryKey(entry);
        int i2 = cursorA + 37;
        cursorB = i2 % 128;
        int i3 = i2 % 2;
        return key;
    }

    /**
     * Bridge returning the tag-wrapped string that load's task passes to Logger as its tag. Both
     * branches make the same resolveKey call with the pair summing to 0, so the result does not
     * depend on cursorB.
     */
    static String access$30600(ApiClient apiClient) {
        try {
            int i = cursorB + 37;
            cursorA = i % 128;
            String str;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                str = (String) resolveKey(new Object[]{apiClient}, 1774387784, -1774387784,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, apiClient)).intValue());
            } else {
                str = (String) resolveKey(new Object[]{apiClient}, 1774387784, -1774387784,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, apiClient)).intValue());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i1 = cursorA + 47;
            cursorB = i1 % 128;
            int i2 = i1 % 2;
            return str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Delegates to the private constructor, whose extra byte parameter only distinguishes the two
     * signatures.
     */
    public ApiClient(String tag, String baseUrl, ConfigLoader dispatcher) {
        this(tag, baseUrl, dispatcher, (byte) 0);
    }

    /**
     * The parameter names differ from the fields they fill: the first argument becomes tag and the
     * second becomes baseUrl, which matches the order of the public constructor.
     */
    private ApiClient(String baseUrl, String apiPath, ConfigLoader dispatcher, byte b) {
        this.baseUrl = apiPath;
        // Fixed at 10000 for every instance; load reads it as the limit on the stored count, not
        // as a time.
        this.timeoutMs = 10000;
        this.tag = baseUrl;
        this.dispatcher = dispatcher;
    }

    /**
     * Wraps the JSON object in a new CacheEntry on each call; any parsing rules live in
     * CacheEntry's constructor.
     */
    public static CacheEntry parseResponse(JSONObject jSONObject) {
        CacheEntry fromJson = new CacheEntry(jSONObject);
        int i = cursorA + 35;
        cursorB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return fromJson;
            } catch (Throwable th) {
                throw th;
            }
        }
        return fromJson;
    }

    /**
     * Returns at once. CacheLoadTask receives this client, the requested count and the listener,
     * and it runs later on ConfigLoader's handler, so the listener is handed to the task rather
     * than called here.
     */
    public final void fetchList(int count, ResultsListener callback) {
        ConfigLoader.getHandler().post(new CacheLoadTask(this, count, callback));
        int i = cursorA + 73;
        cursorB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Like fetchList, this only posts a LookupTask that carries this client and the listener;
     * nothing is checked or returned here.
     */
    public final void fetchStatus(ErrorListener callback) {
        ConfigLoader.getHandler().post(new LookupTask(this, callback));
        int i = cursorA + 113;
        cursorB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Writes the entry asynchronously. A closed client posts nothing, so neither the write nor the
     * callback happens. Otherwise the task below runs on ConfigLoader's handler and posts the
     * callback after a write or after a skip when the limit is exceeded, but not when the key is
     * empty or JSON serialization fails.
     */
    public final void load(CacheEntry entity, InitTask callback) {
        int i = cursorA + 93;
        cursorB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            boolean isClosed = isClosed();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (isClosed) {
                return;
            }
        } else if (isClosed()) {
            return;
        }
        // Captured by the anonymous task so it can call the static access$ bridges for this
        // instance.
        ApiClient client = this;
        // The anonymous InitTask keeps its own static seed, table and counters, separate from
        // ApiClient's.
        ConfigLoader.getHandler().post(new InitTask() {
            private static int indexA;
            private static int indexB = 1;
            private static int stateIndex = 1;
            private static int counter;
            private static char charSeed = '\ud82e';
            private static char[] charTable = {};

            @Override
            public final void execute() {
                int i3 = counter + 113;
                stateIndex = i3 % 128;
                // The labelled block lets an over-limit count jump straight to the callback with
                // break store, skipping key building, logging and the write.
                store: {
                    // Entries are only written while the stored count is within the limit
                    if (i3 % 2 == 0) {
                        // Both branches read the same count and limit; they differ only in how the
                        // decoded name's shift and length are derived.
                        ConfigLoader loader = ApiClient.access$30300(client);
                        ApiClient ref = client;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte shift = (byte) (3 >> (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int windowTouchSlop = 1 << ViewConfiguration.getWindowTouchSlop() + 43;
                        Object[] objArr = new Object[1];
                        decryptInto(shift, "", windowTouchSlop, objArr);
                        // getCount gets baseUrl followed by a decoded name. When it reports more
                        // than the limit from access$30400, the 87 outcome (33 in the other
                        // branch) breaks out of the block. For example, a count of 10001 against
                        // the limit 10000 skips the write, while 10000 proceeds.
                        if ((loader.getCount(ApiClient.access$30200(ref, ((String) objArr[0]).intern()))
                                <= ApiClient.access$30400(client) ? 16 : 87) == 87) {
                            break store;
                        }
                    } else {
                        ConfigLoader loader = ApiClient.access$30300(client);
                        ApiClient ref = client;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte shift = (byte) (33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                        Object[] objArr = new Object[1];
                        decryptInto(shift, "", windowTouchSlop, objArr);
                        if ((loader.getCount(ApiClient.access$30200(ref, ((String) objArr[0]).intern()))
                                <= ApiClient.access$30400(client) ? 74 : 33) == 33) {
                            break store;
                        }
                    }
                    // Same key form as report uses: baseUrl followed by the entry's UUID.
                    String key = ApiClient.access$30500(client, entity);
                    // An empty key logs an error and returns from execute, so the callback is not
                    // posted in this case.
                    if (TextUtils.isEmpty(key)) {
                        String logTag = ApiClient.access$30600(client);
                        byte keyRepeatDelay = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0) + 13;
                        Object[] objArr3 = new Object[1];
                        decryptInto(keyRepeatDelay, "", lastIndexOf, objArr3);
                        String intern = ((String) objArr3[0]).intern();
                        byte scrollDefaultDelay = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 91);
                        int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask() + 46;
                        Object[] objArr5 = new Object[1];
                        decryptInto(scrollDefaultDelay, "", modifierMetaStateMask, objArr5);
                        Logger.logErrorTagged(logTag, intern, ((String) objArr5[0]).intern(), true);
                        int i6 = stateIndex + 115;
                        counter = i6 % 128;
                        if ((i6 % 2 != 0 ? 75 : 18) != 75) {
                            return;
                        }
                        try {
                            ((Object) null).hashCode();
                            return;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // If toJson throws JSONException, the task returns quietly: nothing is stored
                    // or logged and the callback is skipped.
                    String valueOf;
                    try {
                        valueOf = entity.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }
                    // The tag is rebuilt through resolveKey on each run instead of being cached.
                    String logTag = ApiClient.access$30600(client);
                    byte combineMeasuredStates = (byte) (View.combineMeasuredStates(0, 0) + 30);
                    int resolveOpacity = 12 - Drawable.resolveOpacity(0, 0);
                    Object[] objArr6 = new Object[1];
                    decryptInto(combineMeasuredStates, "", resolveOpacity, objArr6);
                    String intern2 = ((String) objArr6[0]).intern();
                    byte jumpTapTimeout = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int messageLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
                    Object[] objArr7 = new Object[1];
                    decryptInto(jumpTapTimeout, "", messageLength, objArr7);
                    // The serialized JSON is logged before the write, so the debug line shows the
                    // exact text that is stored.
                    Logger.logDebugWithValue(logTag, intern2, ((String) objArr7[0]).intern(), valueOf, true);
                    // Stores the JSON text under the UUID-based key; report later removes the same
                    // key.
                    ApiClient.access$30300(client).putValue(key, valueOf);
                }
                // Reached after a write and also after an over-limit skip; a null callback is
                // allowed and simply not posted.
                InitTask next = callback;
                if (next != null) {
                    // The callback runs through Dispatcher on the UI thread, not on the handler
                    // thread that did the write.
                    Dispatcher.runOnUiThread(next);
                    int i4 = counter + 5;
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                }
            }

            // Decodes an obfuscated string and stores it in out[0]
            private static void decryptInto(byte shift, String str, int size, Object[] out) {
                // Uses the same pairwise decoding as ApiClient.decryptInto, but seeded with
                // charSeed and this class's own table, and it ends by XORing every output char
                // with one fixed mask.
                try {
                    // A null str stays null, so any non-zero size then ends in a
                    // NullPointerException when input is read, and that exception leaves through
                    // rethrow.
                    char[] input = (char[]) (str != null ? str.toCharArray() : str);
                    PairState pairState = new PairState();
                    char[] table = charTable;
                    Throwable failure;
                    decode: {
                        // When a table is present, each char is remapped through the single-int
                        // reflective helper into a fresh array, and only that copy is used for
                        // lookups.
                        if (table != null) {
                            int length = table.length;
                            char[] mapped = new char[length];
                            for (int i4 = 0; i4 < length; i4++) {
                                char c = table[i4];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // Each reflective helper is looked up once per id in
                                    // ReflectionCache.methods and stored there, so later calls
                                    // skip class loading; ApiClient's decryptInto uses the same
                                    // ids and shares the entries.
                                    Object method = ReflectionCache.methods.get(-233523752);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(
                                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24707),
                                                ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                                TextUtils.indexOf("", "", 0) + 40)).getMethod("", int.class);
                                        ReflectionCache.methods.put(-233523752, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                mapped[i4] = charValue;
                            }
                            table = mapped;
                        }
                        // The seed goes through the same helper, and its result charValue serves
                        // as the grid width for every row and column computation below.
                        char seed = charSeed;
                        char charValue;
                        try {
                            Object[] args = {(int) seed};
                            Object method = ReflectionCache.methods.get(-233523752);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char classSeed = (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 24706);
                                int mode = View.MeasureSpec.getMode(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classSeed, mode,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-233523752, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // For an odd size the last char has no partner, so it is shifted down by
                        // shift on its own and the pairs cover only the first size-1 chars; for
                        // size 5 the pairs are 0-1 and 2-3, and char 4 is shifted.
                        char[] output = new char[size];
                        int pairLimit;
                        if (size % 2 != 0) {
                            int i2 = indexA + 79;
                            indexB = i2 % 128;
                            int i3 = i2 % 2;
                            pairLimit = size - 1;
                            output[pairLimit] = (char) (input[pairLimit] - shift);
                        } else {
                            pairLimit = size;
                        }
                        // With pairLimit 0 or 1 no pairs are processed; a size of 1 yields only
                        // the shifted tail char.
                        if (pairLimit > 1) {
                            pairState.intC = 0;
                            while ((pairState.intC < pairLimit ? 1 : 0) == 1) {
                                pairState.charB = input[pairState.intC];
                                pairState.charA = input[pairState.intC + 1];
                                // Two equal chars are not looked up in the table; each is just
                                // shifted down by shift.
                                if ((pairState.charB == pairState.charA ? 1 : 0) != 1) {
                                    int intValue;
                                    try {
                                        Object[] args = new Object[13];
                                        args[12] = pairState;
                                        args[11] = (int) charValue;
                                        args[10] = pairState;
                                        args[9] = pairState;
                                        args[8] = (int) charValue;
                                        args[7] = pairState;
                                        args[6] = pairState;
                                        args[5] = (int) charValue;
                                        args[4] = pairState;
                                        args[3] = pairState;
                                        args[2] = (int) charValue;
                                        args[1] = pairState;
                                        args[0] = pairState;
                                        // The reflective helpers work on pairState's row and
                                        // column fields (intA, intB, counter, mode) for this pair;
                                        // the first call's result is compared with mode to pick
                                        // one of three placement rules.
                                        Object method = ReflectionCache.methods.get(551136299);
                                        if (method == null) {
                                            char classSeed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                                            int mode = View.MeasureSpec.getMode(0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            method = ((Class) ReflectionCache.loadClass(classSeed, mode,
                                                    41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(551136299, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable th) {
                                        failure = th;
                                        break decode;
                                    }
                                    // On a match, the first char comes straight from the second
                                    // helper's index, and the second comes from row intB, column
                                    // mode, computed as intB * charValue + mode.
                                    if (intValue == pairState.mode) {
                                        int intValue2;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = pairState;
                                            args[9] = (int) charValue;
                                            args[8] = pairState;
                                            args[7] = (int) charValue;
                                            args[6] = (int) charValue;
                                            args[5] = pairState;
                                            args[4] = pairState;
                                            args[3] = (int) charValue;
                                            args[2] = (int) charValue;
                                            args[1] = pairState;
                                            args[0] = pairState;
                                            Object method = ReflectionCache.methods.get(1316879339);
                                            if (method == null) {
                                                char classSeed = (char) (TextUtils.indexOf("", '0', 0) + 24708);
                                                int colorOffset = Color.rgb(0, 0, 0) + 16777216;
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                method = ((Class) ReflectionCache.loadClass(classSeed, colorOffset,
                                                        41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                                        .getMethod("", Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class);
                                                ReflectionCache.methods.put(1316879339, method);
                                            }
                                            intValue2 = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable th) {
                                            failure = th;
                                            break decode;
                                        }
                                        int second = pairState.intB * charValue + pairState.mode;
                                        output[pairState.intC] = table[intValue2];
                                        output[pairState.intC + 1] = table[second];
                                    } else if (pairState.intA == pairState.intB) {
                                        int i2 = indexB + 23;
                                        indexA = i2 % 128;
                                        int i3 = i2 % 2;
                                        // Adding charValue - 1 and taking the remainder subtracts
                                        // one modulo the width without going negative; with width
                                        // 5, column 0 becomes 4 and column 3 becomes 2.
                                        pairState.counter = (pairState.counter + charValue - 1) % charValue;
                                        pairState.mode = (pairState.mode + charValue - 1) % charValue;
                                        int first = pairState.intA * charValue + pairState.counter;
                                        int second = pairState.intB * charValue + pairState.mode;
                                        output[pairState.intC] = table[first];
                                        output[pairState.intC + 1] = table[second];
                                    } else {
                                        // When the rows differ and there is no match, the columns
                                        // are swapped: the first char uses its row with mode and
                                        // the second its row with counter.
                                        int first = pairState.intA * charValue + pairState.mode;
                                        int second = pairState.intB * charValue + pairState.counter;
                                        output[pairState.intC] = table[first];
                                        output[pairState.intC + 1] = table[second];
                                    }
                                } else {
                                    output[pairState.intC] = (char) (pairState.charB - shift);
                                    output[pairState.intC + 1] = (char) (pairState.charA - shift);
                                }
                                // Moves to the next pair; pairLimit is always even, so the loop
                                // ends exactly at pairLimit.
                                pairState.intC += 2;
                            }
                        }
                        int i2 = indexB + 61;
                        indexA = i2 % 128;
                        int i3 = i2 % 2;
                        // Masking runs after the pairs and the odd tail are placed, so all size
                        // chars get the same XOR.
                        for (int i4 = 0; (i4 < size ? 0 : 1) != 1; i4++) {
                            output[i4] ^= 0x359a;
                        }
                        String result = new String(output);
                        int i4 = indexB + 111;
                        indexA = i4 % 128;
                        if (i4 % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                out[0] = result;
                                return;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        out[0] = result;
                        return;
                    }
                    // Reached only through break decode after a failed reflective call. Because
                    // InvocationTargetException wraps the helper's own exception, its cause is
                    // thrown in preference to the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    // rethrow lets a checked Throwable leave a method that has no throws clause.
                    throw rethrow(undeclared);
                }
            }
        });
        int i1 = cursorB + 115;
        cursorA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Posts removal of the entry's key to ConfigLoader's handler. Unlike load, it does not check
     * isClosed and takes no callback, so the caller gets no signal when the removal is done.
     */
    public final void report(CacheEntry entity) {
        ApiClient client = this;
        ConfigLoader.getHandler().post(new InitTask() {
            @Override
            public final void execute() {
                // The key is recomputed through access$30500 on the handler thread, so it matches
                // the key load wrote for an entry with the same UUID.
                ApiClient.access$30300(client).remove(ApiClient.access$30500(client, entity));
            }
        });
        int i = cursorB + 75;
        cursorA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Synchronized on this instance. load checks it only once, before posting, so a task that is
     * already posted still runs even if the client is closed afterwards.
     */
    public final synchronized boolean isClosed() {
        int i = cursorB + 7;
        cursorA = i % 128;
        boolean result;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            result = this.closed;
        } else {
            result = this.closed;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Builds the store key as baseUrl followed by the entry's UUID through resolveKey's sum-1
     * pair; a null UUID is appended as the text null.
     */
    private String entryKey(CacheEntry handshakeData) {
        try {
            int i = cursorA + 115;
            cursorB = i % 128;
            int i1 = i % 2;
            String str = (String) resolveKey(new Object[]{this, handshakeData.getUuid()}, -109951485, 109951486,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
            int i2 = cursorB + 59;
            cursorA = i2 % 128;
            int i3 = i2 % 2;
            return str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Receives the argument array from resolveKey: index 0 is the client and index 1 is the suffix
     * to append.
     */
    private static Object prependBaseUrl(Object[] objArr) {
        ApiClient ref = (ApiClient) objArr[0];
        String str = (String) objArr[1];
        // Plain concatenation with no separator; a base URL of a/ and a suffix of b give a/b.
        String joined = new StringBuilder().append(ref.baseUrl).append(str).toString();
        int i = cursorB + 35;
        cursorA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return joined;
        }
        try {
            int i2 = 69 / 0;
            return joined;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decryptInto(byte shift, String str, int size, Object[] out) {
        // Fills out[0] with a String of exactly size chars built from str, shift, keyChar and
        // charTable using the same pair rules as the InitTask variant; callers intern the result.
        // Nothing is returned, and any failure is thrown unchecked.
        try {
            int i1 = indexA + 75;
            indexB = i1 % 128;
            Object charArray;
            if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                int choice;
                try {
                    int length = ((Object[]) null).length;
                    choice = str != null ? 51 : 40;
                } catch (Throwable th) {
                    throw th;
                }
                if (choice != 51) {
                    charArray = str;
                } else {
                    charArray = str.toCharArray();
                }
            } else if (str == null) {
                charArray = str;
            } else {
                charArray = str.toCharArray();
            }
            // Both branches above give the same outcome: a non-null str becomes its char array and
            // a null one stays null.
            char[] input = (char[]) charArray;
            PairState pairState = new PairState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                if ((table != null ? 56 : 72) != 72) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = indexB + 65;
                        indexA = i3 % 128;
                        int i4 = i3 % 2;
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-233523752);
                            if (method == null) {
                                char classSeed = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classSeed,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                        TextUtils.indexOf("", '0', 0) + 41)).getMethod("", int.class);
                                ReflectionCache.methods.put(-233523752, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[i2] = charValue;
                    }
                    table = mapped;
                }
                // keyChar is mapped to the grid width charValue; if the reflective call fails, the
                // method throws instead of producing a partial string.
                char seed = keyChar;
                char charValue;
                try {
                    Object[] args = {(int) seed};
                    Object method = ReflectionCache.methods.get(-233523752);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(
                                (char) (24708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                ViewConfiguration.getLongPressTimeout() >> 16, Color.rgb(0, 0, 0) + 16777256))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-233523752, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                char[] output = new char[size];
                int pairLimit;
                // The even/odd test is written with inverted branches compared with the InitTask
                // variant but has the same effect: only an odd size gets a separately shifted
                // tail.
                if ((size % 2 != 0 ? 0 : 1) != 0) {
                    pairLimit = size;
                } else {
                    pairLimit = size - 1;
                    output[pairLimit] = (char) (input[pairLimit] - shift);
                }
                if (pairLimit > 1) {
                    pairState.intC = 0;
                    while ((pairState.intC < pairLimit ? 89 : 6) == 89) {
                        int i3 = indexA + 1;
                        indexB = i3 % 128;
                        int i4 = i3 % 2;
                        pairState.charB = input[pairState.intC];
                        pairState.charA = input[pairState.intC + 1];
                        if ((pairState.charB == pairState.charA ? 99 : 98) != 99) {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pairState;
                                args[11] = (int) charValue;
                                args[10] = pairState;
                                args[9] = pairState;
                                args[8] = (int) charValue;
                                args[7] = pairState;
                                args[6] = pairState;
                                args[5] = (int) charValue;
                                args[4] = pairState;
                                args[3] = pairState;
                                args[2] = (int) charValue;
                                args[1] = pairState;
                                args[0] = pairState;
                                Object method = ReflectionCache.methods.get(551136299);
                                if (method == null) {
                                    char classSeed = (char) (24707 - (ViewConfiguration.getTouchSlop() >> 8));
                                    int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classSeed, modifierMetaStateMask,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 39))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(551136299, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // The three placement rules match the InitTask variant: a
                            // helper-supplied index on a match, column stepping within a shared
                            // row, and column swapping otherwise.
                            if (intValue == pairState.mode) {
                                int intValue2;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pairState;
                                    args[9] = (int) charValue;
                                    args[8] = pairState;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = pairState;
                                    args[4] = pairState;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = pairState;
                                    args[0] = pairState;
                                    Object method = ReflectionCache.methods.get(1316879339);
                                    if (method == null) {
                                        char classSeed = (char) (24707 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                                40 - View.MeasureSpec.getMode(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(1316879339, method);
                                    }
                                    intValue2 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int second = pairState.intB * charValue + pairState.mode;
                                output[pairState.intC] = table[intValue2];
                                output[pairState.intC + 1] = table[second];
                            } else if (pairState.intA == pairState.intB) {
                                // Columns counter and mode each step back by one and wrap at
                                // charValue before the two lookups.
                                pairState.counter = (pairState.counter + charValue - 1) % charValue;
                                pairState.mode = (pairState.mode + charValue - 1) % charValue;
                                int first = pairState.intA * charValue + pairState.counter;
                                int second = pairState.intB * charValue + pairState.mode;
                                output[pairState.intC] = table[first];
                                output[pairState.intC + 1] = table[second];
                            } else {
                                int first = pairState.intA * charValue + pairState.mode;
                                int second = pairState.intB * charValue + pairState.counter;
                                output[pairState.intC] = table[first];
                                output[pairState.intC + 1] = table[second];
                            }
                        } else {
                            // Equal chars bypass the table and are shifted down by shift, the same
                            // way the odd tail is.
                            output[pairState.intC] = (char) (pairState.charB - shift);
                            output[pairState.intC + 1] = (char) (pairState.charA - shift);
                            int i5 = indexA + 79;
                            indexB = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        pairState.intC += 2;
                    }
                }
                // Masking starts only after every pair and the tail are placed.
                int i3 = 0;
                while (i3 < size) {
                    int i4 = indexB + 85;
                    indexA = i4 % 128;
                    if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                        output[i3] ^= 0x359a;
                        i3++;
                        continue;
                    }
                    output[i3] |= 0x65e5;
                    i3 += 5;
                }
                // A new String is stored in out[0]; callers read it from there and intern it.
                out[0] = new String(output);
                return;
            }
            // Failure path: one level of cause is unwrapped before the throwable is rethrown
            // unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before any decoding; it sets the seed char and gives
     * charTable an empty array.
     */
    static void initStatics() {
        keyChar = (char) 55343;
        charTable = new char[0];
    }

    /**
     * Despite its name, this returns the tag-wrapped string: the pair 1774387784 and -1774387784
     * sums to 0, so resolveKey takes the prefix-tag-suffix branch. Reflective failures surface as
     * the declared checked exceptions.
     */
    private String getBaseUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (String) resolveKey(new Object[]{this}, 1774387784, -1774387784,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Returns baseUrl followed by str through the sum-1 pair, the same value access$30200
     * produces, but reflective exceptions propagate here as checked exceptions.
     */
    private String prefixedKey(String str) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (String) resolveKey(new Object[]{this, str}, -109951485, 109951486,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts throwing
        // any Throwable; callers write throw rethrow(x) so flow analysis knows the call never
        // completes normally.
        throw (T) thrown;
    }

    /**
     * Listener taken by fetchStatus and passed on to LookupTask; onError receives a single int.
     */
    public interface ErrorListener {
        void onError(int i);
    }

    /**
     * Listener taken by fetchList and passed on to CacheLoadTask; onResults receives a list of
     * CacheEntry objects.
     */
    public interface ResultsListener {
        void onResults(List<CacheEntry> list);
    }
}

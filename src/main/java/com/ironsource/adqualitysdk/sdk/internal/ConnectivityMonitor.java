/*
 * Wraps a ConnectivityReceiver built from the application context and routes upload requests
 * through it. send checks the URL, then builds a Provider that posts the JSON payload when asked,
 * and process hands that provider and the listener to an UploadTask dispatched through
 * StringDecoder9. Once start has run, the started flag makes process log a warning and drop every
 * later request instead of dispatching it. Log text comes from decryptString, which rebuilds
 * strings from character pairs using four static keys that the static initializer sets before its
 * first call. The static counters are shared by all instances and updated by most methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class ConnectivityMonitor {

    /**
     * Shared counters, updated modulo 128 by most methods; in several methods their parity picks
     * which branch runs.
     */
    static int lastCounter = 1;
    static int stateCounter;
    /**
     * Key characters read by decryptString's mixing steps; they must be set by initKeys before any
     * decoding.
     */
    private static char firstAddKey;
    private static char secondMixKey;
    private static char firstMixKey;
    private static char secondAddKey;
    private static int recentCounter;
    private static int nextCounter = 1;
    /**
     * Tag passed to Logger for every message from this class, decoded once at class load.
     */
    static String tag;
    /**
     * Receiver created in the constructor; getStorage, readStorage and access$30400 all return
     * this same instance.
     */
    private ConnectivityReceiver storage;
    /**
     * Set by start and never cleared in this class; while true, process rejects every request.
     */
    private boolean started = false;

    static {
        // Runs before decryptString below because decoding reads the four key fields.
        initKeys();
        int length = Gravity.getAbsoluteGravity(0, 0) + 14;
        Object[] decoded = new Object[1];
        decryptString("", length, decoded);
        // interning lets the tag share the pooled instance of any equal string.
        tag = ((String) decoded[0]).intern();
        int i2 = stateCounter + 25;
        lastCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 63 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Reflective entry point returning the monitor's receiver (args[0] is the monitor).
    public static Object storageOf(Object[] args, int i, int i1, int i2) {
        // Delegates to readStorage; the three int arguments are not read.
        return readStorage(args);
    }

    /**
     * Lets other classes call the package-private process with a listener and provider.
     */
    static void access$30200(ConnectivityMonitor monitor, ResultListener resultListener, Provider provider) {
        int i2 = stateCounter + 99;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        monitor.process(resultListener, provider);
        int i4 = lastCounter + 21;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * args[0] must be a ConnectivityMonitor, or the cast throws ClassCastException; a null element
     * fails with NullPointerException when storage is read.
     */
    private static Object readStorage(Object[] args) {
        ConnectivityMonitor monitor = (ConnectivityMonitor) args[0];
        int counter = lastCounter;
        int i2 = counter + 83;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        ConnectivityReceiver connectivityReceiver = monitor.storage;
        int i4 = counter + 47;
        stateCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 42 : 56) != 42) {
            return connectivityReceiver;
        }
        try {
            int i5 = 78 / 0;
            return connectivityReceiver;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Gives callers outside this class the shared log tag.
     */
    static String access$30300() {
        int counter = lastCounter;
        int i2 = counter + 37;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        String value = tag;
        int i4 = counter + 91;
        stateCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Sets an add key and a mix key for each half of a pair, matching the two mixing steps in
     * every decryptString round.
     */
    static void initKeys() {
        firstAddKey = '\ubc49';
        secondMixKey = '\u8ddc';
        firstMixKey = '\ubbf6';
        secondAddKey = '\u655f';
    }

    static ConnectivityReceiver access$30400(ConnectivityMonitor monitor) {
        // Wraps the monitor in a one-element array as storageOf expects; the time value is passed
        // through but never read.
        return (ConnectivityReceiver) storageOf(new Object[]{monitor}, -1058702368, 1058702368, (int) System.currentTimeMillis());
    }

    public ConnectivityMonitor(Context context) {
        // Keeps the application context rather than the given one, so the receiver does not hold a
        // shorter-lived context such as an activity.
        storage = new ConnectivityReceiver(context.getApplicationContext());
    }

    /**
     * Returns the receiver from the constructor; the counter updates never change the result.
     */
    public final ConnectivityReceiver getStorage() {
        int counter = lastCounter;
        int i2 = counter + 51;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        ConnectivityReceiver connectivityReceiver = storage;
        int i4 = counter + 103;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return connectivityReceiver;
    }

    /**
     * After this runs, process logs a warning and returns for every call, so no further uploads
     * are dispatched.
     */
    public final void start() {
        int i2 = stateCounter + 5;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
        }
        // The receiver is unregistered before the flag is set.
        storage.unregister();
        started = true;
    }

    /**
     * A null or empty url is logged at verbose level and the listener gets no callback; otherwise
     * the request is wrapped in a Provider, so the POST runs only when something calls its get.
     */
    public final void send(final String url, final JSONObject payload, final ResultListener listener) {
        int i2 = stateCounter + 39;
        lastCounter = i2 % 128;
        checked:
        {
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                boolean empty = TextUtils.isEmpty(url);
                try {
                    int i3 = 20 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!empty) {
                    break checked;
                }
            } else if ((TextUtils.isEmpty(url) ? 0 : 1) == 1) {
                break checked;
            }
            String logTag = tag;
            int length = 125 - AndroidCharacter.getMirror('0');
            Object[] decoded = new Object[1];
            decryptString("", length, decoded);
            Logger.logVerbose(logTag, ((String) decoded[0]).intern());
            int i4 = stateCounter + 29;
            lastCounter = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        // The anonymous Provider captures url and payload; get passes them as {payload, url} to
        // HttpRequestHelper.post and casts the result to ResponseData.
        process(listener, new Provider() {
            @Override
            public final ResponseData get() {
                return (ResponseData) HttpRequestHelper.post(new Object[]{payload, url}, -838592146, 838592146, (int) System.currentTimeMillis());
            }
        });
    }

    /**
     * Checks started first: when set, it logs a warning and returns without touching the listener
     * or provider. Otherwise it builds an UploadTask bound to this monitor and passes it, with the
     * listener and provider packed in a nested array, to StringDecoder9.dispatchTask.
     */
    final void process(ResultListener resultListener, Provider provider) {
        int i2 = lastCounter + 1;
        int counter = i2 % 128;
        stateCounter = counter;
        int i3 = i2 % 2;
        if ((started ? 1 : 0) != 0) {
            counter += 15;
            lastCounter = counter % 128;
            int i4 = counter % 2;
            String logTag = tag;
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 63;
            Object[] decoded = new Object[1];
            decryptString("", length, decoded);
            Logger.logWarning(logTag, ((String) decoded[0]).intern());
            int i5 = lastCounter + 123;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
            return;
        }
        // The provider is not invoked here; it travels alongside the listener in the inner array.
        StringDecoder9.dispatchTask(new Object[]{new UploadTask(this), new Object[]{resultListener, provider}}, 1316792710, -1316792710, (int) System.currentTimeMillis());
        int i4 = stateCounter + 123;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an obfuscated string pairwise over 16 rounds and stores it in objArr[0].
    private static void decryptString(String s, int length, Object[] objArr) {
        try {
            int counter = nextCounter;
            int i2 = counter + 11;
            recentCounter = i2 % 128;
            Object arg;
            converted:
            {
                if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                    int present;
                    try {
                        int i3 = 26 / 0;
                        present = s != null ? 1 : 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (present == 0) {
                        arg = s;
                        break converted;
                    }
                } else if (s == null) {
                    arg = s;
                    break converted;
                }
                int i3 = counter + 3;
                recentCounter = i3 % 128;
                int i4 = i3 % 2;
                arg = s.toCharArray();
            }
            char[] chars = (char[]) arg;
            CharCursor cursor = new CharCursor();
            // Output matches the input size; each pass of the outer loop writes one pair of
            // positions.
            char[] result = new char[chars.length];
            cursor.value = 0;
            char[] pair = new char[2];
            // Two chars are read per pass, so the input length must be even or chars[cursor.value
            // + 1] throws ArrayIndexOutOfBoundsException.
            while ((cursor.value < chars.length ? 1 : 0) != 0) {
                int i3 = recentCounter + 17;
                nextCounter = i3 % 128;
                int i4 = i3 % 2;
                pair[0] = chars[cursor.value];
                pair[1] = chars[cursor.value + 1];
                // The round key starts at 58224 and drops by 40503 each round with int wraparound;
                // both halves use the same key within a round.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed:
                    {
                        // After 16 rounds the pair is written back and a reflectively loaded
                        // method receives the cursor; the outer loop relies on that call to move
                        // cursor.value forward.
                        if ((round < 16 ? 0 : 1) != 0) {
                            result[cursor.value] = pair[0];
                            result[cursor.value + 1] = pair[1];
                            try {
                                Object[] selectorParams = new Object[2];
                                selectorParams[1] = cursor;
                                selectorParams[0] = cursor;
                                // Method lookups are cached in ReflectionCache.cache under fixed
                                // integer keys, so loadClass and getMethod run only on the first
                                // miss.
                                Object selectorMethod = ReflectionCache.cache.get(33407234);
                                if (selectorMethod == null) {
                                    char id = (char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    float mockScale = TypedValue.complexToFloat(0);
                                    selectorMethod = ((Class) ReflectionCache.loadClass(id, mockScale > 0.0F ? 1 : mockScale == 0.0F ? 0 : -1,
                                            TextUtils.indexOf("", "") + 40)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(33407234, selectorMethod);
                                }
                                ((Method) selectorMethod).invoke(null, selectorParams);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int i5 = recentCounter + 15;
                            nextCounter = i5 % 128;
                            int i6 = i5 % 2;
                            break;
                        }
                        int i5 = recentCounter + 109;
                        nextCounter = i5 % 128;
                        int i6 = i5 % 2;
                        char right = pair[1];
                        // Because + binds tighter than ^, this is (pair[0] + key) XOR ((pair[0] <<
                        // 4) + firstAddKey folded with a long constant and cut to a char); the
                        // reflective helper combines it with the right half, the shifted value and
                        // firstMixKey to give the new right half.
                        int mixed = pair[0] + key ^ (pair[0] << 4) + (char) (int) (firstAddKey ^ 0x54ad9f9bbcea6c32L);
                        int shifted = pair[0] >>> 5;
                        char mixKey = firstMixKey;
                        char encryptedResult;
                        try {
                            Object[] paramsArray = new Object[4];
                            paramsArray[3] = (int) mixKey;
                            paramsArray[2] = shifted;
                            paramsArray[1] = mixed;
                            paramsArray[0] = (int) right;
                            Object methodResult = ReflectionCache.cache.get(-1774479005);
                            if (methodResult == null) {
                                char id = (char) (24707 - (android.os.Process.myPid() >> 22));
                                int classCount = Color.rgb(0, 0, 0) + 16777216;
                                float mockRate = TypedValue.complexToFloat(0);
                                methodResult = ((Class) ReflectionCache.loadClass(id, classCount,
                                        (mockRate > 0.0F ? 1 : mockRate == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.cache.put(-1774479005, methodResult);
                            }
                            encryptedResult = (Character) ((Method) methodResult).invoke(null, paramsArray);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        pair[1] = encryptedResult;
                        char left = pair[0];
                        // Same step for the other half, using the updated right half and the
                        // second key pair to compute the new left half.
                        int mixed2 = pair[1] + key ^ (pair[1] << 4) + (char) (int) (secondAddKey ^ 0x54ad9f9bbcea6c32L);
                        int shifted2 = pair[1] >>> 5;
                        char mixKey2 = secondMixKey;
                        char innerResult;
                        try {
                            Object[] paramsArray2 = new Object[4];
                            paramsArray2[3] = (int) mixKey2;
                            paramsArray2[2] = shifted2;
                            paramsArray2[1] = mixed2;
                            paramsArray2[0] = (int) left;
                            // Both halves share cache entry -1774479005, so whichever lookup runs
                            // first fills it for the other.
                            Object methodResult2 = ReflectionCache.cache.get(-1774479005);
                            if (methodResult2 == null) {
                                char id = (char) (24707 - Color.blue(0));
                                int classCount2 = -1 - TextUtils.indexOf("", '0', 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                methodResult2 = ((Class) ReflectionCache.loadClass(id, classCount2,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.cache.put(-1774479005, methodResult2);
                            }
                            innerResult = (Character) ((Method) methodResult2).invoke(null, paramsArray2);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        pair[0] = innerResult;
                        key -= 40503;
                        round++;
                        continue;
                    }
                    // Reflective invoke wraps the callee's exception; rethrowing the cause
                    // surfaces that exception instead of the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length characters form the string, so length must not exceed the
            // input size.
            objArr[0] = new String(result, 0, length);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked, so the original throwable is rethrown unchanged and no
     * RuntimeException is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Deferred source of a response; send supplies one that performs the POST only when get is
     * called.
     */
    interface Provider {
        ResponseData get();
    }
}

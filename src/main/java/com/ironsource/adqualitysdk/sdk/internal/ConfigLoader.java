/*
 * A key-value store over PrefStorage with synchronous reads and writes plus asynchronous variants
 * that run on one shared background HandlerThread, and a timestamped write that records the write
 * time under a derived key. Async reads hand their result back on the UI thread through
 * Dispatcher. The handler thread's name and the timestamp key suffix both come from the private
 * decode routine, which calls helper methods found by reflection and caches them in
 * ReflectionLoader.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ConfigLoader {
    /**
     * Created lazily under the class lock in getHandler and shared by every instance, so all async
     * tasks of all loaders share one queue.
     */
    private static Handler sHandler;
    /**
     * XORed with a fixed constant in decode to give the mask applied to each decoded value.
     */
    private static long sDecodeKey = -1459156734156778321L;
    private PrefStorage mStorage;

    public interface Listener {
    }

    public interface ValueCallback {
        void onResult(String result);
    }

    public ConfigLoader(Context context, String storageName, String storageId) {
        mStorage = new PrefStorage(context, storageName, storageId);
    }

    public final int getCount(String key) {
        return mStorage.getCount(key);
    }

    public final HashMap<String, String> getEntries(String keyPrefix, int maxCount) {
        return mStorage.getEntries(keyPrefix, maxCount);
    }

    public final String getValue(String key) {
        return mStorage.getValue(key);
    }

    /**
     * The read runs on the background thread and the callback runs later on the UI thread, so the
     * callback must not expect to be called before this method returns.
     */
    public final void getValueAsync(final String key, final ValueCallback callback) {
        getHandler().post(new InitTask() {
            @Override
            public void execute() {
                final String result = getValue(key);
                Dispatcher.runOnUiThread(new InitTask() {
                    @Override
                    public void execute() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    public final void remove(String key) {
        mStorage.remove(key);
    }

    public final void putValue(String key, String value) {
        mStorage.putValue(key, value);
    }

    /**
     * Tasks on the single handler thread run one at a time in posting order, so async writes
     * posted from one thread land in that order.
     */
    public final void putValueAsync(final String key, final String value) {
        getHandler().post(new InitTask() {
            @Override
            public void execute() {
                putValue(key, value);
                postEmpty(null);
            }
        });
    }

    // Stores the value together with the time it was written.
    public final void storeValue(String key, String value) {
        putValue(key, value);
        // The timestamp is written after the value, so a reader that sees the timestamp also sees
        // the value; for key k it goes under k plus the decoded suffix, as a decimal millisecond
        // string.
        putValue(withSuffix(key), Long.toString(TimeUtils.currentTimeMillis()));
    }

    public final void storeValueLater(final String key, final String value) {
        getHandler().post(new InitTask() {
            @Override
            public void execute() {
                storeValue(key, value);
                postEmpty(null);
            }
        });
    }

    private static String withSuffix(String key) {
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position for group 0 has signum 0, so the key passed to decode is 4637 and
        // the suffix is the same on every call.
        String suffix = decode("", 4637 - Long.signum(packedPosition)).intern();
        return key + suffix;
    }

    private void postEmpty(final Listener listener) {
        if (listener == null) return;

        Dispatcher.runOnUiThread(new InitTask() {
            @Override
            public void execute() {
            }
        });
    }

    public static Handler getHandler() {
        synchronized (ConfigLoader.class) {
            if (sHandler == null) {
                // The thread is started before getLooper is called, since a HandlerThread only has
                // a looper once it runs.
                final String threadName = decode("", 10368 - TextUtils.lastIndexOf("", '0', 0)).intern();
                HandlerThread thread = new HandlerThread(threadName);
                thread.start();
                sHandler = new Handler(thread.getLooper());
            }
            return sHandler;
        }
    }

    // Decodes an obfuscated string with helper methods that are resolved by reflection and cached.
    private static String decode(String encoded, int key) {
        try {
            char[] chars = encoded.toCharArray();
            DecoderState state = new DecoderState();
            state.value = key;
            long[] decoded = new long[chars.length];
            char[] result = new char[chars.length];
            try {
                // The index lives in state, and only advance moves it here, so each loop ends only
                // through that call.
                state.index = 0;
                while (state.index < chars.length) {
                    int index = state.index;
                    // The method is looked up once and cached under a fixed id, so later calls
                    // skip the class loading and reflection.
                    Object step = ReflectionLoader.cache.get(-285149979);
                    if (step == null) {
                        step = ((Class<?>) ReflectionLoader.loadClass(
                                (char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionLoader.cache.put(-285149979, step);
                    }
                    long value = (Long) ((Method) step).invoke(null, (int) chars[index], state, state);
                    decoded[index] = value ^ (sDecodeKey ^ 0x729218563c0229ccL);
                    advance(state);
                }
                state.index = 0;
                while (state.index < chars.length) {
                    // The cast keeps only the low 16 bits of each decoded long.
                    result[state.index] = (char) decoded[state.index];
                    advance(state);
                }
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception, so the cause is rethrown to surface
                // the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return new String(result);
        } catch (Throwable t) {
            // Lets the checked Throwable escape without a throws clause.
            throw sneakyThrow(t);
        }
    }

    // Moves the decoder to the next character.
    private static void advance(DecoderState state) throws Exception {
        // Cached under its own id, the same way as the step method in decode.
        Object next = ReflectionLoader.cache.get(-813886210);
        if (next == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            next = ((Class<?>) ReflectionLoader.loadClass(
                    (char) (KeyEvent.normalizeMetaState(0) + 24707),
                    Process.getThreadPriority(0) + 20 >> 6,
                    41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                    .getMethod("", Object.class, Object.class);
            ReflectionLoader.cache.put(-813886210, next);
        }
        ((Method) next).invoke(null, state, state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

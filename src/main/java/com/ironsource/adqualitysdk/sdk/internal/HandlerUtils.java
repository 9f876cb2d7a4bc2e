/*
 * Gives code one Handler for the main thread and one for a single background HandlerThread,
 * created on first use. The run-on helpers run a SafeTask inline when the caller is already on the
 * target kind of thread and post it otherwise, while the post helpers always queue it. The worker
 * thread's name comes from decodeString, which slices characters from STRING_TABLE, maps each
 * through methods looked up by reflection and cached in ReflectionCache.methodCache, then rotates,
 * reverses and shifts the result. The static block must fill STRING_TABLE and create the main
 * Handler before any of these calls run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class HandlerUtils {

    /**
     * Bound to the main looper in the static block, so posts from any thread run on the main
     * thread.
     */
    private static Handler mainHandler = null;
    /**
     * Stays null until the first getWorkerHandler call; guarded by the class lock.
     */
    private static Handler workerHandler = null;
    private static char[] STRING_TABLE;

    static {
        // The table is set before any code can reach decodeString.
        HandlerUtils.initCharTable();
        HandlerUtils.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only args is forwarded; the three int parameters are not read.
     */
    public static Object getHandler(Object[] args, int key, int negatedKey, int time) {
        return HandlerUtils.createWorkerHandler(args);
    }

    public static Handler getMainHandler() {
        return HandlerUtils.mainHandler;
    }

    /**
     * On the main thread the task finishes before this returns; from any other thread it is only
     * queued.
     */
    public static void runOnUiThread(SafeTask runnable) {
        if (!HandlerUtils.isMainThread()) {
            HandlerUtils.postToMainThread(runnable);
            return;
        }
        runnable.run();
    }

    public static void postToMainThread(SafeTask runnable) {
        HandlerUtils.getMainHandler().post(runnable);
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed takes it.
     */
    public static void postDelayedToMainThread(SafeTask runnable, long l) {
        HandlerUtils.getMainHandler().postDelayed(runnable, l);
    }

    // Moves work off the main thread; callers already on another thread run it directly
    public static void runOnWorkerThread(SafeTask runnable) {
        // Everything posted goes to the one worker thread, so posted tasks run one at a time in
        // order.
        if (HandlerUtils.isMainThread()) {
            HandlerUtils.getWorkerHandler().post(runnable);
            return;
        }
        runnable.run();
    }

    public static void postToWorkerThread(SafeTask runnable) {
        HandlerUtils.getWorkerHandler().post(runnable);
    }

    public static void postDelayedToWorkerThread(SafeTask runnable, long l) {
        HandlerUtils.getWorkerHandler().postDelayed(runnable, l);
    }

    private static boolean isMainThread() {
        // A thread with no looper gets null from myLooper and so counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler getWorkerHandler() {
        // The extra arguments have no effect on which handler is returned.
        return (Handler) HandlerUtils.getHandler(new Object[0], 556396404, -556396404,
        (int) System.currentTimeMillis());
    }

    private static Object createWorkerHandler(Object[] args) {
        // The class lock keeps two threads from each creating a HandlerThread on the first call.
        synchronized (HandlerUtils.class) {
            if (HandlerUtils.workerHandler == null) {
                Object[] result = new Object[1];
                decodeString(true, new int[]{}, "", result);
                // The thread name is taken from result[0], which decodeString fills.
                final HandlerThread handlerThread = new HandlerThread(((String) result[0]).intern());
                // The thread must be started before getLooper, which waits for a started thread's
                // looper; the thread is never quit here.
                handlerThread.start();
                HandlerUtils.workerHandler = new Handler(handlerThread.getLooper());
            }
            return HandlerUtils.workerHandler;
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown without a throws clause;
     * callers write throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    // Decodes a string out of STRING_TABLE; params hold offset, length, shift flag and rotation
    private static void decodeString(boolean reverse, int[] params, String s, Object[] out) {
        try {
            // The ISO-8859-1 bytes of s act as one flag per character; when flags is null the
            // per-character pass below is skipped.
            final byte[] flags = (byte[]) ((s != null) ? s.getBytes("ISO-8859-1") : s);
            Cursor2 cursor = new Cursor2();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = HandlerUtils.STRING_TABLE;
            Throwable failure;
            // A failed reflective call breaks out of this block with failure set, so out[0] is not
            // written and the error is rethrown below.
            decode: {
                if (table != null) {
                    final int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // The whole table is mapped one char at a time before anything is sliced from
                    // it.
                    for (int i = 0; i < tableLength; ++i) {
                        try {
                            Object[] callArgs = {(int) table[i]};
                            // Each reflective method is looked up once, stored under a fixed key
                            // in ReflectionCache.methodCache, and reused on later calls.
                            Object method = ReflectionCache.methodCache.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                                        ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-234119572, method);
                            }
                            mapped[i] = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // arraycopy throws if offset plus length goes past the end of the table.
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    final char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        // Flag byte 1 picks one two-argument method, any other value picks the
                        // other; both get the current char and the previous decoded char.
                        if (flags[cursor.index] == 1) {
                            try {
                                Object[] callArgs = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(-518211080);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24707),
                                            TextUtils.indexOf("", "", 0),
                                            39 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-518211080, method);
                                }
                                decoded[position] = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            try {
                                Object[] callArgs = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(1256796282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                            TextUtils.getTrimmedLength(""),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1256796282, method);
                                }
                                decoded[position] = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        // Each result feeds the next step, so the output depends on the order of
                        // the characters.
                        previous = decoded[cursor.index];
                        // advances the cursor
                        try {
                            // The loop never changes cursor.index itself, so it can end only
                            // through this call.
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(698127355);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        MotionEvent.axisFromString("") + 41)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left: "abcde" with rotation 2 gives split 3 and becomes "cdeab".
                    final int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    final char[] reversed = new char[length];
                    for (cursor.index = 0; cursor.index < length; ++cursor.index) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (cursor.index = 0; cursor.index < length; ++cursor.index) {
                        // Subtracts the same shift from every char, e.g. shift 3 turns 'd' into
                        // 'a'.
                        chars[cursor.index] = (char)(chars[cursor.index] - params[2]);
                    }
                }
                // The result is returned through out[0], not as a return value.
                out[0] = new String(chars);
                return;
            }
            // Reflection wraps errors in InvocationTargetException, so its cause, when present, is
            // thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (final Throwable t) {
            // Every Throwable leaves unchanged, checked ones included, though the method declares
            // none.
            throw HandlerUtils.rethrow(t);
        }
    }

    static void initCharTable() {
        STRING_TABLE = new char[]{};
    }
}

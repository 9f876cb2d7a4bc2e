/*
 * Runs on an AsyncTask worker thread to fetch a response from a ConnectivityMonitor.Provider and
 * report it to a ResultListener. doInBackground takes the listener and provider from its
 * parameters and calls sendResult, which first fetches the monitor's ConnectivityReceiver. If that
 * receiver is not registered, sendAfterCheck attaches a one-shot FinishListener that later hands
 * both back to the monitor; otherwise the provider is read at once. Outcomes are posted through
 * Dispatcher as a ResultTask or an IzClosure2x2, and exceptions go straight to the listener.
 * decode builds message prefixes from encodedChars using helpers cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class UploadTask extends AsyncTask<Object, Object, Object> {
    /**
     * Counters shared by all instances and by decode; each write stores a positive sum modulo 128,
     * and only the parity of a step picks between branches.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * Character table that decode maps entry by entry through a helper before it cuts out a slice.
     */
    private static char[] encodedChars = {};
    /**
     * Final, so sendResult and the deferred callback fetch their receiver from the same monitor.
     */
    final ConnectivityMonitor monitor;

    UploadTask(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The counter's parity fixes the argument order: an even step takes the listener from
        // params[0] and the provider from params[1], and an odd step swaps them. An element of the
        // wrong type makes a cast throw ClassCastException.
        int i = branchState + 81;
        branchSeed = i % 128;
        ResultListener resultListener;
        Object provider;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            resultListener = (ResultListener) params[0];
            provider = params[1];
        } else {
            resultListener = (ResultListener) params[1];
            provider = params[0];
        }
        sendResult(resultListener, (ConnectivityMonitor.Provider) provider);
        int i2 = branchState + 87;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // Always returns null; outcomes leave only through the listener and the tasks posted to
        // Dispatcher.
        return null;
    }

    private void sendResult(final ResultListener resultListener, final ConnectivityMonitor.Provider provider) {
        // On both parity paths the receiver is obtained through ConnectivityMonitor.dispatch with
        // the monitor and fixed keys. When it is not registered, sending is deferred through
        // sendAfterCheck and the provider is not read now.
        int i = branchSeed + 81;
        branchState = i % 128;
        if (i % 2 == 0) {
            boolean registered = ((ConnectivityReceiver) ConnectivityMonitor.dispatch(new Object[]{this.monitor}, -1058702368, 1058702368, (int) System.currentTimeMillis()))
                    .isRegistered();
            int check;
            try {
                int length = ((Object[]) null).length;
                check = !registered ? 16 : 99;
            } catch (Throwable e) {
                throw e;
            }
            if (check != 99) {
                sendAfterCheck(resultListener, provider);
                return;
            }
        } else if (!((ConnectivityReceiver) ConnectivityMonitor.dispatch(new Object[]{this.monitor}, -1058702368, 1058702368, (int) System.currentTimeMillis())).isRegistered()) {
            sendAfterCheck(resultListener, provider);
            return;
        }
        try {
            // provider.get() may return null. That case goes to a ResultTask posted on the UI
            // thread, which reports status -1, and no body is read or logged.
            ResponseData request = provider.get();
            if (request == null) {
                Dispatcher.runOnUiThread(new ResultTask(this, request, resultListener));
                return;
            }
            // The body is read and logged under the monitor's tag, after a decoded prefix, before
            // the success task is posted, so a failure in reading or logging reaches the catch
            // block instead of IzClosure2x2.
            String responseBody = HttpRequestHelper.getResponseBody(request);
            String logTag = ConnectivityMonitor.access$30300();
            StringBuilder builder = new StringBuilder();
            int[] params = {};
            Object[] decoded = new Object[1];
            decode(true, params,
                    "",
                    decoded);
            Logger.dispatch(new Object[]{logTag, builder.append(((String) decoded[0]).intern()).append(responseBody).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
            // Queues IzClosure2x2 with this task, the listener and the non-null request through
            // Dispatcher.runOnUiThread instead of calling the listener here.
            Dispatcher.runOnUiThread(new IzClosure2x2(this, resultListener, request));
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int[] params = {};
            Object[] decoded = new Object[1];
            decode(true, params,
                    "",
                    decoded);
            resultListener.onError(null, builder.append(((String) decoded[0]).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int i3 = branchState + 49;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 60 : 7) != 7) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void sendAfterCheck(final ResultListener resultListener, final ConnectivityMonitor.Provider provider) {
        ((ConnectivityReceiver) ConnectivityMonitor.dispatch(new Object[]{this.monitor}, -1058702368, 1058702368, (int) System.currentTimeMillis())).addListener(new FinishListener() {
            // The enclosing task is captured so the callback can reach its monitor.
            private UploadTask upload = UploadTask.this;

            @Override
            public final void onFinished() {
                ((ConnectivityReceiver) ConnectivityMonitor.dispatch(new Object[]{this.upload.monitor}, -1058702368, 1058702368, (int) System.currentTimeMillis()))
                        .removeListener(this);
                ConnectivityMonitor.access$30200(this.upload.monitor, resultListener, provider);
            }
        });
        int i = branchSeed + 93;
        branchState = i % 128;
        int i2 = i % 2;
    }

    /** Decodes an obfuscated string and stores it in {@code out[0]}. */
    private static void decode(boolean reverse, int[] params, String flags, Object[] out) {
        try {
            // params is read by position as start index, length, shift and rotation, so it needs
            // at least four entries. When flags is non-null it becomes one flag byte per output
            // character and must be at least length bytes long.
            byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
            IndexHolder indexHolder = new IndexHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable error;
            decoding: {
                // Maps every table entry through a one-int helper, found in the cache under a
                // fixed key or resolved and stored on a miss, into a fresh array, so encodedChars
                // itself stays as it is.
                if (chars != null) {
                    int seed = decodeSeed;
                    int step = seed + 65;
                    decodeState = step % 128;
                    int count;
                    char[] decoded;
                    int index;
                    if ((step % 2 == 0 ? 18 : 1) != 1) {
                        count = chars.length;
                        decoded = new char[count];
                        index = 1;
                    } else {
                        count = chars.length;
                        decoded = new char[count];
                        index = 0;
                    }
                    seed += 55;
                    decodeState = seed % 128;
                    int parity = seed % 2;
                    for (; (index < count ? 33 : 78) == 33; index++) {
                        int loopStep = decodeState + 109;
                        decodeSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char value = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                        Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        decoded[index] = charValue;
                    }
                    chars = decoded;
                }
                char[] slice = new char[length];
                // Copies length characters starting at start; a negative length, or start plus
                // length beyond the table, makes the copy throw.
                System.arraycopy(chars, start, slice, 0, length);
                if ((flagBytes != null ? 1 : 0) != 0) {
                    int step = decodeSeed + 7;
                    decodeState = step % 128;
                    char[] mixed;
                    if (step % 2 == 0) {
                        mixed = new char[length];
                        indexHolder.index = 1;
                    } else {
                        mixed = new char[length];
                        indexHolder.index = 0;
                    }
                    // Each output character comes from one of two two-int helpers, chosen by
                    // whether its flag byte equals 1. Each helper is given the current slice
                    // character and the previous output character, which starts at zero.
                    char previous = '\0';
                    while (indexHolder.index < length) {
                        int loopStep = decodeSeed + 31;
                        decodeState = loopStep % 128;
                        if (loopStep % 2 == 0 ? flagBytes[indexHolder.index] == 1 : flagBytes[indexHolder.index] == 1) {
                            int flagStep = decodeState + 29;
                            decodeSeed = flagStep % 128;
                            int flagParity = flagStep % 2;
                            int position = indexHolder.index;
                            char current = slice[indexHolder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-518211080);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            View.MeasureSpec.getMode(0), 40 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = indexHolder.index;
                            char current = slice[indexHolder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1256796282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (24706 - TextUtils.indexOf("", '0')), Color.red(0),
                                            TextUtils.indexOf("", "", 0, 0) + 40)).getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[indexHolder.index];
                        // The loop has no increment of its own. It advances only through this
                        // helper, which receives indexHolder in both argument positions, so the
                        // helper must move index forward for the loop to end.
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            Object method = ReflectionCache.cache.get(698127355);
                            if (method == null) {
                                char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 24707);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    slice = mixed;
                }
                int reverseIndex;
                // Rotates left by rotation, which needs rotation no greater than length so that
                // split is not negative. For example, abcde with rotation 2 gives split 3: cde
                // fills slots 0..2 and ab fills slots 3..4, making cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    reverseIndex = 0;
                    System.arraycopy(slice, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, slice, split, rotation);
                    System.arraycopy(copy, rotation, slice, 0, split);
                } else {
                    reverseIndex = 0;
                }
                // Reversal runs after rotation, setting reversed[i] to slice[length-1-i], so cdeab
                // becomes baedc; reverseIndex is 0 on both rotation paths.
                if ((reverse ? 1 : 0) != 0) {
                    char[] reversed = new char[length];
                    while (true) {
                        indexHolder.index = reverseIndex;
                        if (indexHolder.index >= length) {
                            break;
                        }
                        reversed[indexHolder.index] = slice[length - indexHolder.index - 1];
                        reverseIndex = indexHolder.index + 1;
                    }
                    slice = reversed;
                }
                // The shift is applied last, subtracting params[2] from every character; for
                // example, d (100) with shift 3 becomes a (97). A shift of zero or less leaves the
                // characters unchanged.
                if (shift > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        indexHolder.index = shiftIndex;
                        if ((indexHolder.index < length ? 1 : 0) != 1) {
                            break;
                        }
                        int loopStep = decodeSeed + 9;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        slice[indexHolder.index] = (char) (slice[indexHolder.index] - params[2]);
                        shiftIndex = indexHolder.index + 1;
                    }
                }
                // Every step keeps arrays of exactly length characters, so the returned string
                // always has params[1] characters.
                out[0] = new String(slice);
                return;
            }
            // Method.invoke wraps a helper's exception, so the wrapped cause is thrown when
            // present and the throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass out undeclared; the return type only
        // lets callers write throw rethrow(...), and the method never returns.
        throw (T) thrown;
    }
}

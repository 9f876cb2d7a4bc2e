/*
 * Answers lookups for stored configuration values and reports each lookup as an event. A lookup
 * returns the value from the ConfigLoader at once, but its event is sent only after the
 * ServiceManager singleton reports it is loaded. Until then the event is queued in pendingTasks
 * under this instance's lock. A NetworkCallback registered in the constructor replays the queue
 * when loading finishes. Strings the class needs are built by decryptString from a static char
 * table through helper methods looked up by reflection and cached in MethodCache, and static
 * accessors hand the tracker's fields to other classes of the package.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AdUnitTracker {

    /**
     * sFlagA and sFlagB are rewritten only inside decryptString, and every assignment takes a
     * value modulo 128, so both stay in 0..127.
     */
    private static int sFlagA;
    private static int sFlagB = 1;
    /**
     * sCounter and sIndex are updated by most methods from each other plus a constant, always
     * modulo 128, so they stay in 0..127.
     */
    static int sCounter = 1;
    /**
     * Source table for decryptString; each call copies a slice of it starting at offsets[0], so it
     * has to be set before any string is built.
     */
    private static char[] sCharTable;
    /**
     * Built once in the static initializer and interned; access$30200 returns it.
     */
    static String sDecodedText;
    static int sIndex;
    /**
     * Events waiting for ServiceManager to load, guarded by this instance's monitor:
     * resolveRequest adds to it and the constructor's callback copies and clears it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Created in the constructor and used by resolveRequest to look up the value for a normalized
     * key.
     */
    ConfigLoader store;
    ConnectivityMonitor listener;
    /**
     * Prefix of every event string built in sendEvent, read through the synchronized getSessionId.
     */
    private String sessionId;

    static {
        // Must run before the decryptString call below, because decryptString reads sCharTable.
        initCharTable();
        int[] i = {};
        Object[] o = new Object[1];
        // decryptString has no return value and writes its result into o[0], which is then
        // interned.
        decryptString(false, i, "", o);
        sDecodedText = ((String) o[0]).intern();
        int n = sCounter + 7;
        sIndex = n % 128;
        int p = n % 2;
    }

    /**
     * Unpacks the tracker, the text and the callback, in that order, from objArr and sends the
     * event. Any other order fails with a ClassCastException. It returns null in every case.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        AdUnitTracker tracker = (AdUnitTracker) objArr[0];
        ObfuscatedText obfuscatedText = (ObfuscatedText) objArr[1];
        ResultCallback callback = (ResultCallback) objArr[2];
        int n = sIndex + 57;
        sCounter = n % 128;
        int p = n % 2;
        tracker.sendEvent(obfuscatedText, callback);
        int n2 = sIndex + 9;
        sCounter = n2 % 128;
        int p2 = n2 % 2;
        return null;
    }

    /**
     * Returns the string built once in the static initializer.
     */
    static String access$30200() {
        int n = sCounter + 95;
        int m = sIndex = n % 128;
        int p = n % 2;
        String text = sDecodedText;
        int k = m + 99;
        sCounter = k % 128;
        int q = k % 2;
        return text;
    }

    /**
     * Returns the given tracker's listener field.
     */
    static ConnectivityMonitor access$30300(AdUnitTracker tracker) {
        int n = sIndex + 1;
        sCounter = n % 128;
        int flag = n % 2 == 0 ? 72 : 8;
        ConnectivityMonitor monitor = tracker.listener;
        if (flag != 8) {
            ((Object) null).hashCode();
        }
        return monitor;
    }

    /**
     * Returns the tracker's live pendingTasks list, not a copy, and does so without taking the
     * tracker's lock.
     */
    static List access$30400(AdUnitTracker tracker) {
        int base = sIndex;
        int n = base + 73;
        sCounter = n % 128;
        int p = n % 2;
        List<Runnable> list = tracker.pendingTasks;
        int k = base + 23;
        sCounter = k % 128;
        if ((k % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return list;
        }
        return list;
    }

    /**
     * Returns the given tracker's ConfigLoader.
     */
    static ConfigLoader access$30500(AdUnitTracker tracker) {
        int n = sCounter + 103;
        int m = n % 128;
        sIndex = m;
        int p = n % 2;
        int fallback = 0;
        int flag = p != 0 ? 1 : 0;
        ConfigLoader loader = tracker.store;
        if (flag == 1) {
            int length = ((Object[]) null).length;
        }
        m += 55;
        sCounter = m % 128;
        if ((m % 2 == 0 ? 1 : fallback) != 1) {
            return loader;
        }
        int length = ((Object[]) null).length;
        return loader;
    }

    /**
     * The ConfigLoader gets the context plus two strings built by decryptString. The listener and
     * session id are kept as given.
     */
    public AdUnitTracker(Context context, ConnectivityMonitor connectivityListener, String sessionId) {
        int[] i = {};
        Object[] o = new Object[1];
        decryptString(false, i, "", o);
        String str = ((String) o[0]).intern();
        int[] i2 = {};
        Object[] o2 = new Object[1];
        decryptString(false, i2, "", o2);
        String str2 = ((String) o2[0]).intern();
        this.store = new ConfigLoader(context, str, str2);
        this.listener = connectivityListener;
        this.sessionId = sessionId;
        final AdUnitTracker finalTrackerInstance = this;
        // Registered once per tracker. ServiceManager calls onLoaded when loading ends, and it
        // replays every event that resolveRequest queued before then.
        ServiceManager.getInstance().addListener(new NetworkCallback() {
            @Override
            public final void onLoaded() {
                List<Runnable> l;
                // The copy and clear happen under the same monitor that resolveRequest holds while
                // queueing, so a task cannot be added halfway through the copy.
                synchronized (finalTrackerInstance) {
                    l = new ArrayList<>(finalTrackerInstance.pendingTasks);
                    finalTrackerInstance.pendingTasks.clear();
                }
                // Tasks run outside the lock, so callers of resolveRequest are not blocked while
                // queued events are sent.
                for (Runnable runnable : l) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Synchronized so that sendEvent, which may run on the replay thread, reads the session id
     * under the same monitor that guards the queue.
     */
    private synchronized String getSessionId() {
        int n = sIndex + 51;
        sCounter = n % 128;
        String s;
        if ((n % 2 == 0 ? 1 : 0) != 0) {
            s = sessionId;
            ((Object) null).hashCode();
        } else {
            s = sessionId;
        }
        return s;
    }

    /**
     * Wraps the two strings in a XorText and passes it on. The result is whatever resolveRequest
     * returns, including null.
     */
    public final String resolveUrl(String str, String pattern, ResultCallback callback) {
        String resolved = resolveRequest(new ObfuscatedText.XorText(str, pattern), callback);
        int n = sIndex + 41;
        sCounter = n % 128;
        int p = n % 2;
        return resolved;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or empty first or third part returns null
     * before anything is queued or sent.
     */
    public final String resolveRequest(final ObfuscatedText obfuscatedText, final ResultCallback callback) {
        if (TextUtils.isEmpty(obfuscatedText.getFirst()) || TextUtils.isEmpty(obfuscatedText.getThird())) {
            return null;
        }
        boolean isteam = false;
        // Computed before the lock so the key for the lookup is ready whichever path below is
        // taken.
        final String str = obfuscatedText.normalize();
        // The loaded check and the enqueue are done as one step under the instance monitor, the
        // same monitor onLoaded uses to drain the queue.
        synchronized (this) {
            if (ServiceManager.getInstance().isLoaded()) {
                isteam = true;
            } else {
                final AdUnitTracker finalTrackerInstance = this;
                // The queued task goes through dispatch, which calls sendEvent with the same text
                // and callback once ServiceManager has loaded.
                this.pendingTasks.add(new InitTask() {
                    @Override
                    public final void execute() {
                        dispatch(new Object[]{finalTrackerInstance, obfuscatedText, callback}, -1656317651, 1656317651,
                                (int) System.currentTimeMillis());
                    }
                });
            }
        }
        // Sent outside the lock, because sendEvent calls into ServiceManager and TaskRunner and
        // holding the monitor there would block other lookups.
        if (isteam) {
            sendEvent(obfuscatedText, callback);
        }
        // The stored value is returned whether the event has been sent or only queued. The lookup
        // never waits for loading.
        return this.store.getValue(str);
    }

    /**
     * Builds the event string as the session id, then a separator from decryptString, then the
     * text's build() result. The event is handed to TaskRunner only when ServiceManager reports
     * both updating and saved. In every other case the method returns without sending anything.
     */
    private void sendEvent(ObfuscatedText obfuscatedText, ResultCallback callback) {
        String build = obfuscatedText.build();
        StringBuilder builder = new StringBuilder().append(getSessionId());
        int[] i = {};
        Object[] o = new Object[1];
        decryptString(false, i, "", o);
        String str2 = builder.append(((String) o[0]).intern()).append(build).toString();
        String str3 = obfuscatedText.normalize();
        // When ServiceManager is not updating, control falls through to the end and no event is
        // dispatched.
        if ((ServiceManager.getInstance().isUpdating() ? 1 : 0) == 1) {
            int n = sCounter + 89;
            sIndex = n % 128;
            // Which branch runs depends on the parity of sCounter plus 89. Both branches return
            // early unless isSaved is true.
            if ((n % 2 != 0 ? 0 : 1) != 0) {
                if (!ServiceManager.getInstance().isSaved()) {
                    int k = sIndex + 79;
                    sCounter = k % 128;
                    int p = k % 2;
                    return;
                }
            } else {
                boolean saved = ServiceManager.getInstance().isSaved();
                int length = ((Object[]) null).length;
                if (!saved) {
                    int k = sIndex + 79;
                    sCounter = k % 128;
                    int p = k % 2;
                    return;
                }
            }
            // NetworkTask is bound to this tracker and receives its arguments in this order: the
            // event string, the text, the normalized key and the callback.
            TaskRunner.dispatch(new Object[]{new NetworkTask(this), new Object[]{str2, obfuscatedText, str3, callback}},
                    1316792710, -1316792710, (int) System.currentTimeMillis());
        }
        int n = sIndex + 79;
        sCounter = n % 128;
        int p = n % 2;
    }

    // Decodes an obfuscated string from the char table; the result is written to result[0]
    private static void decryptString(boolean z, int[] offsets, String str, Object[] result) {
        // If str is non-null its bytes become a per-position mask. With a null str no mask is
        // applied.
        try {
            Object mask = str;
            int t = sFlagA + 13;
            int m = t % 128;
            sFlagB = m;
            maskBlock:
            {
                if ((t % 2 == 0 ? 92 : 80) != 92) {
                    if ((str != null ? 1 : 0) == 0) {
                        break maskBlock;
                    }
                } else {
                    int length = ((Object[]) null).length;
                    if (str == null) {
                        break maskBlock;
                    }
                }
                m += 65;
                sFlagA = m % 128;
                int p = m % 2;
                mask = str.getBytes("");
            }
            byte[] charStream = (byte[]) mask;
            IndexCursor cursor = new IndexCursor();
            // offsets holds the start, the count, the shift and the rotation, in that order, so it
            // must have at least four entries.
            int start = offsets[0];
            int count = offsets[1];
            int shift = offsets[2];
            int rotation = offsets[3];
            char[] table = sCharTable;
            Throwable error;
            decodeBlock:
            {
                // When the table is present, each char is first mapped through a cached helper and
                // the mapped table replaces the original for the slice below.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int idx = 0;
                    while (idx < length) {
                        int n = sFlagB + 119;
                        sFlagA = n % 128;
                        if (n % 2 != 0) {
                            char c = table[idx];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The reflective Method is cached in MethodCache.methods under a
                                // fixed key, so the class is loaded and the method looked up only
                                // on first use.
                                Object method = MethodCache.methods.get(-234119572);
                                if (method == null) {
                                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                                    int green = Color.green(0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) MethodCache.loadClass(key, green,
                                            41 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1))).getMethod("", int.class);
                                    MethodCache.methods.put(-234119572, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decodeBlock;
                            }
                            mapped[idx] = charValue;
                            idx += 0;
                            continue;
                        }
                        char c = table[idx];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.methods.get(-234119572);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (24706 - MotionEvent.axisFromString("")),
                                        ViewConfiguration.getScrollBarSize() >> 8, View.getDefaultSize(0, 0) + 40))
                                        .getMethod("", int.class);
                                MethodCache.methods.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decodeBlock;
                        }
                        mapped[idx] = charValue;
                        idx++;
                    }
                    table = mapped;
                }
                // Copies count chars starting at start. System.arraycopy throws if start plus
                // count goes past the table's end.
                char[] chars = new char[count];
                System.arraycopy(table, start, chars, 0, count);
                // With a mask, a byte equal to 1 selects one helper and any other byte selects a
                // second. Each helper combines the current char with the previously decoded char,
                // and the first position uses '\0' as the previous char.
                if ((charStream != null ? 37 : 20) != 20) {
                    char[] decoded = new char[count];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < count) {
                        if (charStream[cursor.position] == 1) {
                            int pos = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.methods.get(-518211080);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                            View.resolveSize(0, 0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                            .getMethod("", int.class, int.class);
                                    MethodCache.methods.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decodeBlock;
                            }
                            decoded[pos] = charValue;
                        } else {
                            int pos = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.methods.get(1256796282);
                                if (method == null) {
                                    char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 24708);
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) MethodCache.loadClass(key, capsMode,
                                            41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    MethodCache.methods.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decodeBlock;
                            }
                            decoded[pos] = charValue;
                        }
                        // The previous char carried forward is the decoded one, so every output
                        // char depends on the whole decoded prefix.
                        previous = decoded[cursor.position];
                        // cursor.position is changed nowhere else in this loop, so the loop ends
                        // only when this helper moves it up to count.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = MethodCache.methods.get(698127355);
                            if (method == null) {
                                char key = (char) (24707 - View.getDefaultSize(0, 0));
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) MethodCache.loadClass(key,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1,
                                        41 - (zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decodeBlock;
                        }
                    }
                    chars = decoded;
                }
                int pos;
                // Rotates the chars left by rotation. For example, with count 5 and rotation 2,
                // "abcde" gives split 3: "ab" moves to positions 3 and 4 and "cde" to positions 0
                // to 2, so the result is "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[count];
                    pos = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    pos = 0;
                }
                // Reverses the order when z is true. For example, "cdeab" becomes "baedc".
                if (z) {
                    char[] reversed = new char[count];
                    while (true) {
                        cursor.position = pos;
                        if ((cursor.position < count ? 0 : 1) == 1) {
                            break;
                        }
                        reversed[cursor.position] = chars[count - cursor.position - 1];
                        pos = cursor.position + 1;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from each char code. For example, 'd' (100) with a shift of
                // 3 becomes 'a' (97). A shift of 0 or less leaves the chars unchanged.
                if ((shift > 0 ? 85 : 89) != 89) {
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= count) {
                            break;
                        }
                        chars[cursor.position] = (char) (chars[cursor.position] - offsets[2]);
                        next = cursor.position + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // A helper failure leaves the block with error set. If the throwable has a cause, such
            // as the target exception of a reflective call, that cause is rethrown so callers see
            // the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable, checked or not, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the source table used by every decryptString call.
     */
    static void initCharTable() {
        sCharTable = new char[]{};
    }

    /**
     * Sends the event through dispatch by the same route the queued task uses, without checking
     * whether ServiceManager has loaded.
     */
    static void access$30600(AdUnitTracker tracker, ObfuscatedText obfuscatedText, ResultCallback callback) {
        dispatch(new Object[]{tracker, obfuscatedText, callback}, -1656317651, 1656317651, (int) System.currentTimeMillis());
    }

    /**
     * Because generics are erased, the cast to T does nothing at run time and the original
     * throwable is thrown as is. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)", but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Watches an activity moving to the background or the foreground and reports a bridge event when
 * the activity passes a name-list check. onBackgrounded and onForegrounded each rebuild a suffix
 * with decodeString and pass it to dispatchActivity. dispatchActivity asks access$30500 whether
 * the activity matches allowedNames, prefixes a second rebuilt string, and calls access$30300 once
 * on the calling thread and once more from a worker thread. The static counters are shared by
 * every instance and stepped modulo 128 on each call, and their parity chooses between code
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

final class CoClosure5 implements ActivityListener {
    final WebViewBridge bridge;
    /**
     * Names given to access$30500 on every dispatch; the constructor stores the caller's list
     * reference, so later changes to that list show up here.
     */
    private List allowedNames;
    /**
     * Shared static counters: each step sets one of them to the other plus a constant, reduced
     * modulo 128, so starting from 0 and 1 they stay within 0..127.
     */
    private static int counterB = 0;
    private static int counterA = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * flagB and flagA choose which of the three reconstruction loops decodeString runs; with both
     * true, the key-byte loop is used.
     */
    private static boolean flagA = true;
    /**
     * Character table that every loop indexes into; decodeString remaps a copy of it per call and
     * never writes to it.
     */
    private static char[] chars = new char[]{};
    private static boolean flagB = true;
    /**
     * Seed that decodeString passes through a reflective method to get the offset subtracted from
     * every output character.
     */
    private static int seed = -84327417;

    // Decodes an obfuscated string into output[0]; reflective failures are rethrown unwrapped.
    private static void decodeString(int shift, String text, int[] indexes, String key, Object[] output) {
        try {
            Object raw = key;
            // When a key is present, its bytes become the input for the key-byte loop; a null key
            // leaves raw null.
            if (key != null) {
                raw = key.getBytes("");
                int next = stateA + 41;
                stateB = next % 128;
                int parity = next % 2;
            }
            byte[] keyBytes = (byte[]) raw;
            // The text characters are read only by the second loop, which runs when flagB is false
            // and flagA is true.
            char[] textChars = (char[]) (text != null ? text.toCharArray() : text);
            IntPair2 state = new IntPair2();
            char[] table = chars;
            Throwable error;
            // Any reflective failure inside this labelled block sets error and breaks out to the
            // unwrap-and-rethrow code that follows it.
            decode:
            {
                // Builds a remapped copy of the table one character at a time and replaces only
                // the local reference, so the static array stays as it is for later calls.
                if (table != null) {
                    int len = table.length;
                    char[] result = new char[len];
                    int next = stateB + 99;
                    stateA = next % 128;
                    int parity = next % 2;
                    for (int idx = 0; idx < len; idx++) {
                        int next2 = stateB + 115;
                        stateA = next2 % 128;
                        int parity2 = next2 % 2;
                        char ch = table[idx];
                        char mapped;
                        try {
                            Object[] args = {(int) ch};
                            // Method objects are cached in ReflectionCache.methodCache under a
                            // fixed integer key, so the class load and getMethod lookup happen
                            // only on the first miss.
                            Object method = ReflectionCache.methodCache.get(-233553543);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 24707), ViewConfiguration.getJumpTapTimeout() >> 16, Color.red(0) + 40)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233553543, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        result[idx] = mapped;
                    }
                    table = result;
                }
                // The seed is turned into a per-call offset, state2, that every loop subtracts
                // from the table character it selects.
                int seedValue = seed;
                int state2;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.methodCache.get(-233464170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707), ViewConfiguration.getLongPressTimeout() >> 16, TextUtils.lastIndexOf("", '0', 0, 0) + 41)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-233464170, method);
                    }
                    state2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // flagB true goes straight to the key-byte loop; otherwise flagA picks between the
                // index loop and the text loop.
                if ((flagB ? 1 : 0) != 1) {
                    if ((flagA ? 31 : 44) != 31) {
                        // Index loop: reads indexes from last to first, subtracts shift to find
                        // the table slot, then subtracts state2; with 3 indexes, output[0] comes
                        // from indexes[2] and the last character from indexes[0].
                        state.second = indexes.length;
                        char[] result = new char[state.second];
                        state.first = 0;
                        while ((state.first < state.second ? 70 : 38) != 38) {
                            int next = stateB + 23;
                            stateA = next % 128;
                            int parity = next % 2;
                            result[state.first] = (char) (table[indexes[state.second - 1 - state.first] - shift] - state2);
                            state.first++;
                        }
                        output[0] = new String(result);
                        return;
                    }
                    state.second = textChars.length;
                    char[] result = new char[state.second];
                    state.first = 0;
                    // state.first is never incremented in this loop; only the reflective call that
                    // receives state can change it, so the loop ends only if that call advances
                    // it.
                    while (state.first < state.second) {
                        result[state.first] = (char) (table[textChars[state.second - 1 - state.first] - shift] - state2);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - Gravity.getAbsoluteGravity(0, 0)), View.MeasureSpec.getSize(0), 40 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                // Key-byte loop: walks the bytes in reverse like the other loops, but adds shift
                // to the byte instead of subtracting it, and likewise depends on the reflective
                // call to advance state.first.
                state.second = keyBytes.length;
                char[] result = new char[state.second];
                state.first = 0;
                while (true) {
                    if ((state.first < state.second ? 0 : 1) == 1) {
                        output[0] = new String(result);
                        return;
                    }
                    result[state.first] = (char) (table[keyBytes[state.second - 1 - state.first] + shift] - state2);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1719679730);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), ViewConfiguration.getMinimumFlingVelocity() >> 16, 88 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1719679730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                }
            }
            // If the caught error has no cause, the error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any checked throwable escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    CoClosure5(WebViewBridge bridge, List names) {
        this.bridge = bridge;
        this.allowedNames = names;
    }

    @Override
    public final void onBackgrounded(Activity activity) {
        int next = counterA + 115;
        counterB = next % 128;
        int parity = next % 2;
        // The shift is 127 minus the pressed-state duration shifted right by 16, which gives 127
        // for any duration below 65536.
        int code = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] output = new Object[1];
        // Text and indexes are null, so only the key-based path can build the suffix.
        decodeString(code, null, null, "", output);
        // intern makes every equal suffix share one String instance.
        this.dispatchActivity(((String) output[0]).intern(), activity, this.allowedNames);
        int next2 = counterA + 71;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public final void onForegrounded(Activity activity) {
        int next = counterB + 1;
        counterA = next % 128;
        Object value;
        // An odd next uses shift 127 and an even one uses 104; for example, counterB 0 gives next
        // 1, which is odd, so the shift is 127.
        if ((next % 2 == 0 ? 3 : 35) != 3) {
            int code = 127 - Color.blue(0);
            Object[] output = new Object[1];
            decodeString(code, null, null, "", output);
            value = output[0];
        } else {
            int code = Color.blue(0) + 104;
            Object[] output = new Object[1];
            decodeString(code, null, null, "", output);
            value = output[0];
        }
        this.dispatchActivity(((String) value).intern(), activity, this.allowedNames);
    }

    private void dispatchActivity(String suffix, Activity activity, List<String> names) {
        int next = counterB + 49;
        counterA = next % 128;
        int branch = next % 2 == 0 ? 55 : 76;
        // access$30500 decides from the activity and the names whether anything is reported; when
        // it returns false, no event is sent and only the counters move.
        boolean allowed = WebViewBridge.access$30500(activity, names);
        report:
        {
            if (branch != 55) {
                if (!allowed) {
                    break report;
                }
            } else {
                try {
                    int zero = 91 / 0;
                } catch (Throwable error) {
                    throw error;
                }
                if (!allowed) {
                    break report;
                }
            }
            StringBuilder builder = new StringBuilder();
            // getMirror('0') returns '0' because that character has no mirror, so the shift is 175
            // - 48 = 127.
            int code = 175 - AndroidCharacter.getMirror('0');
            Object[] output = new Object[1];
            decodeString(code, null, null, "", output);
            // The event name is the rebuilt prefix followed by the suffix chosen by the caller.
            String eventName = builder.append(((String) output[0]).intern()).append(suffix).toString();
            // The first call, with the third argument true, runs synchronously on the calling
            // thread; the second, with false, is posted to a worker thread and captures the final
            // eventName and activity.
            WebViewBridge.access$30300(this.bridge, eventName, true, false, Collections.singletonList(activity));
            CoClosure5 notifier = this;
            HandlerUtils.runOnWorkerThread(new InitTask() {
                @Override
                public final void execute() {
                    WebViewBridge.access$30300(notifier.bridge, eventName, false, false, Collections.singletonList(activity));
                }
            });
        }
        int next2 = counterA + 117;
        counterB = next2 % 128;
        if ((next2 % 2 != 0 ? 54 : 29) != 54) {
            return;
        }
        try {
            ((Object) null).hashCode();
        } catch (Throwable error) {
            throw error;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because generics are erased, the cast has no effect at runtime and the original
        // throwable is thrown as it is; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}

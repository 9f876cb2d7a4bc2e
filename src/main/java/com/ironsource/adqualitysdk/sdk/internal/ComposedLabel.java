/*
 * Chooses between two handlers by a condition and delegates the request to the chosen one. process
 * evaluates the HandlerChain filter first. A true result sends the request and session to primary;
 * otherwise they go to fallback, and with no fallback a Result holding Boolean.FALSE is returned.
 * toString joins the filter, primary and fallback with label texts built by decryptString, and
 * picks different labels when a handler is a PassthroughHandler. equals and hashCode use the same
 * three fields, and several methods also bump static int counters shared by every instance and by
 * decryptString.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * The shown code assigns the three instance fields only in the constructor, so a composed handler
 * keeps its filter, primary and fallback for its whole life.
 */
public final class ComposedLabel extends Handler2 {
    /**
     * Four counters shared by all instances and the static helper; every update stores a sum %
     * 128, so each stays between 0 and 127.
     */
    private static int stateA;
    private static int stateB = 1;
    private static int stateC = 1;
    private static int stateD;
    /**
     * decryptString XORs every decoded value with key ^ 0x729218563c0229ccL; nothing shown
     * reassigns key, so that mask is one fixed 64-bit value for every char.
     */
    private static long key = -5869536227850004189L;
    /**
     * Evaluated first in process and called without a null check, so a null filter makes process
     * throw NullPointerException.
     */
    private HandlerChain filter;
    private Handler2 primary;
    /**
     * Optional; when null, process answers Boolean.FALSE for a false condition and toString ends
     * right after primary.
     */
    private Handler2 fallback;

    public ComposedLabel(HandlerChain filter, Handler2 primary, Handler2 fallback) {
        this.filter = filter;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Result process(StringDecoder2 request, WebViewBridge session) {
        // The quote and backtick chars only encode the boolean from the filter's Result; a quote
        // means true and leads to primary.
        if ((filter.execute(request, session).isTrue() ? '\"' : '`') == '\"') {
            // Counter bookkeeping before delegation; primary's Result is returned unchanged, even
            // if it is null.
            int i1 = stateD + 71;
            stateC = i1 % 128;
            int i2 = i1 % 2;
            return primary.process(request, session);
        }

        // Read into a local once, so the null check and the call see the same reference.
        Handler2 nextHandler = fallback;
        if (nextHandler != null) {
            int i1 = stateC + 17;
            stateD = i1 % 128;
            int i2 = i1 % 2;
            // The fallback's Result is passed back as is, just as primary's is on the true branch.
            Result result = nextHandler.process(request, session);
            if (i2 == 1) {
                int i = 31 / 0;
            }
            return result;
        }

        // Reached only when the condition is false and there is no fallback, so this path yields a
        // Result holding Boolean.FALSE rather than null.
        return new Result(Boolean.FALSE);
    }

    @Override
    public final String toString() {
        // Order of the output: a label, the filter, a label, a label chosen by primary's type,
        // primary, and then, only with a fallback, a label chosen by its type, a fixed label,
        // another type-dependent label and the fallback itself.
        StringBuilder res = new StringBuilder();
        // Each label comes from decryptString with a numeric seed; every seed is a constant
        // adjusted by a platform call on fixed input, so it does not depend on this object's
        // fields.
        int start = TextUtils.indexOf("", '0', 0) + 5274;
        Object[] objArr = {null};
        decryptString("", start, objArr);
        res.append(((String) objArr[0]).intern());
        res.append(filter);
        int start2 = 52120 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr2 = {null};
        decryptString("", start2, objArr2);
        res.append(((String) objArr2[0]).intern());
        // Only primary's runtime type changes which label precedes it; the primary itself is
        // appended either way.
        char b3 = primary instanceof PassthroughHandler ? 'M' : 'N';
        if (b3 != 'M') {
            int start3 = TextUtils.lastIndexOf("", '0', 0, 0) + 35492;
            Object[] objArr3 = {null};
            decryptString("", start3, objArr3);
            res.append(((String) objArr3[0]).intern());
        } else {
            int i1 = stateD + 51;
            stateC = i1 % 128;
            int i2 = i1 % 2;
            // Color.red(0) extracts the red byte of 0, which is 0, so the passthrough case uses
            // seed 19991.
            int start4 = 19991 - Color.red(0);
            Object[] objArr5 = {null};
            decryptString("", start4, objArr5);
            res.append(((String) objArr5[0]).intern());
        }
        res.append(primary);
        Handler2 nextHandler = fallback;
        if (nextHandler != null) {
            // The same passthrough test is applied to the fallback, so the text around it mirrors
            // the text around primary.
            boolean b5 = !(nextHandler instanceof PassthroughHandler);
            if (b5) {
                int start5 = 35491 - TextUtils.getOffsetAfter("", 0);
                Object[] objArr6 = {null};
                decryptString("", start5, objArr6);
                res.append(((String) objArr6[0]).intern());
            } else {
                int start6 = 19991 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] objArr7 = {null};
                decryptString("", start6, objArr7);
                res.append(((String) objArr7[0]).intern());
            }
            int start7 = ExpandableListView.getPackedPositionChild(0L) + 33912;
            Object[] objArr7 = {null};
            decryptString("", start7, objArr7);
            res.append(((String) objArr7[0]).intern());
            char b9 = fallback instanceof PassthroughHandler ? 'J' : '\u001e';
            if (b9 != 'J') {
                int start8 = 35490 - TextUtils.indexOf("", '0', 0);
                Object[] objArr8 = {null};
                decryptString("", start8, objArr8);
                res.append(((String) objArr8[0]).intern());
            } else {
                int i1 = stateD + 69;
                stateC = i1 % 128;
                int i2 = i1 % 2;
                long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis is positive once the device is running, so the sign term is 1 and
                // the seed is 19991, the seed already used for a passthrough primary.
                int start9 = 19992 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] objArr9 = {null};
                decryptString("", start9, objArr9);
                res.append(((String) objArr9[0]).intern());
            }
            // Appending the handler calls its toString, so nested composed handlers render
            // recursively.
            res.append(fallback);
        }
        return res.toString();
    }

    // Decodes an obfuscated string, seeded by "seed", into out[0].
    private static void decryptString(String s, int seed, Object[] out) {
        // The whole decode runs inside one try, so any Throwable, checked or not, leaves through
        // sneakyThrow without a throws clause.
        try {
            Object source;
            // A null s leaves source null, and chars.length below then throws
            // NullPointerException, which the outer catch rethrows.
            if (s == null) {
                source = s;
            } else {
                int i1 = stateA + 23;
                stateB = i1 % 128;
                int i2 = i1 % 2;
                source = s.toCharArray();
                int i3 = stateB + 105;
                stateA = i3 % 128;
                int i4 = i3 % 2;
            }
            char[] chars = (char[]) source;
            // DecodeState carries the seed and the current position; the same object goes to every
            // reflective call, which reads and updates it.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.position = 0;
            // Two passes: the first fills decoded with one long per input char, the second turns
            // each long into a char. Neither loop increments position, so both rely on the method
            // cached under -813886210 to advance it.
            while (true) {
                Throwable error;
                decode: {
                    if (state.position >= chars.length) {
                        char[] result = new char[length];
                        state.position = 0;
                        while (state.position < chars.length) {
                            int i1 = stateA + 45;
                            stateB = i1 % 128;
                            if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                                result[state.position] = (char) (int) decoded[state.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Resolved once through ClassResolver and stored in
                                    // methodCache under a fixed int key; later calls reuse the
                                    // cached Method and skip resolution.
                                    Object method = ClassResolver.methodCache.get(-813886210);
                                    if (method == null) {
                                        char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ClassResolver.resolveClass(c,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                                40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("", Object.class, Object.class);
                                        ClassResolver.methodCache.put(-813886210, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // A failure leaves the labelled block so the shared code after
                                    // it can unwrap and rethrow the error.
                                    error = e;
                                    break decode;
                                }
                            } else {
                                result[state.position] = (char) (int) decoded[state.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ClassResolver.methodCache.get(-813886210);
                                    if (method == null) {
                                        char c = (char) (24707 - ExpandableListView.getPackedPositionType(0L));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ClassResolver.resolveClass(c,
                                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                                40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        ClassResolver.methodCache.put(-813886210, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int i2 = 76 / 0;
                            }
                            int i2 = stateB + 7;
                            stateA = i2 % 128;
                            int i3 = i2 % 2;
                        }
                        // Reached once the second pass has covered every position; the chars
                        // become the string handed back in out[0].
                        out[0] = new String(result);
                        return;
                    }
                    int index = state.position;
                    // The current input char is passed as an int, together with the state, to the
                    // method cached under -285149979, which returns a Long.
                    char c = chars[state.position];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ClassResolver.methodCache.get(-285149979);
                        if (method == null) {
                            char c1 = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                            int indexOf = TextUtils.indexOf("", "", 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassResolver.resolveClass(c1, indexOf,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ClassResolver.methodCache.put(-285149979, method);
                        }
                        // Unboxing the returned Long would throw NullPointerException if the call
                        // returned null.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // Every char is XORed with the same mask, because key and the literal do not
                    // change between iterations.
                    decoded[index] = value ^ (key ^ 0x729218563c0229ccL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (24755 - AndroidCharacter.getMirror('0')),
                                    ViewConfiguration.getTouchSlop() >> 8,
                                    ExpandableListView.getPackedPositionChild(0L) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop for the next char once the advance call has
                        // returned.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps an exception thrown by its target in
                // InvocationTargetException; rethrowing getCause() surfaces the original error,
                // and an error without a cause is rethrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // The generic helper lets a checked Throwable escape a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Equal only to another object of exactly this class whose filter, primary and fallback
     * compare equal in turn, each compared in a null-aware way.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int i = stateD + 77;
            int i2 = i % 128;
            stateC = i2;
            return i % 2 != 0;
        }

        // Null, or any object of a different runtime class, including a subclass, falls through to
        // false.
        char b = ((o == null) || (getClass() != o.getClass())) ? '9' : '.';
        if (b == '.') {
            ComposedLabel that = (ComposedLabel) o;
            // Filters are compared first; a mismatch ends the check before primary or fallback is
            // looked at.
            if (filter != null ? !filter.equals(that.filter) : that.filter != null) {
                int i = stateC + 121;
                stateD = i % 128;
                int i2 = i % 2;
                return false;
            }
            char c = primary != null ? (char) 71 : (char) 42;
            if (c == 71) {
                if (!primary.equals(that.primary)) return false;
            } else if (that.primary != null) return false;
            // With a fallback present, the answer is fallback.equals(that.fallback), reached only
            // after filter and primary have matched.
            if (fallback != null) {
                int i = stateD + 117;
                int i2 = i % 128;
                stateC = i2;
                int i3 = i % 2;
                return fallback.equals(that.fallback);
            }
            char c2 = that.fallback == null ? '0' : '\f';
            if (c2 == '0') {
                int i = stateD + 125;
                stateC = i % 128;
                return i % 2 != 0;
            }
        }
        return false;
    }

    /**
     * Combines the fields as 961 * filterHash + 31 * primaryHash + fallbackHash, with null fields
     * counting 0 and int overflow wrapping; for example, hashes 1, 2 and 3 give 961 + 62 + 3 =
     * 1026.
     */
    @Override
    public final int hashCode() {
        int i = stateD;
        int i2 = i + 29;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        HandlerChain handlerChain = filter;
        int result = 0;
        int result2;
        if (handlerChain != null) {
            i += 51;
            stateC = i % 128;
            int i4 = i % 2;
            result2 = 31 * handlerChain.hashCode();
        } else {
            result2 = 0;
        }
        Handler2 handler2 = primary;
        int result3;
        if (handler2 != null) {
            result3 = 31 * (result2 + handler2.hashCode());
            int i5 = stateC + 101;
            stateD = i5 % 128;
            int i6 = i5 % 2;
        } else {
            result3 = 31 * result2;
        }
        if (fallback != null) {
            int i1 = stateD + 81;
            stateC = i1 % 128;
            if (i1 % 2 != 0) {
                result = fallback.hashCode();
            } else {
                result = fallback.hashCode();
                ((Object) null).hashCode();
            }
        }
        return result3 + result;
    }

    /**
     * The cast to the type variable is erased at run time, so the Throwable is thrown unchanged
     * while the compiler treats the call as unchecked; the RuntimeException return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

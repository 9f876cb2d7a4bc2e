/*
 * Supplies the AwesomeAds SDK class, along with a label, a token, a record and a pair of strings.
 * Each string comes from decodeStringWithShift, using a length, an offset and a rotation computed
 * from Android API calls. Every string method decodes into a one-slot out array, interns the
 * result, and then returns it or wraps it. getPair calls a reflectively found method and then
 * buildPairWrapper, which builds the pair from args[0] alone. counterC/counterD belong to the
 * decoder, while stateIndexC/stateIndexD are advanced by the providing methods, so the order of
 * calls across methods decides which exit each one takes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsInfoProvider implements ConfigSource {
    /**
     * Read and written only inside decodeStringWithShift, where they pick the branch of the
     * reordering loop.
     */
    private static int counterC = 0;
    private static int counterD = 1;
    /**
     * Shared by every providing method; each call advances one of them, and its parity selects the
     * exit path.
     */
    private static int stateIndexC = 0;
    private static int stateIndexD = 1;
    /**
     * Passed unchanged as the second argument of the per-character reflective transform; nothing
     * here reassigns it.
     */
    private static int decodeSeed = -540420994;

    // Decodes an encoded string: shifts each char, transforms it reflectively,
    // optionally rotates and reverses the result.
    private static void decodeStringWithShift(int baseCodeA, boolean shouldShift, String rawInput, int indexShiftA,
                                              int indexShiftB, Object[] out) {
        // Any failure inside, including unwrapped reflective errors, is rethrown unchecked through
        // sneakyThrow.
        try {
            char[] rawChars = rawInput != null ? rawInput.toCharArray() : null;
            // scratch.second is the loop index and scratch.third the rotation amount; the same
            // object is handed to the reflective call on each pass.
            IntTriple scratch = new IntTriple();
            char[] result = new char[baseCodeA];
            scratch.second = 0;
            // This loop ends only if the reflective call advances scratch.second, because nothing
            // else inside it changes the index.
            while (scratch.second < baseCodeA) {
                scratch.first = rawChars[scratch.second];
                // Each input char is first offset by indexShiftA; for example 'a' (97) with
                // indexShiftA 3 becomes 100 before the transform replaces it.
                result[scratch.second] = (char) (indexShiftA + scratch.first);
                int index = scratch.second;
                char curChar = result[index];
                int storedChar = decodeSeed;
                try {
                    Object[] args = new Object[]{(int) curChar, storedChar};
                    // Resolved methods are kept in ReflectionCache.cache under fixed keys, so the
                    // class lookup and getMethod run only when the key is missing.
                    Object method = ReflectionCache.cache.get(-978061434);
                    if (method == null) {
                        char targetName = (char) (KeyEvent.getDeadChar(0, 0) + 24707);
                        method = ((Class) ReflectionCache.findClass(targetName, Color.red(0),
                                40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", new Class[]{Integer.TYPE, Integer.TYPE});
                        ReflectionCache.cache.put(-978061434, method);
                    }
                    result[index] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    Object[] outerArgs = new Object[]{scratch, scratch};
                    Object shifter = ReflectionCache.cache.get(457053956);
                    if (shifter == null) {
                        char type = (char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        shifter = ((Class) ReflectionCache.findClass(type, View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.normalizeMetaState(0) + 40))
                                .getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.cache.put(457053956, shifter);
                    }
                    ((Method) shifter).invoke(null, outerArgs);
                } catch (Throwable thr) {
                    // Method.invoke wraps errors thrown by the target; rethrowing the cause
                    // surfaces the original exception, and a throwable without a cause is rethrown
                    // as is.
                    Throwable cause = thr.getCause();
                    if (cause == null) {
                        throw thr;
                    }
                    throw cause;
                }
            }
            // Rotates left by indexShiftB: with baseCodeA 5 and indexShiftB 2, "abcde" becomes
            // "cdeab". An amount larger than baseCodeA gives arraycopy a negative position, which
            // throws IndexOutOfBoundsException.
            if (indexShiftB > 0) {
                scratch.third = indexShiftB;
                char[] tempCopy = new char[baseCodeA];
                System.arraycopy(result, 0, tempCopy, 0, baseCodeA);
                System.arraycopy(tempCopy, 0, result, baseCodeA - scratch.third, scratch.third);
                System.arraycopy(tempCopy, scratch.third, result, 0, baseCodeA - scratch.third);
            }
            // counterC is fixed before the loop, so every pass takes the same branch. loopStep is
            // (counterD+19)%128+49 and has counterD's parity; counterD starts at 1 and is
            // reassigned loopStep%128, so it stays odd and the reversing branch is taken. For
            // example, on the first call flagStep is 20 and loopStep is 69.
            if (shouldShift) {
                int flagStep = counterD + 19;
                counterC = flagStep % 128;
                int oddFlag = flagStep % 2;
                char[] mixed = new char[baseCodeA];
                scratch.second = 0;
                while (scratch.second < baseCodeA) {
                    int loopStep = counterC + 49;
                    counterD = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        mixed[scratch.second] = result[scratch.second + baseCodeA << 0];
                        try {
                            Object[] wrapped = new Object[]{scratch, scratch};
                            Object swapMethod = ReflectionCache.cache.get(457053956);
                            if (swapMethod == null) {
                                char type = (char) (View.resolveSizeAndState(0, 0, 0) + 24707);
                                float friction = ViewConfiguration.getScrollFriction();
                                int diff = (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1)) - 1;
                                int sum = 40 - TextUtils.indexOf("", "");
                                swapMethod = ((Class) ReflectionCache.findClass(type, diff, sum))
                                        .getMethod("", new Class[]{Object.class, Object.class});
                                ReflectionCache.cache.put(457053956, swapMethod);
                            }
                            ((Method) swapMethod).invoke(null, wrapped);
                        } catch (Throwable thr) {
                            Throwable cause = thr.getCause();
                            if (cause == null) {
                                throw thr;
                            }
                            throw cause;
                        }
                    } else {
                        // Reverses the buffer: after the rotation above, "cdeab" becomes "baedc".
                        mixed[scratch.second] = result[(baseCodeA - scratch.second) - 1];
                        try {
                            Object[] wrapped = new Object[]{scratch, scratch};
                            Object swapMethod = ReflectionCache.cache.get(457053956);
                            if (swapMethod == null) {
                                char type = (char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                int diff = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                                int sum = View.getDefaultSize(0, 0) + 40;
                                swapMethod = ((Class) ReflectionCache.findClass(type, diff, sum))
                                        .getMethod("", new Class[]{Object.class, Object.class});
                                ReflectionCache.cache.put(457053956, swapMethod);
                            }
                            ((Method) swapMethod).invoke(null, wrapped);
                        } catch (Throwable thr) {
                            Throwable cause = thr.getCause();
                            if (cause == null) {
                                throw thr;
                            }
                            throw cause;
                        }
                    }
                }
                int tailStep = counterD + 5;
                counterC = tailStep % 128;
                int tail = tailStep % 2;
                // The reordered copy replaces result only when shouldShift is set; otherwise the
                // rotated buffer is what gets returned.
                result = mixed;
            }
            // The result goes back through out[0] because the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * forwardCode, backwardCode and rotation are ignored; the pair depends only on args.
     */
    public static Object buildPairWrapper(Object[] args, int forwardCode, int backwardCode, int rotation) {
        return buildPairFromArgs(args);
    }

    private static Object buildPairFromArgs(Object[] args) {
        // args[0] must be an AwesomeAdsInfoProvider (or null), or the cast throws
        // ClassCastException; the provider is not used further.
        AwesomeAdsInfoProvider provider = (AwesomeAdsInfoProvider) args[0];
        long uptimeTicks = SystemClock.elapsedRealtime();
        // 24 minus the sign of elapsedRealtime, so the length is 23 whenever the clock reading is
        // positive.
        int firstLength = 24 - (uptimeTicks < 0L ? -1 : (uptimeTicks == 0L ? 0 : 1));
        long gridBits = ExpandableListView.getPackedPositionForGroup(0);
        int firstShift = 294 - (gridBits < 0L ? -1 : (gridBits == 0L ? 0 : 1));
        // MeasureSpec.getMode(0) is UNSPECIFIED (0), so the rotation is 12.
        int viewMode = View.MeasureSpec.getMode(0) + 12;

        Object[] outPacket = new Object[1];
        decodeStringWithShift(firstLength, true, "", firstShift, viewMode, outPacket);
        String firstValue = ((String) outPacket[0]).intern();

        // Color.argb(0,0,0,0) is 0, so the length is 3. For any edge slop below 65536 the rotation
        // is also 3, which equals the length, so that rotation leaves the buffer unchanged.
        int rgbNibble = 3 - Color.argb(0, 0, 0, 0);
        int colorOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 237;
        int tapShift = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        Object[] secondPacket = new Object[1];
        decodeStringWithShift(rgbNibble, true, "", colorOffset, tapShift, secondPacket);
        String secondValue = ((String) secondPacket[0]).intern();

        TeaText result = new TeaText(firstValue, secondValue);
        // The exit depends on the parity of stateIndexD+59, a value other methods change.
        int next = stateIndexD + 59;
        stateIndexC = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final Info createBridge() {
        // Gravity.getAbsoluteGravity(0,0) and the trimmed length of an empty text are both 0, so
        // the length is 12 and the offset is 297.
        int groupShift = 12 - Gravity.getAbsoluteGravity(0, 0);
        int elapsed = 297 - TextUtils.getTrimmedLength("");
        long tick = ViewConfiguration.getGlobalActionKeyTimeout();
        // 5 plus the sign of the global-action-key timeout: 6 when that timeout is positive.
        int timePart = (tick < 0L ? -1 : (tick == 0L ? 0 : 1)) + 5;

        Object[] out = new Object[1];
        decodeStringWithShift(groupShift, true, "", elapsed, timePart, out);
        String value = ((String) out[0]).intern();
        RecordInfo entity = new RecordInfo(value);
        int next = stateIndexC + 103;
        stateIndexD = next % 128;
        if (next % 2 != 0) {
            return entity;
        }
        try {
            int length = ((Object[]) null).length;
            return entity;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final String getLabel() {
        // The counter is advanced before decoding; the parity computed here is not used.
        int step = stateIndexD + 109;
        stateIndexC = step % 128;
        int parity = step % 2;

        // Color.red(0) is 0, so the decoded label is 40 chars long.
        int amt = Color.red(0) + 40;
        int shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 288;
        int rotation = 20 - TextUtils.indexOf("", '0', 0, 0);

        Object[] collector = new Object[1];
        decodeStringWithShift(amt, true, "", shift, rotation, collector);
        String label = ((String) collector[0]).intern();

        int next = stateIndexC + 49;
        stateIndexD = next % 128;
        if (next % 2 != 0) {
            return label;
        }
        try {
            int dummy = 27 / 0;
            return label;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final Class getTargetClass() {
        // The returned class is fixed; these steps only advance stateIndexC/stateIndexD and select
        // the exit by the parity of stateIndexC+130.
        int step = stateIndexC + 125;
        int backup = stateIndexD = step % 128;
        int bias = step % 2;
        Class<AwesomeAds> sdkClass = AwesomeAds.class;
        int next = backup + 5;
        stateIndexC = next % 128;
        if (next % 2 == 0) {
            return sdkClass;
        }
        try {
            int dummy = 80 / 0;
            return sdkClass;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final String getToken() {
        int step = stateIndexC + 81;
        stateIndexD = step % 128;
        int parity = step % 2;

        // myPid() >> 22 is 0 for any pid below 4194304, giving a length of 12.
        int pidToken = 12 - (android.os.Process.myPid() >> 22);
        int axisToken = MotionEvent.axisFromString("") + 298;
        // Packed position 0 has the group type, so getPackedPositionChild returns -1 and the
        // rotation is 6.
        int expToken = 5 - ExpandableListView.getPackedPositionChild(0L);

        Object[] out = new Object[1];
        decodeStringWithShift(pidToken, true, "", axisToken, expToken, out);
        String result = ((String) out[0]).intern();

        int next = stateIndexC + 3;
        stateIndexD = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final TeaText getPair() {
        try {
            Object[] packed = new Object[]{this};
            Method pairMethod = Class.forName("").getMethod("", new Class[]{Object.class});
            // The Integer returned here is passed as buildPairWrapper's rotation, which that
            // method ignores.
            int resCode = ((Integer) pairMethod.invoke(null, packed)).intValue();

            Object ret = buildPairWrapper(packed, -1986901075, 1986901075, resCode);
            return (TeaText) ret;
        } catch (Throwable thr) {
            // The throwable is rethrown unchecked, so callers get the original exception type.
            throw sneakyThrow(thr);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as is; the declared
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

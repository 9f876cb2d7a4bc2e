/*
 * Supplies, through ConfigSource, a credentials pair, an identifier, a label, a target manager
 * class and a config object. Each text value is rebuilt at run time by passing int blocks to
 * decrypt. decrypt turns the key table into round keys through a reflectively loaded method, runs
 * each pair of ints through sixteen rounds, and returns the resulting chars as a string in a
 * one-element array. The static counters are shared by every method and are computed only from one
 * another; their parity picks branches in getIdentifier, getLabel and decrypt. Reflected Method
 * objects are cached in ReflectionCache under fixed int keys, so later calls reuse them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.common.MyTargetManager;

import java.lang.reflect.Method;

public final class CredentialProvider implements ConfigSource {
    /**
     * Every update of these counters takes % 128 of a non-negative sum, so all four stay in
     * 0..127.
     */
    private static int stateB;
    private static int stateA = 1;
    private static int stateCounter;
    private static int stateIndex = 1;
    // Key table for the string cipher (placeholder values)
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    @Override
    public Credentials.TeaText getCredentials() {
        // Passes itself as the only array element, which createCredentials reads back from
        // objArr[0]; the int arguments do not shape the result.
        return (Credentials.TeaText) createCredentials(new Object[]{this}, -1621586794, 1621586794, System.identityHashCode(this));
    }

    /**
     * Decodes two strings in turn and wraps them in a TeaText, with the 10-int decode as its first
     * argument and the 2-int decode as its second.
     */
    public static Object createCredentials(Object[] objArr, int i, int i2, int i3) {
        CredentialProvider credentialProvider = (CredentialProvider) objArr[0];
        Object[] objArr2 = new Object[1];
        // MeasureSpec.getSize(0) is 0, so the length is 19: one char fewer than the 20 chars that
        // 10 ints produce.
        i = 19 - View.MeasureSpec.getSize(0);
        decrypt(new int[]{1006254776, -1184172054, 1488667186, 554259337, -1833811074, 3052792, 1783943622, 195045055, -388406248, 1936363661}, i, objArr2);
        // intern returns the canonical pooled instance of the decoded string, so equal results
        // share one object.
        String str = ((String) objArr2[0]).intern();
        Object[] objArr3 = new Object[1];
        decrypt(new int[]{-214215237, 1681597670}, 2 - TextUtils.indexOf("", '0', 0), objArr3);
        String str2 = ((String) objArr3[0]).intern();
        Credentials.TeaText teaText = new Credentials.TeaText(str, str2);
        stateIndex = (stateCounter + 45) % 128;
        return teaText;
    }

    @Override
    public String getIdentifier() {
        stateCounter = (stateIndex + 13) % 128;
        Object[] objArr = new Object[1];
        int[] iArr = new int[]{960614070, -1093272320, 1811958347, 446211296};
        float volume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so the sign term is 1 and the length is 8. That is every char
        // of the four ints.
        int maxVolume = 9 - (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1));
        decrypt(iArr, maxVolume, objArr);
        String str = ((String) objArr[0]).intern();
        stateIndex = (stateCounter + 11) % 128;
        if ((stateCounter + 11) % 2 == 0) {
            // Throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public String getLabel() {
        int i;
        stateCounter = (stateIndex + 43) % 128;
        // The parity of stateIndex + 43 chooses the branch. Both branches decode the same 18 ints
        // and differ only in the length argument.
        if ((stateIndex + 43) % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        Object[] objArr = new Object[1];
        if (i != 1) {
            int[] iArr = new int[]{-1394125645, 748407814, -1683184844, 1647743650, 2136715861, 803605730, -1637321608, -491236012, 189695700, 256693707, 1135808482, 249987809, 2136715861, 803605730, 632339566, -1582301676, -1933121710, 1575702363};
            // Color.green(0) is 0, so the length is 36: all chars of the 18 ints.
            int green = 36 + Color.green(0);
            int[] iArr2 = iArr;
            int i2 = green;
            decrypt(iArr2, i2, objArr);
        } else {
            decrypt(new int[]{-1394125645, 748407814, -1683184844, 1647743650, 2136715861, 803605730, -1637321608, -491236012, 189695700, 256693707, 1135808482, 249987809, 2136715861, 803605730, 632339566, -1582301676, -1933121710, 1575702363}, 63 >> Color.green(0), objArr);
        }
        String str = ((String) objArr[0]).intern();
        stateIndex = (stateCounter + 123) % 128;
        return str;
    }

    @Override
    public Class getTargetManagerClass() {
        stateCounter = (stateIndex + 57) % 128;
        // Returns the class literal directly; no string is decoded here.
        Class cls = MyTargetManager.class;
        stateIndex = (stateCounter + 1) % 128;
        return cls;
    }

    @Override
    public FunctionRuntime getConfig() {
        Object[] objArr = new Object[1];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so the length is 7 + 1 = 8. These are
        // the same blocks as in getIdentifier, so both methods yield the same string.
        decrypt(new int[]{960614070, -1093272320, 1811958347, 446211296}, 7 + (elapsedRealtime > 0 ? 1 : (elapsedRealtime == 0 ? 0 : -1)), objArr);
        String str = ((String) objArr[0]).intern();
        // The decoded string is the only input to the ClassResolver returned as this source's
        // config.
        FunctionRuntime functionRuntime = new ClassResolver(str);
        stateCounter = (stateIndex + 25) % 128;
        return functionRuntime;
    }

    // Decodes the given blocks into a string of the given length and stores it in objArr[0]
    private static void decrypt(int[] iArr, int i, Object[] objArr) {
        try {
            // BlockState carries the block index (left) and the two 32-bit halves (right and key)
            // between rounds, and it is also passed to the reflected helpers.
            BlockState state = new BlockState();
            char[] cArr = new char[4];
            // Each int yields two 16-bit chars, so the buffer holds every char the blocks can
            // produce.
            char[] cArr2 = new char[iArr.length * 2];
            // Each entry of the key table is run through the reflected static method t before any
            // block is decoded.
            int[] iArr2 = keyTable;
            Throwable error;
            keySetup: {
                if (iArr2 != null) {
                    int length = iArr2.length;
                    int[] iArr3 = new int[length];
                    int i3 = 0;
                    while (i3 < length) {
                        int i4 = stateB + 79;
                        stateA = i4 % 128;
                        // The parity of stateB + 79 picks how the method is first located. Both
                        // branches look up the same cache key and call the same method t(int).
                        if (i4 % 2 != 0) {
                            int intValue;
                            try {
                                Object[] args = {iArr2[i3]};
                                // On a cache miss, the class is loaded, t(int) is resolved, and
                                // the result is stored under the same key, so later entries and
                                // calls skip the lookup.
                                Object method = ReflectionCache.cache.get(-233583334);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) (24707
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                            40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("t", int.class);
                                    ReflectionCache.cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                // Leaving the labelled block skips all decoding and goes straight
                                // to the rethrow code below.
                                break keySetup;
                            }
                            iArr3[i3] = intValue;
                            i3++;
                            continue;
                        }
                        int intValue;
                        try {
                            Object[] args = {iArr2[i3]};
                            Object method = ReflectionCache.cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                        -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        40 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("t", int.class);
                                ReflectionCache.cache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break keySetup;
                        }
                        iArr3[i3] = intValue;
                        i3 *= 1;
                    }
                    iArr2 = iArr3;
                }
                // iArr4 is sized from the transformed table. It must have at least 18 entries,
                // because the rounds read indices 0..15 and the finish reads indices 16 and 17.
                int length = iArr2.length;
                int[] iArr4 = new int[length];
                // The round keys in iArr4 come from this second pass of keyTable through t; the
                // first pass above sets only the length.
                int[] iArr5 = keyTable;
                if (iArr5 != null) {
                    int length2 = iArr5.length;
                    int[] iArr6 = new int[length2];
                    for (int i4 = 0; i4 < length2; i4++) {
                        stateB = (stateA + 45) % 128;
                        int intValue;
                        try {
                            Object[] args = {iArr5[i4]};
                            Object method = ReflectionCache.cache.get(-233583334);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        40 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("t", int.class);
                                ReflectionCache.cache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break keySetup;
                        }
                        iArr6[i4] = intValue;
                    }
                    iArr5 = iArr6;
                }
                System.arraycopy(iArr5, 0, iArr4, 0, length);
                state.left = 0;
                // The loop ends once state.left reaches the block count. Nothing in the loop
                // writes left directly; state is only handed to the reflected helpers.
                blocks: while (true) {
                    if (state.left >= iArr.length) {
                        // The string is cut to the requested length. For example, four ints give 8
                        // chars, and a length of 8 keeps them all.
                        objArr[0] = new String(cArr2, 0, i);
                        return;
                    }
                    // Each pair of ints is split into four 16-bit chars. The first two chars
                    // rebuild right and the last two rebuild key.
                    cArr[0] = (char) (iArr[state.left] >> 16);
                    cArr[1] = (char) iArr[state.left];
                    cArr[2] = (char) (iArr[state.left + 1] >> 16);
                    cArr[3] = (char) iArr[state.left + 1];
                    state.right = (cArr[0] << 16) + cArr[1];
                    state.key = (cArr[2] << 16) + cArr[3];
                    // Decoding uses the round keys in reverse order. The matching reverse after
                    // the block restores the order, so every block starts from the same schedule.
                    BlockState.reverse(iArr4);
                    int i2 = 0;
                    // Sixteen Feistel rounds are run per block. The parity of stateB + 39 picks
                    // the branch.
                    while (i2 < 16) {
                        int i5 = stateB + 39;
                        stateA = i5 % 128;
                        if (i5 % 2 == 0) {
                            state.right |= iArr4[i2];
                            int mixed = BlockState.mix(state.right);
                            int intValue;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Object method = ReflectionCache.cache.get(-1385264787);
                                if (method == null) {
                                    char c1 = (char) (24706 - MotionEvent.axisFromString(""));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(c1, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                            40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break blocks;
                            }
                            state.right = state.key;
                            state.key = intValue;
                            i2 += 34;
                            continue;
                        }
                        // Each round XORs the round key into right, mixes it, and combines the
                        // result through the reflected q. The halves then swap: right takes the
                        // old key, and key takes q's result.
                        state.right ^= iArr4[i2];
                        int mixed = BlockState.mix(state.right);
                        int intValue;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = ReflectionCache.cache.get(-1385264787);
                            if (method == null) {
                                char c1 = (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int i6 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(c1, i6,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                                        .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1385264787, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break blocks;
                        }
                        state.right = state.key;
                        state.key = intValue;
                        i2++;
                    }
                    // This swap undoes the swap from the last round. The two final round keys,
                    // indices 16 and 17, are then XORed in.
                    int i8 = state.right;
                    state.right = state.key;
                    state.key = i8;
                    state.key ^= iArr4[16];
                    state.right ^= iArr4[17];
                    int i9 = state.right;
                    int i10 = state.key;
                    // Unsigned shifts split each half into two chars without sign extension.
                    cArr[0] = (char) (state.right >>> 16);
                    cArr[1] = (char) state.right;
                    cArr[2] = (char) (state.key >>> 16);
                    cArr[3] = (char) state.key;
                    BlockState.reverse(iArr4);
                    // Each block writes four chars starting at left * 2, so consecutive blocks
                    // fill consecutive slots. For example, the block at left = 2 fills chars 4
                    // through 7.
                    cArr2[state.left * 2] = cArr[0];
                    cArr2[(state.left * 2) + 1] = cArr[1];
                    cArr2[(state.left * 2) + 2] = cArr[2];
                    cArr2[(state.left * 2) + 3] = cArr[3];
                    try {
                        // The reflected r receives the state after every block written; it is the
                        // only call in the loop that receives state after the block is stored.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-631312887);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char c1 = (char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int i7 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(c1, i7,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                                    .getMethod("r", Object.class, Object.class);
                            ReflectionCache.cache.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break;
                    }
                    stateB = (stateA + 91) % 128;
                }
            }
            // A failure reached through Method.invoke usually arrives wrapped. Its cause is thrown
            // when present, so callers see the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable propagates unchanged without
     * a checked-exception declaration. The RuntimeException return type lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

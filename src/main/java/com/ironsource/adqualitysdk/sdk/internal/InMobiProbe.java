/*
 * Supplies an SdkProvider for one ad SDK in which the name, identifier, adapter argument and name
 * pair are strings rebuilt at run time by decrypt, while getSdkClass returns InMobiSdk.class
 * directly. Each string-producing method computes five arguments from Android framework calls with
 * fixed inputs, passes them with a one-element array to decrypt, and interns what decrypt stores
 * there. decrypt reads the static byte and short tables with the static keys and calls helper
 * methods found by reflection, caching each Method in ReflectionCache under an integer key. The
 * static counters are rewritten on nearly every call and only pick between code branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no instance fields, so every instance behaves the same and all shared data lives in the
 * static fields below.
 */
public final class InMobiProbe implements SdkProvider {

    /**
     * stateA and stateB are advanced by the public methods, always reduced modulo 128, and their
     * parity chooses a branch.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * nextState and lastState play the same role inside decrypt, also kept in 0..127.
     */
    private static int nextState = 1;
    private static int lastState = 0;
    /**
     * Keys read by decrypt: keyA offsets table positions, keyB seeds the first helper call and the
     * length math, and keyC is handed to helper y.
     */
    private static int keyA = -1741530781;
    private static int keyB = 1915735363;
    private static int keyC = -31885291;
    /**
     * Source table that decrypt indexes backwards from a computed position; it is never written,
     * since every transform works on a fresh copy.
     */
    private static byte[] byteTable = {103, 113, -118, 103, -109, 66, -65, 69, 123, -93, 103, -111, 37, -91, 103, -109, 98, -97, 101, 91, -95, -98, 108, 101, -111, 96, -99, 103, 88, -34, 99, 97, -103, 115, -100, -107, 98, -99, 110, 77, -72, 20, -32, 17, -20, 22, 112, 112, 112, 112};
    /**
     * Alternate source that decrypt reads in place of byteTable on the paths where no byte array
     * is available; it starts as null.
     */
    private static short[] shortTable = null;

    /**
     * The three int arguments are ignored; only objArr reaches decodeString.
     */
    public static Object dispatch(final Object[] objArr, final int n2, final int n3, final int n4) {
        return decodeString(objArr);
    }

    /**
     * Expects array[0] to be an InMobiProbe; any other element type fails the cast with
     * ClassCastException.
     */
    private static Object decodeString(final Object[] array) {
        final InMobiProbe probe = (InMobiProbe) array[0];
        InMobiProbe.stateB = (InMobiProbe.stateA + 87) % 128;
        final Object[] r1 = new Object[1];
        // Several arguments come from framework calls with constant input, for example
        // TextUtils.indexOf("", "", 0) is 0, so lengthKey is -27, and Color.blue(0) is 0, so mask
        // is 16.
        InMobiProbe.decrypt((short) (ViewConfiguration.getFadingEdgeLength() >> 16), ExpandableListView.getPackedPositionChild(0L) + 1942571775, 367160302 + MotionEvent.axisFromString(""), TextUtils.indexOf("", "", 0) - 27, (byte) (16 - Color.blue(0)), r1);
        // Interning makes repeated calls hand back one shared String instance for equal text.
        final String s = ((String) r1[0]).intern();

        final int n = InMobiProbe.stateA + 103;
        InMobiProbe.stateB = n % 128;
        if (n % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            }
            catch (final Throwable t) {
                throw t;
            }
        }
        return s;
    }

    // Decodes an obfuscated string from the tables and stores it in out[0].
    private static void decrypt(final short shift, final int key, final int start, final int lengthKey, final byte mask, final Object[] out) {
        // The outer catch sends every Throwable through sneakyThrow, so checked exceptions from
        // reflection leave this method without a throws clause.
        try {
            // DecoderState carries position, count, current and previous between this method and
            // the reflective helper y, which reads and sets them.
            final DecoderState state = new DecoderState();
            final StringBuilder sb = new StringBuilder();
            final int seed = InMobiProbe.keyB;
            Throwable failure;
            // Any failed reflective call breaks out of this labeled block to the unwrap step after
            // it, so out[0] is only written on success.
            decode: {
                int intValue;
                try {
                    final Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    // The cached Method under -1723014006 is shared with the two later lookups of
                    // "s", so whichever runs first fills the cache. Color.rgb(0, 0, 0) is
                    // -16777216, so the char argument works out to 24707.
                    Object method = ReflectionCache.methodCache.get(-1723014006);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (-16752509 - Color.rgb(0, 0, 0)), MotionEvent.axisFromString("") + 1, View.MeasureSpec.makeMeasureSpec(0, 0) + 40)).getMethod("s", int.class, int.class);
                        ReflectionCache.methodCache.put(-1723014006, method);
                    }
                    // A result of -1 selects the byte-table path below; any other value is kept as
                    // the string length.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                }
                catch (final Throwable t) {
                    failure = t;
                    break decode;
                }
                int fromTable;
                if (intValue == -1) {
                    InMobiProbe.nextState = (InMobiProbe.lastState + 87) % 128;
                    InMobiProbe.nextState = (InMobiProbe.lastState + 99) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // On the table path the length is recomputed from byteTable rather than taken from
                // helper "s".
                if (fromTable != 0) {
                    final int n = InMobiProbe.lastState + 21;
                    InMobiProbe.nextState = n % 128;
                    byte[] bytes;
                    transform: {
                        if (n % 2 != 0) {
                            bytes = InMobiProbe.byteTable;
                            if (bytes == null) {
                                break transform;
                            }
                        } else {
                            bytes = InMobiProbe.byteTable;
                            int present;
                            try {
                                ((Object) null).hashCode();
                                present = bytes != null ? 92 : 58;
                            }
                            catch (final Throwable t) {
                                throw t;
                            }
                            if (present != 92) {
                                break transform;
                            }
                        }
                        // Each byte is passed through helper "p" into a new array, so byteTable
                        // itself is left unchanged.
                        final int length = bytes.length;
                        final byte[] array2 = new byte[length];
                        for (int n9 = 0; n9 < length; n9++) {
                            final byte raw = bytes[n9];
                            byte byteValue;
                            try {
                                final Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-233702498);
                                if (method == null) {
                                    // Color.alpha(0) is 0 and TextUtils.indexOf("", '0', 0) is -1,
                                    // giving arguments 24707 and 0; the third is 40 whenever the
                                    // fling velocity is below 65536.
                                    method = ((Class) ReflectionCache.resolveClass((char) (24707 - Color.alpha(0)), -1 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40)).getMethod("p", int.class);
                                    ReflectionCache.methodCache.put(-233702498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            }
                            catch (final Throwable t) {
                                failure = t;
                                break decode;
                            }
                            array2[n9] = byteValue;
                        }
                        bytes = array2;
                    }
                    // With a transformed copy present the length comes from byteTable at an index
                    // from helper "s"; otherwise it comes from shortTable.
                    if (bytes != null) {
                        final int n5 = InMobiProbe.nextState + 71;
                        InMobiProbe.lastState = n5 % 128;
                        int decoded;
                        if (n5 % 2 != 0) {
                            final byte[] table = InMobiProbe.byteTable;
                            final int keyValue = InMobiProbe.keyA;
                            int index;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = keyValue;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-1723014006);
                                if (method == null) {
                                    final char c1 = (char) (24707 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    final int jumpTap = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.resolveClass(c1, jumpTap, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41)).getMethod("s", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1723014006, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (final Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // The long subtraction is narrowed to byte before the shift, and an
                            // int shift uses only the low five bits of its count.
                            decoded = (byte) (int) (table[index] - -6667520933635306128L) >>> (int) (InMobiProbe.keyB & 0xA3783509722FCD70L);
                        } else {
                            final byte[] table = InMobiProbe.byteTable;
                            final int keyValue = InMobiProbe.keyA;
                            int index;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = keyValue;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-1723014006);
                                if (method == null) {
                                    final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    final float maxVolume = AudioTrack.getMaxVolume();
                                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // Each term collapses to a sign test: a non-negative thread
                                    // time gives 24707, a maximum volume above zero gives 0, and a
                                    // positive timeout gives 40.
                                    method = ((Class) ReflectionCache.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24706), 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).getMethod("s", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1723014006, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (final Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // The byte cast binds only to the first operand, so the sum is an int
                            // and is narrowed afterwards.
                            decoded = (byte) (int) (table[index] ^ 0xA3783509722FCD70L) + (int) (InMobiProbe.keyB ^ 0xA3783509722FCD70L);
                        }
                        // Narrowing to byte keeps the length in -128..127; only positive values
                        // produce characters.
                        intValue = (byte) decoded;
                    }
                    else {
                        intValue = (short) ((short) (int) (InMobiProbe.shortTable[start + (int) (InMobiProbe.keyA ^ 0xA3783509722FCD70L)] ^ 0xA3783509722FCD70L) + (int) (InMobiProbe.keyB ^ 0xA3783509722FCD70L));
                    }
                }
                // A length of zero or less skips decoding entirely, and out[0] becomes the empty
                // string.
                if (intValue > 0) {
                    // The start position folds in keyA and adds 1 on the table path so the
                    // backwards walk lines up with that layout.
                    state.position = start + intValue - 2 + (int) (InMobiProbe.keyA ^ 0xA3783509722FCD70L) + (fromTable != 0 ? 1 : 0);
                    final int keyValue = InMobiProbe.keyC;
                    Object result;
                    try {
                        // Helper y receives the state, key, keyC and the builder; its return value
                        // must be a StringBuilder, and it must set state.current to the first
                        // character.
                        final Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = keyValue;
                        args[1] = key;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1587026704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24706 - MotionEvent.axisFromString("")), Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 40)).getMethod("y", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1587026704, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous is the running base: each next character is previous plus the
                    // masked table entry.
                    state.previous = state.current;
                    byte[] bytes = InMobiProbe.byteTable;
                    if (bytes != null) {
                        final int length = bytes.length;
                        final byte[] array2 = new byte[length];
                        for (int n9 = 0; n9 < length; n9++) {
                            array2[n9] = (byte) (int) (bytes[n9] ^ 0xA3783509722FCD70L);
                        }
                        bytes = array2;
                    }
                    // useBytes is 1 whenever byteTable is non-null, so the loop reads bytes rather
                    // than shorts in that case.
                    int useBytes;
                    if (bytes != null) {
                        InMobiProbe.nextState = (InMobiProbe.lastState + 123) % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Counting starts at 1 because helper y already produced the first character,
                    // so the loop adds intValue - 1 more; a length of 5 reads positions p, p-1,
                    // p-2 and p-3.
                    state.count = 1;
                    while (state.count < intValue) {
                        if (useBytes != 0) {
                            // Post-decrement walks the table backwards, one entry per character.
                            final byte b2 = (byte) (int) (InMobiProbe.byteTable[state.position--] ^ 0xA3783509722FCD70L);
                            // Example: previous 97, entry 3, shift 0, mask 16 gives (3 ^ 16) = 19,
                            // so current is 97 + 19 = 116.
                            state.current = (char) (state.previous + ((byte) (b2 + shift) ^ mask));
                        }
                        else {
                            final short s1 = (short) (int) (InMobiProbe.shortTable[state.position--] ^ 0xA3783509722FCD70L);
                            state.current = (char) (state.previous + ((short) (s1 + shift) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown to surface the helper's own error.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (final Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the SDK name decoded by decrypt. getPackedPositionForGroup(0) is 0 and
     * complexToFraction(0, 0, 0) is 0, so shift is 0 and start is 367160342; both
     * ViewConfiguration shifts give 0 for any delay below 65536, making lengthKey -45 and mask 99.
     */
    @Override
    public final String getName() {
        InMobiProbe.stateA = (InMobiProbe.stateB + 35) % 128;
        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        final short s = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        final int n2 = TextUtils.indexOf("", "", 0) + 1942571780;
        final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        final int n3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 367160342;
        final int n4 = -45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        final byte b1 = (byte) (99 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        final Object[] r1 = new Object[1];
        decrypt(s, n2, n3, n4, b1, r1);
        final String s1 = ((String) r1[0]).intern();
        final int n5 = InMobiProbe.stateA + 107;
        InMobiProbe.stateB = n5 % 128;
        if (n5 % 2 != 0) {
            return s1;
        }
        try {
            int length = ((Object[]) null).length;
            return s1;
        }
        catch (final Throwable t) {
            throw t;
        }
    }

    /**
     * Decodes one string and wraps it in a new InMobiAdapter, so each call returns a distinct
     * adapter.
     */
    @Override
    public final Info getAudioInfo() {
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        final short n = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        final int n2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1942571780;
        final int n3 = TextUtils.getOffsetAfter("", 0) + 367160342;
        final int n4 = -45 - (ViewConfiguration.getScrollBarSize() >> 8);
        final float maxVolume = AudioTrack.getMaxVolume();
        // The maximum volume only contributes its sign, so a positive value makes the mask 99.
        final byte b1 = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 98);
        final Object[] array = new Object[1];
        InMobiProbe.decrypt(n, n2, n3, n4, b1, array);
        final String s = ((String) array[0]).intern();
        final InMobiAdapter adapter = new InMobiAdapter(s);
        final int n5 = InMobiProbe.stateB + 55;
        InMobiProbe.stateA = n5 % 128;
        if (n5 % 2 != 0) {
            try {
                int n6 = 52 / 0;
                return adapter;
            }
            catch (final Throwable t) {
                throw t;
            }
        }
        return adapter;
    }

    /**
     * The class literal makes the InMobi SDK class load on this call, so NoClassDefFoundError
     * arises here when that library is absent at run time.
     */
    @Override
    public final Class getSdkClass() {
        final int n = InMobiProbe.stateB + 7;
        InMobiProbe.stateA = n % 128;
        Class<InMobiSdk> clazz;
        if (n % 2 == 0) {
            clazz = InMobiSdk.class;
        }
        else {
            clazz = InMobiSdk.class;
            try {
                int n3 = 65 / 0;
            }
            catch (final Throwable t) {
                throw t;
            }
        }
        return clazz;
    }

    /**
     * Makes two independent decrypt calls and pairs the results in order.
     * Drawable.resolveOpacity(0, 0) is 0 and View.resolveSizeAndState(0, 0, 0) is 0, so the first
     * call gets mask 18 and lengthKey -34.
     */
    @Override
    public final SdkTypes.NamePair getPairInfo() {
        final short s = (short) TextUtils.getCapsMode("", 0, 0);
        final int n2 = 1942571774 - KeyEvent.getDeadChar(0, 0);
        final int n3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 367160324;
        final int n4 = View.resolveSizeAndState(0, 0, 0) - 34;
        final byte b1 = (byte) (18 - Drawable.resolveOpacity(0, 0));
        final Object[] r1 = new Object[1];
        decrypt(s, n2, n3, n4, b1, r1);
        final String s1 = ((String) r1[0]).intern();
        // The second string uses its own start of about 367160341 and lengthKey near -48, so it
        // reads a different stretch of the tables.
        final short s2 = (short) KeyEvent.keyCodeFromString("");
        final int n5 = 1942571730 - ExpandableListView.getPackedPositionGroup(0L);
        final int n6 = (byte) KeyEvent.getModifierMetaStateMask() + 367160341;
        final int n7 = -48 - (ViewConfiguration.getTouchSlop() >> 8);
        final byte b2 = (byte) (63 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        final Object[] r2 = new Object[1];
        decrypt(s2, n5, n6, n7, b2, r2);
        final String s3 = ((String) r2[0]).intern();
        final SdkTypes.NamePair pair = new SdkTypes.NamePair(s1, s3);
        // Advances the shared counter after both strings are built, with no effect on the pair
        // returned.
        InMobiProbe.stateA = (InMobiProbe.stateB + 11) % 128;
        return pair;
    }

    /**
     * Fetches the identity hash code by reflection and passes it to dispatch, which ignores it, so
     * the result depends only on decodeString. The reflective lookup is what brings in the
     * declared checked exceptions.
     */
    @Override
    public final String getIdentifier() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[] { this }, -920603920, 920603920, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Type erasure turns the cast to T into a no-op, so the original Throwable is thrown
     * unchanged; the method never returns, and its RuntimeException return type only lets callers
     * write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

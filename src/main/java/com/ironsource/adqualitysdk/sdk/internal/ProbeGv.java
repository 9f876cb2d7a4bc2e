/*
 * Supplies the Presage SDK's class and several descriptive strings to the SdkProvider interface,
 * with each string decoded at call time from static tables. Each getter other than getSdkClass
 * builds a short, three ints and a byte from Android platform calls. It passes them with a
 * one-element array to decryptString, then reads the decoded string back from slot zero and
 * interns it. decryptString walks the encoded tables with the three static keys, resolving helper
 * methods by reflection and caching them in ReflectionCache. Two pairs of static counters are
 * advanced modulo 128 on each call, and their parity picks branches, so which path runs depends on
 * the order and number of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.presage.Presage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * All mutable state is static, so every instance and every thread shares the same counters and
 * keys.
 */
public final class ProbeGv implements SdkProvider {
    /**
     * Paired with sequenceTail: decryptString sets each one to (the other + a step) % 128, which
     * keeps both in 0..127, and uses their parity to pick decoding branches.
     */
    private static int sequenceHead = 0;
    /**
     * Paired with rotationBase and updated by the getters in the same modulo-128 way; for example,
     * rotationBase 1 + 123 = 124 sets rotationIndex to 124.
     */
    private static int rotationIndex;
    private static int sequenceTail = 1;
    private static int rotationBase = 1;
    /**
     * The static block sets the keys. keyA seeds the first length lookup and offsets lengths read
     * from the tables, keyB offsets table positions, and keyC is passed to the "y" helper.
     */
    private static int keyA;
    /**
     * Read only on the short-table path of decryptString, indexed by decodeState.intB, so that
     * index must stay inside the array.
     */
    private static short[] encodedShorts;
    private static int keyB;
    private static int keyC;
    /**
     * Byte table scanned by decryptString; each conversion writes a fresh array, and the table
     * itself is never written in the shown code.
     */
    private static byte[] encodedBytes = new byte[] { (byte) 89 , (byte) 65 , (byte) 105 , (byte) 73 , (byte) 110 , (byte) 61 , (byte) 61 , (byte) -124 , (byte) 89 , (byte) 65 , (byte) 105 , (byte) 73 , (byte) 110 , (byte) 93 , (byte) 29 , (byte) -102 , (byte) 65 , (byte) 76 , (byte) 66 , (byte) 51 , (byte) 93 , (byte) 5 , (byte) -127 , (byte) 70 , (byte) 72 , (byte) 64 , (byte) 54 , (byte) 67 , (byte) 92 , (byte) 69 , (byte) 68 , (byte) 49 , (byte) 3 , (byte) 24 , (byte) 64 , (byte) 86 , (byte) 71 , (byte) 81 , (byte) 112 , (byte) 112 , (byte) 112 , (byte) 112 };

    static {
        // Runs once at class initialization, before any decode can read the keys.
        ProbeGv.keyB = 1764508046;
        ProbeGv.keyC = -533226282;
        ProbeGv.keyA = 1915735351;
    }

    /**
     * Ignores the three int arguments and delegates to getPresageClass, so the array must still
     * hold a ProbeGv in slot zero.
     */
    public static Object getPresageClassWithArgs(final Object[] array, final int n, final int n2, final int n3) {
        return getPresageClass(array);
    }

    @Override
    public final String getIdentifier() {
        final int index = ProbeGv.rotationBase + 123;
        rotationIndex = index % 128;
        final int parity = index % 2;
        // The sign of the minimum track volume (-1, 0 or 1) is subtracted from -43 to form the
        // short argument; the other arguments likewise combine constants with platform queries.
        final float minVolume = AudioTrack.getMinVolume();
        final short s = (short)(-43 - (minVolume > 0.0f ? 1 : ((minVolume == 0.0f) ? 0 : -1)));
        final int n = 1843900099 - Color.argb(0, 0, 0, 0);
        final long uptime = SystemClock.uptimeMillis();
        // Only the sign of the uptime (-1, 0 or 1) is used, added to the constant.
        final int n2 = ((uptime < 0L) ? -1 : ((uptime == 0L) ? 0 : 1)) - 453217535;
        final int n3 = -53 - View.MeasureSpec.getMode(0);
        // Window touch slop shifted right by 8 and narrowed to a byte becomes the final decode
        // argument.
        final byte b = (byte)(ViewConfiguration.getWindowTouchSlop() >> 8);
        final Object[] array;
        final Object[] array2 = array = new Object[1];
        decryptString(s, n, n2, n3, b, array);
        // Interning returns the canonical String instance, so equal identifiers from repeated
        // calls compare equal with ==.
        final String intern = ((String)array2[0]).intern();
        // Second counter step of 105; its parity chooses between the two return paths.
        final int next = ProbeGv.rotationBase + 105;
        ProbeGv.rotationIndex = next % 128;
        if (next % 2 != 0) {
            try {
                final int i = 7 / 0;
                return intern;
            }
            finally {
            }
        }
        return intern;
    }

    /**
     * Slot zero is cast to ProbeGv, so any other object there raises ClassCastException before
     * either counter changes.
     */
    private static Object getPresageClass(final Object[] array) {
        final ProbeGv probeGv = (ProbeGv)array[0];
        // Sets rotationIndex, then rotationBase from it; for example, base 1 gives 1 + 43 = 44,
        // then 44 + 39 = 83, which is odd, so the class is returned at the first return.
        final int rotation = ProbeGv.rotationBase + 43;
        final int index = ProbeGv.rotationIndex = rotation % 128;
        final int parity = rotation % 2;
        // The class literal needs the io.presage library on the classpath at run time; without it
        // this line fails with NoClassDefFoundError.
        final Class<Presage> clazz = Presage.class;
        final int next = index + 39;
        ProbeGv.rotationBase = next % 128;
        if (next % 2 != 0) {
            return clazz;
        }
        try {
            final int n = 1 / 0;
            return clazz;
        }
        finally {
        }
    }

    @Override
    public final ObfuscatedText.NamePair getPairInfo() {
        // First argument set; its decoded string becomes the first member of the NamePair.
        final short s = (short)(-54 - TextUtils.indexOf((CharSequence)"", '0'));
        final int n = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1843900093;
        final int n2 = -453217517 - Color.blue(0);
        final int n3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 55;
        final byte b = (byte)(android.os.Process.getThreadPriority(0) + 20 >> 6);
        final Object[] array;
        final Object[] array2 = array = new Object[1];
        decryptString(s, n, n2, n3, b, array);
        final String intern = ((String)array2[0]).intern();
        // Second, separate decode; it runs after the first, so it sees the sequence counters the
        // first one left behind.
        final short s2 = (short)(MotionEvent.axisFromString("") - 112);
        final int n4 = ExpandableListView.getPackedPositionGroup(0L) + 1843900049;
        final int n5 = Gravity.getAbsoluteGravity(0, 0) - 453217502;
        final int n6 = -68 - (ViewConfiguration.getEdgeSlop() >> 16);
        final float minVolume = AudioTrack.getMinVolume();
        final byte b2 = (byte)(minVolume > 0.0f ? 1 : ((minVolume == 0.0f) ? 0 : -1));
        final Object[] array3;
        final Object[] array4 = array3 = new Object[1];
        decryptString(s2, n4, n5, n6, b2, array3);
        final String intern2 = ((String)array4[0]).intern();
        // The pair keeps the two strings in decode order.
        final ObfuscatedText.NamePair first = new ObfuscatedText.NamePair(intern, intern2);
        // Step of 51 from rotationIndex; for example, 124 + 51 = 175, and 175 % 128 = 47 becomes
        // rotationBase.
        final int next = ProbeGv.rotationIndex + 51;
        ProbeGv.rotationBase = next % 128;
        final int parity = next % 2;
        return first;
    }

    @Override
    public final Info getAudioInfo() {
        // The decoded string is wrapped in a NameHolder and returned as the Info, so NameHolder
        // must be an Info for the cast to succeed.
        final short s = (short)((ViewConfiguration.getTapTimeout() >> 16) - 41);
        final int n = 1843900105 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        final int n2 = -453217500 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        final int n3 = -66 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
        final byte b = (byte)Gravity.getAbsoluteGravity(0, 0);
        final Object[] array;
        final Object[] array2 = array = new Object[1];
        decryptString(s, n, n2, n3, b, array);
        final String intern = ((String)array2[0]).intern();
        final NameHolder nameHolder = new NameHolder(intern);
        // rotationIndex + 11 updates rotationBase, and its parity picks the return path.
        final int rotationIndex = ProbeGv.rotationIndex + 11;
        ProbeGv.rotationBase = rotationIndex % 128;
        if (rotationIndex % 2 == 0) {
            try {
                final int length = ((Object[])null).length;
                return (Info)nameHolder;
            }
            finally {
            }
        }
        return (Info)nameHolder;
    }

    @Override
    public final String getName() {
        // The parity of rotationBase + 107 picks the argument set; for example, base 1 gives 108,
        // which is even, so the first branch runs.
        final int index = ProbeGv.rotationBase + 107;
        ProbeGv.rotationIndex = index % 128;
        Object result;
        if (index % 2 == 0) {
            // Even case; it uses the same base constants as getAudioInfo, adjusted by different
            // platform calls.
            final short s2 = (short)(-41 - TextUtils.getOffsetBefore("", 0));
            final int n6 = 1843900105 - (ViewConfiguration.getTouchSlop() >> 8);
            final int n7 = TextUtils.indexOf("", (CharSequence)"") - 453217500;
            final int n8 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 66;
            final byte b2 = (byte)View.MeasureSpec.getSize(0);
            final Object[] array5;
            final Object[] array6 = array5 = new Object[1];
            decryptString(s2, n6, n7, n8, b2, array5);
            result = array6[0];
        }
        else {
            // Odd case; all five arguments come from other arithmetic on platform calls.
            final short s = (short)(0x2C % TextUtils.getOffsetBefore("", 1));
            final int n2 = 1843900105 / (ViewConfiguration.getTouchSlop() - 96);
            final int n3 = -453217500 >>> TextUtils.indexOf("", (CharSequence)"");
            final int n4 = (ViewConfiguration.getScrollDefaultDelay() + 101) * 71;
            final byte b = (byte)View.MeasureSpec.getSize(1);
            final Object[] array3;
            final Object[] array4 = array3 = new Object[1];
            decryptString(s, n2, n3, n4, b, array3);
            result = array4[0];
        }
        // Both branches leave a String in slot zero, which is interned before return.
        return ((String)result).intern();
    }

    // Decodes one string from the encoded tables and stores it in array[0].
    private static void decryptString(final short charA, final int intA, final int intB, final int intC, final byte b, final Object[] array) {
        // Any throwable from the body, including those raised inside reflective helpers, reaches
        // rethrow, so callers see it unchecked.
        try {
            // decodeState carries the running table position (intB), loop counter (intA), current
            // char (charA) and previous char (charB) between this method and the "y" helper.
            final DecodeState decodeState = new DecodeState();
            final StringBuilder sb = new StringBuilder();
            final int startKey = ProbeGv.keyA;
            Throwable failure;
            decode: {
                int length;
                try {
                    // First reflective call, "s"(intC, keyA), gives the string length; a result of
                    // -1 can switch to the table-derived length below.
                    final Object[] args = new Object[2];
                    args[1] = startKey;
                    args[0] = intC;
                    // Each helper is looked up once and stored in ReflectionCache.methodCache
                    // under a fixed int key, so later calls skip loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(-1723014006);
                    if (method == null) {
                        final char c = (char)(TextUtils.indexOf("", '0') + 24708);
                        final int offset = ViewConfiguration.getTapTimeout() >> 16;
                        final long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class)ReflectionCache.loadClass(c, offset,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39))
                                .getMethod("s", int.class, int.class);
                        ReflectionCache.methodCache.put(-1723014006, method);
                    }
                    length = (Integer)((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int useBytes;
                // -1 enables the table path only when sequenceTail + 101 is even; for example, a
                // tail of 1 gives 102, so useBytes becomes 1.
                if (length == -1) {
                    final int counter = ProbeGv.sequenceTail + 101;
                    ProbeGv.sequenceHead = counter % 128;
                    if (counter % 2 == 0) {
                        useBytes = 1;
                    }
                    else {
                        useBytes = 0;
                    }
                }
                else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    final int counter = ProbeGv.sequenceHead + 115;
                    ProbeGv.sequenceTail = counter % 128;
                    final int parity = counter % 2;
                    // Each table byte goes through helper "p" into a new array; a failure on any
                    // element aborts the whole decode.
                    byte[] bytes = ProbeGv.encodedBytes;
                    if (bytes != null) {
                        final int count = bytes.length;
                        final byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            final byte value = bytes[i];
                            byte converted;
                            try {
                                final Object[] args = {(int)value};
                                Object method = ReflectionCache.methodCache.get(-233702498);
                                if (method == null) {
                                    method = ((Class)ReflectionCache.loadClass((char)((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                            + 24707), android.os.Process.myTid() >> 22,
                                            40 - TextUtils.indexOf("", "", 0, 0))).getMethod("p", int.class);
                                    ReflectionCache.methodCache.put(-233702498, method);
                                }
                                converted = (Byte)((Method)method).invoke(null, args);
                            }
                            catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = converted;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        final byte[] source = ProbeGv.encodedBytes;
                        final int seed = ProbeGv.keyB;
                        int position;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = intB;
                            // Same cache key as the first lookup, so whichever path resolves "s"
                            // first serves both.
                            Object method = ReflectionCache.methodCache.get(-1723014006);
                            if (method == null) {
                                method = ((Class)ReflectionCache.loadClass((char)(TextUtils.getOffsetBefore("", 0) + 24707),
                                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        40 - (android.os.Process.myTid() >> 22))).getMethod("s", int.class, int.class);
                                ReflectionCache.methodCache.put(-1723014006, method);
                            }
                            position = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Helper "s"(intB, keyB) gives a position in the table; that byte XORed
                        // with the constant, plus keyA, becomes the length. After the byte casts
                        // only the constant's low 8 bits affect it.
                        length = (byte)((byte)(int)(source[position] ^ 0xa3783509722fcd70L)
                                + (int)(ProbeGv.keyA ^ 0xa3783509722fcd70L));
                    }
                    else {
                        // Without a byte table, the length comes from encodedShorts at intB offset
                        // by keyB, XORed, offset by keyA and narrowed to a short.
                        length = (short)((short)(int)(ProbeGv.encodedShorts[intB + (int)(ProbeGv.keyB ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int)(ProbeGv.keyA ^ 0xa3783509722fcd70L));
                    }
                }
                // A length of zero or less skips all decoding, so array[0] receives an empty
                // string.
                if (length > 0) {
                    final int counter = ProbeGv.sequenceHead + 101;
                    ProbeGv.sequenceTail = counter % 128;
                    final int parity = counter % 2;
                    // The start position is intB + length - 2 + keyB, plus one more on the
                    // byte-table path; two of the loop's three branches then step this index
                    // downward.
                    decodeState.intB = intB + length - 2 + (int)(ProbeGv.keyB ^ 0xa3783509722fcd70L) + (useBytes != 0 ? 1 : 0);
                    final int appendKey = ProbeGv.keyC;
                    Object target;
                    try {
                        // Helper "y" receives decodeState, intA, keyC and the builder and returns
                        // an object used as a StringBuilder; the first character, left in
                        // decodeState.charA, is appended to it.
                        final Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = appendKey;
                        args[1] = intA;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(-1587026704);
                        if (method == null) {
                            final float zero = PointF.length(0.0F, 0.0F);
                            method = ((Class)ReflectionCache.loadClass((char)(24707 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)),
                                    KeyEvent.normalizeMetaState(0), 88 - AndroidCharacter.getMirror('0')))
                                    .getMethod("y", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1587026704, method);
                        }
                        target = ((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder)target).append(decodeState.charA);
                    // charB holds the previous character, which each loop step combines with its
                    // decoded value.
                    decodeState.charB = decodeState.charA;
                    byte[] bytes = ProbeGv.encodedBytes;
                    if (bytes != null) {
                        final int count = bytes.length;
                        final byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte)(int)(bytes[i] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decoded;
                    }
                    // hasBytes records whether a byte table exists and selects which table the
                    // loop reads.
                    final int hasBytes = bytes != null ? 1 : 0;
                    decodeState.intA = 1;
                    // intA runs from 1 to length - 1, so the loop adds length - 1 characters to
                    // sb; for example, length 5 gives four.
                    while (decodeState.intA < length) {
                        final int step = ProbeGv.sequenceHead + 1;
                        int next = step % 128;
                        ProbeGv.sequenceTail = next;
                        final int stepParity = step % 2;
                        // With a byte table, the parity of the advanced sequence counter picks how
                        // the next table byte combines with the previous character, charA and b.
                        if (hasBytes != 0) {
                            next += 19;
                            ProbeGv.sequenceHead = next % 128;
                            int code;
                            if (next % 2 != 0) {
                                final byte[] source = ProbeGv.encodedBytes;
                                final int position = decodeState.intB;
                                decodeState.intB = position + 0;
                                final byte value = (byte)(int)(source[position] & 0xa3783509722fcd70L);
                                code = decodeState.charB / ((byte)(value - charA) | b);
                            }
                            else {
                                final byte value = (byte)(int)(ProbeGv.encodedBytes[decodeState.intB--] ^ 0xa3783509722fcd70L);
                                code = decodeState.charB + ((byte)(value + charA) ^ b);
                            }
                            decodeState.charA = (char)code;
                        }
                        else {
                            // Short-table step: reads the short at intB, moves intB back by one,
                            // and adds (value + charA) ^ b to the previous character.
                            final short value = (short)(int)(ProbeGv.encodedShorts[decodeState.intB--] ^ 0xa3783509722fcd70L);
                            decodeState.charA = (char)(decodeState.charB + ((short)(value + charA) ^ b));
                        }
                        sb.append(decodeState.charA);
                        decodeState.charB = decodeState.charA;
                        decodeState.intA++;
                    }
                }
                // The method returns void, so the result goes back through array[0], the slot each
                // getter reads.
                final String result = sb.toString();
                final int counter = ProbeGv.sequenceHead + 5;
                ProbeGv.sequenceTail = counter % 128;
                if (counter % 2 == 0) {
                    try {
                        final int i = 44 / 0;
                        array[0] = result;
                        return;
                    }
                    catch (Throwable t) {
                        throw t;
                    }
                }
                array[0] = result;
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause,
            // when present, is rethrown to surface the helper's own exception.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable undeclared) {
            // rethrow never returns normally; the leading throw tells the compiler this path ends.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Class getSdkClass() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Passes this in a one-element array; the identity hash is fetched through reflection on
        // System, which is why the checked reflection exceptions appear in the throws clause.
        return (Class)getPresageClassWithArgs(new Object[]{this}, 405343228, -405343228,
                ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T)t;
    }
}

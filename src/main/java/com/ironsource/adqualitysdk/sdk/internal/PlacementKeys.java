/*
 * Supplies SDK identification strings and the PlacementType class through the SdkProvider methods.
 * Each string getter builds five values (a char shift, cipher seed, table offset, length key and
 * char mask) from constants and Android calls that return fixed results for the arguments given.
 * It passes them to decode, interns the result, and wraps it in an SdkKeys.NTuple or a NameHolder
 * where the interface asks for one. decode asks a method found by reflection for the output length
 * and, when that method returns -1, derives the length from byteTable or shortTable instead. It
 * gets the first character from another reflective method and builds each later character from the
 * previous one plus a table entry. getNamedKey reaches createNameHolder through invokeStatic, and
 * the static counters are shared by all instances and reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

import java.lang.reflect.Method;

public final class PlacementKeys implements SdkProvider {

    /**
     * Base for stepPhase in decode's character loop; decode also rewrites it from stepPhase, so
     * the two alternate.
     */
    private static int stepIndex;

    private static int stepPhase = 1;

    /**
     * tick and cursor feed each other: each getter derives one from the other plus a constant,
     * modulo 128, which keeps both in 0..127.
     */
    private static int tick = 1;

    private static int cursor;

    /**
     * XORed with a constant to shift the start position in the tables, and passed to the
     * table-index method.
     */
    private static int seed = 1491982076;

    /**
     * Read by decode only when byteTable is null.
     */
    private static short[] shortTable;

    /**
     * Passed to the first-character method as its mask argument.
     */
    private static int mask = -773693093;

    /**
     * Passed with lengthKey to the length method, and mixed into the length when that length comes
     * from a table.
     */
    private static int key = 1915735379;

    /**
     * When non-null, this table supplies the per-character entries instead of shortTable.
     */
    private static byte[] byteTable = {};

    /**
     * id, version and salt are never read; args[0] must be a PlacementKeys or createNameHolder
     * throws ClassCastException.
     */
    public static Object invokeStatic(Object[] args, int id, int version, int salt) {
        return createNameHolder(args);
    }

    @Override
    public final String getLabel() {
        int counter = cursor + 39;
        tick = counter % 128;
        int parity = counter % 2;
        // Color.blue(0) is 0, so charShift is 87.
        short charShift = (short) (87 - Color.blue(0));
        // A touch slop such as 8 px shifted right by 8 gives 0, so cipherSeed is 1546802232.
        int cipherSeed = (ViewConfiguration.getTouchSlop() >> 8) + 1546802232;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, so the sign term is 0 and tableOffset is -717364108.
        int tableOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 717364108;
        int lengthKey = 10 - TextUtils.lastIndexOf("", '0');
        byte charMask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] out = new Object[1];
        decode(charShift, cipherSeed, tableOffset, lengthKey, charMask, out);
        // intern returns the pooled instance, so repeated calls give the same object.
        String label = ((String) out[0]).intern();
        int next = tick + 47;
        cursor = next % 128;
        int nextParity = next % 2;
        return label;
    }

    @Override
    public final Class getSdkClass() {
        int current = cursor;
        int counter = current + 13;
        tick = counter % 128;
        int parity = counter % 2;
        // The class comes from the imported type as a literal, with no reflective lookup.
        Class<PlacementType> type = PlacementType.class;
        int next = current + 31;
        tick = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final SdkKeys.NTuple getKeyPair() {
        // Any key-code maximum below 65536 shifts to 0, giving a char shift of -102.
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        int fallback = 16;
        int cipherSeed = 1546802232 - TextUtils.indexOf("", "", 0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position sets tableOffset: positive gives -717364065, zero gives
        // -717364064 and negative gives -717364063.
        int tableOffset = -717364064 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        float complexValue = TypedValue.complexToFloat(0);
        int lengthKey = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) - 18;
        // Thread ids below 2^22 shift to 0, making the mask 0.
        byte charMask = (byte) (android.os.Process.myTid() >> 22);
        Object[] arg = new Object[1];
        // This first decode produces the tuple's name and the second produces its description,
        // each with its own five parameters.
        decode((short) (-102 - (maxKeyCode >> 16)), cipherSeed, tableOffset, lengthKey, charMask, arg);
        String name = ((String) arg[0]).intern();
        short valueShift = (short) (TextUtils.indexOf("", '0') - 93);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and valueSeed is 1546802188.
        int valueSeed = 1546802188 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int valueOffset = TextUtils.lastIndexOf("", '0') - 717364046;
        int valueLengthKey = -32 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        // resolveSize(0, 0) returns 0, so the value mask is 0.
        byte valueMask = (byte) View.resolveSize(0, 0);
        Object[] arg2 = new Object[1];
        decode(valueShift, valueSeed, valueOffset, valueLengthKey, valueMask, arg2);
        String description = ((String) arg2[0]).intern();
        SdkKeys.NTuple keyPair = new SdkKeys.NTuple(name, description);
        int next = tick + 27;
        cursor = next % 128;
        if ((next % 2 != 0 ? 80 : fallback) != 80) {
            return keyPair;
        }
        try {
            int unused = 52 / 0;
            return keyPair;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static Object createNameHolder(Object[] args) {
        int fallback = 0;
        // The cast enforces the argument type; any other object in args[0] raises
        // ClassCastException.
        PlacementKeys owner = (PlacementKeys) args[0];
        // A tap timeout below 65536 ms shifts to 0, so charShift is -43, the same value getAlias
        // passes.
        short charShift = (short) (-43 - (ViewConfiguration.getTapTimeout() >> 16));
        int cipherSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1546802237;
        int tableOffset = KeyEvent.keyCodeFromString("") - 717364045;
        // A pressed-state duration below 65536 ms gives lengthKey -29, matching getAlias.
        int lengthKey = (ViewConfiguration.getPressedStateDuration() >> 16) - 29;
        // Color.red(0) is 0, so charMask is 0.
        byte charMask = (byte) Color.red(0);
        Object[] array = new Object[1];
        decode(charShift, cipherSeed, tableOffset, lengthKey, charMask, array);
        String s = ((String) array[0]).intern();
        // NameHolder wraps the interned string; getNamedKey later casts it to NamedKey.
        NameHolder container = new NameHolder(s);
        int next = cursor + 71;
        tick = next % 128;
        if ((next % 2 != 0 ? 1 : fallback) != 0) {
            return container;
        }
        try {
            ((Object) null).hashCode();
            return container;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final String getAlias() {
        int counter = cursor + 25;
        tick = counter % 128;
        int parity = counter % 2;
        // getPackedPositionType(0L) reports a group position, 0, so charShift is -43.
        short charShift = (short) (-43 - ExpandableListView.getPackedPositionType(0L));
        int cipherSeed = TextUtils.getCapsMode("", 0, 0) + 1546802237;
        // Color.blue(0) and MeasureSpec.getMode(0) are both 0, giving tableOffset -717364045 and
        // lengthKey -29, as in createNameHolder.
        int tableOffset = Color.blue(0) - 717364045;
        int lengthKey = View.MeasureSpec.getMode(0) - 29;
        // Addition binds before the shift, so a priority p gives (p + 20) >> 6; every priority
        // from -20 to 19 maps to 0..39, and 39 >> 6 = 0, so charMask is 0.
        byte charMask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] arg = new Object[1];
        decode(charShift, cipherSeed, tableOffset, lengthKey, charMask, arg);
        String y = ((String) arg[0]).intern();
        int next = tick + 95;
        cursor = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((Object) null).hashCode();
                return y;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return y;
    }

    // Decodes an obfuscated string from the byte or short table and stores it in out[0].
    private static void decode(short charShift, int cipherSeed, int tableOffset, int lengthKey, byte charMask,
            Object[] out) {
        try {
            // charState carries the running state between the reflective calls: intA is the loop
            // index, intB the table position, charA the newest char and charB the previous one.
            DualCharState charState = new DualCharState();
            StringBuilder builder2 = new StringBuilder();
            int currentKey = key;
            Throwable failure;
            decoding: {
                int length;
                int lengthMarker;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = currentKey;
                    lengthArgs[0] = lengthKey;
                    // Three sites use this same cache key, so whichever site misses first resolves
                    // the method that all three then reuse; once it is cached, the other sites'
                    // resolveClass arguments are never evaluated.
                    Object method = ReflectionCache.methodCache.get(-1723014006);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (24707 - (android.os.Process.myPid() >> 22)),
                                ViewConfiguration.getLongPressTimeout() >> 16,
                                (android.os.Process.myPid() >> 22) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1723014006, method);
                    }
                    // This method maps lengthKey and key to the output length; a result of -1
                    // means the length must be read from a table instead.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    lengthMarker = length == -1 ? 98 : 42;
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                int fromByteTable;
                // A length of -1 sets fromByteTable, which also adds 1 to the start position
                // computed below.
                if (lengthMarker != 98) {
                    fromByteTable = 0;
                } else {
                    fromByteTable = 1;
                }
                if ((fromByteTable != 0 ? 1 : 0) != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] temp = new byte[count];
                        // Each table byte is passed through a cached one-int method into a fresh
                        // array, and byteTable itself is left unchanged; a failure here leaves
                        // out[0] unset.
                        for (int i4 = 0; i4 < count; i4++) {
                            byte raw = bytes[i4];
                            byte value;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-233702498);
                                if (method == null) {
                                    char classKey = (char) (24707 - View.resolveSize(0, 0));
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1,
                                            Color.red(0) + 40)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-233702498, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            temp[i4] = value;
                        }
                        bytes = temp;
                    }
                    if (bytes != null) {
                        int counter = stepPhase + 99;
                        stepIndex = counter % 128;
                        int lengthValue;
                        // Counter parity decides how the table entry and key combine: by modulo on
                        // odd parity, and by XOR then add on even parity.
                        if (counter % 2 != 0) {
                            byte[] table = byteTable;
                            int currentSeed = seed;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = currentSeed;
                                indexArgs[0] = tableOffset;
                                Object method = ReflectionCache.methodCache.get(-1723014006);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) (24707 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                            ViewConfiguration.getScrollBarSize() >> 8,
                                            40 - TextUtils.indexOf("", "", 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1723014006, method);
                                }
                                // The index method maps tableOffset and seed to the table position
                                // that holds the length byte.
                                tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            lengthValue = (byte) (int) (table[tableIndex] + -6667520933635306128L)
                                    % (int) (key + -6667520933635306128L);
                        } else {
                            byte[] table = byteTable;
                            int currentSeed = seed;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = currentSeed;
                                indexArgs[0] = tableOffset;
                                Object method = ReflectionCache.methodCache.get(-1723014006);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24707),
                                            ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1723014006, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            lengthValue = (byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                                    + (int) (key ^ 0xa3783509722fcd70L);
                        }
                        // The value is narrowed to a byte, so lengths from this path fall in
                        // -128..127, and a negative one yields an empty string.
                        length = (byte) lengthValue;
                    } else {
                        // With no byte table, the length comes from shortTable at tableOffset plus
                        // the XORed seed, narrowed to a short.
                        length = (short) ((short) (int) (shortTable[tableOffset + (int) (seed ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (key ^ 0xa3783509722fcd70L));
                    }
                }
                // A length of 0 or below skips all character work and stores an empty string.
                if (length > 0) {
                    // Start position example: tableOffset 10, length 5, an XORed seed of 0 and the
                    // byte-table flag give 10 + 5 - 2 + 0 + 1 = 14.
                    charState.intB = tableOffset + length - 2 + (int) (seed ^ 0xa3783509722fcd70L)
                            + (fromByteTable != 0 ? 1 : 0);
                    int currentMask = mask;
                    Object appended;
                    try {
                        Object[] firstCharArgs = new Object[4];
                        firstCharArgs[3] = builder2;
                        firstCharArgs[2] = currentMask;
                        firstCharArgs[1] = cipherSeed;
                        firstCharArgs[0] = charState;
                        // This four-argument method produces the first character from charState,
                        // cipherSeed, mask and the builder; the code appends charState.charA to
                        // the object it returns, so the method must set charA and return a
                        // StringBuilder.
                        Object method = ReflectionCache.methodCache.get(-1587026704);
                        if (method == null) {
                            char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 24708);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                    KeyEvent.normalizeMetaState(0) + 40))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, firstCharArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(charState.charA);
                    // charB holds the previous character, and each later character is computed
                    // relative to it.
                    charState.charB = charState.charA;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] temp = new byte[count];
                        for (int i4 = 0; i4 < count; i4++) {
                            temp[i4] = (byte) (int) (bytes[i4] ^ 0xa3783509722fcd70L);
                        }
                        bytes = temp;
                    }
                    int useBytes;
                    // useBytes is 1 whenever byteTable is non-null; otherwise the loop reads
                    // shortTable.
                    if (bytes != null) {
                        int counter = stepPhase + 27;
                        stepIndex = counter % 128;
                        int parity = counter % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    charState.intA = 1;
                    // intA starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more; a length of 4 gives three iterations.
                    while ((charState.intA < length ? 0 : 1) == 0) {
                        int counter = stepIndex;
                        int next = counter + 97;
                        stepPhase = next % 128;
                        int parity = next % 2;
                        if (useBytes != 0) {
                            counter += 45;
                            stepPhase = counter % 128;
                            char decodedChar;
                            // On even parity, intB doubles and the previous char is shifted right
                            // by an amount taken from the entry. On odd parity, intB steps back by
                            // one and the entry plus charShift, XOR charMask, is added to the
                            // previous char.
                            if (counter % 2 == 0) {
                                byte[] table = byteTable;
                                int position = charState.intB;
                                charState.intB = position << 1;
                                byte byte3 = (byte) (int) (table[position] | 0xa3783509722fcd70L);
                                decodedChar = (char) (charState.charB >>> ((byte) (byte3 >> charShift) | charMask));
                            } else {
                                byte byte3 = (byte) (int) (byteTable[charState.intB--] ^ 0xa3783509722fcd70L);
                                // Example: previous char 'A' (65), decoded entry 3, charShift 2
                                // and charMask 0 give 65 + ((3 + 2) ^ 0) = 70, which is 'F'.
                                decodedChar = (char) (charState.charB + ((byte) (byte3 + charShift) ^ charMask));
                            }
                            charState.charA = decodedChar;
                        } else {
                            short short4 = (short) (int) (shortTable[charState.intB--] ^ 0xa3783509722fcd70L);
                            // Same rule as the odd byte branch, applied to short entries: previous
                            // 100, entry 5, shift -43 and mask 0 give 100 + (-38) = 62.
                            charState.charA = (char) (charState.charB + ((short) (short4 + charShift) ^ charMask));
                            int after = stepIndex + 41;
                            stepPhase = after % 128;
                            int afterParity = after % 2;
                        }
                        builder2.append(charState.charA);
                        // Advancing charB makes each character depend on the one before it, so a
                        // wrong first character shifts every later one.
                        charState.charB = charState.charA;
                        charState.intA++;
                    }
                }
                // out[0] is assigned here and nowhere else, so any exception leaves it unset.
                out[0] = builder2.toString();
                return;
            }
            // Reflection failures are unwrapped to their cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // A throwable with no cause, such as one from the method lookup, is thrown unchanged.
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method with no throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final NamedKey getNamedKey() {
        try {
            // The salt is System.identityHashCode(this), obtained by reflection, but invokeStatic
            // ignores it; the NamedKey cast succeeds only if NameHolder implements NamedKey.
            return (NamedKey) invokeStatic(new Object[]{this}, 1581812099, -1581812099,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            // Reflective failures such as InvocationTargetException leave this method without a
            // declared throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets any
        // throwable through, and the return type allows callers to write throw rethrow(e).
        throw (T) thrown;
    }
}

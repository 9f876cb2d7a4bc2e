/*
 * Defines the base of a chain of request filters: execute calls each filter's process on an
 * AdRequest2 and WebViewBridge, and moves on to the next filter whenever the returned AdResult
 * names one. The class also holds a CacheKey delegate, which getDelegateStatus and describe
 * report. Two static helpers build text: decodeString joins array elements, and decryptString
 * rebuilds strings from the encoded tables using helper methods that are loaded by reflection and
 * cached in Reflector.methodCache. Four static counters are stepped modulo 128 in most methods,
 * and their parity picks between branches, so every instance and every call shares their state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class RequestFilter {

    /**
     * innerCounter and innerCounterMirror are stepped only inside decryptString. Each update sets
     * one of them from the other plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int innerCounter;
    private static int innerCounterMirror = 1;
    /**
     * counter and counterMirror play the same role for the other methods. For example, a step of
     * counter + 117 with counter at 20 gives 137, so counterMirror becomes 9, and the odd sum
     * picks the second branch.
     */
    private static int counter;
    private static int counterMirror = 1;

    /**
     * Set once by the constructor and not reassigned here. It may be null, in which case
     * getDelegateStatus returns -1 and describe returns the empty string.
     */
    private CacheKey delegate;
    /**
     * Source tables for decryptString: characters come from encodedBytes on the byte path and from
     * encodedShorts otherwise.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {-87, 71, -88, -110, 127, 56, 42, 55, 18, 59, -48, -113, 22, -28};
    /**
     * All three keys are handed raw to reflective helpers. tableOffset and lengthKey are also
     * XORed with the long mask, and the cast to int or smaller then keeps only the low bits.
     */
    private static int tableOffset = -408300122;
    private static int lengthKey = 1915735385;
    private static int appendKey = 175894314;

    public RequestFilter(CacheKey filter) {
        delegate = filter;
    }

    // Follows the chain while a result hands over to another filter.
    public final AdResult execute(AdRequest2 request, WebViewBridge bridge) {
        // Starts with this filter, and each pass replaces current with the filter carried by the
        // last result. A chain A to B to C therefore runs A.process, B.process and C.process and
        // returns C's result. Results that point back to an earlier filter keep the loop going,
        // since there is no visited set or depth limit.
        RequestFilter current = this;
        while (true) {
            AdResult ret = current.process(request, bridge);
            int zero = 0;
            // A null result has no successor, so it goes straight to the return below.
            if (ret != null) {
                int next = counter + 117;
                counterMirror = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    // The 18-or-73 ternary only encodes the instanceof test: a RequestFilter
                    // successor gives 18, which differs from 73, so the chain continues with it.
                    if ((ret.getNext() instanceof RequestFilter ? 18 : 73) != 73) {
                        current = (RequestFilter) ret.getNext();
                        continue;
                    }
                } else {
                    boolean isFilter = ret.getNext() instanceof RequestFilter;
                    int isFilterFlag;
                    try {
                        int trap = 7 / 0;
                        isFilterFlag = isFilter ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isFilterFlag == 1) {
                        current = (RequestFilter) ret.getNext();
                        continue;
                    }
                }
            }
            // When the successor is missing or is not a RequestFilter, the current result ends the
            // chain and goes back to the caller.
            int next = counterMirror + 35;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return ret;
            }
            try {
                int length = ((Object[]) null).length;
                return ret;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Implemented by each concrete filter. A result whose getNext() is another RequestFilter hands
     * control to that filter in execute; any other result, including null, is final.
     */
    public abstract AdResult process(AdRequest2 request, WebViewBridge bridge);

    /**
     * Joins the elements of arr into one string. It puts a decrypted separator before every
     * element but the first and wraps each String element in a decrypted opening and closing text.
     * Other elements, including null, are appended through String.valueOf, and an empty array
     * yields the empty string.
     */
    static String decodeString(Object[] arr) {
        StringBuilder sb = new StringBuilder();
        int length = arr.length;
        int first = 1;
        int index = 0;
        while ((index < length ? 0 : 1) == 0) {
            Object obj = arr[index];
            // first is 1 only for the first element, so the separator is skipped there; the
            // 69-or-64 ternary just encodes that test.
            if ((first == 0 ? 69 : 64) != 64) {
                int next = counter + 119;
                counterMirror = next % 128;
                int parity = next % 2;
                // The five arguments combine platform calls with fixed constants and select which
                // encoded string decryptString rebuilds. Changing any of them changes the text.
                short charOffset = (short) (-67 - KeyEvent.getDeadChar(0, 0));
                int appendArg = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 2018779694;
                int tableIndex = (KeyEvent.getMaxKeyCode() >> 16) + 1786373930;
                int probeArg = -43 - ImageFormat.getBitsPerPixel(0);
                byte xorKey = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] objArr = new Object[1];
                decryptString(charOffset, appendArg, tableIndex, probeArg, xorKey, objArr);
                // intern() returns the canonical copy, so repeated calls share one String
                // instance.
                sb.append(((String) objArr[0]).intern());
            }
            if (obj instanceof String) {
                int next = counter + 87;
                counterMirror = next % 128;
                int parity = next % 2;
                // Builds the opening text for a String element the same way, from a different set
                // of arguments.
                short charOffset = (short) (-38 - (android.os.Process.myPid() >> 22));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int appendArg = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 2018779705;
                int tableIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1786373932;
                int probeArg = Color.rgb(0, 0, 0) + 16777174;
                byte xorKey = (byte) KeyEvent.keyCodeFromString("");
                Object[] objArr2 = new Object[1];
                decryptString(charOffset, appendArg, tableIndex, probeArg, xorKey, objArr2);
                sb.append(((String) objArr2[0]).intern());
                sb.append(obj);
                // Builds the closing text that follows the element itself.
                short closingOffset = (short) (Color.argb(0, 0, 0, 0) - 38);
                int closingAppendArg = View.MeasureSpec.getMode(0) - 2018779704;
                int closingTableIndex = Color.green(0) + 1786373932;
                int closingProbeArg = -43 - android.os.Process.getGidForName("");
                byte closingXorKey = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] objArr4 = new Object[1];
                decryptString(closingOffset, closingAppendArg, closingTableIndex, closingProbeArg, closingXorKey, objArr4);
                sb.append(((String) objArr4[0]).intern());
            } else {
                sb.append(obj);
            }
            // Clearing first after the first pass turns the separator on for every later element.
            index++;
            first = 0;
        }
        String str = sb.toString();
        int next = counter + 109;
        counterMirror = next % 128;
        int parity = next % 2;
        return str;
    }


    /**
     * Returns delegate.getIndex(), or -1 when no delegate was given.
     */
    public final int getDelegateStatus() {
        CacheKey current = delegate;
        // The 1-or-0 ternary is a plain null test: a null delegate takes the -1 path.
        if ((current != null ? 1 : 0) != 1) {
            int next = counterMirror + 81;
            counter = next % 128;
            if ((next % 2 != 0 ? 56 : 66) != 66) {
                try {
                    ((Object) null).hashCode();
                    return -1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return -1;
        }
        int next = counter + 25;
        counterMirror = next % 128;
        int parity = next % 2;
        return current.getIndex();
    }

    /**
     * Returns the empty string when there is no delegate; otherwise it returns a decrypted label
     * followed by the delegate's string form.
     */
    public final String describe() {
        int next = counter + 61;
        int mirror = next % 128;
        counterMirror = mirror;
        if ((next % 2 == 0 ? 43 : 37) != 43) {
            if (delegate == null) {
                mirror += 45;
                counter = mirror % 128;
                int parity = mirror % 2;
                return "";
            }
        } else {
            CacheKey s = delegate;
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (s == null) {
                mirror += 45;
                counter = mirror % 128;
                int parity = mirror % 2;
                return "";
            }
        }
        StringBuilder sb = new StringBuilder();
        short charOffset = (short) (-83 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int appendArg = -2018779706 - TextUtils.getTrimmedLength("");
        int tableIndex = 1786373933 - View.combineMeasuredStates(0, 0);
        int probeArg = -42 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte xorKey = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] objArr = new Object[1];
        decryptString(charOffset, appendArg, tableIndex, probeArg, xorKey, objArr);
        // append(Object) goes through String.valueOf, so the output depends on how CacheKey
        // formats itself in toString.
        String str = sb.append(((String) objArr[0]).intern()).append(delegate).toString();
        int after = counter + 109;
        counterMirror = after % 128;
        int parity = after % 2;
        return str;
    }

    // Decodes an obfuscated string from the encoded tables into out[0].
    private static void decryptString(short charOffset, int appendArg, int tableIndex, int probeArg, byte xorKey, Object[] out) {
        try {
            // DecodeState carries position, index and the current and previous characters. The
            // same object is handed to helper y before state.currentChar is read.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthSeed = lengthKey;
            Throwable failure;
            // Every reflective failure leaves this labelled block with its Throwable in failure,
            // so the code after the block runs only on error.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = probeArg;
                    // Each helper method is looked up once by class and name and stored in
                    // Reflector.methodCache under a fixed int key; later calls reuse the cached
                    // Method.
                    Object method = Reflector.methodCache.get(-1723014006);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) Reflector.loadClass((char) (24706
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                TextUtils.getCapsMode("", 0, 0) + 40)).getMethod("s", int.class, int.class);
                        Reflector.methodCache.put(-1723014006, method);
                    }
                    // Static helper s receives probeArg and lengthKey and returns the length. A
                    // value of -1 means the length must instead be read from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useBytes;
                if (length == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // Byte path: each table entry passes through helper p, and the converted copy
                    // replaces only the local table reference, leaving encodedBytes unchanged.
                    byte[] table = encodedBytes;
                    if ((table != null ? 1 : 0) != 0) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int next = innerCounter + 13;
                        innerCounterMirror = next % 128;
                        int parity = next % 2;
                        for (int i = 0; (i < tableLength ? 1 : 0) != 0; i++) {
                            int step = innerCounterMirror + 79;
                            innerCounter = step % 128;
                            int stepParity = step % 2;
                            byte value = table[i];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = Reflector.methodCache.get(-233702498);
                                if (method == null) {
                                    char classKey = (char) (KeyEvent.keyCodeFromString("") + 24707);
                                    int classArg = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) Reflector.loadClass(classKey, classArg,
                                            41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("p", int.class);
                                    Reflector.methodCache.put(-233702498, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = converted;
                        }
                        table = decoded;
                    }
                    // Without a byte table the length comes from encodedShorts. Otherwise helper s
                    // maps tableIndex and tableOffset to a position in encodedBytes.
                    if ((table != null ? 1 : 0) != 1) {
                        length = (short) ((short) (int) (encodedShorts[tableIndex + (int) (tableOffset ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    } else {
                        byte[] bytes = encodedBytes;
                        int offset = tableOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = tableIndex;
                            Object method = Reflector.methodCache.get(-1723014006);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                        TextUtils.indexOf("", '0', 0) + 1, 39 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("s", int.class, int.class);
                                Reflector.methodCache.put(-1723014006, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The byte casts keep the low 8 bits of the XOR and then of the sum, so a
                        // length read this way is at most 127.
                        length = (byte) ((byte) (int) (bytes[position] ^ 0xa3783509722fcd70L)
                                + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    }
                }
                // A length of zero or less skips decoding, so out[0] becomes the empty string.
                if ((length > 0 ? 1 : 0) == 1) {
                    int next = innerCounter + 29;
                    innerCounterMirror = next % 128;
                    int start;
                    int adjust;
                    if (next % 2 == 0) {
                        // Shift binds looser than addition, so the whole sum tableIndex + length +
                        // 5 is shifted here, while the odd branch adds the masked offset instead.
                        start = tableIndex + length + 5 << (int) (tableOffset ^ 0xa3783509722fcd70L);
                        if (useBytes != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        start = tableIndex + length - 2 + (int) (tableOffset ^ 0xa3783509722fcd70L);
                        if ((useBytes != 0 ? 0 : 1) == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    }
                    // adjust is 1 on the byte path in both branches, so the start position differs
                    // by one between the byte and short tables.
                    state.position = start + adjust;
                    int appendSeed = appendKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = appendSeed;
                        args[1] = appendArg;
                        args[0] = state;
                        Object method = Reflector.methodCache.get(-1587026704);
                        if (method == null) {
                            method = ((Class) Reflector.loadClass((char) (24707 - (android.os.Process.myTid() >> 22)),
                                    View.getDefaultSize(0, 0), 39 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("y", Object.class, int.class, int.class, Object.class);
                            Reflector.methodCache.put(-1587026704, method);
                        }
                        // Helper y gets state, appendArg, appendKey and sb. Its return value is
                        // used as the builder that receives the first character.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // This XOR-decoded copy is only tested for null. The loop below reads
                    // encodedBytes directly, so hasBytes only chooses bytes over shorts.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int step = innerCounter + 87;
                        innerCounterMirror = step % 128;
                        int stepParity = step % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0xa3783509722fcd70L);
                        }
                        int after = innerCounter + 117;
                        innerCounterMirror = after % 128;
                        int afterParity = after % 2;
                        table = decoded;
                    }
                    int hasBytes;
                    if (table != null) {
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // index starts at 1 because the first character was produced above, so the
                    // loop adds length - 1 more.
                    state.index = 1;
                    while (state.index < length) {
                        int step = innerCounter + 53;
                        innerCounterMirror = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 1) {
                            if ((hasBytes != 0 ? 59 : 27) == 27) {
                                short value = (short) (int) (encodedShorts[state.position--] ^ 0xa3783509722fcd70L);
                                // Each character is the previous one plus the masked table value
                                // shifted by charOffset and XORed with xorKey. For example, a
                                // previous 'a' (97) with value + charOffset = 3 and xorKey 0 gives
                                // 100, which is 'd'. position is post-decremented, so the table is
                                // read backwards.
                                state.currentChar = (char) (state.previousChar + ((short) (value + charOffset) ^ xorKey));
                            } else {
                                byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xa3783509722fcd70L);
                                state.currentChar = (char) (state.previousChar + ((byte) (value + charOffset) ^ xorKey));
                            }
                        } else {
                            try {
                                int trap = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (hasBytes == 0) {
                                short value = (short) (int) (encodedShorts[state.position--] ^ 0xa3783509722fcd70L);
                                state.currentChar = (char) (state.previousChar + ((short) (value + charOffset) ^ xorKey));
                            } else {
                                byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xa3783509722fcd70L);
                                state.currentChar = (char) (state.previousChar + ((byte) (value + charOffset) ^ xorKey));
                            }
                        }
                        sb.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // Reflection wraps a helper's own exception in InvocationTargetException, so its cause
            // is thrown when present; otherwise the lookup or invocation error itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }


    /**
     * The cast to T is erased, so th is thrown as is. The RuntimeException return type only lets
     * callers write throw rethrow(...); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

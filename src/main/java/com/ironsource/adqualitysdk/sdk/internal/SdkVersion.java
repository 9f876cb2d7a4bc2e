/*
 * Produces four per-instance strings and one static label by decoding them at runtime from a
 * static byte table, and joins a stored string with caller text through wrap. The static
 * initializer runs initTables first, so the keys, offset and encodedBytes are in place before the
 * constructor or getLabel calls decodeString. decodeString resolves three helper methods by
 * reflection through DynamicLoader, keeps them in its methodCache under integer keys, and builds
 * each string one character at a time from the table. Most methods also advance the shared stateA
 * and stateB counters, each kept in 0..127 by taking a sum modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SdkVersion {
    private static int counterA;
    private static int counterB;
    /**
     * Filled by initTables; decodeString reads it both for a string's length and, walking
     * backward, for each of its characters.
     */
    private static byte[] encodedBytes;
    /**
     * Read only on the decodeString paths taken when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Set by initTables and either passed to the reflective helpers or XORed with the fixed long
     * mask to form table positions.
     */
    private static int keyA;
    private static int keyB;
    private static int offset;
    private static int stateA;
    private static int stateB;
    /**
     * Set once in the constructor from decodeString and interned; the getters, dispatch and
     * wrapWith read them.
     */
    private String nameA;
    private String nameB;
    private String nameC;
    private final String nameD;

    static {
        // counterB and stateA get their starting values before initTables fills the tables that
        // every decodeString call depends on.
        counterB = 1;
        stateA = 1;
        initTables();
        KeyEvent.getDeadChar(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getFadingEdgeLength();
        int i = stateA + 53;
        stateB = i % 128;
        int i2 = i % 2;
    }

    /**
     * objArr[0] must be a SdkVersion and objArr[1] a String, or the casts throw
     * ClassCastException; the result is wrap(nameA, str).
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        SdkVersion sdkVersion = (SdkVersion) objArr[0];
        String str = (String) objArr[1];
        int i4 = stateA + 87;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        String wrap = wrap(sdkVersion.nameA, str);
        int i6 = stateB + 107;
        stateA = i6 % 128;
        int i7 = i6 % 2;
        return wrap;
    }

    /**
     * Decodes the four name fields in a fixed sequence, each from its own argument set, so each
     * call relies on the tables the static initializer has already loaded.
     */
    public SdkVersion() {
        Object[] objArr = new Object[1];
        // objArr is reused as the output slot: each decodeString call overwrites objArr[0] just
        // before the matching field reads it, so every decode must stay paired with its read.
        decodeString((short) View.combineMeasuredStates(0, 0), Color.argb(0, 0, 0, 0) - 1027498250, (ViewConfiguration.getWindowTouchSlop() >> 8) - 20938624, -8 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) Color.blue(0), objArr);
        this.nameA = ((String) objArr[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign comparisons reduce uptimeMillis and the global action key timeout to -1, 0 or
        // 1, so only their sign affects the arguments; for example, an uptime of 5000 gives start
        // = -20938589 - 1 = -20938590.
        decodeString((short) (TextUtils.indexOf("", '0', 0, 0) + 1), -1027498202 - AndroidCharacter.getMirror('0'), -20938589 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -8 - TextUtils.getTrimmedLength(""), (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), objArr);
        this.nameB = ((String) objArr[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        decodeString((short) (TextUtils.indexOf("", '0') + 1), KeyEvent.getDeadChar(0, 0) - 1027498250, (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 20938556, -8 - ExpandableListView.getPackedPositionType(0L), (byte) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), objArr);
        this.nameC = ((String) objArr[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString((short) Color.red(0), -1027498239 - (byte) KeyEvent.getModifierMetaStateMask(), -20938522 - (ViewConfiguration.getWindowTouchSlop() >> 8), -27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (byte) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), objArr);
        this.nameD = ((String) objArr[0]).intern();
    }

    /**
     * Returns the nameA decoded in the constructor; before that stateB is set to (stateA + 111) %
     * 128, so a stateA of 1 gives 112.
     */
    public final String getNameA() {
        String str;
        int i = stateA + 111;
        stateB = i % 128;
        if ((i % 2 != 0 ? '5' : (char) 2) != 2) {
            str = this.nameA;
            Object obj = null;
            obj.hashCode();
        } else {
            str = this.nameA;
        }
        return str;
    }

    /**
     * Joins nameB, the decoded separator and str; a null str adds nothing, so wrapWith(null)
     * yields nameB followed by the separator.
     */
    public final String wrapWith(String str) {
        int i = stateB + 1;
        stateA = i % 128;
        String wrap;
        if (i % 2 == 0) {
            wrap = wrap(this.nameB, str);
            int unused = 34 / 0;
        } else {
            wrap = wrap(this.nameB, str);
        }
        int i2 = stateA + 87;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return wrap;
    }

    /**
     * Builds first + separator + second and replaces either null part with an empty string, so
     * wrap("a", null) gives "a" followed by the separator; the separator is decoded anew on every
     * call rather than stored.
     */
    private static String wrap(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        if (str != null) {
            int i = stateB + 111;
            stateA = i % 128;
            int i2 = i % 2;
        } else {
            str = "";
        }
        sb.append(str);
        Object[] objArr = new Object[1];
        // The pid and tid are shifted right by 22 bits, so for any id below 2^22 those terms are
        // 0.
        decodeString((short) (TextUtils.indexOf("", '0', 0) + 1), -1027498307 - (ViewConfiguration.getTapTimeout() >> 16), -20938508 - View.getDefaultSize(0, 0), -42 - (android.os.Process.myPid() >> 22), (byte) (android.os.Process.myTid() >> 22), objArr);
        sb.append(((String) objArr[0]).intern());
        if ((str2 != null ? '\f' : 'a') != 'a') {
            int i3 = stateB + 25;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        } else {
            str2 = "";
        }
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the constructor's nameC after setting stateA to (stateB + 5) % 128 and then stateB
     * to (stateA + 43) % 128.
     */
    public final String getNameC() {
        String str;
        int i = stateB + 5;
        int i2 = i % 128;
        stateA = i2;
        if (i % 2 != 0) {
            str = this.nameC;
        } else {
            str = this.nameC;
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = i2 + 43;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int unused = 71 / 0;
        }
        return str;
    }

    /**
     * Decodes its string on every call instead of caching it, then interns it so repeated calls
     * return the same pooled instance.
     */
    public static String getLabel() {
        int i = stateA + 119;
        stateB = i % 128;
        int i2 = i % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] objArr = new Object[1];
        // The CPU time and complexToFloat enter only as their sign; a positive CPU time makes
        // charOffset 1 - 1 = 0.
        decodeString((short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), -1027498238 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), ImageFormat.getBitsPerPixel(0) - 20938521, (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 28, (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)), objArr);
        String intern = ((String) objArr[0]).intern();
        int i3 = stateA + 117;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes one string from the encoded tables into out[0]; reflective failures rethrow their cause.
    private static void decodeString(short charOffset, int seed, int start, int lengthSeed, byte mask, Object[] out) {
        try {
            // A fresh DecodeState per call carries index, count, current and previous between
            // helper y and the loop below, so separate calls do not share that state.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthKey = keyB;
            int length;
            try {
                // Helper s is resolved by reflection only when the cache has no entry under this
                // key; otherwise the cached Method is reused.
                Object method = DynamicLoader.methodCache.get(-1723014006);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) DynamicLoader.loadClass((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24706), -1 - (byte) KeyEvent.getModifierMetaStateMask(), 40 - View.MeasureSpec.getMode(0))).getMethod("s", int.class, int.class);
                    DynamicLoader.methodCache.put(-1723014006, method);
                }
                // The length comes from s(lengthSeed, keyB); a result of -1 means the length is
                // read from the table below instead.
                length = (Integer) ((Method) method).invoke(null, lengthSeed, lengthKey);
            } catch (Throwable t) {
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is rethrown to expose the helper's own exception; a throwable with no cause is
                // rethrown as is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int fromTable;
            if (length == -1) {
                int i = counterB + 5;
                counterA = i % 128;
                int i2 = i % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // Each byte passes through helper p into a fresh array, so encodedBytes itself
                    // is left unchanged.
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    int i = counterB + 123;
                    counterA = i % 128;
                    int i2 = i % 2;
                    for (int index = 0; index < size; index++) {
                        byte value;
                        try {
                            Object method = DynamicLoader.methodCache.get(-233702498);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) (24706 - android.os.Process.getGidForName("")), TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 40)).getMethod("p", int.class);
                                DynamicLoader.methodCache.put(-233702498, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, (int) bytes[index]);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[index] = value;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] table = encodedBytes;
                    int tableOffset = offset;
                    int tableIndex;
                    try {
                        Object method = DynamicLoader.methodCache.get(-1723014006);
                        if (method == null) {
                            char c = (char) (24707 - View.MeasureSpec.getSize(0));
                            float pointLength = PointF.length(0.0f, 0.0f);
                            method = ((Class) DynamicLoader.loadClass(c, pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1, 40 - TextUtils.indexOf("", "", 0))).getMethod("s", int.class, int.class);
                            DynamicLoader.methodCache.put(-1723014006, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, start, tableOffset);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The length byte is read from encodedBytes at the index returned by s(start,
                    // offset), XORed with the long mask and added to the masked keyB. The final
                    // byte cast keeps the result in -128..127, and any value at or below zero
                    // skips decoding.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L) + (int) (keyB ^ 0xa3783509722fcd70L));
                } else {
                    // The same derivation on encodedShorts, narrowed to a short instead.
                    length = (short) ((short) (int) (encodedShorts[start + (int) (offset ^ 0xa3783509722fcd70L)] ^ 0xa3783509722fcd70L) + (int) (keyB ^ 0xa3783509722fcd70L));
                    int i = counterB + 77;
                    counterA = i % 128;
                    int i2 = i % 2;
                }
            }
            // A length of zero or less leaves sb empty, so out[0] becomes the empty string.
            if (length > 0) {
                int i = counterB + 57;
                counterA = i % 128;
                int i2 = i % 2;
                // The read position starts at the far end of the string's run and is then walked
                // downward; for example, if start plus the masked offset is 10, length is 4 and
                // fromTable is 1, index = 10 + 4 - 2 + 1 = 13, and the loop reads entries 13, 12
                // and 11.
                state.index = start + length - 2 + (int) (offset ^ 0xa3783509722fcd70L) + (fromTable != 0 ? 1 : 0);
                int firstKey = keyA;
                Object result;
                try {
                    Object method = DynamicLoader.methodCache.get(-1587026704);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) DynamicLoader.loadClass((char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), ViewConfiguration.getMaximumFlingVelocity() >> 16, 40 - Color.green(0))).getMethod("y", Object.class, int.class, int.class, Object.class);
                        DynamicLoader.methodCache.put(-1587026704, method);
                    }
                    // y receives the state, seed, keyA and sb; afterwards state.current is taken
                    // as the first character and appended to the builder that y returns.
                    result = ((Method) method).invoke(null, state, seed, firstKey, sb);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) result).append(state.current);
                // previous seeds a running sum: each later character is the previous one plus a
                // masked delta.
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    for (int index = 0; index < size; index++) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                    }
                    bytes = decoded;
                }
                // useBytes is 1 whenever encodedBytes is non-null, which selects the byte path in
                // the loop.
                int useBytes = bytes != null ? 1 : 0;
                // count starts at 1 to account for the character from y, so the loop adds length -
                // 1 more characters.
                state.count = 1;
                int i3 = counterB + 87;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                while (state.count < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xa3783509722fcd70L);
                        // Each character is previous + ((entry + charOffset) ^ mask), narrowed to
                        // a byte before the XOR and to a char after the sum. For example, previous
                        // 'a' (97), entry 2, charOffset 0 and mask 0 give 99, 'c'.
                        state.current = (char) (state.previous + ((byte) (value + charOffset) ^ mask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0xa3783509722fcd70L);
                        state.current = (char) (state.previous + ((short) (value + charOffset) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // out[0] is written only on success; on any failure it keeps its old value and the
            // throwable propagates.
            out[0] = sb.toString();
        } catch (Throwable t) {
            // Rethrows the throwable unchanged, including checked exceptions, without declaring
            // them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the offset, both keys and the byte table that decodeString reads; the static
     * initializer calls it before the first decode.
     */
    static void initTables() {
        offset = 1930474224;
        keyB = 1915735387;
        keyA = 1326558210;
        // Positions that decodeString derives from start, length and offset must fall inside this
        // array, or the read throws ArrayIndexOutOfBoundsException.
        encodedBytes = new byte[]{-114, 124, 69, -70, 65, -54, 117, 123, -117, -119, 55, -80, -113, 118, -123, 99, -120, 117, -113, -120, 79, -51, 125, 115, 68, -76, 74, 112, -123, -73, 115, -116, 112, 124, -114, 124, 69, -70, 65, -54, 117, 123, -117, -119, 55, -80, -113, 118, -123, 99, -120, 117, -113, -120, 79, -51, 125, 115, 68, -50, 48, 112, -123, -73, 115, -116, 112, 124, -114, 124, 69, -70, 65, -54, 117, 123, -117, -119, 55, -80, -113, 118, -123, 99, -120, 117, -113, -120, 79, -51, 125, 115, 68, -68, 66, 112, -123, -73, 115, -116, 112, 124, -114, 70, -56, 123, 77, -77, 120, 114, -113, -115, 114, 114, -97, -114, 123, -83, 125, -107, 115, 98, -74, 120, 92, -81, 115, 108, -111, 67, 112, 112, 112, 112, 112, 112};
    }

    public final String identityName(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns wrap(nameA, str) by way of dispatch; the identity hash is fetched by reflection
        // on System, and that reflection is the source of the declared checked exceptions.
        return (String) dispatch(new Object[]{this, str}, -1317216480, 1317216480, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time, so the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}

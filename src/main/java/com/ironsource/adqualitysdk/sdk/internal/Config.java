/*
 * Holds five settings read from a JSON object: four strings and one boolean. The constructor gets
 * each JSON key from decodeString and then reads the value with optString or optBoolean.
 * decodeString builds the key text in stages: it shifts each source character, applies a
 * per-character reflective transform, then may left-rotate and may reverse the result. The getters
 * return the stored fields, and isEnabled reaches enabled through invokeReflective. Static state,
 * meaning seed and the counters, is shared by all instances and set in the static initializer
 * before any constructor can run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class Config {
    /**
     * opCounter and opIndex are rewritten mod 128 inside decodeString, so after their first update
     * each stays between 0 and 127.
     */
    private static int opCounter;
    private static int opIndex = 1;
    /**
     * Set by initConstants during class initialization. decodeString passes it, with each shifted
     * character, to the per-character reflective transform.
     */
    private static int seed;
    /**
     * stateB and stateC are rewritten mod 128 by the static initializer and the accessors, so they
     * stay in 0..127 and are shared by every instance.
     */
    private static int stateB;
    private static int stateC;
    /**
     * Each string field is null when the constructor got a null reader. Otherwise it holds
     * optString's result, which is an empty string when the key is absent.
     */
    private String title;
    private String subtitle;
    private String label;
    private String url;
    /**
     * False when the reader was null or the key is missing.
     */
    private boolean enabled;

    static {
        // Runs once at class load. initConstants must run here so that seed is set before any
        // decodeString call. The platform calls that follow have their results discarded.
        stateC = 1;
        initConstants();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getThreadPriority(0);
        TextUtils.getOffsetBefore("", 0);
        MotionEvent.axisFromString("");
        MotionEvent.axisFromString("");
        View.getDefaultSize(0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollBarSize();
        View.resolveSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMinimumFlingVelocity();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", '0');
        int i = stateB + 7;
        stateC = i % 128;
        int i2 = i % 2;
    }

    /**
     * Ignores token, signature and index and returns the enabled flag of the Config at args[0],
     * boxed. args must be non-empty and args[0] must be a Config, or the index or the cast fails.
     */
    public static Object invokeReflective(Object[] args, int token, int signature, int index) {
        Config config = (Config) args[0];
        int i = stateC + 17;
        int i2 = stateB = i % 128;
        int i3 = i % 2;
        boolean z = config.enabled;
        int i4 = i2 + 27;
        stateC = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    /**
     * Reads each field under a key that decodeString produces at construction time. A null reader
     * skips every read, leaving title, subtitle, label and url null and enabled false.
     */
    public Config(JSONObject reader) {
        if (reader != null) {
            int i = View.MeasureSpec.getMode(0) + 7;
            int i2 = 208 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i3 = MotionEvent.axisFromString("") + 8;
            // Each key comes back through a one-slot array, is cast to String and is interned
            // before the lookup.
            Object[] result = new Object[1];
            decodeString(i, false, "", i2, i3, result);
            this.title = reader.optString(((String) result[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The ternary chain maps scrollFriction to 1, 0 or -1 by its sign, with NaN giving -1.
            // So the length argument is 6, 7 or 8 depending on that sign.
            int i4 = 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int i5 = (android.os.Process.myPid() >> 22) + 207;
            int i6 = 6 - TextUtils.getCapsMode("", 0, 0);
            Object[] result2 = new Object[1];
            // The rotate-and-reverse flag is true for the subtitle and url keys and false for the
            // other three.
            decodeString(i4, true, "", i5, i6, result2);
            this.subtitle = reader.optString(((String) result2[0]).intern());
            int i7 = 5 - TextUtils.indexOf("", "", 0);
            float length = PointF.length(0.0F, 0.0F);
            int i8 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 208;
            int i9 = (ViewConfiguration.getTouchSlop() >> 8) + 3;
            Object[] result3 = new Object[1];
            decodeString(i7, false, "", i8, i9, result3);
            this.label = reader.optString(((String) result3[0]).intern());
            int i10 = Color.rgb(0, 0, 0) + 16777223;
            int i11 = 207 - Color.red(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i12 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7;
            Object[] result4 = new Object[1];
            decodeString(i10, true, "", i11, i12, result4);
            this.url = reader.optString(((String) result4[0]).intern());
            int i13 = ImageFormat.getBitsPerPixel(0) + 11;
            int i14 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 202;
            int i15 = 2 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result5 = new Object[1];
            decodeString(i13, false, "", i14, i15, result5);
            // optBoolean yields false when the key is absent or its value cannot be read as a
            // boolean.
            this.enabled = reader.optBoolean(((String) result5[0]).intern());
        }
    }

    /**
     * Returns title: null after a null reader, otherwise the looked-up string or an empty one.
     */
    public final String getTitle() {
        int i = stateB + 89;
        stateC = i % 128;
        String str;
        if ((i % 2 == 0 ? 54 : 60) != 60) {
            str = this.title;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = this.title;
        }
        return str;
    }

    /**
     * Returns subtitle under the same null and empty-string rules as title.
     */
    public final String getSubtitle() {
        int i = stateB + 105;
        stateC = i % 128;
        String str;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            str = this.subtitle;
            try {
                int i2 = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = this.subtitle;
        }
        return str;
    }

    /**
     * Returns label under the same null and empty-string rules as title.
     */
    public final String getLabel() {
        int i = stateB + 71;
        stateC = i % 128;
        String str;
        if ((i % 2 == 0 ? 95 : 90) != 90) {
            str = this.label;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = this.label;
        }
        int i2 = stateC + 95;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Returns url under the same null and empty-string rules as title.
     */
    public final String getUrl() {
        int i = stateC + 13;
        stateB = i % 128;
        String str;
        if ((i % 2 != 0 ? 10 : 96) != 10) {
            str = this.url;
        } else {
            str = this.url;
            try {
                int i2 = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    // Decodes an obfuscated string (shift, optional rotation and reversal) and stores it in result[0].
    private static void decodeString(int length, boolean completed, String str, int parseInt, int shift, Object[] result) {
        try {
            int i = opCounter + 121;
            opIndex = i % 128;
            int i2 = i % 2;
            // Each output position reads charArray at the same index, so str must hold at least
            // length characters.
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            // cryptoState carries the loop index in second, the current source character in first
            // and the rotation amount in third.
            ByteState cryptoState = new ByteState();
            char[] chars = new char[length];
            cryptoState.second = 0;
            Throwable error;
            decode: while (true) {
                // This is the exit branch. Once every position is filled, post-processing runs in
                // a fixed order: rotate first, then reverse.
                if ((cryptoState.second < length ? 10 : 80) == 80) {
                    // Left-rotates by shift through a snapshot copy, so source and destination
                    // never overlap. For example, length 5 with shift 2 turns abcde into cdeab. A
                    // shift larger than length breaks the arraycopy bounds; zero or a negative
                    // shift skips rotation.
                    if ((shift > 0 ? 29 : 47) == 29) {
                        cryptoState.third = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - cryptoState.third, cryptoState.third);
                        System.arraycopy(copy, cryptoState.third, chars, 0, length - cryptoState.third);
                    }
                    // When completed is true, the rotated characters are reversed into a new
                    // array, so reversed[k] = chars[length-1-k]; with length 3, xyz becomes zyx.
                    if ((completed ? 73 : 37) != 37) {
                        char[] reversed = new char[length];
                        cryptoState.second = 0;
                        // Nothing else in this loop changes second, so the loop only ends if the
                        // reflective call with cryptoState advances it.
                        while ((cryptoState.second < length ? 21 : 54) != 54) {
                            int i3 = opIndex + 77;
                            opCounter = i3 % 128;
                            int i4 = i3 % 2;
                            reversed[cryptoState.second] = chars[length - cryptoState.second - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cryptoState;
                                args[0] = cryptoState;
                                // The Method is resolved once per cache key and stored in
                                // ReflectionCache.methodCache. Later calls skip the class load and
                                // getMethod.
                                Object method = ReflectionCache.methodCache.get(457053956);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - ExpandableListView.getPackedPositionGroup(0L)),
                                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            40 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(457053956, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure leaves the labelled loop so the shared
                                // unwrap-and-rethrow code below handles it.
                                error = e;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    // The decoded text goes back through result[0] because the method returns
                    // void.
                    String decoded = new String(chars);
                    int i5 = opCounter + 53;
                    opIndex = i5 % 128;
                    int i6 = i5 % 2;
                    result[0] = decoded;
                    return;
                }
                int i7 = opCounter + 79;
                opIndex = i7 % 128;
                int i8 = i7 % 2;
                // Each output character starts as the source character plus the parseInt offset.
                // For example, source 'a' (97) with offset 3 gives 100. The reflective transform
                // of that value and seed then replaces it.
                cryptoState.first = charArray[cryptoState.second];
                chars[cryptoState.second] = (char) (parseInt + cryptoState.first);
                int index = cryptoState.second;
                char c = chars[index];
                int currentSeed = seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentSeed;
                    args[0] = (int) c;
                    // Same lookup caching as the index-advancing method, under its own cache key.
                    Object method = ReflectionCache.methodCache.get(-978061434);
                    if (method == null) {
                        char mirrored = (char) (24755 - AndroidCharacter.getMirror('0'));
                        int red = Color.red(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(mirrored, red,
                                40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-978061434, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The transformed character overwrites the shifted one at the same index, which
                // was captured before the index could move.
                chars[index] = charValue;
                // Advances the loop through cryptoState. On success, control returns to the loop
                // test; on failure, the error falls through to the break.
                try {
                    Object[] args = new Object[2];
                    args[1] = cryptoState;
                    args[0] = cryptoState;
                    Object method = ReflectionCache.methodCache.get(457053956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 24707),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                39 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps failures, so the underlying cause is thrown when present and the
            // wrapper itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns seed. It is called from the static initializer, before any decoding.
     */
    static void initConstants() {
        seed = -540420959;
    }

    /**
     * Gets an int from a reflective static method given this Config and passes it as index to
     * invokeReflective, which returns enabled boxed. Any failure, checked or not, is rethrown as
     * it is.
     */
    public final boolean isEnabled() {
        try {
            return (Boolean) invokeReflective(new Object[]{this}, -1668466735, 1668466735,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T, which erasure turns into Throwable at runtime, makes the
     * compiler treat the throw as unchecked. The method never returns normally; callers write
     * throw rethrow(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

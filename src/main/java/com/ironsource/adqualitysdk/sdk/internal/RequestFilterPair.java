/*
 * Models a RequestFilter made of two child filters, left and right, joined by an operator text
 * that each subclass supplies through tag(). toString renders left, a decoded separator, the tag,
 * a second decoded separator, then right. decode builds those separators by passing chars of
 * encodedChars through helper methods "e" and "f", loaded by reflection, while helper "h" advances
 * a shared index holder. equals and hashCode compare and combine the two children, treating null
 * children safely. The static tick counters are rewritten by the getters, toString, equals,
 * hashCode and decode, and are shared by all instances and threads.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class RequestFilterPair extends RequestFilter
{
    /**
     * Static counters updated as (counter + constant) % 128, so they stay within 0..127; the
     * parity of the intermediate sum chooses between branches in several methods.
     */
    private static int tickA;
    private static int tickB = 1;
    private static int tickD = 1;
    private static int tickC;
    /**
     * Passed unchanged as the third argument of helper "f" for every decoded char, together with
     * the char's code, its position and the seed.
     */
    private static long cipherKey = -6290848147518287431L;
    /**
     * Chars read by decode starting at the caller's offset; with a single element, the even branch
     * of decode needs offset + length to be at most 1.
     */
    private static char[] encodedChars = {'\uc033'};
    /**
     * Child filters taken straight from the constructor; either may be null, and equals, hashCode
     * and toString all allow for that.
     */
    private RequestFilter left;
    private RequestFilter right;

    // Decodes length chars of encodedChars starting at offset through reflective helpers; the result goes to out[0].
    private static void decode(int length, int offset, char seed, Object[] out) {
        // The whole body sits in one try so that any throwable, including checked reflection
        // exceptions, leaves through sneakyThrow without being wrapped.
        try {
            // Index shared with helper "h", which gets this holder as both of its arguments; no
            // other shown statement advances intHolder.value, so both loops depend on "h"
            // incrementing it to reach length.
            IntHolder intHolder = new IntHolder();
            // Decoding runs in two passes: the first fills this array with one decoded long per
            // position, and the second narrows each long to a char.
            long[] values = new long[length];
            intHolder.value = 0;
            while (true) {
                Throwable failure;
                step: {
                    // Once the first pass has filled every slot, the index is reset to 0 and the
                    // second pass converts values into chars.
                    if (intHolder.value >= length) {
                        char[] chars = new char[length];
                        intHolder.value = 0;
                        while (true) {
                            if (intHolder.value >= length) {
                                // Reached only when every position has been narrowed; the chars
                                // become the result string.
                                String str = new String(chars);
                                int tick = tickA + 89;
                                tickB = tick % 128;
                                if (tick % 2 == 0) {
                                    int zero = 2 / 0;
                                }
                                // The result is returned through out[0], so callers pass a
                                // one-element array and read it after the call.
                                out[0] = str;
                                return;
                            }
                            int tick = tickA + 21;
                            tickB = tick % 128;
                            if (tick % 2 == 0) {
                                // The cast through int keeps only the low 16 bits of the decoded
                                // long as the char.
                                chars[intHolder.value] = (char) (int) values[intHolder.value];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = intHolder;
                                    args[0] = intHolder;
                                    // Each helper Method is looked up once through
                                    // ReflectionCache.findClass and getMethod, then cached under
                                    // an int key; later calls reuse the cached Method and skip the
                                    // lookup.
                                    Object method = ReflectionCache.methodCache.get(1545420799);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass((char) (24707 - View.combineMeasuredStates(0, 0)),
                                                android.os.Process.myPid() >> 22, 40 - View.resolveSize(0, 0)))
                                                .getMethod("h", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1545420799, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    // Records the failure; the break leaves the inner loop, and
                                    // control falls through to the rethrow logic after the step
                                    // block.
                                    failure = th;
                                    break;
                                }
                                int zero = 75 / 0;
                                continue;
                            }
                            chars[intHolder.value] = (char) (int) values[intHolder.value];
                            try {
                                Object[] args = new Object[2];
                                args[1] = intHolder;
                                args[0] = intHolder;
                                Object method = ReflectionCache.methodCache.get(1545420799);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.findClass((char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                            ViewConfiguration.getTapTimeout() >> 16,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                            .getMethod("h", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                        }
                    } else {
                        // The parity of the updated counter picks the branch; the even branch
                        // reads encodedChars[offset + index].
                        int tick = tickB + 3;
                        tickA = tick % 128;
                        if (tick % 2 == 0) {
                            // The slot index is captured before any helper runs, so the decoded
                            // value lands in this iteration's slot even after "h" advances the
                            // holder.
                            int index = intHolder.value;
                            char encoded = encodedChars[offset + intHolder.value];
                            long code;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-234030199);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            ViewConfiguration.getKeyRepeatDelay() >> 16,
                                            TextUtils.getCapsMode("", 0, 0) + 40)).getMethod("e", int.class);
                                    ReflectionCache.methodCache.put(-234030199, method);
                                }
                                // Unboxing the boxed result throws NullPointerException if "e"
                                // returns null; that exception is caught and handled like any
                                // other helper failure.
                                code = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break step;
                            }
                            long position = intHolder.value;
                            long key = cipherKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                // The arguments are set in the order of f(long, long, long, int):
                                // char code, position, cipherKey, and seed widened to int.
                                args[3] = (int) seed;
                                args[2] = key;
                                args[1] = position;
                                args[0] = code;
                                Object method = ReflectionCache.methodCache.get(-67278466);
                                if (method == null) {
                                    char classSeed = (char) (-16752509 - Color.rgb(0, 0, 0));
                                    int blue = Color.blue(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.findClass(classSeed, blue,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 39)).getMethod("f", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-67278466, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break step;
                            }
                            // Stores this position's decoded value for the second pass.
                            values[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = intHolder;
                                args[0] = intHolder;
                                Object method = ReflectionCache.methodCache.get(1545420799);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.findClass((char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 24708),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1, 40 - Color.green(0)))
                                            .getMethod("h", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the top of the outer loop for the next position.
                                continue;
                            } catch (Throwable th) {
                                failure = th;
                            }
                        } else {
                            // The other branch does the same three steps: "e", then "f" with the
                            // same arguments, then "h".
                            int index = intHolder.value;
                            char encoded = encodedChars[offset >>> intHolder.value];
                            long code;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-234030199);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                            TextUtils.indexOf("", ""),
                                            40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("e", int.class);
                                    ReflectionCache.methodCache.put(-234030199, method);
                                }
                                code = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break step;
                            }
                            long position = intHolder.value;
                            long key = cipherKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = key;
                                args[1] = position;
                                args[0] = code;
                                Object method = ReflectionCache.methodCache.get(-67278466);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                            android.os.Process.myTid() >> 22,
                                            40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("f", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-67278466, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break step;
                            }
                            // Stores the value exactly as the even branch does.
                            values[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = intHolder;
                                args[0] = intHolder;
                                Object method = ReflectionCache.methodCache.get(1545420799);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.findClass((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24707),
                                            View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 40))
                                            .getMethod("h", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable th) {
                                failure = th;
                            }
                        }
                    }
                }
                // Reflective invoke wraps an exception thrown by the helper in an
                // InvocationTargetException, so its cause is rethrown to surface the helper's own
                // exception; a failure that has no cause is rethrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands cacheKey to RequestFilter and stores both children without checks, so null children
     * are accepted.
     */
    public RequestFilterPair(RequestFilter requestFilter, RequestFilter requestFilter2, CacheKey cacheKey) {
        super(cacheKey);
        this.left = requestFilter;
        this.right = requestFilter2;
    }

    /**
     * Operator text placed between the two children by toString.
     */
    public abstract String tag();

    /**
     * Returns the stored left child as it is; the only side effect is an update to tickD.
     */
    public final RequestFilter getLeft() {
        int i = tickC + 117;
        tickD = i % 128;
        RequestFilter requestFilter = this.left;
        tickD = (tickC + 91) % 128;
        return requestFilter;
    }

    /**
     * Returns the stored right child; the only side effects are updates to tickD and tickC.
     */
    public final RequestFilter getRight() {
        int i = tickC + 109;
        tickD = i % 128;
        RequestFilter requestFilter = this.right;
        tickC = (tickD + 57) % 128;
        return requestFilter;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) writes "null" for a null child, so toString still works
        // when a child is missing.
        StringBuilder builder = new StringBuilder().append(this.left);
        // The arguments for the first separator come from platform calls; one separator is decoded
        // before the tag and another after it.
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char seed = (char) (Color.blue(0) + 40757);
        Object[] objArr = new Object[1];
        decode(length, offset, seed, objArr);
        // intern() returns the canonical pooled instance of the decoded separator.
        StringBuilder builder2 = builder.append(((String) objArr[0]).intern()).append(tag());
        int length2 = KeyEvent.getDeadChar(0, 0) + 1;
        int offset2 = TextUtils.indexOf("", '0') + 1;
        char seed2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 40757);
        Object[] objArr2 = new Object[1];
        decode(length2, offset2, seed2, objArr2);
        // Completes the rendering as left, separator, tag, separator, right.
        String sb = builder2.append(((String) objArr2[0]).intern()).append(this.right).toString();
        int i = tickC + 27;
        tickD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return sb;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, so an object always equals itself.
        int i = tickC + 125;
        int i2 = i % 128;
        tickD = i2;
        if (this == o) {
            i2 += 83;
            tickC = i2 % 128;
            return true;
        }
        // Requires exactly the same runtime class, so two different subclasses holding equal
        // children are unequal, and a null argument is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RequestFilterPair itemPair = (RequestFilterPair) o;
        // Compares the left children null-safely: two null children match, while null against
        // non-null does not.
        if (this.left != null) {
            int i3 = tickD + 85;
            tickC = i3 % 128;
            boolean leftEquals = this.left.equals(itemPair.left);
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (!leftEquals) {
                return false;
            }
        } else if (itemPair.left != null) {
            return false;
        }
        // The right children are compared the same way: both null counts as equal.
        if (this.right == null) {
            return itemPair.right == null;
        }
        return this.right.equals(itemPair.right);
    }

    @Override
    public int hashCode() {
        // Combines the children as 31 * leftHash + rightHash, with 0 used for a null child; for
        // example, hashes 2 and 5 give 31 * 2 + 5 = 67. This agrees with equals as long as the
        // children's own equals and hashCode agree with each other.
        int i2 = tickD + 111;
        int i = i2 % 128;
        tickC = i;
        if (i2 % 2 != 0) {
            int zero = 97 / 0;
        }
        int leftHash;
        if (this.left != null) {
            leftHash = this.left.hashCode();
        } else {
            tickD = (i + 71) % 128;
            leftHash = 0;
        }
        int i3 = leftHash * 31;
        int hashCode = 0;
        RequestFilter requestFilter = this.right;
        if (requestFilter != null) {
            int i4 = tickC + 61;
            tickD = i4 % 128;
            hashCode = requestFilter.hashCode();
            if (i4 % 2 == 0) {
                int zero = 81 / 0;
            }
        }
        return i3 + hashCode;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}

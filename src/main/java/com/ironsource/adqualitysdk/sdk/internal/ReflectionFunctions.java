/*
 * Static helpers that a list-driven caller uses to build objects, array classes and chars by
 * reflection, each reading its inputs by position through the inherited castArgument. newInstance
 * hands construction to ReflectUtil and, on failure, logs a message whose fragments come from
 * decodeString and returns null. decodeString copies a slice of the static encodedChars table and
 * runs it through reflectively resolved char-mapping methods cached in ReflectionCache, then
 * rotates, reverses and shifts it. The static counter fields are read and rewritten modulo 128 by
 * nearly every method, so their values depend on the order of all earlier calls. The static
 * initializer loads encodedChars before any decode can run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionFunctions extends ArgumentDecoder {

    /**
     * Advanced modulo 128 inside decodeString; parity checks on these sums pick between
     * alternative branches.
     */
    private static int decodeBranchState;
    private static int decodeBranchCounter = 1;
    /**
     * Source table for decodeString; filled by initEncodedChars from the static initializer, and
     * each decode copies params[1] chars from it starting at params[0].
     */
    private static char[] encodedChars;
    /**
     * Shared by the public helpers and advanced modulo 128; their parity decides branches such as
     * the argument index in arrayClass.
     */
    private static int branchState;
    private static int branchCounter;

    // Decodes a string out of the shared char table and stores it in result[0].
    private static void decodeString(boolean reverse, int[] params, String data, Object[] result) {
        // Every Throwable raised below, including unwrapped reflective failures, leaves through
        // rethrow, so checked exceptions propagate without being declared.
        try {
            Object source = data;
            // A non-null data string is turned into bytes that act as a per-char mask; a null data
            // leaves mask null and skips the unmask pass.
            if (data != null) {
                int next = decodeBranchCounter + 63;
                decodeBranchState = next % 128;
                int parity = next % 2;
                source = data.getBytes("");
            }
            byte[] mask = (byte[]) source;
            Cursor2 cursor = new Cursor2();
            // params holds offset, length, shift and rotation in that order; offset plus length
            // must lie within the table or System.arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decodeFailed: {
                // Each table char is passed through a single-int method resolved once and cached
                // in ReflectionCache under a fixed key, so later calls skip the lookup; any
                // failure jumps to the cause-unwrapping code after the labelled block.
                if (chars != null) {
                    int next = decodeBranchState + 35;
                    decodeBranchCounter = next % 128;
                    int parity = next % 2;
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char value = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707 - View.MeasureSpec.getSize(0)),
                                        TextUtils.getOffsetAfter("", 0), 40 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decodeFailed;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                // decoded holds the slice [offset, offset+length) of the mapped table, e.g. offset
                // 3 and length 4 give table chars 3 to 6.
                char[] decoded = new char[length];
                System.arraycopy(chars, offset, decoded, 0, length);
                // Unmask pass: each char is combined with the previously produced output char,
                // starting from '\0', by a two-int method; a mask byte of 1 and any other value
                // use different cached methods.
                if ((mask != null ? 1 : 0) == 1) {
                    char[] unmasked = new char[length];
                    cursor.index = 0;
                    int next = decodeBranchCounter + 1;
                    decodeBranchState = next % 128;
                    int parity = next % 2;
                    char previous = '\0';
                    while (true) {
                        if ((cursor.index < length ? 1 : 0) != 1) {
                            decoded = unmasked;
                            break;
                        }
                        if (mask[cursor.index] == 1) {
                            int branch = decodeBranchState + 115;
                            decodeBranchCounter = branch % 128;
                            if (branch % 2 == 0) {
                                int position = cursor.index;
                                char current = decoded[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(-518211080);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                                Color.argb(0, 0, 0, 0), 40 - Color.alpha(0)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decodeFailed;
                                }
                                unmasked[position] = charValue;
                                try {
                                    int probe = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                int position = cursor.index;
                                char current = decoded[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(-518211080);
                                    if (method == null) {
                                        char keyChar = (char) (View.combineMeasuredStates(0, 0) + 24707);
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.resolveClass(keyChar,
                                                (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) - 1, Color.alpha(0) + 40))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decodeFailed;
                                }
                                unmasked[position] = charValue;
                            }
                        } else {
                            int position = cursor.index;
                            char current = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1256796282);
                                if (method == null) {
                                    char keyChar = (char) (24707 - Color.alpha(0));
                                    int opacity = Drawable.resolveOpacity(0, 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.resolveClass(keyChar, opacity,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 39)).getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeFailed;
                            }
                            unmasked[position] = charValue;
                        }
                        // previous chains the outputs, so each result char depends on every
                        // earlier one; the reflective call below receives the cursor twice and is
                        // the only step in this loop that can move cursor.index.
                        previous = unmasked[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(698127355);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass((char) (24706
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decodeFailed;
                        }
                    }
                }
                // A positive rotation left-rotates the text in the first branch: length 5,
                // rotation 2 turns abcde into cdeab, as copy[2..4] moves to the front and
                // copy[0..1] to the end.
                if (rotation > 0) {
                    int next = decodeBranchState + 23;
                    decodeBranchCounter = next % 128;
                    if ((next % 2 == 0 ? 36 : 20) != 36) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 1, copy, 1, length);
                        System.arraycopy(copy, 1, decoded, length << rotation, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                    }
                }
                // Reversal runs after rotation, so with both set abcde becomes cdeab and then
                // baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int next = decodeBranchState + 115;
                        decodeBranchCounter = next % 128;
                        int parity = next % 2;
                        reversed[cursor.index] = decoded[length - cursor.index - 1];
                        cursor.index++;
                        int after = decodeBranchCounter + 19;
                        decodeBranchState = after % 128;
                        int afterParity = after % 2;
                    }
                    int next = decodeBranchState + 121;
                    decodeBranchCounter = next % 128;
                    int parity = next % 2;
                    decoded = reversed;
                }
                // In the odd-sum branch each char is lowered by params[2], e.g. 'd' with shift 3
                // becomes 'a'.
                if (shift > 0) {
                    cursor.index = 0;
                    while ((cursor.index < length ? 1 : 0) == 1) {
                        int next = decodeBranchState + 5;
                        decodeBranchCounter = next % 128;
                        int nextIndex;
                        if (next % 2 == 0) {
                            decoded[cursor.index] = (char) (decoded[cursor.index] << params[2]);
                            nextIndex = cursor.index / 1;
                        } else {
                            decoded[cursor.index] = (char) (decoded[cursor.index] - params[2]);
                            nextIndex = cursor.index + 1;
                        }
                        cursor.index = nextIndex;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke reports failures inside the target as InvocationTargetException, so
            // its cause is thrown when present to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs from the static initializer, so encodedChars is set before any decodeString call reads
     * it.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Reads argument 0 as any Number and narrows its int value to char, so values wrap modulo
     * 65536, e.g. 65601 becomes 'A' (65).
     */
    public static char toChar(List<Object> list) {
        int next = branchState + 39;
        branchCounter = next % 128;
        int parity = next % 2;
        char intValue = (char) ((Number) castArgument(list, 0, Number.class)).intValue();
        int after = branchState + 19;
        branchCounter = after % 128;
        if ((after % 2 == 0 ? 75 : 53) != 53) {
            try {
                int quotient = 37 / 0;
                return intValue;
            } catch (Throwable e) {
                throw e;
            }
        }
        return intValue;
    }

    static {
        // Seeds branchCounter to 1 and loads the char table before any method of the class can
        // run.
        branchCounter = 1;
        initEncodedChars();
        int next = branchState + 35;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 16 : 77) != 77) {
            try {
                int probe = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Arguments by position: [0] the class, optional [1] the constructor argument list (an empty
     * list when absent), optional [2] a list of parameter Class objects. With types,
     * ReflectUtil.newInstanceWithTypes receives them explicitly; without, ReflectUtil.newInstance
     * gets only the class and arguments.
     */
    public static Object newInstance(SessionContext context, List<Object> args) {
        Class component = castArgument(args, 0, Class.class);
        List constructorArgs = new ArrayList<>();
        // The 0/83 comparison reduces to args.size() > 1.
        if ((args.size() > 1 ? 0 : 83) != 83) {
            constructorArgs = castArgument(args, 1, List.class);
        }
        List parameterTypes;
        if (args.size() > 2) {
            parameterTypes = castArgument(args, 2, List.class);
        } else {
            parameterTypes = null;
        }
        int hasParameterTypes = parameterTypes != null ? 1 : 0;
        try {
            if (hasParameterTypes != 0) {
                // List.toArray throws ArrayStoreException if an element is not a Class, which the
                // catch below turns into a logged null result.
                Class[] types = new Class[parameterTypes.size()];
                parameterTypes.toArray(types);
                return ReflectUtil.newInstanceWithTypes(component, constructorArgs, types);
            }
            return ReflectUtil.newInstance(component, constructorArgs);
        } catch (Exception e) {
            String tag = context.getSession().getContext();
            StringBuilder sb = new StringBuilder();
            int[] prefixParams = {};
            Object[] prefixResult = new Object[1];
            // Each message fragment comes from decodeString and is interned, then followed by the
            // class name, the constructor arguments and, when present, the parameter types.
            decodeString(true, prefixParams, "", prefixResult);
            sb.append(((String) prefixResult[0]).intern()).append(component.getName());
            int[] argsParams = {};
            Object[] argsResult = new Object[1];
            decodeString(true, argsParams, "", argsResult);
            sb.append(((String) argsResult[0]).intern()).append(constructorArgs);
            String typesSuffix;
            if (parameterTypes != null) {
                StringBuilder typesBuilder = new StringBuilder();
                int[] typesParams = {};
                Object[] typesResult = new Object[1];
                decodeString(true, typesParams, "", typesResult);
                typesSuffix = typesBuilder.append(((String) typesResult[0]).intern()).append(parameterTypes).toString();
                int next = branchCounter + 81;
                branchState = next % 128;
                int parity = next % 2;
            } else {
                int next = branchState + 27;
                branchCounter = next % 128;
                int parity = next % 2;
                typesSuffix = "";
            }
            Logger.error(tag, sb.append(typesSuffix).toString(), e);
            int next = branchCounter + 91;
            branchState = next % 128;
            int parity = next % 2;
            return null;
        }
    }

    // The element index and array length both follow the branch counter's parity.
    public static Class arrayClass(List<Object> list) {
        int next = branchCounter + 81;
        branchState = next % 128;
        int i;
        // An odd sum makes the index and the array length 1, so the class is read from argument 1;
        // an even sum makes both 0, reading argument 0.
        if ((next % 2 != 0 ? 48 : 87) != 48) {
            i = 0;
        } else {
            i = 1;
        }
        // Array.newInstance(c, n).getClass() yields the array type c[], e.g. String[].class for
        // String.class; the created array itself is discarded.
        return Array.newInstance((Class<?>) castArgument(list, i, Class.class), i).getClass();
    }

    /**
     * Arguments by position are the target, the method name and an argument list; returns true
     * when ReflectUtil.findMethod returns non-null for them and false otherwise.
     */
    public static boolean isInvocable(List<Object> list) {
        Object target = castArgument(list, 0, Object.class);
        int i = 1;
        if ((ReflectUtil.findMethod(target, castArgument(list, 1, String.class), castArgument(list, 2, List.class)) != null ? 1 : 0) != 1) {
            int next = branchState + 71;
            branchCounter = next % 128;
            if ((next % 2 == 0 ? 6 : i) != 6) {
                return false;
            }
            try {
                int probe = ((Object[]) null).length;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchCounter + 75;
        branchState = next % 128;
        int parity = next % 2;
        return true;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

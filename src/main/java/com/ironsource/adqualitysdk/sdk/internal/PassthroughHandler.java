/*
 * A composite handler that runs an ordered list of child handlers against one shared nested scope.
 * execute stops at the first child whose result is flagged return, break or continue and hands
 * that result back. Otherwise it returns the last child's result, or an empty AdResult when there
 * are no children. toString assembles a prefix, then an indent, the child's text and a line end
 * for each child, then a suffix, with every fixed piece produced by decodeString. decodeString
 * treats a character table as a square grid and maps input characters two at a time, using statics
 * and reflectively resolved methods cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class PassthroughHandler extends Handler2 {
    /**
     * counterA, counterB, stateIndex and stateCount are rewritten modulo 128 throughout the class,
     * and their parity selects between the paired branches.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int stateIndex;
    /**
     * decodeKey is mapped through the same cached method as the table characters to obtain the
     * grid's side length.
     */
    private static char decodeKey = '\ud829';
    private static int stateCount = 1;
    /**
     * keyTable is the grid read by decodeString. Each of its characters is mapped through a
     * reflective call before any lookup.
     */
    private static char[] keyTable = {};
    /**
     * The children, in execution order, are fixed when the handler is constructed.
     */
    private Handler2[] handlers;

    /**
     * The list is copied into a new array, so later changes to the list do not affect this
     * handler. A null list throws NullPointerException.
     */
    public PassthroughHandler(List<Handler2> list) {
        handlers = new Handler2[list.size()];
        list.toArray(handlers);
    }

    /**
     * Runs the children in a nested scope and stops at the first one that returns, breaks or continues.
     */
    @Override
    public final AdResult execute(AdRequest2 request, SessionContext context) {
        // This empty result is what gets returned when there are no children.
        AdResult result = new AdResult(null);
        // A single scope built from request is created per call and passed to every child in turn,
        // so all children of one execution share it.
        AdRequest2 scope = new AdRequest2(request);
        Handler2[] children = handlers;
        int length = children.length;
        int index = 0;
        while (true) {
            if (index < length) {
                int i1 = stateCount + 93;
                stateIndex = i1 % 128;
                // Both branches run the child and return at once when its result is flagged
                // return.
                if (i1 % 2 != 0) {
                    result = children[index].execute(scope, context);
                    boolean returned = result.isReturn();
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (returned) {
                        return result;
                    }
                } else {
                    result = children[index].execute(scope, context);
                    if (result.isReturn()) {
                        return result;
                    }
                }
                // A break result leaves the loop and is returned still flagged. For example, with
                // children A, a FallbackHandler and B, B never runs and the caller receives the
                // break.
                if (!result.isBreak()) {
                    int i2 = stateCount + 17;
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                    int continued = 1;
                    if ((i3 != 0 ? 0 : 1) != 0) {
                        // A continue result is also returned immediately, so the remaining
                        // children are skipped.
                        if (!result.isContinue()) {
                            continued = 0;
                        }
                        if (continued != 0) {
                            return result;
                        }
                    } else {
                        boolean isContinue = result.isContinue();
                        try {
                            int i5 = 59 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (isContinue) {
                            return result;
                        }
                    }
                    // Only a result with no control flag moves on to the next child, which is why
                    // the final return gives the last child's result.
                    index++;
                    continue;
                }
            }
            return result;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix's offset and size come from platform calls made at run time.
        byte offset = (byte) (118 - View.MeasureSpec.getMode(0));
        int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
        Object[] objArr = new Object[1];
        decodeString(offset, "", size, objArr);
        sb.append(((String) objArr[0]).intern());
        Handler2[] children = handlers;
        int length = children.length;
        int i1 = stateCount + 107;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // Each child adds three pieces in a fixed order: a four-character indent, the child's own
        // toString, and a line end. Nested handlers therefore produce nested, indented text.
        for (int i3 = 0; (i3 < length ? 1 : 0) == 1; i3++) {
            int i4 = stateIndex + 117;
            stateCount = i4 % 128;
            int i5 = i4 % 2;
            Handler2 child = children[i3];
            byte indentOffset = (byte) (View.MeasureSpec.getSize(0) + 10);
            int indentSize = TextUtils.getTrimmedLength("") + 4;
            Object[] objArr2 = new Object[1];
            decodeString(indentOffset, "\u35c4\u35c4\u35c4\u35c4", indentSize, objArr2);
            sb.append(((String) objArr2[0]).intern());
            sb.append(child.toString());
            byte lineOffset = (byte) (57 - TextUtils.indexOf("", "", 0, 0));
            int lineSize = 1 - TextUtils.indexOf("", "");
            Object[] objArr3 = new Object[1];
            decodeString(lineOffset, "", lineSize, objArr3);
            sb.append(((String) objArr3[0]).intern());
        }
        byte endOffset = (byte) (Drawable.resolveOpacity(0, 0) + 13);
        float maxVolume = AudioTrack.getMaxVolume();
        // endSize is the sign of the maximum volume: 1 if positive, 0 if zero and -1 if negative.
        // A negative size makes decodeString's new char[size] throw NegativeArraySizeException.
        int endSize = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] objArr4 = new Object[1];
        decodeString(endOffset, "", endSize, objArr4);
        String text = sb.append(((String) objArr4[0]).intern()).toString();
        int i7 = stateIndex + 109;
        stateCount = i7 % 128;
        int i8 = i7 % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = stateCount + 99;
        stateIndex = i % 128;
        int i1;
        // Both branches return true when obj is this same instance.
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (this == obj) {
                i1 = stateIndex + 83;
                stateCount = i1 % 128;
                int i2 = i1 % 2;
                return true;
            }
        } else if (this == obj) {
            i1 = stateIndex + 83;
            stateCount = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        if (obj != null) {
            int i2 = stateIndex + 25;
            stateCount = i2 % 128;
            int i3 = i2 % 2;
            // Only another PassthroughHandler of exactly the same runtime class can compare equal,
            // so a subclass or a different handler type returns false.
            if ((getClass() != obj.getClass() ? 1 : 0) == 0) {
                PassthroughHandler other = (PassthroughHandler) obj;
                Handler2[] children = handlers;
                if (children != null) {
                    int i4 = stateCount + 87;
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                    return children.equals(other.handlers);
                }
                // When this handler's array is null, the other's array must also be null for the
                // two to be equal.
                if ((other.handlers == null ? 70 : 22) != 70) {
                    return false;
                }
                int i4 = stateCount + 31;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = stateCount + 37;
        int i1 = i % 128;
        stateIndex = i1;
        int i2 = i % 2;
        Handler2[] children = handlers;
        int i3 = 1;
        // A null handlers array hashes to 0, which is consistent with equals treating two null
        // arrays as equal.
        if ((children != null ? 0 : 1) != 0) {
            return 0;
        }
        i1 += 83;
        stateCount = i1 % 128;
        int i4 = i1 % 2 == 0 ? 0 : i3;
        int hashCode = children.hashCode();
        if (i4 == 0) {
            try {
                int i5 = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    /**
     * Decodes an obfuscated string literal and stores the result in out[0].
     */
    private static void decodeString(byte offset, String encoded, int size, Object[] out) {
        // Any throwable from the reflective calls or from array access is caught below and
        // rethrown unchecked through sneakyThrow.
        try {
            int i1 = counterA + 85;
            int i2 = i1 % 128;
            counterB = i2;
            int i3 = i1 % 2;
            Object chars;
            if (encoded != null) {
                i2 += 29;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    chars = encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // The state object carries the pair position in intC and two characters in charB and
            // charA. The reflective methods also receive it, and this method reads intA, intB,
            // counter and mode from it as row and column values.
            PairState state = new PairState();
            char[] table = keyTable;
            Throwable error;
            decode: {
                // With a non-null keyTable, every character is mapped through the cached method
                // with id -233523752 into a fresh array, so the static table itself is never
                // modified.
                if ((table != null ? 27 : 93) == 27) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i4 = 0; i4 < tableLength; i4++) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(-233523752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707 - KeyEvent.getDeadChar(0, 0)),
                                        View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 40)).getMethod("", int.class);
                                ReflectionCache.cache.put(-233523752, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        decodedTable[i4] = charValue;
                    }
                    table = decodedTable;
                }
                char key = decodeKey;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    // This is the same cached id used for the table characters, so the first of
                    // the two lookups resolves the method and the other reuses it.
                    Object method = ReflectionCache.cache.get(-233523752);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char classKey = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24707);
                        int lastIndex = TextUtils.lastIndexOf("", '0') + 1;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classKey, lastIndex,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-233523752, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                // Output length is size, not the input length, so input must hold at least size
                // characters.
                char[] result = new char[size];
                int pairLimit;
                // For an odd size, the last character is decoded alone by subtracting offset, and
                // pairs cover the rest. For example, size 5 gives pairLimit 4 and result[4] =
                // input[4] - offset.
                if (size % 2 != 0) {
                    pairLimit = size - 1;
                    result[pairLimit] = (char) (input[pairLimit] - offset);
                } else {
                    pairLimit = size;
                }
                // Pairs are decoded only when at least one full pair exists, so size 1 produces
                // only the lone tail character.
                if (pairLimit > 1) {
                    state.intC = 0;
                    while ((state.intC < pairLimit ? 1 : 0) == 1) {
                        int i5 = counterB + 59;
                        counterA = i5 % 128;
                        pair: {
                            if ((i5 % 2 != 0 ? 0 : 1) != 0) {
                                state.charB = input[state.intC];
                                state.charA = input[state.intC + 1];
                                // Two identical characters are not looked up in the grid. Each is
                                // decoded by subtracting offset.
                                if (state.charB == state.charA) {
                                    result[state.intC] = (char) (state.charB - offset);
                                    result[state.intC + 1] = (char) (state.charA - offset);
                                    break pair;
                                }
                            } else {
                                state.charB = input[state.intC];
                                state.charA = input[state.intC * 1];
                                if (state.charB == state.charA) {
                                    result[state.intC] = (char) (state.charB - offset);
                                    result[state.intC + 1] = (char) (state.charA - offset);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(551136299);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (24706 - ExpandableListView.getPackedPositionChild(0L)),
                                            ViewConfiguration.getPressedStateDuration() >> 16,
                                            40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(551136299, method);
                                }
                                // The method with id 551136299 returns a value that is compared
                                // with state.mode to choose among the three grid rules.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            // On a match, the first index comes from another reflective call and
                            // the second is taken from intB's row at column mode.
                            if ((column == state.mode ? 0 : 1) != 1) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1316879339);
                                    if (method == null) {
                                        char classKey = (char) (android.os.Process.getGidForName("") + 24708);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                                40 - (ViewConfiguration.getTouchSlop() >> 8)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.cache.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                int secondIndex = state.intB * gridSize + state.mode;
                                result[state.intC] = table[firstIndex];
                                result[state.intC + 1] = table[secondIndex];
                            } else if (state.intA == state.intB) {
                                int i6 = counterA + 119;
                                counterB = i6 % 128;
                                int i7 = i6 % 2;
                                // Adding gridSize before subtracting 1 keeps the result
                                // non-negative, so the modulo never yields -1.
                                state.counter = (state.counter + gridSize - 1) % gridSize;
                                state.mode = (state.mode + gridSize - 1) % gridSize;
                                int firstIndex = state.intA * gridSize + state.counter;
                                int secondIndex = state.intB * gridSize + state.mode;
                                result[state.intC] = table[firstIndex];
                                result[state.intC + 1] = table[secondIndex];
                            } else {
                                // Otherwise, the two characters swap columns across their rows.
                                // With gridSize 5, intA 1 and mode 3, firstIndex is 1 * 5 + 3 = 8.
                                int firstIndex = state.intA * gridSize + state.mode;
                                int secondIndex = state.intB * gridSize + state.counter;
                                result[state.intC] = table[firstIndex];
                                result[state.intC + 1] = table[secondIndex];
                            }
                        }
                        // Each step consumes two characters, so the loop visits positions 0, 2, 4
                        // and so on up to pairLimit.
                        state.intC += 2;
                    }
                }
                // Every output character, including any odd tail character, is finally XORed with
                // the same 16-bit mask.
                for (int i5 = 0; i5 < size; i5++) {
                    result[i5] ^= 0x359a;
                }
                // out[0] is set only when every step has succeeded. Any failure leaves the labeled
                // block and is rethrown below.
                out[0] = new String(result);
                return;
            }
            // The target's own exception is preferred over the InvocationTargetException wrapper
            // created by Method.invoke.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The erased generic cast lets a checked Throwable leave without a throws clause. The method
     * never returns, and its RuntimeException type only allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

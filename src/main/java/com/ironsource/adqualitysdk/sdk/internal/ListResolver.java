/*
 * Runs an ordered list of RequestFilter handlers against one request and response, and renders
 * that list as text. For each handler, process first finds a NamedReference: the handler itself,
 * or the key holder of a ChainedProcessor. If it finds one, it declares that name on the request
 * before the handler executes. toString wraps the handlers joined by a separator between a prefix
 * and a suffix, and returns a separate fallback string when the list is null. All four strings
 * come from decrypt, a pair-wise grid substitution whose lookups go through reflected methods
 * cached in ReflectionCache. The static counters are read and rewritten by every method call and
 * pick between branches by parity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ListResolver extends Processor {
    /**
     * Shared step counters: each method adds a constant, keeps the value modulo 128 and branches
     * on its parity, so they carry branch choices rather than data between calls.
     */
    private static int decodeCount;
    private static int decodeIndex = 1;
    private static int index = 1;
    private static int count;
    /**
     * Key character that decrypt passes through the reflected character method; the returned
     * character becomes the grid width used in every row-times-width index.
     */
    private static char arg = '\ud828';
    /**
     * Lookup grid for decrypt. Each entry is remapped through the reflected character method on
     * every call, so this array itself is never modified; an empty array gives an empty grid.
     */
    private static char[] x = {};
    /**
     * Iterated by process and joined by toString. A null list only has a fallback in toString;
     * process would throw a NullPointerException calling iterator on it.
     */
    private List<RequestFilter> handlers;

    public ListResolver(List<RequestFilter> handlers) {
        // Keeps the caller's list reference without copying, so later additions or removals by the
        // caller change what process runs.
        this.handlers = handlers;
    }

    @Override
    public final AdResult process(AdRequest request, IAResponse response) {
        Iterator<RequestFilter> iterator = handlers.iterator();
        while (true) {
            // 96 marks an exhausted iterator and ends the loop; any other value means one more
            // handler to run.
            int flag = iterator.hasNext() ? 2 : 96;
            NamedReference reference = null;
            if (flag != 96) {
                RequestFilter handler = iterator.next();
                // A NamedReference handler is its own reference, a ChainedProcessor supplies one
                // through getKeyHolder, and any other handler type leaves reference null so
                // nothing is declared for it.
                if (handler instanceof NamedReference) {
                    int step = count + 11;
                    index = step % 128;
                    int parity = step % 2;
                    reference = (NamedReference) handler;
                } else if ((handler instanceof ChainedProcessor ? 79 : 20) != 20) {
                    int step = index + 85;
                    count = step % 128;
                    if (step % 2 != 0) {
                        reference = ((ChainedProcessor) handler).getKeyHolder();
                        try {
                            int trap = 49 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        reference = ((ChainedProcessor) handler).getKeyHolder();
                    }
                }
                // The name is declared before execute, so the handler already sees it on the
                // request; it is passed as a one-element list.
                if ((reference != null ? 0 : 1) != 1) {
                    int step = index + 5;
                    count = step % 128;
                    int parity = step % 2;
                    request.declareAll(Arrays.asList(new String[]{reference.getName()}));
                }
                // Every handler runs, whether or not a reference was found, and all of them
                // receive the same request and response objects, so later handlers see what
                // earlier ones changed.
                handler.execute(request, response);
                continue;
            }
            // The result holds null; the handlers' effects are carried by the request and
            // response, not by this object.
            AdResult result = new AdResult(null);
            int step = count + 89;
            index = step % 128;
            if (step % 2 == 0) {
                try {
                    int trap = 6 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    @Override
    public final String toString() {
        int step = index + 79;
        count = step % 128;
        int parity = step % 2;
        List<RequestFilter> list = handlers;
        int zero = 0;
        // A null list skips the join and falls through to the single fallback string decoded at
        // the end.
        if (list != null) {
            StringBuilder builder = new StringBuilder();
            // Color.red(0) is 0, so the prefix shift is 90.
            byte prefixShift = (byte) (90 - Color.red(0));
            int prefixLength = android.os.Process.getGidForName("") + 5;
            Object[] prefix = new Object[1];
            decrypt(prefixShift, "", prefixLength, prefix);
            StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign of elapsedRealtime is 1 once the device has been up for any time, giving a
            // separator shift of 106.
            byte separatorShift = (byte) (107 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            // Color.alpha(0) is 0, so the separator is decoded as 2 characters.
            int separatorLength = 2 - Color.alpha(0);
            Object[] separator = new Object[1];
            decrypt(separatorShift, "", separatorLength, separator);
            // TextUtils.join calls toString on each handler in list order; an empty list adds
            // nothing, leaving the prefix directly followed by the suffix.
            StringBuilder withItems = withPrefix.append(TextUtils.join(((String) separator[0]).intern(), handlers));
            byte suffixShift = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21);
            int suffixLength = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
            Object[] suffix = new Object[1];
            decrypt(suffixShift, "", suffixLength, suffix);
            String text = withItems.append(((String) suffix[0]).intern()).toString();
            int nextStep = count + 67;
            index = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return text;
            }
            try {
                ((Object) null).hashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        byte emptyShift = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 97);
        // Shifting a millisecond delay right by 16 gives 0 for any delay under 65536 ms, so the
        // fallback is decoded as 5 characters.
        int emptyLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] empty = new Object[1];
        decrypt(emptyShift, "", emptyLength, empty);
        return ((String) empty[0]).intern();
    }

    // Decodes an obfuscated string by character pairs over a lookup grid; the result is stored in result[0].
    private static void decrypt(byte shift, String text, int length, Object[] result) {
        try {
            int step = decodeIndex;
            int next = step + 85;
            decodeCount = next % 128;
            int parity = next % 2;
            Object chars;
            if (text != null) {
                step += 123;
                decodeCount = step % 128;
                int textParity = step % 2;
                chars = text.toCharArray();
            } else {
                chars = text;
            }
            // A null text stays null here, while an empty text gives an empty array; the pair loop
            // reads this array at the positions set by length.
            char[] input = (char[]) chars;
            GridState state = new GridState();
            char[] table = ListResolver.x;
            Throwable error;
            decode: {
                // Each grid entry is first remapped through the reflected character method, and
                // the remapped copy replaces table for the rest of this call.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) entry};
                            // The reflected method is cached under a fixed integer key: the first
                            // call resolves it with findClass and getMethod and stores it, and
                            // later calls reuse it. The width lookup below uses the same key and
                            // therefore the same method.
                            Object method = ReflectionCache.methodCache.get(-233523752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((char) (24706 - ImageFormat.getBitsPerPixel(0)),
                                        TextUtils.lastIndexOf("", '0') + 1, 40 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233523752, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Any reflective failure leaves the labelled block with the error
                            // saved; the code after the block rethrows it.
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                char gridKey = arg;
                char width;
                try {
                    Object[] args = {(int) gridKey};
                    Object method = ReflectionCache.methodCache.get(-233523752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) (24707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                TextUtils.indexOf("", '0', 0, 0) + 1, 88 - AndroidCharacter.getMirror('0')))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-233523752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] output = new char[length];
                int limit;
                // With an odd length, the last character cannot be part of a pair and is decoded
                // alone by subtracting the shift. For example, length 5 gives limit 4, so pairs
                // are read at 0–1 and 2–3, and index 4 is handled here.
                if ((length % 2 != 0 ? 53 : 92) != 53) {
                    limit = length;
                } else {
                    int oddStep = decodeIndex + 55;
                    decodeCount = oddStep % 128;
                    int oddParity = oddStep % 2;
                    limit = length - 1;
                    output[limit] = (char) (input[limit] - shift);
                }
                // At least two characters are needed before any pair is processed; for a limit of
                // 0 or 1, only the final XOR pass runs.
                if ((limit > 1 ? 0 : 1) == 0) {
                    int startStep = decodeIndex + 1;
                    decodeCount = startStep % 128;
                    if ((startStep % 2 != 0 ? 41 : 80) != 80) {
                        state.position = 1;
                    } else {
                        state.position = 0;
                    }
                    // Each pass handles input[position] and input[position + 1] and writes both
                    // output slots, so position must stay below limit.
                    while (state.position < limit) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // Two identical characters cannot be placed as two grid cells, so on this
                        // path both are decoded by simple subtraction of the shift.
                        if (state.first == state.second) {
                            int pairStep = decodeIndex + 29;
                            decodeCount = pairStep % 128;
                            if (pairStep % 2 != 0) {
                                output[state.position] = (char) (state.first + shift);
                                output[state.position - 1] = (char) (state.second / shift);
                            } else {
                                output[state.position] = (char) (state.first - shift);
                                output[state.position + 1] = (char) (state.second - shift);
                            }
                        } else {
                            int column;
                            try {
                                // The reflected column method gets the shared state and the width
                                // in a fixed 13-slot pattern. Its result is compared with
                                // secondColumn, and the three branches below read the row and
                                // column fields as they stand in state after this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(551136299);
                                if (method == null) {
                                    char classKey = (char) (24707 - Gravity.getAbsoluteGravity(0, 0));
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.findClass(classKey, capsMode,
                                            41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(551136299, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // Same-column case: a second reflected method gives the first grid
                            // index, while the second index is computed directly. For example, row
                            // 1, column 3, width 5 gives 1*5+3 = 8.
                            if (column == state.secondColumn) {
                                int columnStep = decodeIndex + 125;
                                decodeCount = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1316879339);
                                    if (method == null) {
                                        char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                                        int green = Color.green(0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.findClass(classKey, green,
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step both columns back by one, wrapping around.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // Adding width before subtracting 1 keeps the value non-negative
                                // before the modulo; column 0 with width 5 becomes (0+5-1)%5 = 4.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: swap the columns.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                // Each character takes its own row and the other character's
                                // column, the opposite corners of the rectangle the pair spans.
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Advances past the pair just written.
                        state.position += 2;
                    }
                }
                // Every output character, including a lone trailing one, is XORed with 0x359a as
                // the last step, after all grid lookups.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException, so the underlying cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Routes any throwable, checked or not, out of decrypt without declaring it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}

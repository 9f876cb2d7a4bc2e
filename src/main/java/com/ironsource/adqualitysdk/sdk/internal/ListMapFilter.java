/*
 * Applies a script function to every element of a list. mapValues collects each result, and
 * filterValues keeps the elements for which the function's invoker reports true. Both read the
 * list at argument 0 and the Function at argument 1, then optionally a WebViewBridge and a list of
 * extra arguments. Each element is inserted into the extra arguments before Function.initStarted
 * builds a FilterInvoker, and then removed. On any Exception they log through Logger.logError with
 * a message built by transformChars and return the input list; transformChars decodes chars
 * through reflectively loaded helpers, using hashSeed set when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ListMapFilter extends ArgumentDecoder {
    /**
     * Counters advanced modulo 128 as the methods run; their parity steers several branches below.
     */
    private static int stateCounterA;
    private static int stateCounterB = 1;
    /**
     * Second argument to the per-char helper in transformChars; assigned once by initHashSeed in
     * the static block.
     */
    private static int hashSeed;
    private static int opIndex = 1;
    private static int lastIndex;

    static {
        // Sets hashSeed before any transformChars call can use it.
        initHashSeed();
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollBarSize();
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.red(0);
        ViewConfiguration.getLongPressTimeout();
        View.getDefaultSize(0, 0);
        int counter = opIndex + 83;
        lastIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns a new list of the function's results in source order. If any step throws an
     * Exception, it logs and returns the source list itself.
     */
    public final Object mapValues(WebViewBridge webViewBridge, List<Object> args) {
        List sourceList = castArgument(args, 0, List.class);

        String identifier;
        List<Object> result;
        try {
            Function function = castArgument(args, 1, Function.class);
            List<Object> extraArgs = new ArrayList<>();
            WebViewBridge bridge;
            // With two arguments, the caller's bridge and an empty extra list are used. Otherwise
            // index 2 holds either a bridge or the extra list.
            if ((args.size() > 2 ? 56 : 45) == 45) {
                bridge = webViewBridge;
            } else if (!isArgumentOfType(args, 2, WebViewBridge.class)) {
                extraArgs = getListArgument(args, 2);
                bridge = webViewBridge;
            } else {
                // With a bridge at index 2, the counter parity decides where to read. An odd count
                // reads the bridge from index 3, and the extras from 3 when there are more than
                // four arguments. An even count reads the bridge from 2, and the extras from 3
                // when there are more than three.
                int counter = opIndex + 17;
                lastIndex = counter % 128;
                if (counter % 2 != 0) {
                    bridge = castArgument(args, 3, WebViewBridge.class);
                    if ((args.size() > 4 ? 1 : 0) != 0) {
                        extraArgs = getListArgument(args, 3);
                    }
                } else {
                    bridge = castArgument(args, 2, WebViewBridge.class);
                    if (args.size() > 3) {
                        extraArgs = getListArgument(args, 3);
                    }
                }
            }

            result = new ArrayList<>();

            // extraArgs is reused for every element, so the function sees the current element
            // first and the extras after it. With extras [x] and elements a and b, the calls get
            // [a, x] and then [b, x].
            for (int i = 0; i < sourceList.size(); i++) {
                extraArgs.add(0, sourceList.get(i));
                FilterInvoker invoker = function.initStarted(bridge.getRegistry(), bridge, extraArgs);
                // shutdown on the invoker yields the value stored for that element, null included.
                Object funcResult = invoker.shutdown();
                result.add(funcResult);
                extraArgs.remove(0);
            }
        } catch (Exception exception) {
            // The log message is decoded only on this failure path; returning the source list
            // still gives callers a list.
            identifier = webViewBridge.buildIdentifier();
            Object[] array = new Object[1];
            transformChars((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33, false, "",
                    ExpandableListView.getPackedPositionType(0L) + 158,
                    11 - (ViewConfiguration.getEdgeSlop() >> 16), array);
            Logger.logError(identifier, ((String) array[0]).intern(), exception);
            return sourceList;
        }

        int counter = opIndex + 109;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Runs mapValues for its calls into the function and drops the mapped list, so it always
     * returns null.
     */
    public final Object runMapValues(WebViewBridge webViewBridge, List<Object> args) {
        int counter = lastIndex + 77;
        opIndex = counter % 128;
        int parity = counter % 2;
        mapValues(webViewBridge, args);
        int nextCounter = opIndex + 99;
        lastIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return null;
    }

    /**
     * Returns a new list of the elements whose invoker reports true from userSettings, in their
     * original order. On an Exception it logs and returns the original list.
     */
    public final Object filterValues(WebViewBridge webViewBridge, List<Object> args) {
        List originalList = castArgument(args, 0, List.class);

        String identifier;
        try {
            Function function = castArgument(args, 1, Function.class);
            List<Object> idx = new ArrayList<>();
            WebViewBridge bridge;
            int elementIndex;

            // A bridge at index 2 may be followed by an extra list at index 3. Any other value at
            // index 2 is read as the extra list, and the caller's bridge is used.
            if ((args.size() > 2 ? 97 : 90) != 90) {
                int counter = lastIndex + 49;
                opIndex = counter % 128;
                if ((counter % 2 == 0 ? isArgumentOfType(args, 2, WebViewBridge.class) : isArgumentOfType(args, 2, WebViewBridge.class))) {
                    bridge = castArgument(args, 2, WebViewBridge.class);
                    if ((args.size() > 3 ? 11 : 83) != 83) {
                        idx = getListArgument(args, 3);
                    }
                } else {
                    idx = getListArgument(args, 2);
                    int nextCounter = lastIndex + 73;
                    opIndex = nextCounter % 128;
                    bridge = webViewBridge;
                }
            } else {
                bridge = webViewBridge;
            }

            List<Object> outputList = new ArrayList<>();

            for (elementIndex = 0; elementIndex < originalList.size(); elementIndex++) {
                int counter = lastIndex + 91;
                opIndex = counter % 128;
                // The counter parity picks the insert position in idx: index 0 on one side and
                // index 1 on the other. idx.remove(0) below always drops the first entry.
                if ((counter % 2 == 0 ? 6 : 15) == 15) {
                    idx.add(0, originalList.get(elementIndex));
                    FilterInvoker filterInvoker = function.initStarted(bridge.getRegistry(), bridge, idx);
                    if (filterInvoker.userSettings()) {
                        outputList.add(originalList.get(elementIndex));
                    }
                } else {
                    idx.add(1, originalList.get(elementIndex));
                    FilterInvoker filterInvoker = function.initStarted(bridge.getRegistry(), bridge, idx);
                    if ((filterInvoker.userSettings() ? 15 : 6) == 15) {
                        outputList.add(originalList.get(elementIndex));
                    }
                }

                // Removing one entry after each call keeps idx at its starting size between
                // elements.
                idx.remove(0);
            }

            return outputList;
        } catch (Exception exception) {
            identifier = webViewBridge.buildIdentifier();
            int length = 28 - TextUtils.indexOf("", "", 0, 0);
            int charOffset = TextUtils.lastIndexOf("", '0') + 161;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int rotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
            Object[] array = new Object[1];
            transformChars(length, true, "", charOffset, rotation, array);
            Logger.logError(identifier, ((String) array[0]).intern(), exception);
            return originalList;
        }
    }

    // Decodes an encoded string: shifts every char by the offset, passes it through reflectively loaded
    // helpers, then optionally rotates and reverses the result.
    private static void transformChars(int length, boolean reverse, String source, int charOffset, int rotation, Object[] result) {
        // Writes the decoded string to result[0]. When length is above zero, source must hold at
        // least length chars, because position i reads source char i. Helper failures are rethrown
        // unchecked, unwrapped to their cause when present.
        try {
            char[] sourceChars;
            if (source != null) {
                int counter = stateCounterA + 119;
                stateCounterB = counter % 128;
                if ((counter % 2 == 0 ? 49 : 39) != 39) {
                    sourceChars = source.toCharArray();
                    int trap = 28 / 0;
                } else {
                    sourceChars = source.toCharArray();
                }
            } else {
                sourceChars = null;
            }
            // intTriple carries the loop state: first holds the current source char, second the
            // position and third the rotation. The loops never step second directly; they rely on
            // the helper called with the triple to move it on.
            IntTriple intTriple = new IntTriple();
            char[] decodedChars = new char[length];
            intTriple.second = 0;
            Throwable error;
            decode:
            while (true) {
                // After the last position, the buffer is rotated left and optionally reversed
                // before it is stored.
                if (intTriple.second >= length) {
                    // Left rotation: length 4 with rotation 1 turns abcd into bcda. A rotation
                    // above length makes arraycopy throw.
                    if ((rotation > 0 ? 70 : 11) == 70) {
                        intTriple.third = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decodedChars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decodedChars, length - intTriple.third, intTriple.third);
                        System.arraycopy(copy, intTriple.third, decodedChars, 0, length - intTriple.third);
                    }
                    // In this reverse loop, the triple helper again advances second after each
                    // char is copied.
                    if (reverse) {
                        char[] reversed = new char[length];
                        intTriple.second = 0;
                        while ((intTriple.second < length ? 9 : 33) == 9) {
                            int counter = stateCounterB + 1;
                            stateCounterA = counter % 128;
                            int parity = counter % 2;
                            reversed[intTriple.second] = decodedChars[length - intTriple.second - 1];
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = intTriple;
                                invokeArgs[0] = intTriple;
                                Object method = ReflectionCache.methodCache.get(457053956);
                                if (method == null) {
                                    char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(keyChar,
                                            1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            40 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(457053956, method);
                                }
                                ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        int counter = stateCounterB + 37;
                        stateCounterA = counter % 128;
                        int parity = counter % 2;
                        decodedChars = reversed;
                    }
                    result[0] = new String(decodedChars);
                    return;
                }
                // Each char starts as the source char plus charOffset; a source char of 5 with
                // offset 97 gives 'f'. The helper result for that char and hashSeed then replaces
                // it.
                intTriple.first = sourceChars[intTriple.second];
                decodedChars[intTriple.second] = (char) (charOffset + intTriple.first);
                int index = intTriple.second;
                char current = decodedChars[index];
                int seed = hashSeed;
                char decoded;
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = seed;
                    invokeArgs[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-978061434);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 24706), -1 - TextUtils.indexOf("", '0'), android.os.Process.getGidForName("") + 41))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-978061434, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decodedChars[index] = decoded;
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = intTriple;
                    invokeArgs[0] = intTriple;
                    Object method = ReflectionCache.methodCache.get(457053956);
                    if (method == null) {
                        char keyChar = (char) (Color.rgb(0, 0, 0) + 16801923);
                        int keyIndex = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(keyChar, keyIndex,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, invokeArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reached only when a helper call fails. The wrapped cause is rethrown in preference
            // to the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs from the static block, so hashSeed is set before the first decode.
     */
    static void initHashSeed() {
        hashSeed = -540420867;
    }

    /**
     * The erased cast rethrows the same throwable unchecked; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

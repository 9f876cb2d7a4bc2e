/*
 * Base for background work run as a Runnable. Subclasses put their work in execute, and run calls
 * it, turning any Throwable into a report instead of letting it reach the thread. Reporting goes
 * through reportError, which builds eight strings with decode and sends them to
 * ErrorReporter.report, Logger.logWarning and Logger.logErrorForced, in that order, together with
 * the subclass's class name and the throwable. decode reads the static keys and byte table that
 * initKeys fills during class initialization, and it shares reflective Method objects through
 * ReflectionCache.cache. The initializer, run, reportError and decode all read and rewrite the
 * same static counters, with no synchronization.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class InitTask implements Runnable {
    // counters that drive the opaque branches in decode
    private static int decodeFlowCounter;
    /**
     * Starts at 1. decode rewrites this field and decodeFlowCounter from each other's values plus
     * a constant, and the modulo keeps both within 0..127.
     */
    private static int decodeFlowState = 1;
    // counters that drive the opaque branches of the task itself
    private static int flowCounter;
    /**
     * Passed with the countKey argument to the reflective s call that yields each string's length.
     * On the table path it is also XORed with a long constant and added to the table byte. Set by
     * initKeys.
     */
    private static int charKey;
    /**
     * Read only on the path where no byte table is present, in place of encodedBytes.
     */
    private static short[] encodedShorts;
    /**
     * Passed with the seed argument to the reflective y call that produces the first character of
     * each string.
     */
    private static int seedKey;
    /**
     * Byte table that decoded characters are read from. decode builds transformed copies in local
     * arrays and never writes into this array.
     */
    private static byte[] encodedBytes;
    /**
     * After XOR with a long constant, added to the offset argument to locate a string's segment in
     * the table. Characters are then read backward from there.
     */
    private static int indexKey;
    /**
     * Set to 1 here, then overwritten from flowCounter by the static initializer and by run, and
     * kept within 0..127 by the modulo.
     */
    private static int flowState;

    static {
        flowState = 1;
        // The keys and the table must be set before any decode call, so they are assigned here,
        // ahead of the first run or reportError.
        initKeys();
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getKeyRepeatDelay();
        AudioTrack.getMinVolume();
        int flow = flowCounter + 107;
        flowState = flow % 128;
        // flowCounter is still 0 at this point, so flow is 107, which is odd. The
        // NullPointerException branch is therefore not taken and class loading completes.
        if ((flow % 2 != 0 ? 1 : 0) == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public InitTask() {
    }

    /**
     * Subclass work. It may throw anything, since run catches every Throwable.
     */
    abstract public void execute() throws Exception;

    /**
     * Final, so subclasses cannot bypass the catch. Any Throwable from execute, Errors included,
     * goes to reportError, and run then returns normally. A normal completion returns with nothing
     * reported.
     */
    @Override
    public final void run() {
        int flow = flowCounter + 109;
        flowState = flow % 128;
        int flowParity = flow % 2;
        try {
            execute();
        } catch (Throwable e) {
            try {
                reportError(e);
            } catch (Throwable throwable) {
                // failures while reporting are ignored
            }
            return;
        }
        int exitFlow = flowCounter + 93;
        flowState = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    /**
     * Builds and sends the failure report for this task. Each decode call takes five arguments,
     * each a fixed constant shifted by a platform call result, mostly computed on zero or empty
     * input. The report key, a message of prefix plus runtime class name, and details of prefix,
     * class name and suffix go to ErrorReporter.report with the throwable. A tagged warning naming
     * the class and a tagged error carrying the throwable are logged after that. If an earlier
     * step throws, the later steps are skipped.
     */
    public void reportError(Throwable e) {
        short keyShift = (short) (TextUtils.lastIndexOf("", '0', 0) - 51);
        int keySeed = (byte) KeyEvent.getModifierMetaStateMask() + 567496456;
        int keyOffset = -426912413 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int keyCount = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 19;
        byte keyMask = (byte) (-119 - (ViewConfiguration.getEdgeSlop() >> 16));
        Object[] keyOut = new Object[1];
        // Each call leaves its string in slot 0 of a fresh one-element array, which is read back
        // and interned immediately afterwards.
        decode(keyShift, keySeed, keyOffset, keyCount, keyMask, keyOut);
        String reportKey = ((String) keyOut[0]).intern();
        StringBuilder messageBuilder = new StringBuilder();
        short messageShift = (short) (TextUtils.getOffsetBefore("", 0) - 67);
        int messageSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 567496440;
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int messageOffset = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) - 426912399;
        int messageCount = -18 - Color.green(0);
        byte messageMask = (byte) (-106 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] messageOut = new Object[1];
        decode(messageShift, messageSeed, messageOffset, messageCount, messageMask, messageOut);
        // getClass() gives the concrete subclass, so the message names the task that actually
        // failed rather than InitTask.
        String reportMessage = messageBuilder.append(((String) messageOut[0]).intern()).append(getClass().getName()).toString();
        StringBuilder detailsBuilder = new StringBuilder();
        float detailsPointLength = PointF.length(0.0F, 0.0F);
        short detailsShift = (short) (-96 - (detailsPointLength > 0.0F ? 1 : detailsPointLength == 0.0F ? 0 : -1));
        int detailsSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 567496438;
        int detailsOffset = Color.green(0) - 426912386;
        float complexToFloat = TypedValue.complexToFloat(0);
        int detailsCount = -27 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        byte detailsMask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 22);
        Object[] detailsOut = new Object[1];
        decode(detailsShift, detailsSeed, detailsOffset, detailsCount, detailsMask, detailsOut);
        // Kept as a builder so that the suffix decoded below can be appended before the report
        // call.
        StringBuilder details = detailsBuilder.append(((String) detailsOut[0]).intern()).append(getClass().getName());
        float minVolume = AudioTrack.getMinVolume();
        short suffixShift = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 74);
        float suffixPointLength = PointF.length(0.0F, 0.0F);
        int suffixSeed = (suffixPointLength > 0.0F ? 1 : suffixPointLength == 0.0F ? 0 : -1) + 567496412;
        int suffixOffset = View.resolveSize(0, 0) - 426912381;
        int suffixCount = (ViewConfiguration.getTapTimeout() >> 16) - 32;
        byte suffixMask = (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 53);
        Object[] suffixOut = new Object[1];
        decode(suffixShift, suffixSeed, suffixOffset, suffixCount, suffixMask, suffixOut);
        // Sent before either log call, so an exception thrown inside the reporter also prevents
        // both log lines.
        ErrorReporter.report(reportKey, reportMessage, details.append(((String) suffixOut[0]).intern()).toString(), e);
        short warningTagShift = (short) (Color.rgb(0, 0, 0) + 16777164);
        int warningTagSeed = 567496455 - Color.alpha(0);
        int warningTagOffset = -426912413 - Color.argb(0, 0, 0, 0);
        int warningTagCount = ImageFormat.getBitsPerPixel(0) - 18;
        byte warningTagMask = (byte) (TextUtils.getOffsetAfter("", 0) - 119);
        Object[] warningTagOut = new Object[1];
        decode(warningTagShift, warningTagSeed, warningTagOffset, warningTagCount, warningTagMask, warningTagOut);
        String warningTag = ((String) warningTagOut[0]).intern();
        StringBuilder warningBuilder = new StringBuilder();
        float warningPointLength = PointF.length(0.0F, 0.0F);
        short warningShift = (short) ((warningPointLength > 0.0F ? 1 : warningPointLength == 0.0F ? 0 : -1) - 67);
        int warningSeed = 567496440 - TextUtils.getOffsetBefore("", 0);
        int warningOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 426912400;
        int warningCount = TextUtils.indexOf("", '0', 0) - 17;
        byte warningMask = (byte) (-106 - (android.os.Process.myPid() >> 22));
        Object[] warningOut = new Object[1];
        decode(warningShift, warningSeed, warningOffset, warningCount, warningMask, warningOut);
        // The warning carries text only. The throwable itself goes just to the reporter above and
        // to the error log below.
        Logger.logWarning(warningTag, warningBuilder.append(((String) warningOut[0]).intern()).append(getClass().getName()).toString());
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short errorTagShift = (short) (-51 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
        int errorTagSeed = Color.rgb(0, 0, 0) + 584273671;
        int errorTagOffset = -426912413 - TextUtils.getOffsetAfter("", 0);
        int errorTagCount = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 19;
        byte errorTagMask = (byte) (Color.alpha(0) - 119);
        Object[] errorTagOut = new Object[1];
        decode(errorTagShift, errorTagSeed, errorTagOffset, errorTagCount, errorTagMask, errorTagOut);
        String errorTag = ((String) errorTagOut[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short errorShift = (short) (54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int errorSeed = 567496439 - ExpandableListView.getPackedPositionType(0L);
        int errorOffset = -426912382 - TextUtils.indexOf("", '0', 0);
        float errorPointLength = PointF.length(0.0F, 0.0F);
        int errorCount = (errorPointLength > 0.0F ? 1 : errorPointLength == 0.0F ? 0 : -1) - 25;
        byte errorMask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 68);
        Object[] errorOut = new Object[1];
        decode(errorShift, errorSeed, errorOffset, errorCount, errorMask, errorOut);
        Logger.logErrorForced(errorTag, ((String) errorOut[0]).intern(), e);
        int flow = flowState + 41;
        flowCounter = flow % 128;
        // Only when flowState plus 41 is odd does the method end with an ArithmeticException from
        // the division by zero. This happens after all three reports are issued, and the exception
        // escapes to the caller.
        if ((flow % 2 != 0 ? 27 : 78) != 78) {
            try {
                int trap = 5 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    // Decodes one string from the encoded tables and stores it in out[0].
    private static void decode(short shift, int seed, int offset, int countKey, byte mask, Object[] out) {
        // Every failure inside decode, reflective or otherwise, is rethrown through
        // rethrowUnchecked, so decode needs no throws clause.
        try {
            // The state object carries the read index, the current and previous characters and the
            // character count across the reflective y call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int charKeyValue = charKey;
            Throwable error;
            decoding: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKeyValue;
                    args[0] = countKey;
                    // Method objects are cached in ReflectionCache.cache under fixed integer keys,
                    // so the class is loaded and the method looked up only on a cache miss. This
                    // key is shared with the later lookup of the same name and signature.
                    Object method = ReflectionCache.cache.get(-1723014006);
                    if (method == null) {
                        char classKey = (char) (24706 - android.os.Process.getGidForName(""));
                        int metaState = KeyEvent.normalizeMetaState(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey, metaState,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39))
                                .getMethod("s", int.class, int.class);
                        ReflectionCache.cache.put(-1723014006, method);
                    }
                    // Yields the string's length from countKey and charKey. A result of -1 selects
                    // the path that reads the length from the byte table instead.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                int absentMarker = 16;
                if (fromTable != 0) {
                    // Each byte goes through the reflective p method into a new array. Only the
                    // local variable is replaced; encodedBytes is left unchanged.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int flow = decodeFlowState + 95;
                        decodeFlowCounter = flow % 128;
                        int flowParity = flow % 2;
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int loopFlow = decodeFlowState + 65;
                            decodeFlowCounter = loopFlow % 128;
                            int loopParity = loopFlow % 2;
                            byte value = bytes[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(-233702498);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                            -1 - TextUtils.lastIndexOf("", '0'), 40 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("p", int.class);
                                    ReflectionCache.cache.put(-233702498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decoded[i] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // On this path the length is one table byte at a reflectively computed index.
                    // The byte and charKey are each XORed with the long constant, and their sum is
                    // narrowed to a byte, so the length falls in -128..127.
                    if (bytes != null) {
                        int flow = decodeFlowCounter + 63;
                        decodeFlowState = flow % 128;
                        int flowParity = flow % 2;
                        byte[] table = encodedBytes;
                        int indexKeyValue = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(-1723014006);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        View.MeasureSpec.getMode(0) + 40)).getMethod("s", int.class, int.class);
                                ReflectionCache.cache.put(-1723014006, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                                + (int) (charKey ^ 0xa3783509722fcd70L));
                    } else {
                        // Without a byte table, the length is taken from encodedShorts in the same
                        // way and narrowed to a short.
                        count = (short) ((short) (int) (encodedShorts[offset + (int) (indexKey ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (charKey ^ 0xa3783509722fcd70L));
                    }
                }
                // A length of zero or less skips character decoding and leaves an empty string in
                // out[0].
                if ((count > 0 ? 9 : 6) == 9) {
                    // The start index is offset plus length minus 2 plus the XORed indexKey. On
                    // the table-length path it is one further along, and the loop reads backward
                    // from it.
                    int start = offset + count - 2 + (int) (indexKey ^ 0xa3783509722fcd70L);
                    int adjust;
                    if (fromTable != 0) {
                        int flow = decodeFlowCounter + 87;
                        decodeFlowState = flow % 128;
                        int flowParity = flow % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    int seedKeyValue = seedKey;
                    Object seeded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKeyValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-1587026704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.getMode(0)),
                                    -1 - TextUtils.indexOf("", '0'),
                                    40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("y", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(-1587026704, method);
                        }
                        // y receives the state, the seed, seedKey and the builder. The character
                        // it leaves in state.current is appended to the StringBuilder it returns
                        // and becomes the string's first character.
                        seeded = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    ((StringBuilder) seeded).append(state.current);
                    // Each character is derived from the one before it, so previous must be set
                    // before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 62 : absentMarker) == 62) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    // useBytes decides which table the loop reads: bytes when encodedBytes exists,
                    // otherwise encodedShorts.
                    if (bytes != null) {
                        int flow = decodeFlowCounter + 109;
                        decodeFlowState = flow % 128;
                        int flowParity = flow % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The count starts at 1 because y already produced the first character. For a
                    // length of 3, the loop runs with count 1 and 2, giving three characters in
                    // all.
                    state.count = 1;
                    int flow = decodeFlowState + 117;
                    decodeFlowCounter = flow % 128;
                    int flowParity = flow % 2;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            int loopFlow = decodeFlowState + 39;
                            decodeFlowCounter = loopFlow % 128;
                            int next;
                            // On the even branch, the loop reads the byte at index and moves index
                            // back by one. It forms the character as previous plus the byte (value
                            // + shift), XORed with mask, truncated to a char.
                            if (loopFlow % 2 != 0) {
                                byte[] table = encodedBytes;
                                int position = state.index;
                                state.index = position * 0;
                                byte value = (byte) (int) (table[position] / -6667520933635306128L);
                                next = state.previous * ((byte) (value * shift) & mask);
                            } else {
                                byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xa3783509722fcd70L);
                                next = state.previous + ((byte) (value + shift) ^ mask);
                            }
                            state.current = (char) next;
                        } else {
                            // The short-table step has the same shape, using short arithmetic and
                            // also walking index backward.
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0xa3783509722fcd70L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached both after the loop and when the length was zero or less.
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap a callee's exception in InvocationTargetException. The cause
            // is therefore thrown when present, and otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Fills the keys and the byte table that decode depends on. It runs once from the static
     * initializer, and any later call writes the same values again.
     */
    static void initKeys() {
        indexKey = 1801316333;
        charKey = 1915735377;
        seedKey = -1409057731;
        encodedBytes = new byte[]{-44, -57, -52, -34, -51, -44, -82, -24, -38, -80, -53, -68, -21, 14, -87, -73, -42, -110, 104,
                23, -90, 82, 11, -88, -34, -87, -114, 115, 6, 20, 51, -17, 54, -10, -6, 15, 108, 14, 24, 112, 112, 112,
                112, 112};
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so a checked exception leaves without a throws
        // clause. The RuntimeException return type lets callers write throw rethrowUnchecked(x),
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}

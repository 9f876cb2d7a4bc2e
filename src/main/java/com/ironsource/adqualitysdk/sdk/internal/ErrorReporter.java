/*
 * Collects error reports from the SDK, writes them through AdQualityLogger and, once an EventBus
 * has been registered, forwards them to it as events. setSink and the payload-logging calls both
 * pass through dispatch, which picks storeSink or logInternalPayload from the sum of its first two
 * int arguments; the other entry points reach logFull or logTaggedInternal directly. The bus is
 * held only by a weak reference in sinkRef, so events are delivered only while the registered bus
 * is still reachable, and reports made before setSink reach the logger alone. Fixed text fragments
 * in the messages come from decryptString, and most steps catch Throwable so a failing report does
 * not surface to the caller.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.json.JSONObject;

public final class ErrorReporter {

    /**
     * Set by storeSink and null until setSink runs; while it is null, the sinkRef.get() calls in
     * logFull and logTaggedInternal throw inside their catch blocks, so no event is sent.
     */
    private static WeakReference<EventBus> sinkRef;
    // Rolling counters that only steer the dummy branches.
    private static int stateCounterA = 1;
    private static int stateCounterB;
    /**
     * The three xor fields feed only the final per-character mask in decryptString.
     */
    private static int xorKeyInt = 1435024718;
    private static long xorKeyLong = -5859437985723269810L;
    private static char xorKeyChar = '\u6aa6';
    /**
     * Parity counters advanced only inside decryptString, separate from stateCounterA and
     * stateCounterB.
     */
    private static int scratchIndexB = 1;
    private static int scratchIndexA;

    // The key arguments select either the sink registration or the payload logger.
    public static Object dispatch(Object[] args, int v1, int v2, int v3) {
        // The expression reduces bit by bit to v1 + v2, whatever v3 holds. Checked over all eight
        // bit combinations of v1, v2 and v3, the weights -589, 591, 590, -1180 and 590 give
        // exactly x + y for each bit. For setSink, -783299919 + 783299919 = 0, which is not 1, so
        // storeSink runs. For the logging keys, -2068779577 + 2068779578 = 1, so
        // logInternalPayload runs.
        int notV2 = ~v2;
        int notV3 = ~v3;
        int mixed = ~(notV2 | v1) | ~(notV2 | notV3) | ~(notV3 | v1);
        int notV1 = ~v1;
        return v1 * -589 + v2 * 591 + (~(v3 | (notV1 | v2)) | mixed) * 590 + mixed * -1180
                + (~(notV1 | notV3) | ~(v2 | notV3)) * 590 != 1
                ? storeSink(args) : logInternalPayload(args);
    }

    private static Object storeSink(Object[] args) {
        // args[0] must be an EventBus or the cast throws ClassCastException; a null sink is stored
        // as a reference whose get() returns null, which later makes the bus step return without
        // sending.
        EventBus sink = (EventBus) args[0];
        // Only a weak reference is kept, so the caller must hold its own strong reference to the
        // bus for events to keep arriving; each call replaces the previous sink.
        sinkRef = new WeakReference<>(sink);
        int next = stateCounterB + 85;
        stateCounterA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            ((Object) null).hashCode();
            return null;
        }
        return null;
    }

    /**
     * Follows getCause links to the innermost throwable. For a RuntimeException wrapping an
     * IOException that has no cause, the loop runs once and returns the IOException. A throwable
     * without a cause is returned as is, and a null argument throws NullPointerException from the
     * first getCause call.
     */
    public static Throwable getRootCause(Throwable e) {
        while ((e.getCause() != null ? 84 : 0) != 0) {
            int next = stateCounterA + 49;
            stateCounterB = next % 128;
            e = e.getCause();
            int after = stateCounterB + 33;
            stateCounterA = after % 128;
        }
        return e;
    }

    public static void logThrowable(String type, String tag, Throwable e, boolean check) {
        // Both branches forward check as isSendAll. Only the last flag, which ends up as the bus
        // override in logFull, depends on the parity of the rolling counter, so it can differ
        // between calls.
        int next = stateCounterA + 17;
        stateCounterB = next % 128;
        boolean even = next % 2 == 0;
        // A failure inside logThrowableInternal is swallowed here and the method simply returns.
        try {
            if (even) {
                logThrowableInternal(type, tag, e, check, false);
            } else {
                logThrowableInternal(type, tag, e, check, true);
            }
        } catch (Throwable ignored) {
            return;
        }
        int after = stateCounterA + 19;
        stateCounterB = after % 128;
        if (after % 2 == 0) {
            return;
        }
        int unused = 56 / 0;
    }

    public static void logThrowableInternal(String vendorParam, String type2, Throwable e, boolean isSendAll, boolean tags) {
        int next = stateCounterB + 69;
        stateCounterA = next % 128;
        try {
            if (next % 2 == 0) {
                // The key pair sums to 1, so dispatch routes to logInternalPayload. Force is false
                // on this path, and both branches build the same array.
                dispatch(new Object[]{vendorParam, type2, e, isSendAll, tags, false}, -2068779577, 2068779578, (int) System.currentTimeMillis());
            } else {
                dispatch(new Object[]{vendorParam, type2, e, isSendAll, tags, false}, -2068779577, 2068779578, (int) System.currentTimeMillis());
            }
        } catch (Throwable ignored) {
        }
    }

    private static Object logInternalPayload(Object[] args) {
        // The argument layout is shared by logThrowableInternal and logWithFlags: vendor, type,
        // throwable, then three booleans. Unboxing a null boolean here throws before the try block
        // is reached.
        String vendorParam = (String) args[0];
        String type2 = (String) args[1];
        Throwable e = (Throwable) args[2];
        boolean isSendAll = (boolean) args[3];
        boolean tags = (boolean) args[4];
        boolean force = (boolean) args[5];
        int next = stateCounterB + 75;
        stateCounterA = next % 128;
        try {
            // Without isSendAll, the throwable itself is logged under type2. With it, type2 is
            // logged as a flagged message, and the throwable, if present, is logged separately
            // under a decoded tag.
            if (!isSendAll) {
                AdQualityLogger.logErrorTaggedForced(vendorParam, type2, e, force);
                int after = stateCounterB + 85;
                stateCounterA = after % 128;
            } else {
                AdQualityLogger.logErrorFlagged(vendorParam, type2, force);
                if (e != null) {
                    int after = stateCounterB + 3;
                    stateCounterA = after % 128;
                    char tagKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int tagOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] tagResult = new Object[1];
                    decryptString(tagKey, "\0\0\0\0", "", "", tagOffset, tagResult);
                    AdQualityLogger.logErrorTaggedForced(vendorParam, ((String) tagResult[0]).intern(), e, force);
                }
            }
        } catch (Throwable ignored) {
            // A logging failure returns before the bus step, so nothing is forwarded for this
            // report.
            return null;
        }
        try {
            // logFull is called with logFlag false, so it logs nothing itself and only forwards.
            // The event message is the decoded prefix followed by vendorParam, extras are null,
            // and the tags flag becomes the bus override.
            char prefixKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int prefixOffset = Process.myTid() >> 22;
            Object[] prefixResult = new Object[1];
            decryptString(prefixKey, "\0\0\0\0", "", "", prefixOffset, prefixResult);
            logFull(vendorParam, type2, ((String) prefixResult[0]).intern() + vendorParam, e, null, false, tags, force);
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static void logThrowableWithJson(String type, String type2, String description, Throwable e, JSONObject jsonException, boolean isSendAll) {
        // Unlike the other entry points, this one passes logFlag true, so logFull both writes the
        // composed message and sends the JSON extras to the bus. isSendAll is forwarded as the
        // force flag, and override is false.
        int next = stateCounterB + 9;
        stateCounterA = next % 128;
        try {
            logFull(type, type2, description, e, jsonException, true, false, isSendAll);
        } catch (Throwable ignored) {
            return;
        }
        int after = stateCounterB + 121;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public static void logError(String vendorParam, String type2, String message, Throwable e) {
        int next = stateCounterA + 89;
        stateCounterB = next % 128;
        try {
            // All flags reach logFull as false through logMessage, so nothing goes to the logger;
            // only the message and throwable are forwarded to the bus, if one is registered.
            logMessage(vendorParam, type2, message, e, false);
        } catch (Throwable ignored) {
            return;
        }
        int after = stateCounterA + 77;
        stateCounterB = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void logTagged(String tag, String vendor, String message, String type) {
        int next = stateCounterA + 101;
        stateCounterB = next % 128;
        try {
            // Argument order shifts here: tag becomes vendorParam, vendor becomes jsonException,
            // message becomes description, and type stays type.
            logTaggedInternal(tag, vendor, message, type);
        } catch (Throwable ignored) {
            return;
        }
        int after = stateCounterB + 115;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    private static void logTaggedInternal(String vendorParam, String jsonException, String description, String type) {
        int next = stateCounterB + 65;
        stateCounterA = next % 128;
        String message;
        StringBuilder detail;
        String suffix;
        try {
            // A null or empty description returns before anything is logged or sent.
            if (next % 2 == 0) {
                boolean empty = TextUtils.isEmpty(description);
                int length = ((Object[]) null).length;
                if (empty) {
                    return;
                }
            } else if (TextUtils.isEmpty(description)) {
                return;
            }
            char separatorKey = (char) (50217 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int separatorOffset = (Process.myTid() >> 22) - 999841865;
            Object[] separatorResult = new Object[1];
            decryptString(separatorKey, "\0\0\0\0", "", "", separatorOffset, separatorResult);
            // The composed message (description, then a decoded separator, then vendorParam) is
            // reused both in the first log line and as the event message.
            message = description + ((String) separatorResult[0]).intern() + vendorParam;

            char prefixKey = (char) ExpandableListView.getPackedPositionType(0L);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int prefixOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 553680089;
            Object[] prefixResult = new Object[1];
            decryptString(prefixKey, "\0\0\0\0", "", "", prefixOffset, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();

            char suffixKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45472);
            int suffixOffset = 1806576263 - View.resolveSizeAndState(0, 0, 0);
            Object[] suffixResult = new Object[1];
            decryptString(suffixKey, "\0\0\0\0", "", "", suffixOffset, suffixResult);
            // The first log line wraps the composed message between a decoded prefix and a decoded
            // suffix, with the flag argument false.
            AdQualityLogger.logErrorFlagged(vendorParam, prefix + message + ((String) suffixResult[0]).intern(), false);

            // The second log line starts with jsonException. A non-null type appends a decoded
            // separator and the type, while a null type appends nothing; for example,
            // jsonException "net" with a null type logs just "net".
            detail = new StringBuilder().append(jsonException);
            if (type == null) {
                suffix = "";
            } else {
                char typeKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50289);
                int typeOffset = 305656378 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] typeResult = new Object[1];
                decryptString(typeKey, "\0\0\0\0", "", "", typeOffset, typeResult);
                suffix = ((String) typeResult[0]).intern() + type;
                int after = stateCounterA + 51;
                stateCounterB = after % 128;
            }
        } catch (Throwable ignored) {
            return;
        }

        EventBus bus;
        try {
            // With no bus registered, or a bus that has been collected, the method stops after
            // logging; a null sinkRef also ends up in this catch.
            AdQualityLogger.logErrorFlagged(vendorParam, detail.append(suffix).toString(), false);
            bus = sinkRef.get();
            if (bus == null) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        int after = stateCounterA + 1;
        stateCounterB = after % 128;
        try {
            if (after % 2 == 0) {
                // The bus receives the raw jsonException and type together with the composed
                // message, not the decorated log text.
                bus.sendEvent(vendorParam, jsonException, message, type);
            } else {
                bus.sendEvent(vendorParam, jsonException, message, type);
                int unused = 7 / 0;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Parameters fill the payload slots by position: type2 becomes isSendAll, isSendAll becomes
     * tags (the bus override), and tags becomes force. Unlike the other callers, no try block
     * wraps this dispatch.
     */
    public static void logWithFlags(String vendorParam, String jsonException, Throwable description, boolean type2, boolean isSendAll, boolean tags) {
        dispatch(new Object[]{vendorParam, jsonException, description, type2, isSendAll, tags}, -2068779577, 2068779578, (int) System.currentTimeMillis());
    }

    public static void setSink(EventBus sink) {
        // The key pair sums to 0, so dispatch routes to storeSink; the sink is the only element of
        // args.
        dispatch(new Object[]{sink}, -783299919, 783299919, (int) System.currentTimeMillis());
    }

    private static void logMessage(String type, String vendorParam, String description, Throwable e, boolean force) {
        int next = stateCounterB + 81;
        stateCounterA = next % 128;
        try {
            // The force parameter is accepted but not passed on. logFull receives false for
            // logFlag, override and force here, so only the bus step does anything.
            logFull(type, vendorParam, description, e, null, false, false, false);
        } catch (Throwable ignored) {
            return;
        }
        int after = stateCounterB + 79;
        stateCounterA = after % 128;
    }

    private static void logFull(String vendorParam, String type, String description, Throwable e, JSONObject extras, boolean logFlag, boolean override, boolean force) {
        int next = stateCounterB + 105;
        // Runs in two stages. When logFlag is set, the message is composed and logged; otherwise
        // description is used unchanged. Then the message goes to the bus along with the throwable
        // rendered by Log.getStackTraceString.
        stateCounterA = next % 128;
        String message;
        // A failure while composing or logging returns early, which skips the bus step; this can
        // happen only on the logFlag path.
        if (logFlag) {
            try {
                char separatorKey = (char) (50217 - TextUtils.getCapsMode("", 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                int separatorOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 999841865;
                Object[] separatorResult = new Object[1];
                decryptString(separatorKey, "\0\0\0\0", "", "", separatorOffset, separatorResult);
                message = description + ((String) separatorResult[0]).intern() + vendorParam;

                char prefixKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int prefixOffset = -1507836533 - TextUtils.lastIndexOf("", '0', 0);
                Object[] prefixResult = new Object[1];
                decryptString(prefixKey, "\0\0\0\0", "", "", prefixOffset, prefixResult);
                String prefix = ((String) prefixResult[0]).intern();

                char suffixKey = (char) (51506 - TextUtils.lastIndexOf("", '0'));
                int suffixOffset = -1848486047 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] suffixResult = new Object[1];
                decryptString(suffixKey, "\0\0\0\0", "", "", suffixOffset, suffixResult);
                // The log text is type, a decoded prefix, the composed message and a decoded
                // suffix, written with the throwable and the force flag.
                AdQualityLogger.logErrorTaggedForced(vendorParam, type + prefix + message + ((String) suffixResult[0]).intern(), e, force);
            } catch (Throwable ignored) {
                return;
            }
            int after = stateCounterA + 23;
            stateCounterB = after % 128;
        } else {
            message = description;
        }
        try {
            EventBus bus = sinkRef.get();
            // The 99/55 choice is only a null test on the bus; extras and override pass through
            // unchanged.
            if ((bus != null ? 99 : 55) != 55) {
                bus.sendEventInternal(vendorParam, type, message, Log.getStackTraceString(e), extras, override);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Rethrows any throwable without declaring it. T is erased, so the cast is unchecked and
     * checked exceptions leave as they are. The RuntimeException return type only lets callers
     * write throw initCause(t); the method never returns normally.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException initCause(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes an obfuscated string into result[0] using reflectively resolved mixing steps.
    private static void decryptString(char seed, String table, String input, String keyText, int offset, Object[] result) {
        // Copies keyText and table, then seeds the copies: seed is xored into the first key char
        // and offset is added to the third table char. For each input position, two reflective
        // indexers pick a table slot and a key slot, a stepper receives the cursor, and a mixer
        // produces a new table char. The output char is the updated key char xored with the input
        // char and a fixed mask. keyText needs at least one char and table at least three, or the
        // seeding steps throw.
        try {
            int next = scratchIndexA + 97;
            scratchIndexB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            char[] keyChars = keyText == null ? null : keyText.toCharArray();

            char[] inputChars;
            if (input != null) {
                int step = scratchIndexB + 11;
                scratchIndexA = step % 128;
                inputChars = input.toCharArray();
                if (step % 2 != 0) {
                    int unused = 76 / 0;
                }
            } else {
                inputChars = null;
            }

            char[] tableChars;
            if (table == null) {
                tableChars = null;
            } else {
                tableChars = table.toCharArray();
                int step = scratchIndexB + 99;
                scratchIndexA = step % 128;
            }

            // The cursor carries the loop position in index, and its value field is later copied
            // into keyCopy; the reflective steps receive this same object.
            IndexedChar cursor = new IndexedChar();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int outputLength = inputChars.length;
            char[] output = new char[outputLength];
            cursor.index = 0;
            int step = scratchIndexA + 99;
            scratchIndexB = step % 128;

            while (cursor.index < outputLength) {
                int first;
                int second;
                try {
                    Object[] cursorArg = {cursor};
                    // Each reflective method is resolved once through MethodLookup.resolveClass
                    // and cached under a fixed int key, so later characters and later calls reuse
                    // the same Method.
                    Object firstIndexer = MethodLookup.cache.get(-1411765215);
                    if (firstIndexer == null) {
                        char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0));
                        int classOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        firstIndexer = ((Class<?>) MethodLookup.resolveClass(classKey, classOffset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                .getMethod("", Object.class);
                        MethodLookup.cache.put(-1411765215, firstIndexer);
                    }
                    first = (Integer) ((Method) firstIndexer).invoke(null, cursorArg);

                    Object[] secondArg = {cursor};
                    Object secondIndexer = MethodLookup.cache.get(-362514455);
                    if (secondIndexer == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        secondIndexer = ((Class<?>) MethodLookup.resolveClass((char) (24707
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                Color.argb(0, 0, 0, 0), TextUtils.getTrimmedLength("") + 40))
                                .getMethod("", Object.class);
                        MethodLookup.cache.put(-362514455, secondIndexer);
                    }
                    second = (Integer) ((Method) secondIndexer).invoke(null, secondArg);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // The key is read cyclically in blocks of four; for example, position 5 reads
                // keyCopy[1]. Keys shorter than four chars therefore fail once the position passes
                // their length.
                int keyProduct = keyCopy[cursor.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) tableChar;
                    stepArgs[1] = keyProduct;
                    stepArgs[0] = cursor;
                    Object stepper = MethodLookup.cache.get(-1681062328);
                    if (stepper == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        stepper = ((Class<?>) MethodLookup.resolveClass((char) (24706
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                ViewConfiguration.getTouchSlop() >> 8,
                                (Process.getThreadPriority(0) + 20 >> 6) + 40))
                                .getMethod("", Object.class, int.class, int.class);
                        MethodLookup.cache.put(-1681062328, stepper);
                    }
                    ((Method) stepper).invoke(null, stepArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int mixProduct = keyCopy[second] * 32718;
                char mixChar = tableCopy[first];
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) mixChar;
                    mixArgs[0] = mixProduct;
                    Object mixer = MethodLookup.cache.get(401489628);
                    if (mixer == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        mixer = ((Class<?>) MethodLookup.resolveClass((char) (24707
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                Color.red(0), (Process.getThreadPriority(0) + 20 >> 6) + 40))
                                .getMethod("", int.class, int.class);
                        MethodLookup.cache.put(401489628, mixer);
                    }
                    mixed = (Character) ((Method) mixer).invoke(null, mixArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Both arrays are changed in place, so each output char depends on all earlier
                // ones, and positions must be processed in order from the first.
                tableCopy[second] = mixed;
                keyCopy[second] = cursor.value;
                int position = cursor.index;
                char inputChar = inputChars[cursor.index];
                // Each xor field is combined with the same long constant before use, and the
                // output char keeps only the low 16 bits of the combined mask.
                long mask = keyCopy[second] ^ inputChar ^ (xorKeyLong ^ 0xaeaf18325588bd4eL);
                output[position] = (char) (int) ((int) (xorKeyInt ^ 0xaeaf18325588bd4eL) ^ mask
                        ^ (char) (int) (xorKeyChar ^ 0xaeaf18325588bd4eL));
                cursor.index++;
            }
            result[0] = new String(output);
        } catch (Throwable t) {
            // Any failure, including those from the reflective steps, leaves through initCause
            // unchanged, and result[0] is then left unset.
            throw initCause(t);
        }
    }

}

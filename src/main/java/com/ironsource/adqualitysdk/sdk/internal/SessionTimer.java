/*
 * Keeps per-instance timing offsets taken from the remote configuration and applies them to JSON
 * event payloads. The constructor registers a ConfigManager callback that sets the enabled flag,
 * start time, last timestamp and two offsets derived from the config's reference time; until that
 * callback runs, enabled stays null and checkSendable returns false. checkSendable goes through
 * selectHandler to checkSendableInternal, which refuses payloads already holding either of two
 * decoded keys. updateTimestamps then picks offsetMillis or offsetBase, writes the adjusted time
 * and the offset used, updates a running total in accumulateOffset and adjusts a nested object
 * through adjustNestedTimestamp. Every JSON key and report text is built at run time by
 * decodeString or decodeFromTable, whose per-character work is done by reflected helpers cached in
 * ReflectionCache.methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class SessionTimer {

    /**
     * Counters used only by the decode methods: each decode call adds a constant and stores the
     * sum modulo 128, so both stay in 0..127, and the sum's parity feeds the branch choices inside
     * the decoders.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    /**
     * Seed values mixed into every output char of the outer decodeString after each is XORed with
     * the same 64-bit constant; initConstants assigns them from the static initializer before any
     * decode can run.
     */
    private static char seedChar;
    /**
     * Shared by all instances: setters, getters and payload methods each add a constant, store the
     * sum modulo 128 and use the sum's parity to pick between paired code paths; these counters
     * carry no timing data.
     */
    private static int branchState = 1;
    private static long seedLong;
    /**
     * Character table and 64-bit key read by decodeFromTable; both are assigned in initConstants,
     * which the static initializer calls first.
     */
    private static char[] charTable;
    private static long tableKey;
    private static int seedInt;
    private static int branchSeed;

    /**
     * Compared with an int read from the payload, which defaults to 1 when absent, to decide
     * whether updateTimestamps goes straight to the offsetMillis path.
     */
    private int ownerId;
    /**
     * Null until the config callback runs, and checkSendableInternal refuses every payload while
     * it is null. FALSE records that the config's reference timestamp was zero, which makes
     * updateTimestamps also write a decoded flag as false.
     */
    private Boolean enabled = null;
    /**
     * startTime holds the config expiry and lastTimestamp the config delay; isWithinTolerance
     * treats lastTimestamp minus startTime as the local elapsed time.
     */
    private long startTime;
    private long lastTimestamp;
    /**
     * Offsets added to payload times: offsetMillis is the reference time minus startTime and
     * offsetBase is the reference time minus lastTimestamp, both written by the config callback.
     */
    private long offsetMillis;
    private long offsetBase;

    /**
     * The instance cannot be used by checkSendable until ConfigManager invokes the callback
     * registered here, because enabled stays null until then.
     */
    SessionTimer(int ownerId) {
        this.ownerId = ownerId;

        // Captured so the anonymous callback can reach this instance through the static setters
        // and getters.
        final SessionTimer session = this;
        ConfigManager.getInstance().registerCallback(new ConfigCallback() {
            // The callback's own counters and seeds shadow the outer fields of the same names, so
            // its decodeString mixes in these values, including a different seedChar, and does not
            // rely on initConstants.
            private static int decodeState;
            private static int decodeSeed = 1;
            private static int branchState = 1;
            private static int seedInt = 1435024718;
            private static long seedLong = -5859437985723269810L;
            private static int branchSeed;
            private static char seedChar = '\u2a16';

            // Reads the current RemoteConfig and derives all five timing fields from it. The two
            // offsets are computed last because they read startTime and lastTimestamp back through
            // the getters after the setters have stored them.
            @Override
            public final void onCallback() {
                RemoteConfig config = ConfigManager.getInstance().getConfig();
                long referenceTime = config.getTimestamp();

                // A zero timestamp means there is no usable reference time: the timer is disabled,
                // the config delay becomes the reference and an error is reported. Because the
                // delay is also stored as lastTimestamp, offsetBase then comes out as zero. For
                // example, delay 1500 and expiry 1200 give offsetMillis 300 and offsetBase 0.
                if ((referenceTime == 0L ? 1 : 0) != 0) {
                    int state = branchSeed + 103;
                    branchState = state % 128;
                    int parity = state % 2;
                    SessionTimer.setEnabled(session, Boolean.FALSE);
                    referenceTime = config.getDelay();
                    float maxVolume = AudioTrack.getMaxVolume();
                    char tagKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int tagShift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1459869114;
                    Object[] tagResult = new Object[1];
                    // The report tag and message are built at run time; the char and int arguments
                    // come from platform calls on fixed inputs combined with constants.
                    decodeString(tagKey, "", "", "", tagShift, tagResult);
                    String tag = ((String) tagResult[0]).intern();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char messageKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int messageShift = 837014327 - View.getDefaultSize(0, 0);
                    Object[] messageResult = new Object[1];
                    decodeString(messageKey, "", "", "", messageShift, messageResult);
                    // The report carries no throwable, and the callback goes on to fill in the
                    // timing fields as usual.
                    ErrorReporter.report(tag, ((String) messageResult[0]).intern(), null, false);
                    int next = branchState + 23;
                    branchSeed = next % 128;
                    int nextParity = next % 2;
                } else {
                    // Any non-zero timestamp, positive or negative, enables the timer and is used
                    // unchanged as the reference time.
                    SessionTimer.setEnabled(session, Boolean.TRUE);
                }

                SessionTimer.setStartTime(session, config.getExpiry());
                SessionTimer.setLastTimestamp(session, config.getDelay());
                // Worked example with timestamp 5000, expiry 1200 and delay 1500: startTime is
                // 1200 and lastTimestamp 1500, so offsetMillis is 5000 - 1200 = 3800 and
                // offsetBase is 5000 - 1500 = 3500.
                SessionTimer.setOffsetMillis(session, referenceTime - SessionTimer.getStartTime(session));
                SessionTimer.setOffsetBase(session, referenceTime - SessionTimer.getLastTimestamp(session));
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(char key, String table, String input, String keyText, int shift,
                    Object[] result) {
                // Stream decode, one char at a time: copies of the key and table texts are made,
                // the first key char is XORed with key and the third table char is raised by
                // shift. Each input char is then combined with key material that changes on every
                // step. Any Throwable from a reflected helper is unwrapped to its cause when it
                // has one and rethrown unchecked through sneakyThrow.
                try {
                    int state = decodeSeed + 5;
                    int seed = state % 128;
                    decodeState = seed;
                    Object keySource;
                    keyReady: {
                        if ((state % 2 != 0 ? 12 : 23) != 12) {
                            if (keyText == null) {
                                keySource = keyText;
                                break keyReady;
                            }
                        } else {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (keyText == null) {
                                keySource = keyText;
                                break keyReady;
                            }
                        }
                        seed += 35;
                        decodeSeed = seed % 128;
                        if (seed % 2 == 0) {
                            keySource = keyText.toCharArray();
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            keySource = keyText.toCharArray();
                        }
                    }
                    // A null keyText or table leaves a null array here, so both must be non-null
                    // before their lengths are read. The key also needs at least four chars and
                    // the table at least three, because of the index % 4 and [2] accesses.
                    char[] keyChars = (char[]) keySource;
                    char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
                    char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
                    CipherState cipherState = new CipherState();
                    int keyLength = keyChars.length;
                    char[] keyCopy = new char[keyLength];
                    int tableLength = tableChars.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                    System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                    // Only the first key char and the third table char depend on the key and shift
                    // arguments, so calls that pass the same texts differ only through these two
                    // numbers.
                    keyCopy[0] ^= key;
                    tableCopy[2] += (char) shift;
                    int inputLength = inputChars.length;
                    char[] output = new char[inputLength];
                    cipherState.index = 0;
                    // Runs once per input char, so the result has exactly the input's length;
                    // cipherState.index is advanced only at the end of a step that succeeds.
                    while ((cipherState.index < inputLength ? 0 : 1) != 1) {
                        int step = decodeSeed + 87;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        Throwable failure;
                        stepFailed: {
                            int tableIndex;
                            int keyIndex;
                            try {
                                Object[] tableIndexArgs = {cipherState};
                                // Each reflected helper is looked up by an integer id in
                                // ReflectionCache.methods and stored there after its first load.
                                // Later steps and the other decode methods that use the same id
                                // reuse the cached Method instead of resolving the class again.
                                Object tableIndexMethod = ReflectionCache.methods.get(-1411765215);
                                if (tableIndexMethod == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    tableIndexMethod = ((Class) ReflectionCache.loadClass((char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 24707),
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                            40 - Color.red(0))).getMethod("", Object.class);
                                    ReflectionCache.methods.put(-1411765215, tableIndexMethod);
                                }
                                // These two helpers turn the current cipherState into the table
                                // index and the key index used for this step.
                                tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
                                Object[] keyIndexArgs = {cipherState};
                                Object keyIndexMethod = ReflectionCache.methods.get(-362514455);
                                if (keyIndexMethod == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    keyIndexMethod = ((Class) ReflectionCache.loadClass((char) (24707
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            Color.alpha(0), View.getDefaultSize(0, 0) + 40)).getMethod("", Object.class);
                                    ReflectionCache.methods.put(-362514455, keyIndexMethod);
                                }
                                keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break stepFailed;
                            }
                            // The key char at index % 4 is scaled by 32718 and passed, together
                            // with the table char and cipherState, to the step helper;
                            // cipherState.value is read back from that state further down.
                            int scaledKey = keyCopy[cipherState.index % 4] * 32718;
                            char tableChar = tableCopy[tableIndex];
                            try {
                                Object[] stepArgs = new Object[3];
                                stepArgs[2] = (int) tableChar;
                                stepArgs[1] = scaledKey;
                                stepArgs[0] = cipherState;
                                Object stepMethod = ReflectionCache.methods.get(-1681062328);
                                if (stepMethod == null) {
                                    char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707);
                                    int classOffset = android.os.Process.myTid() >> 22;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    stepMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                            .getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1681062328, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break stepFailed;
                            }
                            int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                            char tableCharAgain = tableCopy[tableIndex];
                            char mixedChar;
                            try {
                                Object[] mixArgs = new Object[2];
                                mixArgs[1] = (int) tableCharAgain;
                                mixArgs[0] = scaledKeyAtIndex;
                                Object mixMethod = ReflectionCache.methods.get(401489628);
                                if (mixMethod == null) {
                                    mixMethod = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 24707),
                                            View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionChild(0L) + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(401489628, mixMethod);
                                }
                                mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break stepFailed;
                            }
                            // The mixed char replaces the table entry at keyIndex and
                            // cipherState.value replaces the key entry there, so every step
                            // changes the material that later steps read.
                            tableCopy[keyIndex] = mixedChar;
                            keyCopy[keyIndex] = cipherState.value;
                            int outputIndex = cipherState.index;
                            char inputChar = inputChars[cipherState.index];
                            // The output char is the updated key char XORed with the input char
                            // and with three seeds, each first XORed with the same 64-bit
                            // constant; narrowing the long result to char keeps its low 16 bits.
                            long partial = keyCopy[keyIndex] ^ inputChar ^ (seedLong ^ 0xaeaf18325588bd4eL);
                            output[outputIndex] = (char) (int) ((int) (seedInt ^ 0xaeaf18325588bd4eL) ^ partial
                                    ^ (char) (int) (seedChar ^ 0xaeaf18325588bd4eL));
                            cipherState.index++;
                            continue;
                        }
                        // Reflective calls wrap a helper's own exception, so that cause is
                        // rethrown when present; otherwise the wrapper or lookup error itself is
                        // thrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    result[0] = new String(output);
                } catch (Throwable t) {
                    // sneakyThrow rethrows the original Throwable unchanged, so callers see the
                    // helper's own exception type even though this method declares none.
                    throw sneakyThrow(t);
                }
            }
        });
    }

    // Routes to one of the two handlers depending on an arithmetic selector.
    public static Object selectHandler(Object[] objects, int seed, int mask, int hash) {
        int notMask = ~mask;
        int notHash = ~hash;
        // The expression equals seed + mask for every hash. Checked on single bits, the eight
        // (seed, mask, hash) cases from 000 to 111 give 0, 0, 1, 1, 1, 1, 2, 2, which matches seed
        // + mask, and since the expression is linear the result holds for full ints. checkSendable
        // passes 410095117 and -410095117, which sum to 0, so it reaches checkSendableInternal.
        // The update paths pass -1340458265 and 1340458266, which sum to 1, so they reach
        // adjustNestedTimestamp.
        return seed * -405 + mask * 407 + (~(notMask | hash) | ~(notHash | seed | mask)) * -406 + ~(notMask | notHash | seed) * -406
                + (~(~seed | hash) | ~(mask | notHash)) * 406 != 1 ? checkSendableInternal(objects) : adjustNestedTimestamp(objects);
    }

    /**
     * Static accessors let the anonymous config callback write the private fields. Each returns
     * the value it stored and also advances the shared branch counters.
     */
    static long setOffsetMillis(SessionTimer timer, long value) {
        int state = branchSeed + 101;
        int seed = branchState = state % 128;
        int parity = state % 2;
        timer.offsetMillis = value;
        int next = seed + 103;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Returns lastTimestamp; the callback calls it right after setLastTimestamp to compute
     * offsetBase.
     */
    static long getLastTimestamp(SessionTimer timer) {
        int seed = branchSeed;
        int state = seed + 23;
        branchState = state % 128;
        int parity = state % 2;
        long value = timer.lastTimestamp;
        int next = seed + 83;
        branchState = next % 128;
        if ((next % 2 == 0 ? 32 : 78) != 32) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the config delay as lastTimestamp, which offsetBase and the tolerance check both
     * depend on.
     */
    static long setLastTimestamp(SessionTimer timer, long value) {
        int seed = branchState;
        int state = seed + 79;
        branchSeed = state % 128;
        int parity = state % 2;
        timer.lastTimestamp = value;
        int next = seed + 89;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Stores TRUE or FALSE from the callback; once it is set, checkSendableInternal stops refusing
     * payloads on account of an unconfigured timer.
     */
    static Boolean setEnabled(SessionTimer timer, Boolean value) {
        int state = branchState + 99;
        branchSeed = state % 128;
        int parity = state % 2 != 0 ? 0 : 1;
        timer.enabled = value;
        if (parity == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns startTime for the callback's offsetMillis computation.
     */
    static long getStartTime(SessionTimer timer) {
        int state = branchState + 5;
        branchSeed = state % 128;
        long value;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            value = timer.startTime;
        } else {
            value = timer.startTime;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores the config expiry as startTime.
     */
    static long setStartTime(SessionTimer timer, long value) {
        int state = branchState + 59;
        int seed = branchSeed = state % 128;
        int parity = state % 2;
        timer.startTime = value;
        int next = seed + 123;
        branchState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Stores offsetBase, the last of the five fields the callback writes.
     */
    static long setOffsetBase(SessionTimer timer, long value) {
        int state = branchSeed + 7;
        int seed = state % 128;
        branchState = seed;
        int parity = state % 2 == 0 ? 0 : 1;
        timer.offsetBase = value;
        if (parity == 0) {
            try {
                int quotient = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        seed += 5;
        branchSeed = seed % 128;
        int nextParity = seed % 2;
        return value;
    }

    /**
     * Entry point for a payload: returns true only when checkSendableInternal accepted it and
     * updateTimestamps returned normally. The third selectHandler argument is computed
     * reflectively but has no effect on which handler runs, since seed and mask sum to 0.
     */
    final boolean checkSendable(final JSONObject params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (Boolean) selectHandler(new Object[]{this, params}, 410095117, -410095117,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Unpacks the args array built by checkSendable: index 0 is the timer and index 1 is the
     * payload.
     */
    private static Object checkSendableInternal(Object[] args) {
        SessionTimer timer = (SessionTimer) args[0];
        JSONObject params = (JSONObject) args[1];
        // Proceeds only when hasTrackedKey finds neither of its keys. A payload that already has
        // one of them is refused with false and left untouched.
        if ((!hasTrackedKey(params) ? 74 : 61) == 74) {
            int state = branchSeed + 9;
            branchState = state % 128;
            if ((state % 2 == 0 ? 41 : 80) != 41) {
                // enabled is null until the config callback runs, so payloads that arrive earlier
                // return false without being changed.
                if ((timer.enabled != null ? 1 : 0) != 1) {
                    return false;
                }
            } else {
                Boolean enabledValue = timer.enabled;
                int hasValue;
                try {
                    int quotient = 47 / 0;
                    hasValue = enabledValue != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (hasValue != 1) {
                    return false;
                }
            }
            try {
                // Any Exception from updateTimestamps, including checked ones rethrown through
                // sneakyThrow, is reported with a decoded tag and message and becomes false.
                // Fields written before the failure stay in the payload.
                timer.updateTimestamps(params);
            } catch (Exception e) {
                // The tag and the message are each decoded from charTable, using counts, offsets
                // and keys built from platform calls on fixed inputs; the caught exception is
                // passed on to ErrorReporter.report.
                int tagCount = 21 - TextUtils.indexOf("", "");
                int tagOffset = ViewConfiguration.getTouchSlop() >> 8;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char tagKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                Object[] tagResult = new Object[1];
                decodeFromTable(tagCount, tagOffset, tagKey, tagResult);
                String tag = ((String) tagResult[0]).intern();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int messageCount = 26 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int messageOffset = 21 - (android.os.Process.myTid() >> 22);
                char messageKey = (char) (12706 - ImageFormat.getBitsPerPixel(0));
                Object[] messageResult = new Object[1];
                decodeFromTable(messageCount, messageOffset, messageKey, messageResult);
                ErrorReporter.report(tag, ((String) messageResult[0]).intern(), e, false);
                return false;
            }
            int next = branchSeed + 37;
            branchState = next % 128;
            int nextParity = next % 2;
            return true;
        }
        return false;
    }

    /**
     * Rewrites the payload's times in three stages. First it picks an offset and writes the
     * adjusted time, the offset used and, when disabled, a false flag; then it updates a running
     * total in accumulateOffset; then it adjusts the nested object through selectHandler. A
     * JSONException at any stage makes the method return quietly, leaving earlier writes in place,
     * while other throwables escape unchecked.
     */
    private void updateTimestamps(JSONObject params) {
        try {
            int state = branchSeed + 39;
            branchState = state % 128;
            int parity = state % 2;
            long adjustedTime;
            boolean usedOffsetMillis;
            JSONException error;
            computed: {
                try {
                    useOffsetMillis: {
                        // Both parity branches do the same test: an int is read from the payload,
                        // defaulting to 1, and compared with ownerId, and a match goes straight to
                        // the offsetMillis path. For example, ownerId 1 with the field absent
                        // counts as a match.
                        if (parity == 0) {
                            int modeCount = 2 - TextUtils.getOffsetBefore("", 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int modeOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 76;
                            char modeKey = (char) (27736 >> View.resolveSize(0, 1));
                            Object[] modeResult = new Object[1];
                            decodeFromTable(modeCount, modeOffset, modeKey, modeResult);
                            if (params.optInt(((String) modeResult[0]).intern(), 1) == ownerId) {
                                break useOffsetMillis;
                            }
                        } else {
                            int modeCount = TextUtils.getOffsetBefore("", 0) + 3;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int modeOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 45;
                            char modeKey = (char) (View.resolveSize(0, 0) + 20771);
                            Object[] modeResult = new Object[1];
                            decodeFromTable(modeCount, modeOffset, modeKey, modeResult);
                            if ((params.optInt(((String) modeResult[0]).intern(), 1) != ownerId ? 73 : 8) == 8) {
                                break useOffsetMillis;
                            }
                        }
                        // For an owner that does not match, offsetMillis is still used when the
                        // local and payload elapsed times agree according to isWithinTolerance;
                        // otherwise offsetBase is applied.
                        if (!isWithinTolerance(params)) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int timeCount = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int timeOffset = 51 - KeyEvent.keyCodeFromString("");
                            char timeKey = (char) (12825 - (ViewConfiguration.getScrollBarSize() >> 8));
                            Object[] timeResult = new Object[1];
                            decodeFromTable(timeCount, timeOffset, timeKey, timeResult);
                            // offsetBase path: a payload time, 0 when absent because optLong
                            // defaults to 0, plus offsetBase becomes the adjusted time, and
                            // offsetBase itself is written under a decoded key. For example, time
                            // 10000 with offsetBase 3500 gives 13500.
                            adjustedTime = params.optLong(((String) timeResult[0]).intern()) + offsetBase;
                            char offsetKey = (char) (TextUtils.indexOf("", "", 0, 0) + 45167);
                            int offsetShift = 1176076866 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] offsetResult = new Object[1];
                            decodeString(offsetKey, "\0\0\0\0", "", "", offsetShift, offsetResult);
                            params.put(((String) offsetResult[0]).intern(), offsetBase);
                            // Records which offset was chosen; accumulateOffset and
                            // adjustNestedTimestamp use this choice to pick the matching fields
                            // and offsets.
                            usedOffsetMillis = false;
                            break computed;
                        }
                    }
                    // offsetMillis path, reached either by an owner match or by passing the
                    // tolerance check: a payload time plus offsetMillis becomes the adjusted time,
                    // and offsetMillis is written under its own decoded key. For example, time
                    // 10000 with offsetMillis 3800 gives 13800.
                    int timeCount = 2 - Drawable.resolveOpacity(0, 0);
                    int timeOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 49;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char timeKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    Object[] timeResult = new Object[1];
                    decodeFromTable(timeCount, timeOffset, timeKey, timeResult);
                    adjustedTime = params.optLong(((String) timeResult[0]).intern()) + offsetMillis;
                    char offsetKey = (char) (61685 - TextUtils.indexOf("", '0'));
                    int offsetShift = View.combineMeasuredStates(0, 0) - 2037304419;
                    Object[] offsetResult = new Object[1];
                    decodeString(offsetKey, "\0\0\0\0", "", "", offsetShift, offsetResult);
                    params.put(((String) offsetResult[0]).intern(), offsetMillis);
                } catch (JSONException e) {
                    error = e;
                    return;
                }
                int next = branchState + 11;
                branchSeed = next % 128;
                int nextParity = next % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Set only after the offsetMillis path has finished its writes.
                    usedOffsetMillis = true;
                } catch (JSONException e) {
                    error = e;
                    return;
                }
            }
            markMinimized: {
                try {
                    // The adjusted time from whichever path ran is stored under
                    // EventKeys.ADJUSTED_TIME before any of the later stages.
                    params.put(EventKeys.ADJUSTED_TIME, adjustedTime);
                    // checkSendableInternal calls this only after seeing enabled as non-null. When
                    // enabled is TRUE the flag write is skipped; when it is FALSE a decoded key is
                    // set to false.
                    if ((!enabled.booleanValue() ? 0 : 1) != 0) {
                        break markMinimized;
                    }
                } catch (JSONException e) {
                    error = e;
                    return;
                }
                int next = branchSeed + 5;
                branchState = next % 128;
                int nextParity = next % 2;
                try {
                    String minimizedKey;
                    // Both parity branches decode the flag key from platform values on fixed
                    // inputs, and only one of them runs per call.
                    if ((nextParity == 0 ? 1 : 0) != 0) {
                        char key = (char) (53515 >>> KeyEvent.getMaxKeyCode() / 32);
                        int shift = ExpandableListView.getPackedPositionGroup(1L) - 160933095;
                        Object[] result = new Object[1];
                        decodeString(key, "\0\0\0\0", "", "", shift, result);
                        minimizedKey = (String) result[0];
                    } else {
                        char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53515);
                        int shift = -160933095 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] result = new Object[1];
                        decodeString(key, "\0\0\0\0", "", "", shift, result);
                        minimizedKey = (String) result[0];
                    }
                    params.put(minimizedKey.intern(), false);
                } catch (JSONException e) {
                    error = e;
                    return;
                }
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // accumulateOffset runs before the nested adjustment. selectHandler's seed and
                // mask sum to 1, so it dispatches to adjustNestedTimestamp with the same offset
                // choice.
                accumulateOffset(params, usedOffsetMillis);
                selectHandler(new Object[]{this, params, Boolean.valueOf(usedOffsetMillis)}, -1340458265, 1340458266,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                        .invoke(null, this)).intValue());
            } catch (JSONException e) {
                error = e;
                return;
            }
            int next = branchState + 63;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from the reflective argument and from decoding are rethrown
            // unchecked, so the method needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string from the character table into result[0].
    private static void decodeFromTable(int count, int offset, char key, Object[] result) {
        // Builds a count-char string from charTable in two passes. The first pass turns each
        // chosen table entry into a long and mixes it with its position, tableKey and key through
        // reflected helpers, keeping the results in values. The second pass narrows each value to
        // a char.
        try {
            TableCipherState cipherState = new TableCipherState();
            // Holds the mixed long for every position, so the second pass can convert all of them
            // once the first pass is complete.
            long[] values = new long[count];
            cipherState.index = 0;
            int state = decodeSeed + 35;
            decodeState = state % 128;
            int parity = state % 2;
            Throwable failure;
            while (true) {
                // The first pass ends once cipherState.index reaches count; the index is reset to
                // 0 before the second pass walks the same positions.
                if (cipherState.index >= count) {
                    char[] chars = new char[count];
                    cipherState.index = 0;
                    while (true) {
                        if ((cipherState.index < count ? 82 : 17) == 17) {
                            String decoded = new String(chars);
                            int step = decodeState + 63;
                            decodeSeed = step % 128;
                            int stepParity = step % 2;
                            result[0] = decoded;
                            return;
                        }
                        int step = decodeState + 81;
                        decodeSeed = step % 128;
                        int stepParity = step % 2;
                        // Narrowing keeps only the low 16 bits of each mixed value.
                        chars[cipherState.index] = (char) (int) values[cipherState.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cipherState;
                            advanceArgs[0] = cipherState;
                            Object advanceMethod = ReflectionCache.methods.get(1545420799);
                            if (advanceMethod == null) {
                                char classKey = (char) (Color.red(0) + 24707);
                                int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                advanceMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1545420799, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeSeed + 81;
                decodeState = step % 128;
                // The two branches differ in how the table position is formed from offset and the
                // index, and in the platform calls that build class-lookup arguments; the helpers
                // they reach share the same cache ids.
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    int index = cipherState.index;
                    char encoded = charTable[offset << cipherState.index];
                    long charValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        Object charMethod = ReflectionCache.methods.get(-234030199);
                        if (charMethod == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 24708);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            charMethod = ((Class) ReflectionCache.loadClass(classKey,
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    40 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                            ReflectionCache.methods.put(-234030199, charMethod);
                        }
                        // The char helper turns the table char into a long. The mix helper then
                        // combines it with the position, tableKey and the caller's key, and the
                        // result is stored at this index.
                        charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long position = cipherState.index;
                    long tableSeed = tableKey;
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = tableSeed;
                        mixArgs[1] = position;
                        mixArgs[0] = charValue;
                        Object mixMethod = ReflectionCache.methods.get(-67278466);
                        if (mixMethod == null) {
                            char classKey = (char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            mixMethod = ((Class) ReflectionCache.loadClass(classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-67278466, mixMethod);
                        }
                        mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cipherState;
                        advanceArgs[0] = cipherState;
                        Object advanceMethod = ReflectionCache.methods.get(1545420799);
                        if (advanceMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            advanceMethod = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    + 24707), KeyEvent.getDeadChar(0, 0), 40 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1545420799, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        // No statement in this loop increments the index, so each pass makes
                        // progress only through the advance helper that receives cipherState.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    int index = cipherState.index;
                    char encoded = charTable[offset + cipherState.index];
                    long charValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        Object charMethod = ReflectionCache.methods.get(-234030199);
                        if (charMethod == null) {
                            char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 24707);
                            int classOffset = TextUtils.lastIndexOf("", '0') + 1;
                            float minVolume = AudioTrack.getMinVolume();
                            charMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset, 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-234030199, charMethod);
                        }
                        charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long position = cipherState.index;
                    long tableSeed = tableKey;
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = tableSeed;
                        mixArgs[1] = position;
                        mixArgs[0] = charValue;
                        Object mixMethod = ReflectionCache.methods.get(-67278466);
                        if (mixMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char classKey = (char) (24708 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int indexOf = TextUtils.indexOf("", "", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            mixMethod = ((Class) ReflectionCache.loadClass(classKey, indexOf, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-67278466, mixMethod);
                        }
                        mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cipherState;
                        advanceArgs[0] = cipherState;
                        Object advanceMethod = ReflectionCache.methods.get(1545420799);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1545420799, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // A failure in any helper ends both passes, and the wrapped cause, when there is one,
            // is thrown in place of the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char key, String table, String input, String keyText, int shift, Object[] result) {
        // Works like the callback's copy but reads this class's seeds, which initConstants sets.
        // updateTimestamps, hasTrackedKey, accumulateOffset and adjustNestedTimestamp all use it
        // for payload keys.
        try {
            // A null keyText, input or table becomes a null array, and each must be non-null
            // before its length is read below.
            char[] keyChars = (char[]) ((keyText != null ? 4 : 14) != 14 ? keyText.toCharArray() : keyText);
            Object inputSource;
            if ((input != null ? 0 : 1) != 0) {
                inputSource = input;
            } else {
                int step = decodeState + 11;
                decodeSeed = step % 128;
                int stepParity = step % 2;
                inputSource = input.toCharArray();
            }
            char[] inputChars = (char[]) inputSource;
            char[] tableChars = (char[]) ((table != null ? 28 : 62) != 62 ? table.toCharArray() : table);
            CipherState cipherState = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Only the first key char and the third table char are altered, by key and shift, so
            // calls that pass the same texts differ only through these two numbers.
            keyCopy[0] ^= key;
            tableCopy[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] output = new char[inputLength];
            cipherState.index = 0;
            int state = decodeSeed + 115;
            decodeState = state % 128;
            int parity = state % 2;
            // One iteration per input char; the index is incremented after the output char has
            // been stored.
            while ((cipherState.index < inputLength ? 0 : 1) != 1) {
                int step = decodeSeed + 69;
                decodeState = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                stepFailed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableIndexArgs = {cipherState};
                        Object tableIndexMethod = ReflectionCache.methods.get(-1411765215);
                        if (tableIndexMethod == null) {
                            char classKey = (char) (Color.green(0) + 24707);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            tableIndexMethod = ((Class) ReflectionCache.loadClass(classKey, 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1411765215, tableIndexMethod);
                        }
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
                        Object[] keyIndexArgs = {cipherState};
                        Object keyIndexMethod = ReflectionCache.methods.get(-362514455);
                        if (keyIndexMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            keyIndexMethod = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 24706), View.MeasureSpec.getSize(0),
                                    39 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", Object.class);
                            ReflectionCache.methods.put(-362514455, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break stepFailed;
                    }
                    // The key char at index % 4, scaled by 32718, and the table char at tableIndex
                    // feed the step helper together with cipherState.
                    int scaledKey = keyCopy[cipherState.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) tableChar;
                        stepArgs[1] = scaledKey;
                        stepArgs[0] = cipherState;
                        Object stepMethod = ReflectionCache.methods.get(-1681062328);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 24708),
                                    ExpandableListView.getPackedPositionGroup(0L), 88 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-1681062328, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break stepFailed;
                    }
                    int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                    char tableCharAgain = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableCharAgain;
                        mixArgs[0] = scaledKeyAtIndex;
                        Object mixMethod = ReflectionCache.methods.get(401489628);
                        if (mixMethod == null) {
                            char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                            int classOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            mixMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(401489628, mixMethod);
                        }
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break stepFailed;
                    }
                    // Updating the table and key copies in place makes each output char depend on
                    // every earlier step.
                    tableCopy[keyIndex] = mixedChar;
                    keyCopy[keyIndex] = cipherState.value;
                    int outputIndex = cipherState.index;
                    char inputChar = inputChars[cipherState.index];
                    // Each of the three seeds is XORed with one 64-bit constant before mixing, and
                    // the final cast keeps the low 16 bits of the combined value.
                    output[outputIndex] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (seedLong ^ 0xaeaf18325588bd4eL)
                            ^ (int) (seedInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (seedChar ^ 0xaeaf18325588bd4eL));
                    cipherState.index++;
                    int next = decodeSeed + 39;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The decoded string has exactly as many chars as input.
            result[0] = new String(output);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void dispatchUpdate(JSONObject params, boolean usedOffsetMillis) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Performs the same dispatch that updateTimestamps issues at its end: seed and mask sum to
        // 1, so selectHandler calls adjustNestedTimestamp with this timer, the payload and the
        // offset choice.
        selectHandler(new Object[]{this, params, Boolean.valueOf(usedOffsetMillis)}, -1340458265, 1340458266,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Returns true as soon as the payload has the first decoded key, and otherwise checks a second
     * decoded key; it returns false only when both are absent. The parity of the shared counter
     * picks which of two arithmetic forms builds the arguments for the first key.
     */
    private static boolean hasTrackedKey(JSONObject params) {
        int state = branchSeed + 99;
        branchState = state % 128;
        if (state % 2 == 0) {
            char key = (char) (View.MeasureSpec.getSize(1) + 61686);
            int shift = -2037304419 >> (ViewConfiguration.getMaximumFlingVelocity() >> 25);
            Object[] result = new Object[1];
            decodeString(key, "\0\0\0\0", "", "", shift, result);
            if ((!params.has(((String) result[0]).intern()) ? 0 : 1) == 1) {
                int next = branchSeed + 53;
                branchState = next % 128;
                int nextParity = next % 2;
                return true;
            }
        } else {
            char key = (char) (61686 - View.MeasureSpec.getSize(0));
            int shift = -2037304419 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeString(key, "\0\0\0\0", "", "", shift, result);
            if ((!params.has(((String) result[0]).intern()) ? 10 : 63) != 10) {
                int next = branchSeed + 53;
                branchState = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }
        int next = branchState + 91;
        branchSeed = next % 128;
        int nextParity = next % 2;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 45168);
        int shift = 1176076866 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result = new Object[1];
        decodeString(key, "\0\0\0\0", "", "", shift, result);
        // If the second key is also absent the result is false, which is the case
        // checkSendableInternal needs in order to proceed.
        if ((params.has(((String) result[0]).intern()) ? 0 : 1) != 0) {
            return false;
        }
        int last = branchSeed + 53;
        branchState = last % 128;
        int lastParity = last % 2;
        return true;
    }

    /**
     * Updates a running total only when the payload has a decoded marker key: it adds the offset
     * chosen by updateTimestamps to a stored value and writes the sum under another decoded key.
     * Payloads without the marker are left as they are.
     */
    private void accumulateOffset(JSONObject params, boolean usedOffsetMillis) {
        char key = (char) ((android.os.Process.myTid() >> 22) + 62604);
        int shift = -1421243558 - TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeString(key, "\0\0\0\0", "", "", shift, result);
        update: {
            if ((params.has(((String) result[0]).intern()) ? 1 : 0) != 0) {
                long storedValue;
                long offset;
                // With usedOffsetMillis set, the stored value comes from one decoded field and
                // offsetMillis is added; otherwise a different field and offsetBase are used.
                // optLong yields 0 for a missing field, so in that case the total equals the
                // offset alone.
                if ((usedOffsetMillis ? 80 : 51) != 51) {
                    int state = branchState + 45;
                    branchSeed = state % 128;
                    int parity = state % 2;
                    char fieldKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 16489);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int fieldShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1926057311;
                    Object[] fieldResult = new Object[1];
                    decodeString(fieldKey, "\0\0\0\0", "", "", fieldShift, fieldResult);
                    storedValue = params.optLong(((String) fieldResult[0]).intern());
                    offset = offsetMillis;
                } else {
                    char fieldKey = (char) (Color.rgb(0, 0, 0) + 16839820);
                    int fieldShift = -1421243557 - TextUtils.getTrimmedLength("");
                    Object[] fieldResult = new Object[1];
                    decodeString(fieldKey, "\0\0\0\0", "", "", fieldShift, fieldResult);
                    storedValue = params.optLong(((String) fieldResult[0]).intern());
                    offset = offsetBase;
                }
                // For example, a stored 2000 with offsetMillis 3800 gives 5800, while with
                // offsetBase 0 the stored value is written back unchanged.
                long total = storedValue + offset;
                try {
                    char totalKey = (char) (62604 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int totalShift = -1421243557 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] totalResult = new Object[1];
                    decodeString(totalKey, "\0\0\0\0", "", "", totalShift, totalResult);
                    params.put(((String) totalResult[0]).intern(), total);
                } catch (JSONException e) {
                    // A failed put leaves the payload without the total, and the method ends
                    // without reporting anything.
                    break update;
                }
                int state = branchState + 51;
                branchSeed = state % 128;
                if (state % 2 != 0) {
                    try {
                        int quotient = 96 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
        }
        int state = branchSeed + 117;
        branchState = state % 128;
        if (state % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Applies the chosen offset to one value inside a nested payload object and writes the result
     * back into that object. Every path returns null, and a missing nested object, a non-positive
     * value or a JSONException leaves the payload unchanged.
     */
    private static Object adjustNestedTimestamp(Object[] args) {
        // Unpacks the args from selectHandler: index 0 is the timer, index 1 the payload and index
        // 2 the boxed offset choice, which must be non-null to unbox.
        SessionTimer timer = (SessionTimer) args[0];
        JSONObject params = (JSONObject) args[1];
        boolean usedOffsetMillis = (Boolean) args[2];
        JSONObject nested;
        JSONException error;
        try {
            if (false) {
                throw (JSONException) null;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9;
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            int offset = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 54;
            char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] nestedResult = new Object[1];
            decodeFromTable(count, offset, key, nestedResult);
            // optJSONObject returns null when the key is absent or its value is not an object, and
            // the method then ends with nothing written.
            nested = params.optJSONObject(((String) nestedResult[0]).intern());
            if (nested == null) {
                return null;
            }
        } catch (JSONException e) {
            error = e;
            return null;
        }
        int state = branchState + 109;
        branchSeed = state % 128;
        Long adjusted;
        resolved: {
            missing: {
                useOffsetMillis: {
                    // The counter's parity picks one of two ways to test usedOffsetMillis; in
                    // both, true leads to the offsetMillis read and false to the offsetBase read.
                    if ((state % 2 != 0 ? 1 : 0) != 1) {
                        if ((usedOffsetMillis ? 99 : 44) == 99) {
                            break useOffsetMillis;
                        }
                    } else {
                        int flag;
                        try {
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                int length = ((Object[]) null).length;
                                flag = usedOffsetMillis ? 1 : 0;
                            } catch (JSONException e) {
                                error = e;
                                return null;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (flag == 1) {
                            break useOffsetMillis;
                        }
                    }
                    long nestedValue;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        int count = (android.os.Process.myTid() >> 22) + 1;
                        int offset = 63 - Drawable.resolveOpacity(0, 0);
                        char key = (char) (View.getDefaultSize(0, 0) + 19585);
                        Object[] valueResult = new Object[1];
                        decodeFromTable(count, offset, key, valueResult);
                        // offsetBase path: the nested value is read under a key from
                        // decodeFromTable, and zero or negative, including an absent value, means
                        // nothing is adjusted. For example, 4000 with offsetBase 3500 gives 7500.
                        nestedValue = nested.optLong(((String) valueResult[0]).intern());
                        if (nestedValue <= 0L) {
                            break missing;
                        }
                    } catch (JSONException e) {
                        error = e;
                        return null;
                    }
                    int next = branchSeed + 109;
                    branchState = next % 128;
                    int nextParity = next % 2;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        adjusted = nestedValue + timer.offsetBase;
                        break resolved;
                    } catch (JSONException e) {
                        error = e;
                        return null;
                    }
                }
                long nestedValue;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    char key = (char) ((android.os.Process.myTid() >> 22) + 61704);
                    int shift = 842512296 - Color.blue(0);
                    Object[] valueResult = new Object[1];
                    decodeString(key, "\0\0\0\0", "", "", shift, valueResult);
                    // offsetMillis path: the nested value is read under a key from decodeString
                    // instead, and a positive value gets offsetMillis added. For example, 4000
                    // with offsetMillis 3800 gives 7800.
                    nestedValue = nested.optLong(((String) valueResult[0]).intern());
                    if (nestedValue <= 0L) {
                        break missing;
                    }
                } catch (JSONException e) {
                    error = e;
                    return null;
                }
                int next = branchSeed + 37;
                branchState = next % 128;
                int nextParity = next % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    adjusted = nestedValue + timer.offsetMillis;
                    break resolved;
                } catch (JSONException e) {
                    error = e;
                    return null;
                }
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // Reached only through the non-positive checks; the null here makes the method
                // return before anything is written.
                adjusted = null;
            } catch (JSONException e) {
                error = e;
                return null;
            }
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (adjusted == null) {
                return null;
            }
        } catch (JSONException e) {
            error = e;
            return null;
        }
        int next = branchSeed + 59;
        branchState = next % 128;
        int nextParity = next % 2;
        try {
            int count = Color.red(0) + 1;
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 63;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) (19586 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] valueResult = new Object[1];
            decodeFromTable(count, offset, key, valueResult);
            // The adjusted value is stored in the nested object, not the top-level payload, under
            // a key from decodeFromTable; a JSONException from put is caught and ignored.
            nested.put(((String) valueResult[0]).intern(), adjusted);
        } catch (JSONException e) {
            error = e;
        }
        return null;
    }

    private boolean isWithinTolerance(JSONObject params) {
        // The local elapsed time is the config delay minus the config expiry, as stored by the
        // callback; for example, lastTimestamp 1500 and startTime 1200 give 300.
        long localElapsed = lastTimestamp - startTime;
        int endCount = 2 - TextUtils.indexOf("", '0');
        float maxVolume = AudioTrack.getMaxVolume();
        int endOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50;
        char endKey = (char) (12825 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        boolean within = true;
        Object[] endResult = new Object[1];
        decodeFromTable(endCount, endOffset, endKey, endResult);
        // The payload's end and start values are read with optLong, so missing fields count as 0,
        // and the remote span is end minus start. With end 1308 and start 1000 the span is 308,
        // which is 8 away from 300 and passes the check below.
        long remoteEnd = params.optLong(((String) endResult[0]).intern());
        int startCount = 2 - TextUtils.getOffsetBefore("", 0);
        int startOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49;
        float maxVolume1 = AudioTrack.getMaxVolume();
        char startKey = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1);
        Object[] startResult = new Object[1];
        decodeFromTable(startCount, startOffset, startKey, startResult);
        // Local and remote elapsed times may differ by at most 10 ms.
        if ((Math.abs(localElapsed - (remoteEnd - params.optLong(((String) startResult[0]).intern()))) <= 10L ? 0 : 1) != 0) {
            return false;
        }
        int seed = branchState;
        int state = seed + 51;
        branchSeed = state % 128;
        if ((state % 2 != 0 ? 56 : 87) == 56) {
            within = false;
        }
        seed += 75;
        branchSeed = seed % 128;
        if (seed % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return within;
            } catch (Throwable e) {
                throw e;
            }
        }
        return within;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casts to the erased type parameter T, so the compiler treats the throw as unchecked
        // while the original Throwable propagates with its real type. The method never returns;
        // callers write throw sneakyThrow(t) only so flow analysis sees a throw.
        throw (T) thrown;
    }

    static void initConstants() {
        // Fills the statics used by both outer decode methods: charTable and tableKey feed
        // decodeFromTable, and the three seeds feed decodeString.
        charTable = new char[]{};
        tableKey = 7300639490061227143L;
        seedInt = 1435024718;
        seedLong = -5859437985723269810L;
        seedChar = '\ua03e';
    }

    static {
        // Runs first in class initialization because every outer decode reads the fields that
        // initConstants sets.
        initConstants();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        int state = branchState + 23;
        branchSeed = state % 128;
        if ((state % 2 == 0 ? 1 : 0) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}

/*
 * Decodes two strings with the static decrypt routine when the task runs, sends the first to the
 * session's event listener, and passes the second to the session controller's track method
 * together with a value obtained from the stored activity. decrypt reads its data from the static
 * encodedBytes and encodedShorts tables and the three key fields. It fetches helper methods by
 * reflection, caches them in ReflectionCache.methods and writes the finished string into a
 * one-element array supplied by the caller. The static counters are shared by every instance and
 * are updated on each call, and their parity picks between code branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ActivityTask extends InitTask {
    private static int pendingIndex;
    private static int nextIndex = 1;
    private static int lastSlot = 1;
    private static short[] encodedShorts;
    private static int slotCounter;
    /**
     * Mask passed with tag to the reflected index helper, and XOR-masked when computing the start
     * index in the table, so it must stay in step with the encoded tables.
     */
    private static int offsetKey = 1200482440;
    private static int tagKey = -1193718130;
    /**
     * Mask combined with the length argument to get the character count, and also folded into the
     * count when that count is read from a table.
     */
    private static int lengthKey = 1915735405;
    private static byte[] encodedBytes = {};
    /**
     * Gives access to the session whose listener and track method receive the decoded strings.
     */
    private ActivityLifecycleListener owner;
    private Activity activity;

    // Decodes an obfuscated string and stores the result in destination[0].
    private static void decrypt(short seed,
                                int offset,
                                int tag,
                                int length,
                                byte key,
                                Object[] destination) {
        // Wraps the whole routine so that any checked throwable, including one unwrapped from a
        // reflective call, leaves through rethrowUnchecked without a throws clause.
        try {
            QuadState state = new QuadState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable error;
            // Any failing reflective step stores its throwable in error and breaks out of this
            // block to the unwrapping code after it, skipping the write to destination.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = length;
                    // Reflected helpers are cached under integer keys, so the class decoding and
                    // getMethod lookup run only on the first miss and later calls reuse the stored
                    // Method.
                    Object method = ReflectionCache.methods.get(-1723014006);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.decodeClass((char) (24708
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                Color.alpha(0), 39 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1723014006, method);
                    }
                    // The helper combines length with lengthKey into the number of characters to
                    // produce. A result of -1 means the count must instead be read from a table.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int lengthFromPool;
                // lengthFromPool records that the count came from a table, and it later shifts the
                // start index up by one.
                if (count == -1) {
                    int counter = pendingIndex + 15;
                    nextIndex = counter % 128;
                    int parity = counter % 2;
                    lengthFromPool = 1;
                } else {
                    lengthFromPool = 0;
                }
                if (lengthFromPool != 0) {
                    byte[] bytes = encodedBytes;
                    // When the byte table exists, each entry is passed through another reflected
                    // helper into a fresh array before the null check below.
                    if ((bytes != null ? 48 : 26) == 48) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int j = 0; j < size; j++) {
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-233702498);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.decodeClass((char) (24708 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            ViewConfiguration.getFadingEdgeLength() >> 16,
                                            39 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-233702498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[j] = byteValue;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        int counter = nextIndex + 69;
                        pendingIndex = counter % 128;
                        int value;
                        // The parity of the shared counter chooses between two formulas that turn
                        // a table byte into the count. Both find the byte at an index that a
                        // reflected helper builds from tag and offsetKey.
                        if (counter % 2 != 0) {
                            byte[] pool = encodedBytes;
                            int offsetMask = offsetKey;
                            int poolIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetMask;
                                args[0] = tag;
                                Object method = ReflectionCache.methods.get(-1723014006);
                                if (method == null) {
                                    char classKey = (char) ((android.os.Process.myPid() >> 22) + 24707);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.decodeClass(classKey, distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1,
                                            40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-1723014006, method);
                                }
                                poolIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            value = (byte) (int) (pool[poolIndex] & 0xa3783509722fcd70L)
                                    % (int) (lengthKey - -6667520933635306128L);
                        } else {
                            byte[] pool = encodedBytes;
                            int offsetMask = offsetKey;
                            int poolIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetMask;
                                args[0] = tag;
                                Object method = ReflectionCache.methods.get(-1723014006);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.decodeClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707),
                                            ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            View.MeasureSpec.getMode(0) + 40)).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-1723014006, method);
                                }
                                poolIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            value = (byte) (int) (pool[poolIndex] ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L);
                        }
                        count = (byte) value;
                    } else {
                        // Without a byte table, the count is taken from the short table at tag
                        // plus the masked offsetKey, unmasked and adjusted by the masked
                        // lengthKey.
                        count = (short) ((short) (int) (encodedShorts[tag + (int) (offsetKey ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    }
                }
                // Only a positive count produces characters. Zero or a negative count leaves the
                // builder empty, so destination receives an empty string.
                if ((count > 0 ? 0 : 1) == 0) {
                    // Start index for reading the table backwards. For example, if tag plus the
                    // masked offsetKey is 100, count is 3 and lengthFromPool is 0, intB starts at
                    // 101, and the loop below reads entries 101 and 100.
                    state.intB = tag + count - 2 + (int) (offsetKey ^ 0xa3783509722fcd70L) + (lengthFromPool != 0 ? 1 : 0);
                    int tagMask = tagKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = tagMask;
                        args[1] = offset;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1587026704);
                        if (method == null) {
                            char classKey = (char) (24707 - (KeyEvent.getMaxKeyCode() >> 16));
                            int classOffset = -1 - TextUtils.indexOf("", '0');
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.decodeClass(classKey, classOffset, 41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1587026704, method);
                        }
                        // The reflected helper sets state.charA to the first character from state,
                        // offset and tagKey, and returns the builder that the character is
                        // appended to.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.charA);
                    // charB holds the previous character. Each later character is the previous one
                    // plus the masked table entry, so every character depends on the whole chain
                    // before it.
                    state.charB = state.charA;
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 0 : 1) == 0) {
                        int counter = nextIndex + 81;
                        pendingIndex = counter % 128;
                        int parity = counter % 2;
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int j = 0; j < size; j++) {
                            converted[j] = (byte) (int) (bytes[j] ^ 0xa3783509722fcd70L);
                        }
                        bytes = converted;
                    }
                    int fromBytes;
                    // fromBytes picks which table the loop reads: the byte table when it is
                    // present, otherwise the short table.
                    if ((bytes != null ? 1 : 0) != 1) {
                        fromBytes = 0;
                    } else {
                        fromBytes = 1;
                    }
                    state.intA = 1;
                    int counter = nextIndex + 37;
                    pendingIndex = counter % 128;
                    int parity = counter % 2;
                    // The loop runs count minus 1 times because the first character was already
                    // appended. With a count of 3 it adds two more characters, for three in total.
                    while (state.intA < count) {
                        int loopCounter = pendingIndex + 121;
                        nextIndex = loopCounter % 128;
                        byte byteValue;
                        short shortValue;
                        if (loopCounter % 2 == 0) {
                            try {
                                int quotient = 40 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (fromBytes == 0) {
                                shortValue = (short) (int) (encodedShorts[state.intB--] ^ 0xa3783509722fcd70L);
                                state.charA = (char) (state.charB + ((short) (shortValue + seed) ^ key));
                            } else {
                                byteValue = (byte) (int) (encodedBytes[state.intB--] ^ 0xa3783509722fcd70L);
                                state.charA = (char) (state.charB + ((byte) (byteValue + seed) ^ key));
                            }
                        } else if (fromBytes == 0) {
                            // Short-table step: the entry at intB is unmasked, added to seed,
                            // XORed with key and added to the previous character. Then intB moves
                            // down one.
                            shortValue = (short) (int) (encodedShorts[state.intB--] ^ 0xa3783509722fcd70L);
                            state.charA = (char) (state.charB + ((short) (shortValue + seed) ^ key));
                        } else {
                            // Byte-table step: the same arithmetic as the short-table step, but
                            // narrowed to a byte before the XOR.
                            byteValue = (byte) (int) (encodedBytes[state.intB--] ^ 0xa3783509722fcd70L);
                            state.charA = (char) (state.charB + ((byte) (byteValue + seed) ^ key));
                        }
                        builder.append(state.charA);
                        state.charB = state.charA;
                        state.intA++;
                    }
                }
                // The result is handed back through the caller's array.
                destination[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause lets the
            // caller see the helper's own exception rather than the reflection wrapper.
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
     * Stores the owning listener and the activity that execute reports on.
     */
    ActivityTask(ActivityLifecycleListener owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * Decodes the event string, then the track name, and reports both. The event is sent before
     * track is called.
     */
    @Override
    public final void execute() {
        int counter = slotCounter + 63;
        lastSlot = counter % 128;
        int parity = counter % 2;
        // The listener comes from the owner's session before any decoding, so the session must
        // already be set up.
        EventListener listener = SessionController.access$31700(this.owner.session);
        short seed = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float distance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and offset is 889814120. The first call
        // to decrypt uses the same constants as the second call, with differently derived terms.
        int offset = 889814120 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        int tag = Color.alpha(0) - 899819000;
        int length = -30 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte key = (byte) (TextUtils.indexOf("", '0', 0) - 127);
        Object[] decoded;
        // eventResult and decoded refer to the same one-element array, so decrypt's write is read
        // back through eventResult.
        Object[] eventResult = decoded = new Object[1];
        decrypt(seed, offset, tag, length, key, decoded);
        // intern returns the canonical String instance for the decoded text.
        listener.onEvent(((String) eventResult[0]).intern());
        SessionController controller = this.owner.session;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short trackSeed = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        // Color.alpha(0) is 0, so trackOffset equals the offset used for the first string.
        int trackOffset = Color.alpha(0) + 889814120;
        int trackTag = (ViewConfiguration.getLongPressTimeout() >> 16) - 899819000;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int trackLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 31;
        byte trackKey = (byte) (-128 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] trackResult = new Object[1];
        decrypt(trackSeed, trackOffset, trackTag, trackLength, trackKey, trackResult);
        // The second decoded string is the name given to track, and access$30200 supplies the
        // value that is derived from the stored activity.
        controller.track(((String) trackResult[0]).intern(), ActivityLifecycleListener.access$30200(this.activity));
        int next = lastSlot + 1;
        slotCounter = next % 128;
        if ((next % 2 != 0 ? 34 : 88) != 88) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable toThrow) throws T {
        // Type erasure removes the cast, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...) so the
        // compiler sees the path end; the method never returns.
        throw (T) toThrow;
    }
}

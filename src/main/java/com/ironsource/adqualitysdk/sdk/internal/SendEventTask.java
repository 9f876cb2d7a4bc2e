/*
 * Delivers one event: it decodes a broadcast name and calls the manager's EventBroadcaster with
 * that name and a one-element list holding the event. EventForwarder creates the task and
 * schedules it on the worker thread, and execute reaches the manager through the forwarder's
 * AdLoader. decodeString permutes the input characters with a key. It then rewrites each character
 * after the first four through a reflectively loaded helper and returns everything past those
 * four.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;

final class SendEventTask extends InitTask {
    // Branch state counters
    private static int decodeFlag;
    private static int decodeSeed = 1;
    private static int runFlag = 1;
    private static int runSeed;
    /**
     * Used twice in decodeString: XORed with a constant as the permutation key, and passed
     * unchanged as the third argument of the per-character helper.
     */
    private static long cipherKey = -5455126089510277517L;
    private EventForwarder parent;
    private String event;

    SendEventTask(EventForwarder parent, String event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public final void execute() {
        // runSeed is not written in this class, so flow is 0 + 55 = 55, which is odd, and the
        // first branch runs. Both branches fetch the same broadcaster and differ only in the
        // length they decode.
        int flow = runSeed + 55;
        runFlag = flow % 128;
        EventBroadcaster broadcaster;
        Object name;
        if (flow % 2 != 0) {
            broadcaster = AdQualityManager.access$31200(parent.loader.manager);
            // Key repeat delay shifted right 16 bits plus 1 gives the length argument.
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            Object[] out = new Object[1];
            decodeString("", length, out);
            name = out[0];
        } else {
            broadcaster = AdQualityManager.access$31200(parent.loader.manager);
            // Shifting 0 by any amount yields 0, so this branch always passes 0 as the length
            // argument.
            int length = 0 >>> (ViewConfiguration.getKeyRepeatDelay() << 100);
            Object[] out = new Object[1];
            decodeString("", length, out);
            name = out[0];
        }
        // Collections.singletonList gives an immutable list holding just this event, sent under
        // the interned decoded name.
        broadcaster.broadcast(((String) name).intern(), Collections.singletonList(event));
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(String in, int what, Object[] out) {
        try {
            char[] c = in != null ? in.toCharArray() : null;
            CharPermuter charPermuter = new CharPermuter();
            // permute gets a key derived from cipherKey, the input chars and the length argument,
            // and returns the buffer that the loop rewrites in place.
            char[] permute = CharPermuter.permute(cipherKey ^ 0x69e1d51ccdf1838aL, c, what);
            // Starting at 4 leaves the first four slots untouched; each later char is XORed with
            // one of them, so they act as a repeating four-char key.
            charPermuter.fromIndex = 4;
            int flow = decodeSeed + 41;
            decodeFlag = flow % 128;
            while (charPermuter.fromIndex < permute.length) {
                int step = decodeSeed + 123;
                decodeFlag = step % 128;
                // toIndex is the output position, four less than fromIndex, and is handed to the
                // helper as its offset.
                charPermuter.toIndex = charPermuter.fromIndex - 4;
                int index = charPermuter.fromIndex;
                // For example, at fromIndex 6 the char is XORed with permute[2] and toIndex is 2.
                // Slots 0 to 3 are never overwritten, so this always reads original key chars.
                long mixed = permute[charPermuter.fromIndex] ^ permute[charPermuter.fromIndex % 4];
                long offset = charPermuter.toIndex;
                long key = cipherKey;
                char result;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Helper cached under its own key, taking three longs and returning a
                    // Character, which replaces the char at index.
                    Object method = ReflectionCache.methods.get(-1940136765);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) (24708
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                android.os.Process.getThreadPriority(0) + 20 >> 6, 39 - MotionEvent.axisFromString("")))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1940136765, method);
                    }
                    result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                permute[index] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = charPermuter;
                    args[0] = charPermuter;
                    // Nothing in this method changes fromIndex, so the loop ends only if this
                    // helper, given charPermuter twice, advances it.
                    Object method = ReflectionCache.methods.get(-1478606331);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 24708),
                                ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1478606331, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key slots. A buffer shorter than four would make the count negative,
            // and the String constructor would throw.
            out[0] = new String(permute, 4, permute.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An unchecked cast through the erased T rethrows any Throwable without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

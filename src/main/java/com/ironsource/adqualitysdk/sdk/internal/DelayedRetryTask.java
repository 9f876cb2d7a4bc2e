/*
 * Retries work for a session and logs any failure. execute calls SessionController.dispatch for
 * the owner's session, and if that throws, decodes a log tag and message, logs the throwable and
 * calls access$31000 on the session. decrypt turns its input into chars, transforms them with
 * CipherState.permute, then rewrites each char from index 4 onward with a reflected helper, and
 * returns everything after the first four chars.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class DelayedRetryTask extends InitTask {
    private static int pendingIndex;
    private static int nextIndex = 1;
    /**
     * Used in two forms: XORed with a constant as the permute key, and passed unchanged to the
     * per-character helper.
     */
    private static long key = -2046250180221869437L;
    private static int lastSlot;
    private static int slotCounter = 1;
    private DelayedCallback owner;

    // Decodes an obfuscated string and stores the result in destination[0].
    private static void decrypt(String source, int callingCode, Object[] destination) {
        try {
            int counter = nextIndex + 81;
            pendingIndex = counter % 128;
            Object chars;
            if (counter % 2 != 0) {
                int hasSource;
                try {
                    ((Object) null).hashCode();
                    hasSource = source != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (hasSource == 1) {
                    chars = source.toCharArray();
                } else {
                    chars = source;
                }
            } else if ((source != null ? 1 : 0) == 1) {
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] encoded = (char[]) chars;
            CipherState state = new CipherState();
            char[] decoded = CipherState.permute(key ^ 0x69e1d51ccdf1838aL, encoded, callingCode);
            // The first four chars form a prefix that is never rewritten, because writes start at
            // index 4. Each later char is XORed with prefix char index % 4, and the prefix is left
            // out of the result.
            state.fromIndex = 4;
            Throwable error;
            while (true) {
                if ((state.fromIndex < decoded.length ? 11 : 39) != 11) {
                    // The result is the chars after the prefix. For example, 7 chars yield a
                    // 3-char string from indices 4 to 6, and 4 or fewer chars yield an empty
                    // string.
                    destination[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int loopCounter = pendingIndex + 117;
                nextIndex = loopCounter % 128;
                int parity = loopCounter % 2;
                state.intB = state.fromIndex - 4;
                int position = state.fromIndex;
                // Example: at index 5, the char is XORed with decoded[1], and intB is 1.
                long mixed = decoded[state.fromIndex] ^ decoded[state.fromIndex % 4];
                long offset = state.intB;
                long currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1940136765);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decodeClass((char) (24706 - TextUtils.indexOf("", '0')),
                                KeyEvent.normalizeMetaState(0),
                                ExpandableListView.getPackedPositionChild(0L) + 41))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1940136765, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The result replaces the char in place. Only prefix chars are read as masks, so
                // this write never changes a mask used later.
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1478606331);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", "") + 24707);
                        float distance = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.decodeClass(classKey,
                                distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1,
                                TextUtils.getTrimmedLength("") + 40)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1478606331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Unwraps the exception that reflection wrapped around the helper's own, as in the
            // other decoders.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    DelayedRetryTask(DelayedCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        int counter = slotCounter + 107;
        lastSlot = counter % 128;
        int parity = counter % 2;
        int odd = 1;
        try {
            // Runs the retry through dispatch with the session, two fixed selector values and the
            // current time truncated to an int.
            SessionController.dispatch(new Object[]{this.owner.session}, -257988534, 257988539, (int) System.currentTimeMillis());
        } catch (Throwable e) {
            // resolveSizeAndState(0, 0, 0) gives 0 in unspecified mode, so tagOffset is 1.
            int tagOffset = View.resolveSizeAndState(0, 0, 0) + 1;
            Object[] tagResult = new Object[1];
            decrypt("", tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            int messageOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            Object[] messageResult = new Object[1];
            decrypt("", messageOffset, messageResult);
            // The throwable is logged under the decoded tag and message, then access$31000 is
            // called on the session, and execute returns without rethrowing.
            Logger.logErrorWithThrowable(tag, ((String) messageResult[0]).intern(), e);
            SessionController.access$31000(this.owner.session);
            return;
        }
        int next = lastSlot + 33;
        slotCounter = next % 128;
        if ((next % 2 == 0 ? 0 : odd) != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable toThrow) throws T {
        // Erasure makes this cast a no-op, so the throwable is rethrown as is. The return type
        // exists only so callers can write throw.
        throw (T) toThrow;
    }
}

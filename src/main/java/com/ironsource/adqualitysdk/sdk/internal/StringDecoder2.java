/*
 * Keeps a chain of nested name-to-value scopes, each holding its own map keyed by normalized names
 * plus links to an enclosing scope and a root scope. Reads start at a given scope and climb parent
 * links until some scope holds the name. Writes update the nearest scope that already holds it, or
 * else create the entry in the scope written to. A failed read throws a RuntimeException whose
 * message is the missing name wrapped between two strings decoded from the static character table.
 * The static counters are shared by every instance and are rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StringDecoder2 {
    private static int counterA;
    private static int branchCounter;
    private static int counterB = 1;
    private static int cursorIndex = 1;
    private static int cursorSaved = 0;

    private static char[] charTable;
    // Fills the character table from the packed byte data.
    static {
        try {
            char[] arr = new char[2766];
            ByteBuffer.wrap(("".getBytes("ISO-8859-1"))).asCharBuffer().get(arr, 0, 2766);
            charTable = arr;
        } catch (Throwable ce) {
            throw sneakyRethrow(ce);
        }
    }

    /**
     * Passed unchanged as the key argument to every "f" call made while decoding, so all decoded
     * strings depend on it.
     */
    private static long decodeKey = 3185091022821437079L;


    /**
     * This scope's own entries, keyed by the normalized name; a key may map to null once declared.
     */
    private Map<String, Object> cache;

    /**
     * Enclosing scope that lookup and assign climb to; null marks the top of the chain.
     */
    private StringDecoder2 parent;
    /**
     * Returned by getRoot; a scope either points to itself or inherits its parent's value.
     */
    private StringDecoder2 fallback;

    /**
     * The three int arguments are ignored; the array must hold the starting scope at index 0 and
     * the name at index 1.
     */
    public static Object lookupWithFlags(Object[] fieldDescriptor, int flagA, int flagB, int flagC) {
        return lookup(fieldDescriptor);
    }

    // Decodes a string from the char table through reflectively resolved helper methods.
    private static void decodeChars(int length, int startIndex, char xorMask, Object[] output) {
        try {
            // The index sits in a holder because it is handed by reference to the reflective "h"
            // call; this method only ever resets it to 0 and never increments it.
            IntHolder index = new IntHolder();
            long[] encoded = new long[length];
            index.value = 0;
            Throwable failure;
            while (true) {
                // First pass: each character taken from charTable at startIndex plus the position
                // goes through "e", and that result, the position, decodeKey and xorMask go
                // through "f"; the long from "f" is kept per position.
                if ((index.value < length ? 0 : 1) != 1) {
                    int step = counterB + 49;
                    counterA = step % 128;
                    int position = index.value;
                    char encodedChar = charTable[startIndex + index.value];
                    long charKey;
                    try {
                        Object[] args = {(int) encodedChar};
                        // Resolved methods are cached in MethodCache.methods under a fixed int
                        // key, so the class lookup and getMethod run only on the first call for
                        // that key.
                        Object method = MethodCache.methods.get(-234030199);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                                    TextUtils.lastIndexOf("", '0', 0) + 1,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 41)).getMethod("e", int.class);
                            MethodCache.methods.put(-234030199, method);
                        }
                        charKey = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // Any failure leaves both loops and is rethrown below; output[0] stays
                        // unset in that case.
                        break;
                    }
                    long charPosition = index.value;
                    long key = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) xorMask;
                        args[2] = key;
                        args[1] = charPosition;
                        args[0] = charKey;
                        Object method = MethodCache.methods.get(-67278466);
                        if (method == null) {
                            char classKey = (char) (24707 - Drawable.resolveOpacity(0, 0));
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) MethodCache.resolveClass(classKey, resolveSizeAndState,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("f", long.class, long.class, long.class, int.class);
                            MethodCache.methods.put(-67278466, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    encoded[position] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = MethodCache.methods.get(1545420799);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (24707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 40))
                                    .getMethod("h", Object.class, Object.class);
                            MethodCache.methods.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int next = counterA + 65;
                    counterB = next % 128;
                    continue;
                }
                // Second pass: each stored long is narrowed to a char, and the finished String is
                // written into output[0], which the caller reads afterward.
                char[] decoded = new char[length];
                index.value = 0;
                int step = counterB + 49;
                counterA = step % 128;
                while (true) {
                    if (index.value >= length) {
                        output[0] = new String(decoded);
                        return;
                    }
                    decoded[index.value] = (char) (int) encoded[index.value];
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = MethodCache.methods.get(1545420799);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (24707 - View.resolveSize(0, 0)), Color.argb(0, 0, 0, 0),
                                    40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("h", Object.class, Object.class);
                            MethodCache.methods.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown inside the target in
            // InvocationTargetException, so the cause, when present, is rethrown instead of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Builds a top-level scope with an empty map, no parent, and itself as root.
     */
    public StringDecoder2() {
        this.cache = new HashMap<String, Object>();
        this.parent = null;
        this.fallback = this;
    }

    /**
     * Starts a child with an empty map; with a non-null parent it shares the parent's root.
     */
    public StringDecoder2(StringDecoder2 parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public StringDecoder2(Map<String, Object> parentCache, StringDecoder2 parent) {
        // A null parent forces self to true, so a scope with no parent is always its own root.
        this(parentCache, parent, parent == null);
    }

    /**
     * The given map is copied into a new HashMap, so later changes to the caller's map do not
     * reach this scope. With self true the scope becomes the root for itself and for children
     * built on it without self, even when it has a parent.
     */
    public StringDecoder2(Map<String, Object> scopedCache, StringDecoder2 parent, boolean self) {
        if (scopedCache != null) {
            this.cache = new HashMap<String, Object>(scopedCache);
        } else {
            this.cache = new HashMap<String, Object>();
        }
        this.parent = parent;

        if (self || parent == null) {
            this.fallback = this;
        } else {
            this.fallback = parent.fallback;
        }
    }

    /**
     * Returns the root reference fixed at construction rather than walking parent links.
     */
    public final StringDecoder2 getRoot() {
        int step = cursorIndex + 3;
        cursorSaved = step % 128;
        StringDecoder2 root = this.fallback;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = cursorIndex + 47;
        cursorSaved = next % 128;
        if (next % 2 != 0) {
            int unused = 15 / 0;
        }
        return root;
    }

    /**
     * Returns the enclosing scope, or null for a scope built without one.
     */
    public final StringDecoder2 getParent() {
        int saved = cursorSaved;
        int step = saved + 73;
        cursorIndex = step % 128;
        StringDecoder2 result = this.parent;
        int next = saved + 25;
        cursorIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 83 / 0;
        }
        return result;
    }

    // Walks up the parent chain looking for the name; throws if no scope holds it.
    private static Object lookup(Object[] fieldDescriptor) {
        StringDecoder2 current = (StringDecoder2) fieldDescriptor[0];
        final String name = (String) fieldDescriptor[1];
        int step = cursorSaved + 13;
        cursorIndex = step % 128;
        if ((step % 2 == 0 ? 64 : 6) != 6) {
            int unused = 94 / 0;
        }

        // The innermost scope holding the name wins, so a child entry hides a parent entry of the
        // same name.
        while (current != null) {
            int next = cursorSaved + 65;
            cursorIndex = next % 128;
            // containsKey is used instead of checking get for null, so a name declared with a null
            // value is found here and returns null rather than continuing to outer scopes.
            if (current.cache.containsKey(KeyNormalizer.normalize(name))) {
                return current.cache.get(KeyNormalizer.normalize(name));
            }
            current = current.parent;
            int after = cursorIndex + 123;
            cursorSaved = after % 128;
        }

        // Reached only when no scope in the chain holds the name.
        StringBuilder builder = new StringBuilder();
        int len1 = 9 - View.MeasureSpec.getMode(0);
        int markerXx = View.combineMeasuredStates(0, 0);
        char markerX = (char) Color.blue(0);
        Object[] output1 = new Object[1];
        // The prefix comes from 9 characters starting at table index 0 with mask 0.
        decodeChars(len1, markerXx, markerX, output1);
        StringBuilder withName = builder.append(((String) output1[0]).intern()).append(name);
        int len3 = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // The suffix starts at table index 9, right after the 9 characters used for the prefix.
        int markerZz = ExpandableListView.getPackedPositionType(0L) + 9;
        char markerZ = (char) (android.os.Process.myPid() >> 22);
        Object[] output3 = new Object[1];
        decodeChars(len3, markerZz, markerZ, output3);
        String message = withName.append(((String) output3[0]).intern()).toString();
        throw new RuntimeException(message);
    }

    /**
     * Updates the nearest scope already holding the name; for example, if the root holds "x",
     * assign("x", 5) on a child changes the root entry, while assign("y", 1) with no "y" anywhere
     * creates "y" in the child only.
     */
    public final void assign(String name, Object value) {
        int step = cursorIndex + 115;
        cursorSaved = step % 128;
        StringDecoder2 current = this;

        while (current != null) {
            if (current.cache.containsKey(KeyNormalizer.normalize(name))) {
                int next = cursorSaved + 49;
                cursorIndex = next % 128;
                current.cache.put(KeyNormalizer.normalize(name), value);
                return;
            }
            current = current.parent;
        }

        // New names land in this scope, not the root, so they vanish from view once the caller
        // goes back to an outer scope.
        this.cache.put(KeyNormalizer.normalize(name), value);
    }

    /**
     * Declares names in this scope only, without checking outer scopes; a null list does nothing.
     */
    public final void declareAll(List<String> names) {
        if (names != null) {
            int step = cursorIndex + 113;
            cursorSaved = step % 128;
            Iterator<String> it = names.iterator();
            while (it.hasNext()) {
                int next = cursorSaved + 73;
                cursorIndex = next % 128;
                String name = it.next();
                // Like assign and lookup, the name is stored normalized, so names that normalize
                // alike hit the same entry.
                this.cache.put(KeyNormalizer.normalize(name), null);
            }
        }
    }
}

/*
 * Wraps one reflected field, collection or map together with the object it came from and a parent
 * MethodCall, and lets callers run its operations by name. dispatch hashes the requested name and
 * confirms it against a string decoded by decryptStrings. It then turns the match into an action
 * number that calls setValue, one of the private getters, or the value lookup shared with get().
 * get() and checkFlag() both go through resolveValue, whose selector and mask arguments choose
 * between reading the value in getTargetValue and testing for a map. The static initializer must
 * fill keySchedule before any name is decoded, and the static counters are shared by every
 * instance and changed as a side effect of many calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * T is the type that get returns and setValue accepts. Each constructor sets exactly one of field,
 * collection or map and leaves the other two null, so which one is non-null decides how the
 * accessor behaves.
 */
public final class ReflectiveAccessor<T> extends AbstractAccessor implements MethodDispatcher, MethodCall<T> {

    /**
     * Set only by the Field constructor; when non-null, get reads this field from target and
     * setValue writes it.
     */
    private Field field;
    private MethodCall parent;
    /**
     * Set only by the Collection constructor; getTargetValue checks it only to decide that target
     * itself is the value.
     */
    private Collection collection;
    /**
     * Owner object for field reads and writes; for collection and map accessors it is itself the
     * value that get returns.
     */
    private Object target;
    /**
     * Set only by the Map constructor; checkFlag reports whether it is non-null.
     */
    private Map map;
    /**
     * decryptStrings alone advances cipherState and cipherResult, and the accessor methods advance
     * flowState and flowResult. Each new value is a non-negative sum taken modulo 128, so all four
     * stay within 0 to 127.
     */
    private static int cipherState;
    private static int cipherResult = 1;
    private static int flowState;
    /**
     * Holds 18 ints set by initKeySchedule; decryptStrings needs indices 0 to 17 of its
     * transformed copy, so it must hold at least 18.
     */
    private static int[] keySchedule;
    private static int flowResult;

    static {
        flowResult = 1;
        // Runs first in static initialization, so keySchedule is non-null before dispatch can
        // decode any name.
        initKeySchedule();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getTapTimeout();
        AudioTrack.getMaxVolume();
        View.getDefaultSize(0, 0);
        TextUtils.lastIndexOf("", '0');
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0');
        int next = flowState + 67;
        flowResult = next % 128;
        int parity = next % 2;
    }

    // The encoded arguments select between the map check and the target lookup.
    public static Object resolveValue(Object[] args, int selector, int mask, int salt) {
        int notSelector = ~selector;
        int notMask = ~mask;
        int notSalt = ~salt;
        Object result;
        // Bit by bit, the three bitwise terms reduce to 68 * (mask - selector), so the whole test
        // is selector + mask != 1 and salt cancels out. get passes 833863862 and -833863862, which
        // sum to 0 and lead to getTargetValue; checkFlag passes -1891330169 and 1891330170, which
        // sum to 1 and lead to the map test below.
        if (selector * 69 + mask * -67 + (~(selector | mask) | ~(notSelector | notMask | notSalt) | ~(salt | mask)) * -68
                + ~(notSelector | notSalt | mask) * -68 + (~(notMask | notSalt) | notSelector) * 68 != 1) {
            result = getTargetValue(args);
        } else {
            // args[0] must be a ReflectiveAccessor; any other element type fails the cast with
            // ClassCastException.
            ReflectiveAccessor accessor = (ReflectiveAccessor) args[0];
            int next = flowState + 23;
            int reduced = next % 128;
            flowResult = reduced;
            int parity = next % 2;
            // Gives true when the accessor was built with a map and false otherwise, for example
            // for a field or collection accessor.
            if ((accessor.map != null ? 0 : 1) != 1) {
                result = true;
            } else {
                reduced += 115;
                flowState = reduced % 128;
                int reducedParity = reduced % 2;
                result = false;
            }
        }
        return result;
    }

    ReflectiveAccessor(Field field, Object target, MethodCall parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveAccessor(Collection collection, Object target, MethodCall parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveAccessor(Map map, Object target, MethodCall parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    /**
     * Chooses the value by backing kind in a fixed order. A field wins and is read from target;
     * otherwise a collection or map accessor returns target itself. With none of the three set,
     * the result is null.
     */
    private static Object getTargetValue(Object[] args) {
        int falseValue = 0;
        ReflectiveAccessor accessor = (ReflectiveAccessor) args[0];
        int next = flowState + 107;
        flowResult = next % 128;
        fieldBacked: {
            if ((next % 2 == 0 ? 35 : 29) != 29) {
                boolean fieldPresent = accessor.hasField();
                int fieldFlag;
                try {
                    int trap = 37 / 0;
                    fieldFlag = fieldPresent ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (fieldFlag == 1) {
                    break fieldBacked;
                }
            } else if ((accessor.hasField() ? 29 : 78) == 29) {
                break fieldBacked;
            }
            // A collection accessor skips the map test and returns target directly.
            if (!accessor.hasCollection()) {
                int step = flowState + 37;
                flowResult = step % 128;
                if (step % 2 == 0) {
                    boolean mapPresent = accessor.checkFlag();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!mapPresent) {
                        return null;
                    }
                } else if ((accessor.checkFlag() ? 1 : falseValue) == 0) {
                    return null;
                }
            }
            return accessor.target;
        }
        int step = flowState + 95;
        flowResult = step % 128;
        int stepParity = step % 2;
        try {
            // Access and argument failures, such as an inaccessible field or a target of the wrong
            // class, turn into a null result instead of being thrown.
            return accessor.field.get(accessor.target);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes only for field accessors; for collection and map accessors the call does nothing and
     * returns quietly.
     */
    private void setValue(T value) {
        int next = flowState + 15;
        flowResult = next % 128;
        int parity = next % 2;
        if ((hasField() ? 43 : 75) == 43) {
            int step = flowState + 57;
            flowResult = step % 128;
            int stepParity = step % 2;
            try {
                // Field.set ignores target when the field is static, so a null target is
                // acceptable only in that case.
                field.set(target, value);
            } catch (Exception e) {
                // failures to write the field are ignored
            }
        }
    }

    /**
     * Returns the Field given to the Field constructor, or null for collection and map accessors.
     */
    @Override
    public final Field getField() {
        int next = flowResult + 63;
        flowState = next % 128;
        Field result;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            result = field;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = field;
        }
        return result;
    }

    /**
     * Returns true exactly when field is non-null. The counter update does not affect the result.
     */
    private boolean hasField() {
        int next = flowState + 79;
        int reduced = next % 128;
        flowResult = reduced;
        int parity = next % 2;
        if ((field != null ? 1 : 0) != 1) {
            reduced += 7;
            flowState = reduced % 128;
            int reducedParity = reduced % 2;
            return false;
        }
        reduced += 95;
        flowState = reduced % 128;
        return true;
    }

    /**
     * Gives true only for accessors built with the Collection constructor and a non-null
     * collection.
     */
    private boolean hasCollection() {
        if ((collection != null ? 72 : 48) != 72) {
            int next = flowResult + 13;
            flowState = next % 128;
            int parity = next % 2;
            return false;
        }
        int next = flowResult + 83;
        flowState = next % 128;
        int parity = next % 2;
        return true;
    }

    // Decodes an encoded string constant into out[0], keeping its first length chars.
    private static void decryptStrings(int[] data, int length, Object[] out) {
        // Every failure inside, including exceptions that Method.invoke wraps, leaves through
        // rethrow, so callers see the unwrapped cause when there is one.
        try {
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable error;
            failed: {
                // First pass: each keySchedule entry goes through the static method t, found by
                // reflection. Only the length of this result is used later, as keyCount.
                if ((keys != null ? 31 : 7) == 31) {
                    int next = cipherState + 1;
                    cipherResult = next % 128;
                    int parity = next % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] callArgs = {key};
                            // Reflected methods are cached in ReflectionCache.methods under a
                            // fixed int key, so loadClass and getMethod run only on a cache miss.
                            // Both key passes share the same cache key for t.
                            Object method = ReflectionCache.methods.get(-233583334);
                            if (method == null) {
                                char classKey = (char) (24707 - ExpandableListView.getPackedPositionType(0L));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        40 - TextUtils.indexOf("", "", 0, 0))).getMethod("t", int.class);
                                ReflectionCache.methods.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedKeys[index] = value;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass repeats the same transformation from keySchedule; these values
                // become the round keys.
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int next = cipherResult + 111;
                        cipherState = next % 128;
                        int parity = next % 2;
                        int key = source[index];
                        int value;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.methods.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        48 - AndroidCharacter.getMirror('0'), (android.os.Process.myTid() >> 22) + 40))
                                        .getMethod("t", int.class);
                                ReflectionCache.methods.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedSource[index] = value;
                    }
                    source = decodedSource;
                }
                // keyCount comes from the first pass, but both passes have keySchedule's length,
                // so the copy fills roundKeys exactly.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.left = 0;
                // state.left indexes data in ints. Each block consumes data[left] and data[left +
                // 1] and writes four chars starting at chars[left * 2]. left is reset to 0 here
                // and otherwise changed, if at all, only by the reflective q and r calls that
                // receive state.
                blocks: while (true) {
                    if ((state.left < data.length ? 74 : 2) != 74) {
                        // new String throws if length exceeds chars.length, so length must be at
                        // most data.length * 2.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    int next = cipherState + 41;
                    cipherResult = next % 128;
                    int parity = next % 2;
                    // Each int splits into its high and low 16-bit halves, and the halves are
                    // rejoined into the 32-bit words right and key. Because chars are unsigned,
                    // the int sums reproduce the original bits.
                    block[0] = (char) (data[state.left] >> 16);
                    block[1] = (char) data[state.left];
                    block[2] = (char) (data[state.left + 1] >> 16);
                    block[3] = (char) data[state.left + 1];
                    state.right = (block[0] << 16) + block[1];
                    state.key = (block[2] << 16) + block[3];
                    // roundKeys goes through reverseKeys before the rounds and again after them,
                    // once each for every block.
                    BlockCipher.reverseKeys(roundKeys);
                    int round = 0;
                    // In each of the 16 rounds, right is XORed with roundKeys[round] and mixed.
                    // The reflective q then derives the new key from the mixed value and state,
                    // and the old key becomes the new right.
                    while ((round < 16 ? 0 : 1) == 0) {
                        state.right ^= roundKeys[round];
                        int mixed = BlockCipher.mix(state.right);
                        int value;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = mixed;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(-1385264787);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                        ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                        .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1385264787, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break blocks;
                        }
                        state.right = state.key;
                        state.key = value;
                        round++;
                        int step = cipherResult + 77;
                        cipherState = step % 128;
                        int stepParity = step % 2;
                    }
                    // Undoes the swap made by the last round, then XORs in roundKeys[16] and
                    // roundKeys[17], the two entries after the 16 round keys.
                    int swap = state.right;
                    state.right = state.key;
                    state.key = swap;
                    state.key ^= roundKeys[16];
                    state.right ^= roundKeys[17];
                    int finalRight = state.right;
                    int finalKey = state.key;
                    // Unsigned shifts split the words back into chars, high half first, in the
                    // same order used for packing.
                    block[0] = (char) (state.right >>> 16);
                    block[1] = (char) state.right;
                    block[2] = (char) (state.key >>> 16);
                    block[3] = (char) state.key;
                    BlockCipher.reverseKeys(roundKeys);
                    chars[state.left * 2] = block[0];
                    chars[state.left * 2 + 1] = block[1];
                    chars[state.left * 2 + 2] = block[2];
                    chars[state.left * 2 + 3] = block[3];
                    try {
                        // r receives state twice after each block is stored; a failure here ends
                        // the loop just as a failure in q does.
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methods.get(-631312887);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    ViewConfiguration.getPressedStateDuration() >> 16,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                    .getMethod("r", Object.class, Object.class);
                            ReflectionCache.methods.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
            }
            // Reached only through a break after a reflective call failed. Method.invoke wraps the
            // callee's exception, so its cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the collection given to the Collection constructor, or null for the other two kinds.
     */
    private Collection getCollection() {
        int base = flowState;
        int next = base + 59;
        flowResult = next % 128;
        int parity = next % 2;
        Collection result = collection;
        int step = base + 33;
        flowResult = step % 128;
        if ((step % 2 == 0 ? 52 : 95) != 52) {
            return result;
        }
        try {
            int trap = 51 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the map given to the Map constructor, or null for field and collection accessors.
     */
    private Map getMap() {
        int base = flowState;
        int next = base + 79;
        flowResult = next % 128;
        int parity = next % 2;
        Map result = map;
        int step = base + 51;
        flowResult = step % 128;
        int stepParity = step % 2;
        return result;
    }

    /**
     * Returns the MethodCall passed to whichever constructor built this accessor; nothing else in
     * the class reads it.
     */
    private MethodCall getParent() {
        int base = flowResult;
        int next = base + 65;
        flowState = next % 128;
        int parity = next % 2;
        MethodCall result = parent;
        int step = base + 35;
        flowState = step % 128;
        int stepParity = step % 2;
        return result;
    }

    /**
     * Resolves name to one action number, then runs that action. The hashCode switch narrows the
     * name to one candidate, and name.equals against the decoded constant rejects other strings
     * with the same hash, which gives action -1 and a null result.
     */
    @Override
    public final Object dispatch(String name, List<Object> list, RequestContext context) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int next = flowResult + 53;
        flowState = next % 128;
        int parity = next % 2;
        // A null name throws NullPointerException here, before any case runs.
        int hashCode = name.hashCode();
        int mismatch = 12;
        // action starts at 4, so case 429960040, which breaks on a match without assigning action,
        // runs hasCollection.
        int action = 4;
        switch (hashCode) {
            case -2039060844: {
                int[] encoded = {870489090, 1833911234, 1289948632, 643896063, 322040281, 1672873566, -2009650853,
                        -1993885275};
                int length = 12 - TextUtils.lastIndexOf("", '0');
                Object[] decoded = new Object[1];
                // Each case decodes its constant again on every call; decoded[0] receives the
                // resulting string.
                decryptStrings(encoded, length, decoded);
                if ((name.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            }
            case -1249356250: {
                int[] encoded = {-1502619972, 419825940, 1382554941, -1914417382};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    int step = flowResult + 125;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    action = 7;
                    break;
                }
                action = -1;
                break;
            }
            case 100472786: {
                int[] encoded = {-1498202079, 860422856, 1428851875, 1134288614};
                int length = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                    action = -1;
                    break;
                }
                action = 6;
                break;
            }
            case 429960040: {
                int[] encoded = {-1660387170, 2053315394, -1725378929, -1979669013, 1486527327, 301552579};
                int length = 11 - ExpandableListView.getPackedPositionChild(0L);
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    break;
                }
                action = -1;
                break;
            }
            case 700591008: {
                int[] encoded = {-9975738, 393680953, 1346109981, 1179811702, -223426151, -784883191};
                int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    int step = flowState + 27;
                    flowResult = step % 128;
                    // Either parity gives action 8, which returns the parent.
                    action = 8;
                    break;
                }
                action = -1;
                break;
            }
            case 1406685743: {
                int[] encoded = {-777004948, 163197678, -1797566770, -463608691};
                int length = 7 - TextUtils.lastIndexOf("", '0');
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            }
            case 1953253188: {
                int[] encoded = {768378838, 1144328847, -56395627, 1643719010};
                int length = 8 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                    action = -1;
                    break;
                }
                action = 3;
                break;
            }
            case 1967798203: {
                int[] encoded = {1492222363, -1932619098, -1797566770, -463608691};
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 8;
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    int step = flowResult + 7;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            }
            case 2058833392: {
                int[] encoded = {-1430771580, 540502279, -469645023, 1605985100};
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7;
                Object[] decoded = new Object[1];
                decryptStrings(encoded, length, decoded);
                if ((name.equals(((String) decoded[0]).intern()) ? 5 : mismatch) != 5) {
                    action = -1;
                    break;
                }
                int step = flowState + 23;
                flowResult = step % 128;
                // Either parity gives action 2 (hasField).
                if (step % 2 == 0) {
                    action = 2;
                    break;
                }
                action = 2;
                break;
            }
            default:
                action = -1;
                break;
        }
        // Actions: 0 value, 1 write, 2 hasField, 3 getField, 4 hasCollection, 5 getCollection, 6
        // map test, 7 getMap, 8 parent; anything else returns null.
        switch (action) {
            case 0: {
                // Uses the same selector pair as get, so this returns the field value, the target,
                // or null.
                Object value = resolveValue(new Object[]{this}, 833863862, -833863862,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
                int step = flowResult + 1;
                flowState = step % 128;
                int stepParity = step % 2;
                return value;
            }
            case 1:
                // Only the first list element is used, and it is cast unchecked to T. A value of
                // the wrong type is rejected only inside Field.set, where the error is swallowed.
                setValue((T) getArgument(list, 0, Object.class));
                return null;
            case 2:
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5:
                return getCollection();
            case 6:
                return checkFlag();
            case 7: {
                Map result = getMap();
                int step = flowResult + 59;
                flowState = step % 128;
                int stepParity = step % 2;
                return result;
            }
            case 8:
                return getParent();
            default:
                return null;
        }
    }

    /**
     * Each call stores a fresh array holding the same 18 values; decryptStrings reads whatever
     * array is current when it starts.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{-748777625, -1110183957, 1123258622, 1690697445, 550396860, -478798631, -947745086,
                -1734539389, -1896027560, -361462380, -1118106120, -8027806, 41601427, 1443596555, -2082466284,
                -2062967492, -333693350, 1801068913};
    }

    /**
     * Returns what getTargetValue yields for this accessor, cast unchecked to T. Checked
     * exceptions from the reflective identityHashCode lookup escape undeclared through rethrow.
     */
    @Override
    public final T get() {
        try {
            return (T) resolveValue(new Object[]{this}, 833863862, -833863862,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reports whether this accessor is backed by a map.
    private boolean checkFlag() {
        try {
            // The identityHashCode argument is only the salt, which the selector test cancels out,
            // so the result depends only on map.
            return (Boolean) resolveValue(new Object[]{this}, -1891330169, 1891330170,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the cast is erased, so the original
        // throwable leaves unchanged whether it is checked or not. The return type exists only so
        // that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Routes calls through one static dispatch switch to small bridge helpers, and decodes embedded
 * strings with two cipher routines. Each helper reads an instance field, builds a closure, checks
 * an activity against a list or delivers a listener callback. The helpers share the static
 * counters branchSeed and branchState, and each call moves them forward mod 128. A counter's
 * parity picks a branch, and some branches throw ArithmeticException or NullPointerException. The
 * decoders work the same way with decodeCounter and decodeToggle, look up their per-round helpers
 * by reflection, and keep the Method objects in ReflectionCache.methods under int keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.List;
import org.json.JSONObject;

public class WebViewBridge {

    /**
     * Generic inner holder that keeps a reference to the enclosing bridge; the byte constructor
     * only delegates to the private no-argument one.
     */
    final class Holder<K, T> {
        private WebViewBridge owner = WebViewBridge.this;

        private Holder() {}

        Holder(byte unused) {
            this();
        }
    }
    /**
     * Parity counters for the decode routines: each decode step adds a constant to one and stores
     * the result mod 128 in the other, and the parity picks a branch.
     */
    private static int decodeToggle;
    private static int decodeCounter = 1;
    /**
     * Starts at 1, and the static initializer reads it before anything else changes it.
     */
    static int branchSeed = 1;
    /**
     * charKey, intKey and longKey are each XORed with the same 64-bit constant and folded into
     * every character that decodeChars produces.
     */
    private static char charKey;
    private static int intKey;
    private static long longKey;
    /**
     * Round keys for decodeBlocks; indexes 16 and 17 are read after the rounds, so it needs at
     * least 18 entries.
     */
    private static int[] blockKey;
    static int branchState;
    private EventReporter eventReporter;
    private JSONObject configJson;
    /**
     * Starts null and is left unset by the code here.
     */
    private ActivityFilter activityFilter = null;
    private SessionStore sessionStore;
    private AdNetworkRegistry adNetworkRegistry;
    private DeviceInfo deviceInfo;
    private SdkConfig sdkConfig;
    private SdkSettings sdkSettings;
    private SdkState sdkState;
    private AdTracker adTracker;

    static {
        // Runs before the counter logic below, so the key fields are filled before any decode in
        // this class can run.
        initKeys();
        SystemClock.elapsedRealtime();
        int i = 0;
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollDefaultDelay();
        AndroidCharacter.getMirror('0');
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.rgb(0, 0, 0);
        Color.green(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getTapTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "", 0, 0);
        Color.green(0);
        KeyEvent.getModifierMetaStateMask();
        TypedValue.complexToFloat(0);
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getEdgeSlop();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getFadingEdgeLength();
        SystemClock.uptimeMillis();
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollFriction();
        SystemClock.uptimeMillis();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getLongPressTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getGidForName("");
        Color.rgb(0, 0, 0);
        android.os.Process.getGidForName("");
        KeyEvent.keyCodeFromString("");
        SystemClock.currentThreadTimeMillis();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AudioTrack.getMinVolume();
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0);
        KeyEvent.getMaxKeyCode();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollBarSize();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.MeasureSpec.getSize(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf("", '0');
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.myTid();
        // branchSeed is still 1 here, so next is 98 and branchState becomes 98. Since 98 is even,
        // the ternary yields 1, the test 1 == 0 fails, and loading the class does not reach the
        // NullPointerException branch.
        int next = branchSeed + 97;
        branchState = next % 128;
        if ((next % 2 == 0 ? 1 : i) == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Routes a call to one of the bridge methods; the target is chosen from the two selector values.
    public static Object dispatch(Object[] args, int first, int second, int extra) {
        int notSecond = ~second;
        Object result;
        // The selector mixes first and second with bitwise terms. Only results 1 to 10 reach a
        // named target, and every other value falls through to dispatchEventTask.
        switch (first * 1649 + second * 825 + (first | notSecond) * -824 + (second | first) * -1648 + (~first | notSecond) * 824) {
            case 1:
                result = runRegistryBridge(args);
                break;
            case 2:
                result = payloadOf(args);
                break;
            case 3:
                result = buildTask(args);
                break;
            case 4:
                {
                    // Returns a boxed Boolean saying whether args[0] ends with a decoded suffix; a
                    // non-String in args[0] raises ClassCastException.
                    String value = (String) args[0];
                    int next = branchSeed + 29;
                    branchState = next % 128;
                    Object suffix;
                    if ((next % 2 != 0 ? 1 : 0) != 0) {
                        // The four ints decode to eight characters, and the length argument limits
                        // how many of them go into the String.
                        int[] encoded = {689228978, 1728775481, 1126328805, -1017170829};
                        int length = 79 >>> ExpandableListView.getPackedPositionType(1L);
                        Object[] decoded = new Object[1];
                        decodeBlocks(encoded, length, decoded);
                        suffix = decoded[0];
                    } else {
                        int[] encoded = {689228978, 1728775481, 1126328805, -1017170829};
                        // getPackedPositionType(0L) is 0, so this branch keeps the first 6 decoded
                        // characters.
                        int length = 6 - ExpandableListView.getPackedPositionType(0L);
                        Object[] decoded = new Object[1];
                        decodeBlocks(encoded, length, decoded);
                        suffix = decoded[0];
                    }
                    // The suffix is interned before the comparison; endsWith compares content, so
                    // the result is the same either way.
                    result = value.endsWith(((String) suffix).intern());
                    break;
                }
            case 5:
                result = runListenerBridge(args);
                break;
            case 6:
                result = runActivityMatchBridge(args);
                break;
            case 7:
                {
                    // Wraps the bridge and list in a new CoClosure5. The counter is advanced, but
                    // its parity decides nothing on this path.
                    WebViewBridge bridge = (WebViewBridge) args[0];
                    List list = (List) args[1];
                    CoClosure5 closure = new CoClosure5(bridge, list);
                    int next = branchState + 91;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    result = closure;
                    break;
                }
            case 8:
                result = applyEntry(args);
                break;
            case 9:
                result = mergedJsonOf(args);
                break;
            case 10:
                result = processMessage(args);
                break;
            default:
                result = dispatchEventTask(args);
                break;
        }
        return result;
    }

    /**
     * The null second argument is passed straight to collectActivityData. The result is returned
     * unchanged unless the parity check routes into the division by zero.
     */
    static JSONObject access$30200(WebViewBridge bridge, Activity activity) {
        // collectActivityData runs before the parity check, so its work is done even on the
        // throwing path.
        int next = branchState + 11;
        branchSeed = next % 128;
        int parity = next % 2;
        JSONObject object = bridge.collectActivityData(activity, null);
        int check = branchSeed + 43;
        branchState = check % 128;
        // The ternary is inverted: an odd check yields 29, skips the early return and reaches 14 /
        // 0. An even check yields 88 and returns the object.
        if ((check % 2 != 0 ? 29 : 88) != 29) {
            return object;
        }
        try {
            int trap = 14 / 0;
            return object;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Expects an Activity in args[0] and a List in args[1], and returns isActivityAllowed's answer
     * as a boxed Boolean.
     */
    private static Object runActivityMatchBridge(Object[] args) {
        Activity activity = (Activity) args[0];
        List list = (List) args[1];
        int next = branchState + 45;
        branchSeed = next % 128;
        int parity = next % 2;
        // The match result is computed before the parity check, so any side effects of
        // isActivityAllowed happen even when the call then throws.
        boolean matches = isActivityAllowed(activity, list);
        int check = branchSeed + 93;
        branchState = check % 128;
        // An odd check yields 76, which differs from 90, so the call throws ArithmeticException.
        // An even check yields 90 and returns the result.
        if ((check % 2 != 0 ? 76 : 90) != 90) {
            try {
                int trap = 13 / 0;
                return matches;
            } catch (Throwable e) {
                throw e;
            }
        }
        return matches;
    }

    /**
     * Expects the bridge, an InitListener and a Boolean. Unboxing args[2] throws
     * NullPointerException if it is null.
     */
    private static Object runListenerBridge(Object[] args) {
        WebViewBridge bridge = (WebViewBridge) args[0];
        InitListener listener = (InitListener) args[1];
        boolean flag = (Boolean) args[2];
        int next = branchState + 67;
        branchSeed = next % 128;
        int parity = next % 2;
        bridge.deliver(listener, flag);
        int check = branchSeed + 9;
        branchState = check % 128;
        // Delivery has already happened by this point. An odd check yields 0 and throws
        // ArithmeticException, and an even check returns null.
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 6 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Forwards to the instance dispatch overload that takes a name, two flags and a list, which is
     * not the static Object[] router above.
     */
    static void access$30300(WebViewBridge bridge, String name, boolean first, boolean second, List list) {
        int next = branchSeed + 123;
        branchState = next % 128;
        // The marker is fixed before dispatch runs. An odd counter (marker 37) makes the call
        // throw NullPointerException only after the event has been handled.
        int marker = next % 2 != 0 ? 37 : 24;
        bridge.dispatch(name, first, second, list);
        if (marker != 24) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the bridge's adNetworkRegistry field, which may be null. An odd counter sets marker
     * 9, and the method throws ArithmeticException before returning the field.
     */
    private static Object runRegistryBridge(Object[] args) {
        WebViewBridge bridge = (WebViewBridge) args[0];
        int next = branchSeed + 47;
        branchState = next % 128;
        int marker = next % 2 != 0 ? 9 : 96;
        AdNetworkRegistry registry = bridge.adNetworkRegistry;
        if (marker == 9) {
            try {
                int trap = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return registry;
    }

    // Decodes pairs of ints into characters with a 16-round block cipher keyed by blockKey.
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        // Each pair of ints is one 64-bit block. The keys are reversed before the 16 rounds and
        // again after them, so the round keys are applied last-to-first, and out[0] receives the
        // first `length` characters.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = blockKey;
            Throwable failure;
            l1: {
                // When blockKey is set, each entry is passed through the reflected static method
                // t(int) before use.
                if ((keys != null ? 96 : 42) == 96) {
                    int keyCount = keys.length;
                    int[] unwrapped = new int[keyCount];
                    int next = decodeCounter + 61;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    for (int i = 0; (i < keyCount ? 1 : 0) != 0; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] callArgs = {key};
                            // The Method is cached under a fixed int key. On a miss,
                            // ReflectionCache.resolveClass finds the class, and the method is
                            // stored so later calls skip the lookup.
                            Object method = ReflectionCache.methods.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 24708), KeyEvent.getMaxKeyCode() >> 16,
                                        40 - ExpandableListView.getPackedPositionType(0L))).getMethod("t", int.class);
                                ReflectionCache.methods.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            // A failing reflective call ends the whole decode: control leaves l1
                            // and reaches the unwrap-and-rethrow code at the bottom.
                            failure = e;
                            break l1;
                        }
                        unwrapped[i] = value;
                    }
                    keys = unwrapped;
                }
                // roundKeys is sized from the first unwrapped array but filled from a second pass
                // over blockKey, so both passes have to produce arrays of the same length.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = blockKey;
                if ((sourceKeys != null ? 1 : 0) != 0) {
                    int sourceCount = sourceKeys.length;
                    int[] unwrapped = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int key = sourceKeys[i];
                        int value;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.methods.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getCapsMode("",
                                        0, 0) + 24707), TextUtils.getOffsetAfter("", 0),
                                        40 - TextUtils.getCapsMode("", 0, 0))).getMethod("t", int.class);
                                ReflectionCache.methods.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break l1;
                        }
                        unwrapped[i] = value;
                    }
                    sourceKeys = unwrapped;
                }
                // roundKeys is a working copy, so reversing it in place each block leaves the
                // arrays it came from untouched.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                int next = decodeCounter + 85;
                decodeToggle = next % 128;
                int parity = next % 2;
                l2: while (true) {
                    // state.index changes only inside the reflected r call, so this loop ends only
                    // if that call moves the index past data.length.
                    if (state.index < data.length) {
                        int step = decodeToggle + 113;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        // Splits two ints into four 16-bit chars and rebuilds the 32-bit halves.
                        // For example, 0x00010002 gives chars 1 and 2 and a left half of
                        // 0x00010002.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Reversing before the rounds and again after them (below) restores the
                        // key order for the next block.
                        BlockCipherState.reverseKeys(roundKeys);
                        for (int round = 0; (round < 16 ? 50 : 95) == 50; round++) {
                            // Each round XORs the left half with the next round key and passes it
                            // through BlockCipherState.round. The reflected q combines that value
                            // with the state, and then the halves swap.
                            state.left ^= roundKeys[round];
                            int roundValue = BlockCipherState.round(state.left);
                            int mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = roundValue;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methods.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (24707
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            -1 - TextUtils.lastIndexOf("", '0'), 40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1385264787, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break l2;
                            }
                            state.left = state.right;
                            state.right = mixed;
                        }
                        // Undoes the swap from the last round, then XORs the halves with keys 16
                        // and 17. This is why blockKey must hold at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(roundKeys);
                        // Writes the four chars at index*2 through index*2+3; for index 2 these
                        // are positions 4 to 7 of chars.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(-631312887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24706
                                        - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                        .getMethod("r", Object.class, Object.class);
                                ReflectionCache.methods.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // The reflected r is called once per block before the next pass of the
                            // loop.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // The length is the caller's choice, and a value above data.length * 2 would
                    // make this constructor throw.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps a failure inside the called method in
            // InvocationTargetException, so the cause is thrown where there is one, keeping the
            // underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, including the unwrapped cause, passes through rethrow, which builds
            // what is finally thrown.
            throw rethrow(thrown);
        }
    }

    // Decodes a string with a stream cipher driven by the key characters and the lookup table.
    private static void decodeChars(char keyMask, String table, String data, String key, int tableShift, Object[] out) {
        try {
            int next = decodeCounter + 59;
            decodeToggle = next % 128;
            Object keySource;
            // An odd counter yields 15 and reads the length of a null array, which throws
            // NullPointerException before the key is converted.
            if ((next % 2 != 0 ? 15 : 99) != 15) {
                // A null key stays null here, and reading keyChars.length below then throws
                // NullPointerException; the same holds for a null table and, later, for null data.
                if (key == null) {
                    keySource = key;
                } else {
                    keySource = key.toCharArray();
                }
            } else {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (key == null) {
                    keySource = key;
                } else {
                    keySource = key.toCharArray();
                }
            }
            char[] keyChars = (char[]) keySource;
            Object dataSource;
            if ((data != null ? 0 : 1) != 0) {
                dataSource = data;
            } else {
                int step = decodeCounter + 93;
                decodeToggle = step % 128;
                // On an odd step the data is converted and then the null-array read throws, so
                // that branch never reaches the loop.
                if (step % 2 != 0) {
                    dataSource = data.toCharArray();
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    dataSource = data.toCharArray();
                }
            }
            char[] dataChars = (char[]) dataSource;
            Object tableSource;
            if (table != null) {
                int step = decodeCounter + 7;
                decodeToggle = step % 128;
                // An odd step yields 59, converts the table and then throws NullPointerException;
                // an even step yields 66 and only converts.
                if ((step % 2 != 0 ? 59 : 66) != 59) {
                    tableSource = table.toCharArray();
                } else {
                    tableSource = table.toCharArray();
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            CharCipherState state = new CharCipherState();
            int keyLength = keyChars.length;
            // The key and table are copied because the loop overwrites entries, and the caller's
            // arrays must stay untouched.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The mask changes only key char 0 and the shift only table char 2, so the key needs
            // at least one char and the table at least three.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The 34/14 ternary only encodes whether state.index < dataLength; once it is not,
                // the decoded chars become out[0].
                if ((state.index < dataLength ? 34 : 14) != 34) {
                    out[0] = new String(decoded);
                    return;
                }
                int tableIndex;
                int keyIndex;
                try {
                    Object[] callArgs = {state};
                    Object method = ReflectionCache.methods.get(-1411765215);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24755
                                - AndroidCharacter.getMirror('0')), ViewConfiguration.getScrollBarSize() >> 8,
                                ExpandableListView.getPackedPositionChild(0L) + 41)).getMethod("z", Object.class);
                        ReflectionCache.methods.put(-1411765215, method);
                    }
                    // The table and key positions for this step come from the reflected z and B,
                    // each reading the shared state object.
                    tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                    Object[] keyArgs = {state};
                    Object keyMethod = ReflectionCache.methods.get(-362514455);
                    if (keyMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        keyMethod = ((Class) ReflectionCache.resolveClass((char) ((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("B", Object.class);
                        ReflectionCache.methods.put(-362514455, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Cycles through the first four key chars. At index 5, for example, it reads
                // keyCopy[1], so the key must have at least four chars.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = (int) tableChar;
                    callArgs[1] = keyProduct;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methods.get(-1681062328);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24707
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                ViewConfiguration.getEdgeSlop() >> 16, Color.rgb(0, 0, 0) + 16777256))
                                .getMethod("A", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-1681062328, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                int mixedProduct = keyCopy[keyIndex] * 32718;
                char mixedChar = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = (int) mixedChar;
                    callArgs[0] = mixedProduct;
                    Object method = ReflectionCache.methods.get(401489628);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.getGidForName("")
                                + 24708), ViewConfiguration.getFadingEdgeLength() >> 16,
                                40 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("E", int.class, int.class);
                        ReflectionCache.methods.put(401489628, method);
                    }
                    // The reflected E combines the product and table char into one char.
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The result is written back into the working table and key, so each decoded char
                // depends on every step before it.
                tableCopy[keyIndex] = charValue;
                keyCopy[keyIndex] = state.current;
                int position = state.index;
                char dataChar = dataChars[state.index];
                // Each output char is the updated key char XOR the data char XOR the three key
                // fields, each first XORed with the same constant and then truncated to a char.
                long mixed = keyCopy[keyIndex] ^ dataChar ^ (longKey ^ 0xaeaf18325588bd4eL);
                decoded[position] = (char) (int) ((int) (intKey ^ 0xaeaf18325588bd4eL) ^ mixed ^ (char) (int) (charKey ^ 0xaeaf18325588bd4eL));
                // Unlike decodeBlocks, this loop advances its own index, one char per pass.
                state.index++;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

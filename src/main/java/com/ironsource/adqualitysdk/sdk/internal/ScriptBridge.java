/*
 * Collects settings for a search session from named calls made by a script and turns them into a
 * SearchConfig. A BridgeHandler owns one ScriptBridge. Each invoke call maps the method name to a
 * numbered command, first by its hash and then by exact comparison with a name string decoded at
 * run time. It then applies the first argument to the owner's SearchConfigBuilder or to a
 * MethodMatcher.Builder, and returns itself so calls can be chained. Command 15 builds the
 * MethodMatcher into the owner and returns the owner, after which createSession and getRegistry
 * read the collected state. The decodeChars and decodeInts helpers rebuild the comparison strings
 * from static tables, resolving their arithmetic steps reflectively and caching the resolved
 * Method objects in Reflector.methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Holds the configuration assembled by {@link BridgeHandler} from script calls.
 */
public class ScriptBridge {

    /**
     * Receives every value setting the handler applies (count, limit, boolean switches, the
     * callback); it is created once in the BridgeHandler constructor and reused by every
     * createSession call.
     */
    private SearchConfig.SearchConfigBuilder builder;
    /**
     * Name list taken from the BridgeHandler constructor and handed to each build call; the
     * reference is stored as given.
     */
    private List<String> methodNames;
    /**
     * Integer flags from the BridgeHandler constructor, forwarded to every build call alongside
     * methodNames.
     */
    private int flags;
    /**
     * Stays null until the handler runs refreshOwner (command 15); each such run replaces it with
     * a newly built MethodMatcher.
     */
    private MethodMatcher registry;

    /**
     * Builds a search configuration for the given request from the collected settings.
     *
     * @param request the search request
     * @return the built configuration
     */
    public final SearchConfig createSession(Request2 request) {
        // Builds from whatever the shared builder holds at call time, so settings applied through
        // the handler after the owner was returned still affect later sessions.
        return builder.build(request, methodNames, flags);
    }

    /**
     * Get the configured method registry.
     *
     * @return the method registry
     */
    public final MethodMatcher getRegistry() {
        // Returns null if refreshOwner has never run; nothing is rebuilt here, so class entries
        // added after the last refreshOwner are not reflected until it runs again.
        return registry;
    }

    /**
     * Handler that applies bridge method invocations from the script to a {@link ScriptBridge}.
     */
    public static final class BridgeHandler extends ArgumentDecoder implements Invocable {
        /**
         * decodeState and decodeCounter are updated by both decoders; every update adds a positive
         * constant to a value in 0 to 127 and takes the result modulo 128, so both stay within 0
         * to 127 and are shared by all handler instances.
         */
        private static int decodeState;
        private static int decodeCounter = 1;
        /**
         * invokeCounter and invokeState play the same role for invoke, refreshOwner and the static
         * initializer; invokeCounter starts at 1, which fixes the value the initializer computes
         * on class load.
         */
        private static int invokeCounter = 1;
        /**
         * charTable, charKey and intTable are set by initTables, which the static initializer
         * calls first; decodeChars reads charTable and charKey, and decodeInts reads intTable.
         */
        private static char[] charTable;
        private static long charKey;
        private static int[] intTable;
        private static int invokeState;
        /**
         * The ScriptBridge this handler configures; it is created in the constructor, and every
         * refreshOwner call returns this same instance.
         */
        private ScriptBridge owner;
        /**
         * Accumulates included and excluded classes, the target class and the callback; its build
         * result reaches owner.registry only when refreshOwner runs.
         */
        private MethodMatcher.Builder registryEntry;

        static {
            // The tables must be in place before any decode call reads them, which is why this is
            // the first statement of the initializer.
            initTables();
            // The framework calls from here down to getTrimmedLength have their return values
            // discarded, so they leave this class's fields unchanged.
            android.os.Process.myTid();
            ViewConfiguration.getGlobalActionKeyTimeout();
            Color.green(0);
            android.os.Process.getGidForName("");
            ViewConfiguration.getJumpTapTimeout();
            View.combineMeasuredStates(0, 0);
            ExpandableListView.getPackedPositionForGroup(0);
            View.resolveSize(0, 0);
            AndroidCharacter.getMirror('0');
            TextUtils.indexOf("", "", 0, 0);
            ViewConfiguration.getFadingEdgeLength();
            ExpandableListView.getPackedPositionForChild(0, 0);
            Color.blue(0);
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getFadingEdgeLength();
            KeyEvent.getModifierMetaStateMask();
            TextUtils.indexOf("", '0');
            Gravity.getAbsoluteGravity(0, 0);
            Color.rgb(0, 0, 0);
            Drawable.resolveOpacity(0, 0);
            Color.argb(0, 0, 0, 0);
            Color.blue(0);
            android.os.Process.myPid();
            View.combineMeasuredStates(0, 0);
            TypedValue.complexToFloat(0);
            SystemClock.currentThreadTimeMillis();
            Color.blue(0);
            android.os.Process.getElapsedCpuTime();
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getGlobalActionKeyTimeout();
            TextUtils.getTrimmedLength("");
            // With invokeCounter at its initial 1, i is 102, so invokeState becomes 102 and i is
            // even; the condition below then yields 2 and the guarded block is skipped on class
            // load.
            int i = invokeCounter + 101;
            invokeState = i % 128;
            if ((i % 2 != 0 ? 72 : 2) != 2) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * methodNames and flags are stored on the owner for later build calls; because
         * BridgeHandler is nested in ScriptBridge it may assign the owner's private fields
         * directly.
         */
        public BridgeHandler(List<String> methodNames, int flags) {
            owner = new ScriptBridge();
            owner.builder = new SearchConfig.SearchConfigBuilder();
            owner.methodNames = methodNames;
            owner.flags = flags;
            // Kept on the handler rather than on the owner, so class and callback entries keep
            // accumulating between refreshOwner calls.
            registryEntry = new MethodMatcher.Builder();
        }

        /**
         * Builds the matcher from the entries gathered so far and publishes it on the owner; a
         * later call builds again from the same builder and replaces the previous registry.
         */
        private ScriptBridge refreshOwner() {
            int i = invokeState + 9;
            invokeCounter = i % 128;
            int i1 = i % 2;
            owner.registry = registryEntry.build();
            ScriptBridge scriptBridge = owner;
            int i2 = invokeCounter + 49;
            invokeState = i2 % 128;
            int i3 = i2 % 2;
            return scriptBridge;
        }

        /**
         * On-demand handler entry point.
         *
         * @param name      method to invoke
         * @param arguments arguments
         * @param context   call request context
         * @return this handler, the configured owner, or null for an unknown method
         */
        @Override
        public final Object invoke(String name, List<Object> arguments, RequestContext context) {
            // Dispatch has two stages: the first switch picks a case by String.hashCode, decodes
            // the expected name for that case and checks it with equals, yielding a command from 0
            // to 15 or -1; the second switch applies that command. A name that shares a case's
            // hash but differs in text ends as -1 and returns null.
            int hashCode = name.hashCode();
            // Read only by the -941967812 case, where it is the value that signals a match.
            int marker = 14;
            // Starts at 1 because two cases leave it untouched on a match: the 1766229249 case
            // therefore selects command 1 (setLimit), and the 1083215325 case relies on it to
            // reach command 11.
            int command = 1;
            switch (hashCode) {
                // Each case derives the length, and where used the offset and key, of the expected
                // name from framework calls with fixed inputs; here PointF.length(0, 0) is 0, so
                // the sign term is 0 and the length is 15.
                case -1930334554: {
                    int[] data = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int size = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15;
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = invokeState + 27;
                        invokeCounter = next % 128;
                        command = 7;
                        break;
                    }
                    command = -1;
                    break;
                }
                case -1826216039: {
                    int size = TextUtils.indexOf("", "") + 10;
                    int offset = 99 - TextUtils.getCapsMode("", 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        command = 12;
                        break;
                    }
                    command = -1;
                    break;
                }
                case -994397843: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int size = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int offset = 81 - (android.os.Process.myTid() >> 22);
                    char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12395);
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    // A mismatch yields 30, which differs from 4 and falls to -1; a match yields 4
                    // and selects command 6 (setDepth).
                    if ((name.equals(((String) decoded[0]).intern()) ? 4 : 30) != 4) {
                        command = -1;
                        break;
                    }
                    command = 6;
                    break;
                }
                case -941967812: {
                    // Color.red(0) is 0, so the length is 18.
                    int size = 18 - Color.red(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    float keyFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((keyFriction > 0.0F ? 1 : keyFriction == 0.0F ? 0 : -1) + 19159);
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    // Inverted test: on a mismatch the value is 55 and the case ends as -1; on a
                    // match it is marker (14), which is not 55, so command 3 (setOffset) is
                    // chosen.
                    if ((!name.equals(((String) decoded[0]).intern()) ? 55 : marker) != 55) {
                        command = 3;
                        break;
                    }
                    command = -1;
                    break;
                }
                case -770599694: {
                    int size = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int offset = Drawable.resolveOpacity(0, 0);
                    char key = (char) View.getDefaultSize(0, 0);
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        command = 0;
                        break;
                    }
                    command = -1;
                    break;
                }
                case -235079533: {
                    int[] data = {};
                    int size = (android.os.Process.myTid() >> 22) + 18;
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    // A match gives 36 and command 10 (setVerbose); a mismatch gives 0 and ends as
                    // -1.
                    if ((name.equals(((String) decoded[0]).intern()) ? 36 : 0) != 36) {
                        command = -1;
                        break;
                    }
                    command = 10;
                    break;
                }
                case -213689933: {
                    int size = Color.red(0) + 23;
                    int offset = android.os.Process.getGidForName("") + 59;
                    char key = (char) (3705 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        command = 5;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 94094958: {
                    int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 119;
                    char key = (char) (31878 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    // A match yields 73, which is not 9, selecting command 15, the step that
                    // builds the registry and returns the owner.
                    if ((name.equals(((String) decoded[0]).intern()) ? 73 : 9) != 9) {
                        command = 15;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 841006591: {
                    int[] data = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int size = 26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    // A match sets command to 0 as an intermediate marker, which the next test
                    // turns into command 8 (setInterval); a mismatch keeps the initial 1 and ends
                    // as -1.
                    if (name.equals(((String) decoded[0]).intern())) {
                        command = 0;
                    }
                    if (command != 0) {
                        command = -1;
                        break;
                    }
                    int next = invokeState + 29;
                    invokeCounter = next % 128;
                    int parity = next % 2;
                    command = 8;
                    break;
                }
                case 902024524: {
                    // '0' has no mirror character, so getMirror returns '0' (48) and the length is
                    // 10; Color.red(0) is 0, giving offset 109, and indexOf over an empty range is
                    // -1, giving key 0.
                    int size = AndroidCharacter.getMirror('0') - 38;
                    int offset = Color.red(0) + 109;
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = invokeCounter + 45;
                        invokeState = next % 128;
                        int parity = next % 2;
                        command = 13;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 923334616: {
                    int[] data = {};
                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length evaluates
                    // to 17.
                    int size = Color.rgb(0, 0, 0) + 16777233;
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        command = 14;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 1080975014: {
                    int[] data = {};
                    int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 97 : 45) != 97) {
                        command = -1;
                        break;
                    }
                    command = 9;
                    break;
                }
                case 1083215325: {
                    int[] data = {};
                    // Gravity.getAbsoluteGravity(0, 0) is 0, so the length is 16.
                    int size = Gravity.getAbsoluteGravity(0, 0) + 16;
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    // Inverted test: a mismatch sets command to 0, which the next test sends to
                    // -1, while a match keeps the initial 1 and is turned into command 11
                    // (addIncludedClass).
                    if (!name.equals(((String) decoded[0]).intern())) {
                        command = 0;
                    }
                    if (command != 0) {
                        int next = invokeState + 95;
                        invokeCounter = next % 128;
                        int parity = next % 2;
                        command = 11;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 1202614773: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20;
                    int offset = 18 - MotionEvent.axisFromString("");
                    char key = (char) Color.argb(0, 0, 0, 0);
                    Object[] decoded = new Object[1];
                    decodeChars(size, offset, key, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 47 : 52) != 52) {
                        command = 2;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 1689765750: {
                    int[] data = {};
                    int size = 28 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        command = 4;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 1766229249: {
                    int[] data = {};
                    int size = KeyEvent.keyCodeFromString("") + 26;
                    Object[] decoded = new Object[1];
                    decodeInts(data, size, decoded);
                    // No command is assigned on a match, so the initial 1 stands and the second
                    // switch calls setLimit.
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = invokeState + 83;
                        invokeCounter = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    command = -1;
                    break;
                }
                // Names whose hash matches no case never reach the decoders.
                default:
                    command = -1;
                    break;
            }
            // Every setter branch reads only the first argument, converted by getArgument to the
            // type the setter needs, and returns this so the script can chain further calls on the
            // same handler.
            switch (command) {
                case 0: {
                    // The Integer is unboxed, so getArgument must yield a non-null value here and
                    // in the other numeric and boolean setters, or intValue or booleanValue throws
                    // NullPointerException.
                    owner.builder.setCount(getArgument(arguments, 0, Integer.class).intValue());
                    int next = invokeCounter + 93;
                    invokeState = next % 128;
                    if (next % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return this;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return this;
                }
                case 1: {
                    owner.builder.setLimit(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                }
                case 2: {
                    owner.builder.setEnabled(getArgument(arguments, 0, Boolean.class).booleanValue());
                    int next = invokeState + 111;
                    invokeCounter = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int zero = 5 / 0;
                            return this;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return this;
                }
                case 3: {
                    owner.builder.setOffset(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                }
                case 4: {
                    owner.builder.setTimeout(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                }
                case 5: {
                    owner.builder.setStrict(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 6: {
                    owner.builder.setDepth(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                }
                case 7: {
                    owner.builder.setRecursive(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 8: {
                    owner.builder.setInterval(getArgument(arguments, 0, Integer.class).intValue());
                    return this;
                }
                case 9: {
                    owner.builder.setCached(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 10: {
                    owner.builder.setVerbose(getArgument(arguments, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 11: {
                    // Class entries go to the matcher builder rather than the search builder, so
                    // they reach owner.registry only when refreshOwner next runs.
                    registryEntry.addIncludedClass(getArgument(arguments, 0, Class.class));
                    return this;
                }
                case 12: {
                    registryEntry.addExcludedClass(getArgument(arguments, 0, Class.class));
                    return this;
                }
                case 13: {
                    registryEntry.setTargetClass(getArgument(arguments, 0, Class.class));
                    return this;
                }
                case 14: {
                    // The same callback object is given to both builders, so the search
                    // configuration and the next built matcher share one instance.
                    Callback callback = getArgument(arguments, 0, Callback.class);
                    registryEntry.setCallback(callback);
                    owner.builder.setCallback(callback);
                    return this;
                }
                case 15:
                    // Returns the owner instead of the handler, ending the chain; setters called
                    // later through a kept handler still change this owner's builder.
                    return refreshOwner();
                default:
                    // Unknown or mismatched names return null instead of throwing.
                    return null;
            }
        }

        // Decodes a string of the given length from the char table, starting at offset.
        private static void decodeChars(int length, int offset, char key, Object[] result) {
            // Runs two passes over index.value. The first fills values with one decoded long per
            // character; the second narrows each long to a char and builds the string placed in
            // result[0]. A failure in any reflective step is unwrapped to its cause when there is
            // one and rethrown unchecked.
            try {
                // The index lives in a mutable holder because the reflective step that advances it
                // receives the holder; nothing else in either loop changes index.value, so both
                // loops depend on that call to progress.
                IntHolder index = new IntHolder();
                long[] values = new long[length];
                index.value = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        // Once every slot of values is filled, the method moves to the second pass
                        // and resets the index to 0.
                        if (index.value >= length) {
                            char[] chars = new char[length];
                            index.value = 0;
                            while (true) {
                                // When the index reaches length, the char array is complete and
                                // becomes the result.
                                if ((index.value < length ? 35 : 44) != 35) {
                                    result[0] = new String(chars);
                                    return;
                                }
                                int next = decodeCounter + 21;
                                decodeState = next % 128;
                                if ((next % 2 != 0 ? 14 : 22) != 14) {
                                    // The decoded long is cast to int and then to char, keeping
                                    // its low 16 bits; for example 0x10041 becomes 0x0041.
                                    chars[index.value] = (char) (int) values[index.value];
                                    try {
                                        Object[] params = new Object[2];
                                        params[1] = index;
                                        params[0] = index;
                                        // Reflector.methods caches resolved Method objects by
                                        // integer key, so the class is loaded and the method
                                        // looked up on a miss, and the stored entry is reused
                                        // afterwards.
                                        Object method = Reflector.methods.get(1545420799);
                                        if (method == null) {
                                            method = ((Class) Reflector.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                                    + 24707), TextUtils.getTrimmedLength(""),
                                                    40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                    .getMethod("", Object.class, Object.class);
                                            Reflector.methods.put(1545420799, method);
                                        }
                                        ((Method) method).invoke(null, params);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                } else {
                                    chars[index.value] = (char) (int) values[index.value];
                                    try {
                                        Object[] params = new Object[2];
                                        params[1] = index;
                                        params[0] = index;
                                        Object method = Reflector.methods.get(1545420799);
                                        if (method == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            method = ((Class) Reflector.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                                    : elapsedCpuTime == 0L ? 0 : 1) + 24706),
                                                    -1 - android.os.Process.getGidForName(""),
                                                    40 - KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("", Object.class, Object.class);
                                            Reflector.methods.put(1545420799, method);
                                        }
                                        ((Method) method).invoke(null, params);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable th) {
                                        throw th;
                                    }
                                }
                            }
                        } else {
                            // First pass: decodes the character at the current index and stores it
                            // as a long in values.
                            int next = decodeState + 39;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            int slot = index.value;
                            // Reads the source character at offset plus the current index, so
                            // charTable must hold at least offset + length entries.
                            char source = charTable[offset + index.value];
                            long encoded;
                            try {
                                Object[] params = {(int) source};
                                Object method = Reflector.methods.get(-234030199);
                                if (method == null) {
                                    char loaderKey = (char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) Reflector.loadClass(loaderKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                            40 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                                    Reflector.methods.put(-234030199, method);
                                }
                                // The first reflective transform turns the source char into a
                                // long; the second combines it with the index position, charKey
                                // and the per-name key.
                                encoded = (Long) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            long position = index.value;
                            long seed = charKey;
                            long decoded;
                            try {
                                Object[] params = new Object[4];
                                // Arguments are laid out as encoded value, position, seed and key,
                                // matching the long, long, long, int signature looked up for key
                                // -67278466.
                                params[3] = (int) key;
                                params[2] = seed;
                                params[1] = position;
                                params[0] = encoded;
                                Object method = Reflector.methods.get(-67278466);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 24707),
                                            ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            40 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    Reflector.methods.put(-67278466, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // slot was captured before the reflective calls, so the value lands at
                            // the index that was current when this character was read, even though
                            // the next call moves the index.
                            values[slot] = decoded;
                            try {
                                Object[] params = new Object[2];
                                params[1] = index;
                                params[0] = index;
                                Object method = Reflector.methods.get(1545420799);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            TextUtils.indexOf("", '0', 0, 0) + 1,
                                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methods.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, params);
                                // Continues the first pass after the index has moved; the break
                                // paths above go to the shared failure handling instead.
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause is thrown in preference to the
                    // wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable undeclared) {
                // rethrow lets the caught Throwable, checked or not, leave a method with no throws
                // clause without being wrapped.
                throw rethrow(undeclared);
            }
        }

        // Decodes a string of the given length from packed int pairs using the int table as round keys.
        private static void decodeInts(int[] data, int length, Object[] result) {
            // Prepares a key array from intTable, then processes data two ints at a time through
            // 16 rounds that swap halves like a Feistel network. Each pair produces four chars in
            // output, and the first length chars become the string in result[0].
            try {
                IntMixer intMixer = new IntMixer();
                char[] block = new char[4];
                // Each int contributes its high and low 16 bits, so data.length ints give
                // data.length * 2 chars.
                char[] output = new char[data.length * 2];
                int[] table = intTable;
                Throwable failure;
                decode: {
                    // When intTable is present, each entry is passed through the reflective
                    // transform under key -233583334 into a new array; the static table itself is
                    // not written.
                    if ((table != null ? 41 : 85) != 85) {
                        int next = decodeState + 101;
                        decodeCounter = next % 128;
                        int tableLength;
                        int[] copy;
                        int position;
                        if (next % 2 == 0) {
                            tableLength = table.length;
                            copy = new int[tableLength];
                            position = 1;
                        } else {
                            tableLength = table.length;
                            copy = new int[tableLength];
                            position = 0;
                        }
                        while ((position < tableLength ? 77 : 10) != 10) {
                            int entry = table[position];
                            int decodedEntry;
                            try {
                                Object[] params = {entry};
                                Object method = Reflector.methods.get(-233583334);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) (Color.argb(0, 0, 0, 0) + 24707),
                                            KeyEvent.normalizeMetaState(0), 40 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("", int.class);
                                    Reflector.methods.put(-233583334, method);
                                }
                                decodedEntry = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            copy[position] = decodedEntry;
                            position++;
                            int step = decodeState + 13;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                        }
                        table = copy;
                    }
                    // keys is sized from the transformed table and filled below from a second
                    // transformed copy of intTable, so it never aliases the static array.
                    int tableLength = table.length;
                    int[] keys = new int[tableLength];
                    int[] source = intTable;
                    if (source != null) {
                        int next = decodeCounter + 115;
                        decodeState = next % 128;
                        int parity = next % 2;
                        int sourceLength = source.length;
                        int[] copy = new int[sourceLength];
                        for (int position = 0; (position < sourceLength ? 52 : 99) != 99; position++) {
                            int entry = source[position];
                            int decodedEntry;
                            try {
                                Object[] params = {entry};
                                Object method = Reflector.methods.get(-233583334);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) (View.MeasureSpec.getSize(0) + 24707),
                                            TextUtils.getOffsetBefore("", 0),
                                            40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    Reflector.methods.put(-233583334, method);
                                }
                                decodedEntry = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            copy[position] = decodedEntry;
                        }
                        source = copy;
                    }
                    // tableLength comes from table, and source is built from the same intTable, so
                    // both have the same length and the copy covers every entry.
                    System.arraycopy(source, 0, keys, 0, tableLength);
                    // left is the index in data of the first int of the current pair; nothing in
                    // this method increments it, so progress depends on the reflective call under
                    // key -631312887 after each block.
                    intMixer.left = 0;
                    blocks: while (true) {
                        if (intMixer.left < data.length) {
                            int next = decodeCounter + 21;
                            decodeState = next % 128;
                            int parity = next % 2;
                            // Each int is split into its high and low 16-bit halves; for the int
                            // 0x00410042, block[0] is 0x0041 and block[1] is 0x0042.
                            block[0] = (char) (data[intMixer.left] >> 16);
                            block[1] = (char) data[intMixer.left];
                            block[2] = (char) (data[intMixer.left + 1] >> 16);
                            block[3] = (char) data[intMixer.left + 1];
                            // Reassembling the halves gives right equal to data[left] and key
                            // equal to data[left + 1], so data[left + 1] must exist for every
                            // pair.
                            intMixer.right = (block[0] << 16) + block[1];
                            intMixer.key = (block[2] << 16) + block[3];
                            // Reversing keys before the rounds and again after the block is
                            // written makes the rounds use the keys in reverse order, while each
                            // new block starts from the original order.
                            IntMixer.reverse(keys);
                            int round = 0;
                            // Each round XORs right with the round key, mixes it, combines the
                            // result reflectively into roundValue, then shifts the halves: right
                            // takes the old key half and key takes roundValue.
                            while (round < 16) {
                                int step = decodeCounter + 3;
                                decodeState = step % 128;
                                if ((step % 2 != 0 ? 85 : 77) != 85) {
                                    intMixer.right ^= keys[round];
                                    int mixedValue = IntMixer.mix(intMixer.right);
                                    int roundValue;
                                    try {
                                        Object[] params = new Object[4];
                                        params[3] = intMixer;
                                        params[2] = intMixer;
                                        params[1] = mixedValue;
                                        params[0] = intMixer;
                                        Object method = Reflector.methods.get(-1385264787);
                                        if (method == null) {
                                            method = ((Class) Reflector.loadClass((char) (24707 - KeyEvent.normalizeMetaState(0)),
                                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            Reflector.methods.put(-1385264787, method);
                                        }
                                        // The round function is resolved reflectively and receives
                                        // the mixer three times plus the mixed value; its Integer
                                        // result becomes the new key half.
                                        roundValue = (Integer) ((Method) method).invoke(null, params);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break blocks;
                                    }
                                    intMixer.right = intMixer.key;
                                    intMixer.key = roundValue;
                                    round++;
                                    continue;
                                }
                                intMixer.right &= keys[round];
                                int mixedValue = IntMixer.mix(intMixer.right);
                                int roundValue;
                                try {
                                    Object[] params = new Object[4];
                                    params[3] = intMixer;
                                    params[2] = intMixer;
                                    params[1] = mixedValue;
                                    params[0] = intMixer;
                                    Object method = Reflector.methods.get(-1385264787);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) Reflector.loadClass((char) (24708
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                                40 - View.combineMeasuredStates(0, 0)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        Reflector.methods.put(-1385264787, method);
                                    }
                                    roundValue = (Integer) ((Method) method).invoke(null, params);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                intMixer.right = intMixer.key;
                                intMixer.key = roundValue;
                                round += 14;
                            }
                            // After the rounds, the last swap is undone and the halves are XORed
                            // with keys[16] and keys[17], so keys must hold at least 18 entries.
                            int swap = intMixer.right;
                            intMixer.right = intMixer.key;
                            intMixer.key = swap;
                            intMixer.key ^= keys[16];
                            intMixer.right ^= keys[17];
                            int finalRight = intMixer.right;
                            int finalKey = intMixer.key;
                            // Unsigned shifts keep the sign bit out of the high chars; the halves
                            // are written in the same high-then-low order in which they were read.
                            block[0] = (char) (intMixer.right >>> 16);
                            block[1] = (char) intMixer.right;
                            block[2] = (char) (intMixer.key >>> 16);
                            block[3] = (char) intMixer.key;
                            IntMixer.reverse(keys);
                            // The block lands at output[2 * left] through output[2 * left + 3],
                            // matching two chars per source int.
                            output[intMixer.left * 2] = block[0];
                            output[intMixer.left * 2 + 1] = block[1];
                            output[intMixer.left * 2 + 2] = block[2];
                            output[intMixer.left * 2 + 3] = block[3];
                            // After this call the loop tests left against data.length again; since
                            // left changes nowhere else, this call is what ends the loop.
                            try {
                                Object[] params = new Object[2];
                                params[1] = intMixer;
                                params[0] = intMixer;
                                Object method = Reflector.methods.get(-631312887);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            android.os.Process.myPid() >> 22,
                                            40 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methods.put(-631312887, method);
                                }
                                ((Method) method).invoke(null, params);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        // Only the first length chars become the string, so trailing chars of the
                        // last block are dropped.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                // A failure from any reflective step, in the key preparation or in the rounds,
                // arrives here; as in decodeChars, the cause is preferred over the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Assigns new arrays and a new key on each call, so calling it again resets the three
         * tables to these same values.
         */
        static void initTables() {
            charTable = new char[]{};
            charKey = -8196684888678343385L;
            intTable = new int[]{};
        }

        /**
         * The unchecked cast to T lets the compiler treat any Throwable as unchecked; callers
         * write throw rethrow(x), and the method itself never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

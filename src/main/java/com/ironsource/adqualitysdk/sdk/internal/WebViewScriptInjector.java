/*
 * Builds a script from a configured template and injects it into a WebView. buildScript reads the
 * template from the shared static config, then replaces four regex patterns in a fixed order: a
 * timer token from the SdkConfig singleton, the subtitle, the label (or nothing when useExtra is
 * false), and the instance token. The patterns are decoded at runtime by decryptString and
 * decryptChars using key1 and key2. injectScripts hands the result to ScriptInjector and logs any
 * Exception instead of throwing it. setConfig must run before injectScripts, or the null config
 * fails inside buildScript and the failure is only logged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.regex.Matcher;

/**
 * Each instance holds one token and one flag; everything else, including the template source, is
 * static and shared by all instances.
 */
public final class WebViewScriptInjector {

    /**
     * The four counters are rewritten by most methods, always modulo 128, so they stay in 0..127.
     * The toggles are used by the instance and config methods and the counters by the decoders.
     */
    private static int toggleB = 1;
    private static int toggleA = 0;
    private static int counterB = 1;
    private static int counterA = 0;

    /**
     * Substituted last in buildScript, through Matcher.quoteReplacement, so '$' and '\' in the
     * token are inserted literally.
     */
    private final String token;
    /**
     * Chooses whether the label pattern is filled with config.getLabel() or removed.
     */
    private final boolean useExtra;

    /**
     * Static, so a setConfig call changes the template for every instance, including ones created
     * earlier.
     */
    private static SdkSettings config;

    static {
        // initKeys runs first because the decoders read key1 and key2, and later static code or
        // method calls may decode.
        initKeys();
        // Results of these calls are discarded.
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        // Worked example: with toggleA still 0, toggleB becomes (0 + 109) % 128 = 109.
        toggleB = (toggleA + 109) % 128;
        int parity = toggleB % 2;
    }

    /**
     * Stores both values without checks; a null token makes quoteReplacement throw in buildScript,
     * which injectScripts then catches and logs.
     */
    public WebViewScriptInjector(String currentToken, boolean isAdUnit) {
        this.token = currentToken;
        this.useExtra = isAdUnit;
    }

    public final void injectScripts(WebView webView) {
        toggleA = (toggleB + 13) % 128;
        int parity = toggleA % 2;
        // Both building and injecting happen inside the try, so a missing config, a null config
        // value or an injection error all end in the log path.
        try {
            ScriptInjector.injectScript(webView, buildScript());
        } catch (Exception e) {
            // The log tag and the message prefix are decoded at runtime, each with its own seed
            // expression.
            int tagSeed = KeyEvent.getMaxKeyCode() >> 16;
            Object[] tagOut = new Object[1];
            decryptString("", tagSeed, tagOut);
            String tag = ((String) tagOut[0]).intern();
            // If getLocalizedMessage() returns null, StringBuilder appends the text "null" after
            // the prefix.
            StringBuilder builder = new StringBuilder();
            int prefixSeed = 62639 - Drawable.resolveOpacity(0, 0);
            Object[] prefixOut = new Object[1];
            decryptChars("", prefixSeed, prefixOut);
            AdQualityLogger.logError(tag, builder.append(((String) prefixOut[0]).intern())
                    .append(e.getLocalizedMessage()).toString());
            // Returns early so the counter update after the try runs only on success.
            return;
        }
        toggleA = (toggleB + 109) % 128;
        parity = toggleA % 2;
    }

    /**
     * A plain static write with no synchronization. The last caller wins for all instances.
     */
    public static void setConfig(SdkSettings sdkConfig) {
        toggleB = (toggleA + 105) % 128;
        int i = toggleB % 2;
        config = sdkConfig;
        toggleA = (toggleB + 37) % 128;
        int i2 = toggleA % 2;
    }

    // Fills the configured template with the current values; each placeholder pattern is decoded at runtime.
    private String buildScript() {
        toggleA = (toggleB + 25) % 128;
        int parity = toggleA % 2;
        // Whatever getTitle() returns is the template. Each replaceAll below returns a new string,
        // so the steps chain in order.
        String template = config.getTitle();
        int tokenPatternSeed = AndroidCharacter.getMirror('0') + 22105;
        Object[] tokenPatternOut = new Object[1];
        decryptChars("", tokenPatternSeed, tokenPatternOut);
        // The first argument of replaceAll is a regex. quoteReplacement keeps the value literal,
        // so a token like "a$1" is inserted as typed and is not read as a group reference.
        String withConfigToken = template.replaceAll(((String) tokenPatternOut[0]).intern(),
                Matcher.quoteReplacement(getConfigToken()));
        // elapsedRealtime counts from boot and is positive on a running device. The sign term is
        // then 1, giving seed 457.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int subtitlePatternSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 456;
        Object[] subtitlePatternOut = new Object[1];
        decryptChars("", subtitlePatternSeed, subtitlePatternOut);
        String withSubtitle = withConfigToken.replaceAll(((String) subtitlePatternOut[0]).intern(),
                Matcher.quoteReplacement(config.getSubtitle()));
        String withLabel;
        // The label pattern is always decoded. Only the replacement differs: the config label, or
        // an empty string that deletes each match.
        if (useExtra) {
            toggleA = (toggleB + 19) % 128;
            Object labelPattern;
            // The parity of toggleA picks which pid-based seed is passed to decryptString.
            if (toggleA % 2 == 0) {
                int labelPatternSeed = android.os.Process.myPid() >> 22;
                Object[] labelPatternOut = new Object[1];
                decryptString("", labelPatternSeed, labelPatternOut);
                labelPattern = labelPatternOut[0];
            } else {
                int labelPatternSeed = android.os.Process.myPid() * 86;
                Object[] labelPatternOut = new Object[1];
                decryptString("", labelPatternSeed, labelPatternOut);
                labelPattern = labelPatternOut[0];
            }
            withLabel = withSubtitle.replaceAll(((String) labelPattern).intern(),
                    Matcher.quoteReplacement(config.getLabel()));
        } else {
            // With useExtra false, each match of the label pattern is removed rather than filled.
            int labelPatternSeed = TextUtils.getTrimmedLength("");
            Object[] labelPatternOut = new Object[1];
            decryptString("", labelPatternSeed, labelPatternOut);
            withLabel = withSubtitle.replaceAll(((String) labelPatternOut[0]).intern(), "");
        }
        // The instance token is substituted last. Any earlier inserted value that contains text
        // matching this pattern is also replaced here, so reordering the steps changes the output.
        int instanceTokenPatternSeed = View.resolveSize(0, 0);
        Object[] instanceTokenPatternOut = new Object[1];
        decryptString("", instanceTokenPatternSeed, instanceTokenPatternOut);
        return withLabel.replaceAll(((String) instanceTokenPatternOut[0]).intern(), Matcher.quoteReplacement(token));
    }

    /**
     * Reads the token from SdkConfig's timer config, not from the static SdkSettings field. Both
     * branches read the same value.
     */
    private static String getConfigToken() {
        toggleA = (toggleB + 105) % 128;
        String value;
        if (toggleA % 2 == 0) {
            value = SdkConfig.getInstance().getTimerConfig().getToken();
        } else {
            value = SdkConfig.getInstance().getTimerConfig().getToken();
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * Set only by initKeys. decryptString and decryptChars each XOR one of these with a fixed
     * constant before use.
     */
    private static long key1;
    private static long key2;

    /**
     * Package-private. Calling it again only rewrites the same two constants.
     */
    static void initKeys() {
        key1 = -2435811779103773354L;
        key2 = -8380191893631708531L;
    }

    // Decodes an obfuscated string through helper methods resolved by reflection.
    private static void decryptString(String str, int seed, Object[] out) {
        try {
            // A null str stays null here and is passed to CharDecoder.prepare as is.
            counterB = (counterA + 63) % 128;
            Object chars;
            resolveChars: {
                if (counterB % 2 == 0) {
                    ((Object) null).hashCode();
                    if (str == null) {
                        chars = str;
                        break resolveChars;
                    }
                } else if (str == null) {
                    chars = str;
                    break resolveChars;
                }
                counterB = (counterA + 9) % 128;
                if (counterB % 2 != 0) {
                    chars = str.toCharArray();
                } else {
                    chars = str.toCharArray();
                    ((Object) null).hashCode();
                }
            }
            char[] input = (char[]) chars;
            CharDecoder state = new CharDecoder();
            // prepare gets the derived key, the input and the seed. The first four chars of its
            // result act as a header that the loop mixes in and that is dropped from the output.
            char[] decoded = CharDecoder.prepare(key1 ^ 0x69e1d51ccdf1838aL, input, seed);
            state.position = 4;
            // The loop body never increments position itself; it ends only because the second
            // reflective helper advances state.
            while (state.position < decoded.length) {
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with one of the four header chars by position % 4. For
                // example, position 6 mixes with decoded[2].
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long offset = state.offset;
                long key = key1;
                Throwable error;
                invocation: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Each helper Method is resolved by reflection once, stored in
                        // ReflectionCache.methodCache under a fixed int key, and reused by later
                        // calls.
                        Object method = ReflectionCache.methodCache.get(-1940136765);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char classKey = (char) (24708 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int classOffset = -1 - android.os.Process.getGidForName("");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1940136765, method);
                        }
                        // The static helper gets (mixed, offset, key) and returns a Character that
                        // overwrites the slot just read.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invocation;
                    }
                    decoded[position] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        // The same state object is passed as both arguments. This call is what
                        // moves state.position forward.
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - Color.green(0)),
                                    TextUtils.indexOf("", '0') + 1,
                                    40 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invocation;
                    }
                    counterA = (counterB + 15) % 128;
                    int parity = counterA % 2;
                    continue;
                }
                // reflection wraps the helper's exception in InvocationTargetException; rethrowing
                // the cause gives callers the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four header chars, so the string has decoded.length - 4 characters.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string through helper methods resolved by reflection.
    private static void decryptChars(String str, int seed, Object[] out) {
        try {
            counterB = (counterA + 47) % 128;
            int i = counterB % 2;
            // A null str leaves input null, so input.length below throws a NullPointerException,
            // which is rethrown through sneakyThrow.
            char[] input = (char[]) (str != null ? str.toCharArray() : str);
            LongDecoder state = new LongDecoder();
            state.seed = seed;
            // Works in two passes over the same length. The first turns each char into a long via
            // a reflective helper and a key XOR. The second narrows each long to a char.
            int length = input.length;
            long[] values = new long[length];
            state.position = 0;
            while (true) {
                Throwable error;
                invocation: {
                    // When the first pass reaches the end, position is reset to 0 so the second
                    // pass walks the same indices.
                    if (state.position >= input.length) {
                        char[] result = new char[length];
                        state.position = 0;
                        while (true) {
                            if (state.position >= input.length) {
                                out[0] = new String(result);
                                return;
                            }
                            counterB = (counterA + 107) % 128;
                            if (counterB % 2 == 0) {
                                result[state.position] = (char) (int) values[state.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-813886210);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass(
                                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                                Color.red(0), 39 - MotionEvent.axisFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-813886210, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int quotient = 32 / 0;
                                continue;
                            }
                            // The narrowing keeps the low 16 bits. For example, a value of 0x10041
                            // becomes 0x0041, the char 'A'.
                            result[state.position] = (char) (int) values[state.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-813886210);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            40 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    } else {
                        int position = state.position;
                        char c = input[state.position];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            // The helper receives the char code and the state twice, and returns a
                            // Long for this position.
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(-285149979);
                            if (method == null) {
                                char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 24707);
                                int mode = View.MeasureSpec.getMode(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass(classKey, mode,
                                        41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-285149979, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invocation;
                        }
                        // The helper's value is XORed with key2 combined with a fixed constant
                        // before being stored.
                        values[position] = value ^ (key2 ^ 0x729218563c0229ccL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-813886210);
                            if (method == null) {
                                char classKey = (char) (24707 - (KeyEvent.getMaxKeyCode() >> 16));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        TextUtils.getTrimmedLength("") + 40)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes to the next first-pass step; only a failed helper call falls
                            // through to the unwrap below.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Unwraps InvocationTargetException the same way as decryptString, so callers see
                // the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at runtime and the original throwable propagates
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

}

/*
 * Splits a source text into a list of Token objects, each tagged with a type and the count of
 * newlines seen before it. A static initializer builds eight regular expressions and a seven-word
 * keyword list from encoded literals. It uses two decoders that read the key fields set by
 * initConstants, which it calls first. tokenize walks the text one position at a time: operators
 * and punctuation go through a switch, quoted text through the quote patterns, and everything else
 * through the remaining patterns in a fixed order. Input that nothing matches is reported through
 * ReflectionLogger and skipped one character at a time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static state and static methods; every pattern and keyword is ready once class
 * initialization finishes, before tokenize can run.
 */
public final class TemplateParser {
    /**
     * Key material read by the decoders and filled by initConstants; decodeString XORs this value
     * into each decoded character value.
     */
    private static long seedKey;
    /**
     * Mapped through a reflectively loaded method in decodeWithKey to give the table width, so
     * positions in keyChars are computed as row * width + column.
     */
    private static char charKey;
    /**
     * Character table indexed by decodeWithKey when it turns a pair of encoded characters into two
     * output characters.
     */
    private static char[] keyChars;
    /**
     * The tokenize fallback chain tries this pattern second, after whitespacePattern; a match is
     * then checked against two decoded literals and the keyword list.
     */
    private static final Pattern identifierPattern;
    /**
     * Applied to the remaining text whenever the current character is a double quote.
     */
    private static final Pattern doubleQuotedPattern;
    /**
     * Applied to the remaining text whenever the current character is a single quote.
     */
    private static final Pattern singleQuotedPattern;
    /**
     * Tried third in the fallback chain; a match becomes a VARIABLE token.
     */
    private static final Pattern wordPattern;
    /**
     * Tried fourth in the fallback chain; a match becomes a BRACE token.
     */
    private static final Pattern bracePattern;
    /**
     * Tried first in the fallback chain; a match keeps the initial WHITESPACE type.
     */
    private static final Pattern whitespacePattern;
    /**
     * Tried last in the fallback chain; a match becomes a SYMBOL token.
     */
    private static final Pattern variablePattern;
    /**
     * Tried fifth, just before variablePattern; a match also becomes a SYMBOL token.
     */
    private static final Pattern functionPattern;
    /**
     * An identifierPattern match found in this list is typed KEYWORD instead of IDENTIFIER.
     */
    private static final List<String> keywords;

    static {
        // Must run before any decode call, since both decoders read charKey, keyChars and seedKey;
        // without it they would see the default zero and null values.
        initConstants();
        // Each decoder writes its result into out[0], so a fresh one-element array is made before
        // every call and its content is cast back to String.
        Object[] out = new Object[1];
        // The key argument comes from arithmetic on platform calls given empty or zero inputs,
        // which yields a constant; intern() makes equal decoded strings share one instance.
        decodeString("", TextUtils.lastIndexOf("", '0', 0) + 31320, out);
        identifierPattern = Pattern.compile(((String) out[0]).intern());
        out = new Object[1];
        decodeWithKey((byte) (ExpandableListView.getPackedPositionGroup(0L) + 109), "", 15 - TextUtils.lastIndexOf("", '0'), out);
        doubleQuotedPattern = Pattern.compile(((String) out[0]).intern());
        out = new Object[1];
        decodeString("", 29058 - TextUtils.lastIndexOf("", '0'), out);
        singleQuotedPattern = Pattern.compile(((String) out[0]).intern());
        out = new Object[1];
        decodeString("", 35257 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
        wordPattern = Pattern.compile(((String) out[0]).intern());
        out = new Object[1];
        decodeWithKey((byte) (88 - View.MeasureSpec.makeMeasureSpec(0, 0)), "", AndroidCharacter.getMirror('0') - 41, out);
        bracePattern = Pattern.compile(((String) out[0]).intern());
        // The sign of the scroll friction (-1, 0 or 1) is folded into the key for the next decode.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        out = new Object[1];
        decodeString("", 37562 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), out);
        whitespacePattern = Pattern.compile(((String) out[0]).intern());
        out = new Object[1];
        decodeWithKey((byte) (92 - TextUtils.getCapsMode("", 0, 0)), "", 3 - (android.os.Process.myTid() >> 22), out);
        variablePattern = Pattern.compile(((String) out[0]).intern());
        out = new Object[1];
        decodeWithKey((byte) (38 - (android.os.Process.myPid() >> 22)), "", Color.red(0) + 5, out);
        functionPattern = Pattern.compile(((String) out[0]).intern());

        // The seven decoded words are stored in order and then wrapped as the keyword list.
        String[] words = new String[7];
        out = new Object[1];
        decodeString("", 34123 - View.combineMeasuredStates(0, 0), out);
        words[0] = ((String) out[0]).intern();
        out = new Object[1];
        decodeWithKey((byte) (TextUtils.getCapsMode("", 0, 0) + 107), "", 4 - TextUtils.getOffsetAfter("", 0), out);
        words[1] = ((String) out[0]).intern();
        out = new Object[1];
        decodeWithKey((byte) (12 - Drawable.resolveOpacity(0, 0)), "", TextUtils.getTrimmedLength("") + 4, out);
        words[2] = ((String) out[0]).intern();
        out = new Object[1];
        decodeString("", Color.argb(0, 0, 0, 0) + 36187, out);
        words[3] = ((String) out[0]).intern();
        out = new Object[1];
        decodeString("", MotionEvent.axisFromString("") + 47280, out);
        words[4] = ((String) out[0]).intern();
        out = new Object[1];
        decodeWithKey((byte) (-16777158 - Color.rgb(0, 0, 0)), "", Color.green(0) + 3, out);
        words[5] = ((String) out[0]).intern();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        out = new Object[1];
        decodeString("", (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 24132, out);
        words[6] = ((String) out[0]).intern();
        // Arrays.asList gives a fixed-size list backed by the array; tokenize only calls contains
        // on it.
        keywords = Arrays.asList(words);
    }

    /**
     * The input is scanned left to right. Each branch either adds a token, advances pos by what it
     * consumed and continues, or breaks to the shared ++pos at the bottom, which skips one
     * character. packageName and filePath appear only in logged error messages. line counts '\n'
     * characters only, so the first line is 0.
     */
    public static List<Token> tokenize(String packageName, String filePath, String source) {
        int line = 0;
        List<Token> tokens = new ArrayList<>();
        int pos = 0;
        while (pos < source.length()) {
            // One-character lookahead; '\0' past the end makes every two-character check fail on
            // the final character.
            char plus = (pos + 1 < source.length()) ? source.charAt(pos + 1) : '\0';
            switch (source.charAt(pos)) {
                case '=':
                case '<':
                case '!':
                case '>':
                    // A comparison or assignment character followed by '=' becomes one symbol,
                    // built from the current character and a one-character decoded suffix, and
                    // both characters are consumed.
                    if (plus == '=') {
                        Object[] out = new Object[1];
                        decodeWithKey((byte) (83 - (KeyEvent.getMaxKeyCode() >> 16)), "", View.MeasureSpec.makeMeasureSpec(0, 0) + 1, out);
                        tokens.add(new Token(Token.TokenType.SYMBOL, source.charAt(pos) + ((String) out[0]).intern(), line));
                        pos = pos + 2;
                        continue;
                    }
                    // FALLTHROUGH - do not add break here
                case '+':
                    // "++" becomes a single decoded symbol and consumes two characters; a lone '+'
                    // falls through to the single-character case.
                    if (source.charAt(pos) == '+' && plus == '+') {
                        Object[] out = new Object[1];
                        decodeString("", 5868 - TextUtils.indexOf("", '0', 0), out);
                        tokens.add(new Token(Token.TokenType.SYMBOL, ((String) out[0]).intern(), line));
                        pos = pos + 2;
                        continue;
                    }
                // "--" is handled the same way as "++"; a lone '-' falls through to the
                // single-character case.
                case '-':
                    if (source.charAt(pos) == '-' && plus == '-') {
                        Object[] out = new Object[1];
                        decodeWithKey((byte) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), "", (ViewConfiguration.getTapTimeout() >> 16) + 2, out);
                        tokens.add(new Token(Token.TokenType.SYMBOL, ((String) out[0]).intern(), line));
                        pos = pos + 2;
                        continue;
                    }
                case ';':
                case ':':
                case ',':
                case ']':
                case '/':
                case '.':
                case '}':
                case '*':
                case '[':
                case '(':
                case ')':
                case '%':
                case '{':
                    // Single-character punctuation; break leads to ++pos, so exactly one character
                    // is consumed.
                    tokens.add(new Token(Token.TokenType.SYMBOL, String.valueOf(source.charAt(pos)), line));
                    break;
                case '\"': {

                    // findMatch searches the whole remainder, so the quote pattern decides where a
                    // match may start.
                    String doubleQuotedMatch = findMatch(doubleQuotedPattern, source.substring(pos));
                    // With no closing match, an error naming the package, position and file is
                    // logged. break then skips only the quote character, and scanning resumes
                    // right after it.
                    if (doubleQuotedMatch == null) {
                        Object[] prefix = new Object[1];
                        decodeString("", 49783 - (ViewConfiguration.getLongPressTimeout() >> 16), prefix);
                        String location = ((String) prefix[0]).intern() + packageName;
                        Object[] before = new Object[1];
                        decodeWithKey((byte) (34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "", 32 - ImageFormat.getBitsPerPixel(0), before);
                        Object[] after = new Object[1];
                        decodeWithKey((byte) (TextUtils.indexOf("", '0', 0, 0) + 36), "", KeyEvent.getDeadChar(0, 0) + 4, after);
                        ReflectionLogger.logError(location, ((String) before[0]).intern() + pos + ((String) after[0]).intern() + filePath, null);
                        break;
                    }
                    // stripQuotes drops the first and last characters. pos then advances by the
                    // inner length plus 2; for example, a six-character match "ab c" yields inner
                    // text "ab c" and pos += 6.
                    doubleQuotedMatch = stripQuotes(doubleQuotedMatch);
                    tokens.add(new Token(Token.TokenType.STRING, doubleQuotedMatch, line));
                    pos = pos + doubleQuotedMatch.length() + 2;
                    continue;
                }
                case '\'': {

                    // Single-quoted text uses the same matching and error handling as the
                    // double-quoted case.
                    String singleQuotedMatch = findMatch(singleQuotedPattern, source.substring(pos));
                    if (singleQuotedMatch == null) {
                        Object[] prefix = new Object[1];
                        decodeString("", 49783 - (ViewConfiguration.getLongPressTimeout() >> 16), prefix);
                        String location = ((String) prefix[0]).intern() + packageName;
                        Object[] before = new Object[1];
                        decodeWithKey((byte) (34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "", 32 - ImageFormat.getBitsPerPixel(0), before);
                        Object[] after = new Object[1];
                        decodeWithKey((byte) (TextUtils.indexOf("", '0', 0, 0) + 36), "", KeyEvent.getDeadChar(0, 0) + 4, after);
                        ReflectionLogger.logError(location, ((String) before[0]).intern() + pos + ((String) after[0]).intern() + filePath, null);
                        break;
                    }
                    singleQuotedMatch = stripQuotes(singleQuotedMatch);
                    // A one-character single-quoted value becomes a BRACE token holding its
                    // numeric code, so 'A' yields "65". Longer values become STRING tokens.
                    if (singleQuotedMatch.length() == 1) {
                        tokens.add(new Token(Token.TokenType.BRACE, String.valueOf((int) singleQuotedMatch.charAt(0)), line));
                    } else {
                        tokens.add(new Token(Token.TokenType.STRING, singleQuotedMatch, line));
                    }
                    pos = pos + singleQuotedMatch.length() + 2;
                    continue;
                }
                // Only '\n' advances the line count; the character itself is then skipped by
                // ++pos.
                case '\n':
                    ++line;
                    break;
                default:
                    // Whitespace other than '\n' fails this test and is skipped by the ++pos
                    // below, producing no token.
                    if (!Character.isWhitespace(source.charAt(pos))) {
                        // The type starts as WHITESPACE and changes each time a later pattern is
                        // tried. Each pattern runs only while the previous ones gave null or an
                        // empty match, so the first non-empty match decides the token type.
                        Token.TokenType type = Token.TokenType.WHITESPACE;
                        String theMatch = findMatch(whitespacePattern, source.substring(pos));
                        if (TextUtils.isEmpty(theMatch)) {
                            type = Token.TokenType.IDENTIFIER;
                            theMatch = findMatch(identifierPattern, source.substring(pos));
                            // An identifier match equal to either of two decoded literals is typed
                            // LITERAL; otherwise membership in keywords makes it KEYWORD, and
                            // anything else stays IDENTIFIER.
                            if (!TextUtils.isEmpty(theMatch)) {
                                Object[] first = new Object[1];
                                decodeString("", TextUtils.indexOf("", '0') + 47112, first);
                                if (theMatch.equals(((String) first[0]).intern())) {
                                    type = Token.TokenType.LITERAL;
                                } else {
                                    Object[] second = new Object[1];
                                    decodeWithKey((byte) (KeyEvent.getDeadChar(0, 0) + 50), "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, second);
                                    if (theMatch.equals(((String) second[0]).intern())) {
                                        type = Token.TokenType.LITERAL;
                                    } else if (keywords.contains(theMatch)) {
                                        type = Token.TokenType.KEYWORD;
                                    }
                                }
                            }
                        }

                        if (TextUtils.isEmpty(theMatch)) {
                            type = Token.TokenType.VARIABLE;
                            theMatch = findMatch(wordPattern, source.substring(pos));
                        }

                        if (TextUtils.isEmpty(theMatch)) {
                            type = Token.TokenType.BRACE;
                            theMatch = findMatch(bracePattern, source.substring(pos));
                        }

                        // functionPattern and variablePattern both yield SYMBOL; only their order
                        // decides which match is used when both could match.
                        if (TextUtils.isEmpty(theMatch)) {
                            type = Token.TokenType.SYMBOL;
                            theMatch = findMatch(functionPattern, source.substring(pos));
                        }
                        if (TextUtils.isEmpty(theMatch)) {
                            type = Token.TokenType.SYMBOL;
                            theMatch = findMatch(variablePattern, source.substring(pos));
                        }

                        // pos advances by the match length, and continue skips the shared ++pos.
                        if (!TextUtils.isEmpty(theMatch)) {
                            tokens.add(new Token(type, theMatch, line));
                            pos += theMatch.length();
                            continue;
                        } else {
                            // Nothing matched: the error message includes the offending character,
                            // its position and the file path. break and ++pos then skip that one
                            // character.
                            Object[] prefix = new Object[1];
                            decodeString("", View.resolveSizeAndState(0, 0, 0) + 49783, prefix);
                            String location = ((String) prefix[0]).intern() + packageName;
                            Object[] before = new Object[1];
                            decodeWithKey((byte) (Long.signum(android.os.Process.getElapsedCpuTime()) + 59), "", 17 - (byte) KeyEvent.getModifierMetaStateMask(), before);
                            char unexpected = source.charAt(pos);
                            Object[] middle = new Object[1];
                            decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22109, middle);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Object[] after = new Object[1];
                            decodeWithKey((byte) (35 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4, after);
                            ReflectionLogger.logError(location, ((String) before[0]).intern() + unexpected + ((String) middle[0]).intern() + pos + ((String) after[0]).intern() + filePath, null);
                            break;
                        }
                    }
            }
            ++pos;
        }
        // Returned in source order; scanning does not stop on errors.
        return tokens;
    }

    // Decodes an encoded literal; each character is transformed by methods looked up reflectively.
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            // Each encoded character is passed, with the state object, to a reflectively loaded
            // method whose long result is XORed with seedKey and a fixed constant.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // state.first holds the key, and state.second serves as the character index for both
            // passes.
            IntPair state = new IntPair();
            state.first = key;
            int length = chars.length;
            long[] values = new long[length];
            state.second = 0;
            // Nothing in this loop increments state.second directly; the loop relies on the second
            // reflective call, which receives state, to advance it.
            while (state.second < chars.length) {
                int index = state.second;
                char c = chars[state.second];
                long value;
                try {
                    // Looked-up methods are cached in ReflectionCache.methodCache under a fixed
                    // int, so each class load and getMethod happens at most once per key.
                    Object method = ReflectionCache.methodCache.get(-285149979);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L) + 24707),
                                ExpandableListView.getPackedPositionGroup(0L), 40 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-285149979, method);
                    }
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                } catch (Throwable th) {
                    // Reflection wraps exceptions from the invoked method, so its cause is
                    // rethrown when present and the caller sees the underlying error.
                    final Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[index] = value ^ (seedKey ^ 0x729218563c0229ccL);
                try {
                    Object method = ReflectionCache.methodCache.get(-813886210);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                -1 - ExpandableListView.getPackedPositionChild(0L), 40 - TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable th) {
                    final Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits, and again
            // relies on the reflective call to advance state.second.
            char[] result = new char[length];
            state.second = 0;
            while (state.second < chars.length) {
                result[state.second] = (char) values[state.second];
                try {
                    Object method = ReflectionCache.methodCache.get(-813886210);
                    if (method == null) {
                        char classKey = (char) (24706 - TextUtils.indexOf("", '0'));
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass(classKey, packedPositionType,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable th) {
                    final Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow passes any throwable on unchecked, so checked exceptions escape without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Requires at least two characters; for shorter input, substring throws
     * StringIndexOutOfBoundsException.
     */
    private static String stripQuotes(String doubleQuotedMatch) {
        doubleQuotedMatch = doubleQuotedMatch.substring(1, doubleQuotedMatch.length() - 1);
        return doubleQuotedMatch;
    }

    /**
     * Uses find(), so the first match anywhere in source is returned unless the pattern itself
     * anchors at the start. Returns null when there is none; an empty match returns "", which
     * tokenize treats like no match through TextUtils.isEmpty.
     */
    private static String findMatch(Pattern pattern, String source) {
        Matcher matcher = pattern.matcher(source);
        if (matcher.find()) {
            return source.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    // Decodes an encoded literal by character pairs against the key table, then XORs every character.
    private static void decodeWithKey(byte offset, String encoded, int length, Object[] out) {
        try {
            // The length parameter, not the encoded text, sets the result size.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            PairState state = new PairState();
            char[] table = keyChars;
            // Every table character is mapped through a reflective single-argument method into a
            // new array, so keyChars itself is never changed.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char c = table[index];
                    char value;
                    try {
                        Object method = ReflectionCache.methodCache.get(-233523752);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    ExpandableListView.getPackedPositionType(0L),
                                    Gravity.getAbsoluteGravity(0, 0) + 40)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-233523752, method);
                        }
                        value = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                    } catch (Throwable th) {
                        final Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = value;
                }
                table = mapped;
            }

            // key is the table width: positions below are computed as row * key + column.
            char key;
            try {
                Object method = ReflectionCache.methodCache.get(-233523752);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass((char) (24706 - android.os.Process.getGidForName("")),
                            android.os.Process.myPid() >> 22, KeyEvent.keyCodeFromString("") + 40))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(-233523752, method);
                }
                key = (Character) ((Method) method).invoke(null, new Object[]{(int) charKey});
            } catch (Throwable th) {
                final Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            final char[] result = new char[length];
            int pairLength;
            // With an odd length, the last character is decoded alone by subtracting offset, and
            // only the even-length prefix is processed in pairs.
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (chars[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.intC = 0;
                while (state.intC < pairLength) {
                    state.charB = chars[state.intC];
                    state.charA = chars[state.intC + 1];
                    // A pair of identical characters is decoded by subtracting offset from each,
                    // without a table lookup.
                    if (state.charB == state.charA) {
                        result[state.intC] = (char) (state.charB - offset);
                        result[state.intC + 1] = (char) (state.charA - offset);
                    } else {
                        int row;
                        try {
                            Object method = ReflectionCache.methodCache.get(551136299);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class<?>) ReflectionCache.loadClass((char) (24708 - Long.signum(globalActionKeyTimeout)),
                                        -16777216 - Color.rgb(0, 0, 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(551136299, method);
                            }
                            // The code reads state.intA, state.intB, state.counter and state.mode
                            // after this call, so it relies on the call, which receives state, to
                            // fill them.
                            row = (Integer) ((Method) method).invoke(null, new Object[]{state, state, (int) key, state,
                                    state, (int) key, state, state, (int) key, state, state, (int) key, state});
                        } catch (Throwable th) {
                            final Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Three cases pick table cells. If row equals mode, the first index comes
                        // from another reflective call and the second uses column mode in row
                        // intB. If both rows are equal, both columns shift left by one with
                        // wraparound. Otherwise, the two columns are crossed between the rows.
                        if (row == state.mode) {
                            int firstIndex;
                            try {
                                Object method = ReflectionCache.methodCache.get(1316879339);
                                if (method == null) {
                                    char classKey = (char) (24706 - TextUtils.lastIndexOf("", '0', 0));
                                    int classIndex = ExpandableListView.getPackedPositionChild(0L) + 1;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class<?>) ReflectionCache.loadClass(classKey, classIndex,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                    ReflectionCache.methodCache.put(1316879339, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{state, state, (int) key,
                                        (int) key, state, state, (int) key, (int) key, state, (int) key, state});
                            } catch (Throwable th) {
                                final Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            final int secondIndex = state.intB * key + state.mode;
                            result[state.intC] = table[firstIndex];
                            result[state.intC + 1] = table[secondIndex];
                        } else if (state.intA == state.intB) {
                            // Adding key - 1 before taking modulo key moves one column left
                            // without going negative; for example, with key 5, column 0 becomes 4.
                            state.counter = (state.counter + key - 1) % key;
                            state.mode = (state.mode + key - 1) % key;
                            final int firstIndex = state.intA * key + state.counter;
                            final int secondIndex = state.intB * key + state.mode;
                            result[state.intC] = table[firstIndex];
                            result[state.intC + 1] = table[secondIndex];
                        } else {
                            // Crossed columns: row intA takes column mode and row intB takes
                            // column counter.
                            final int firstIndex = state.intA * key + state.mode;
                            final int secondIndex = state.intB * key + state.counter;
                            result[state.intC] = table[firstIndex];
                            result[state.intC + 1] = table[secondIndex];
                        }
                    }
                    // Advances past the pair whichever case decoded it.
                    state.intC += 2;
                }
            }
            // A fixed XOR is applied to every character, including an unpaired last one, after the
            // table step.
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key fields both decoders read; the static initializer calls it before any decoding.
     */
    static void initConstants() {
        charKey = (char) 55340;
        keyChars = new char[]{};
        seedKey = 4432741737762380009L;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

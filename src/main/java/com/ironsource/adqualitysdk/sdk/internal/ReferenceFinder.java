/*
 * Searches an object graph by reflection: traverse walks an object's fields depth-first, and visit
 * follows each field value into package-matching objects, live weak-reference referents, and
 * collection elements or map values and keys, building a chain of MethodCall nodes and testing
 * them against the filter in a SearchConfig. resolve first replays the field path cached for the
 * object's class and config through resolveCached and resolveChain. It runs a full traversal only
 * when the replay reaches no node or the node no longer passes the filter, and caches the new path
 * on success. The static dispatch method routes to five helpers by the sum of its first two int
 * arguments, and several public methods go through it. Other helpers find String fields whose
 * values fully match a regular expression, and log text is assembled from strings produced by
 * decodeString and decryptChars, which read and write static counters shared by every instance and
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class ReferenceFinder {
    private final String tag;
    /**
     * Per-instance cache from config key to the FieldStack of the last successful full traversal;
     * resolve stores an entry after a full search succeeds and removes it before searching again
     * when replaying it fails.
     */
    private Map<SearchConfig.ConfigKey, FieldStack> cache;

    /**
     * Static step counters shared by all instances; methods write them as sums taken modulo 128,
     * so they hold values from 0 to 127, and decodeString and decryptChars advance stateSeed and
     * stateIndex while they run.
     */
    private static int stateSeed;
    private static int stateIndex = 1;
    private static int cursor = 1;
    private static int counter;

    /**
     * Constants folded into the output characters by decryptChars (maskInt, maskLong, keyCharB)
     * and into the round inputs of decodeString (keyCharA, keyCharC, keyCharD, keyCharE); changing
     * any of them changes every decoded log string.
     */
    private static int maskInt = -1706912257;
    private static long maskLong = -5859437985723269810L;
    private static char keyCharA = '\u6251';
    private static char keyCharB = '\ubd4e';
    private static char keyCharC = '\u46a6';
    private static char keyCharD = '\u9dc6';
    private static char keyCharE = '\u5e8a';

    /**
     * Routes a call to one of the internal helpers; the helper is selected from the three int arguments.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        // The bitwise expression reduces to first + second for every value of third, which can be
        // checked bit by bit over all eight bit combinations; for example resolveCached passes
        // -1946558709 and 1946558712, giving 3, so the time-based third argument never changes the
        // branch.
        int selector = first * 934 + second * -932 + (~(~first | notThird) | notSecond) * -933
                + (~(notThird | notSecond) | ~(notSecond | first)) * 933 + ~(first | second) * 933;
        Object result;
        // Sum 1 runs a full search and returns all results, 2 lists String fields through
        // stringFieldsOf, 3 follows a field path through unwrapFields, 4 lists children through
        // childrenOf, and any other sum, such as the 0 that findString produces, searches String
        // fields against a pattern.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        result = searchStringFields(args);
                    } else {
                        Object target = args[0];
                        // This branch always lets childrenOf include map entries; collection
                        // elements are included only when counter + 3 is odd.
                        int step = counter + 3;
                        cursor = step % 128;
                        result = (step % 2 == 0 ? 38 : 81) != 38 ? childrenOf(target, true, true) : childrenOf(target, false, true);
                        int next = counter + 65;
                        cursor = next % 128;
                        int parity = next % 2;
                    }
                } else {
                    result = unwrapFields(args);
                }
            } else {
                result = stringFieldsOf(args);
            }
        } else {
            // Sum 1 expects {finder, target, config} in that order.
            ReferenceFinder finder = (ReferenceFinder) args[0];
            Object target = args[1];
            SearchConfig config = (SearchConfig) args[2];
            // A fresh SearchState is used and the finder's cache is left untouched; the returned
            // list copies the results, which visit adds only while isSingle() is true.
            SearchState searchState = new SearchState<>(config);
            searchState.init();
            finder.traverse(target, searchState, 0, null);
            result = new ArrayList<>(searchState.getResults());
            int step = counter + 57;
            cursor = step % 128;
            int parity = step % 2;
        }
        return result;
    }

    public ReferenceFinder() {
        // The tag length is 11 plus the sign of the maximum volume, so it is 12 when that volume
        // is positive.
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
        Object[] out = new Object[1];
        decodeString("", length, out);
        this.tag = ((String) out[0]).intern();
        this.cache = new HashMap<>();
    }

    /**
     * Returns retval when the store finds no matching field, the field's value in obj when it
     * does, and null after logging a warning when the lookup or the read throws; a failed read and
     * a field holding null both come back as null.
     */
    public static <T> T readField(Class cls, Object obj, ReflectTarget fieldFinder, T retval) {
        int step = counter + 87;
        cursor = step % 128;
        int parity = step % 2;
        lookup: {
            Field field;
            Throwable error;
            found: {
                try {
                    if ((parity == 0 ? 40 : 13) != 13) {
                        field = StatsReporter.getInstance().getPrimaryStore().findField(cls, fieldFinder);
                        ((Object) null).hashCode();
                        if ((field != null ? 1 : 0) == 1) {
                            break found;
                        }
                    } else {
                        // The Field comes from the primary store of the StatsReporter singleton,
                        // matched by the ReflectTarget; for a static field obj may be null.
                        field = StatsReporter.getInstance().getPrimaryStore().findField(cls, fieldFinder);
                        if ((field != null ? 1 : 0) == 1) {
                            break found;
                        }
                    }
                } catch (Throwable e) {
                    error = e;
                    break lookup;
                }
                // No matching field: the default is returned without any logging.
                int missStep = counter + 61;
                cursor = missStep % 128;
                int missParity = missStep % 2;
                return retval;
            }
            int hitStep = counter + 95;
            cursor = hitStep % 128;
            int hitParity = hitStep % 2;
            try {
                // field.get does the read; an owner of the wrong type or an inaccessible field
                // throws and falls through to the warning below.
                return (T) field.get(obj);
            } catch (Throwable e) {
                error = e;
            }
        }
        // The warning is a decoded prefix, the finder's target class, a decoded separator, cls and
        // a decoded suffix, each length or mask computed from a platform value just before
        // decoding.
        int tagLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
        Object[] tagOut = new Object[1];
        decodeString("", tagLength, tagOut);
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char prefixMask = (char) (24935 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int prefixOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        Object[] prefixOut = new Object[1];
        decryptChars(prefixMask, "", "", "", prefixOffset, prefixOut);
        StringBuilder withTarget = builder.append(((String) prefixOut[0]).intern()).append(fieldFinder.getTargetClass());
        int separatorLength = 11 - KeyEvent.keyCodeFromString("");
        Object[] separatorOut = new Object[1];
        decodeString("", separatorLength, separatorOut);
        StringBuilder withClass = withTarget.append(((String) separatorOut[0]).intern()).append(cls);
        char suffixMask = (char) (33810 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int suffixOffset = -16777216 - Color.rgb(0, 0, 0);
        Object[] suffixOut = new Object[1];
        decryptChars(suffixMask, "", "", "", suffixOffset, suffixOut);
        Logger.logWarn(logTag, withClass.append(((String) suffixOut[0]).intern()).toString());
        return null;
    }

    /**
     * Reads the values of all fields of the given class that match the target.
     */
    public static List<Object> readFields(Class type, Object obj, ReflectTarget fieldFinder) {
        // The list starts empty, so a lookup failure still returns a non-null list.
        List<Object> value = new ArrayList<>();
        scan: {
            Iterator<Field> iterator;
            Throwable error;
            try {
                // A failing lookup skips the loop entirely and returns the empty list after the
                // warning.
                iterator = StatsReporter.getInstance().getPrimaryStore().findFields(type, fieldFinder).iterator();
            } catch (Throwable e) {
                error = e;
                break scan;
            }
            int step = counter + 89;
            cursor = step % 128;
            int parity = step % 2;
            while (true) {
                int hasNext;
                try {
                    hasNext = iterator.hasNext() ? 1 : 0;
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                if (hasNext == 0) {
                    int doneStep = counter + 53;
                    cursor = doneStep % 128;
                    int doneParity = doneStep % 2;
                    return value;
                }
                int nextStep = cursor + 41;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
                // Values are added in the store's field order; an exception on any read stops the
                // loop, so the list returned after the warning holds only the values read before
                // it.
                try {
                    if ((nextParity != 0 ? 86 : 17) != 17) {
                        value.add(iterator.next().get(obj));
                        ((Object) null).hashCode();
                        continue;
                    }
                    value.add(iterator.next().get(obj));
                } catch (Throwable e) {
                    error = e;
                    break;
                }
            }
        }
        int tagLength = TextUtils.getCapsMode("", 0, 0) + 12;
        Object[] tagOut = new Object[1];
        decodeString("", tagLength, tagOut);
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        char prefixMask = (char) (TextUtils.getTrimmedLength("") + 24934);
        int prefixOffset = View.resolveSize(0, 0);
        Object[] prefixOut = new Object[1];
        decryptChars(prefixMask, "", "", "", prefixOffset, prefixOut);
        StringBuilder withTarget = builder.append(((String) prefixOut[0]).intern()).append(fieldFinder.getTargetClass());
        int separatorLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
        Object[] separatorOut = new Object[1];
        decodeString("", separatorLength, separatorOut);
        StringBuilder withClass = withTarget.append(((String) separatorOut[0]).intern()).append(type);
        char suffixMask = (char) (ImageFormat.getBitsPerPixel(0) + 33811);
        int suffixOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] suffixOut = new Object[1];
        decryptChars(suffixMask, "", "", "", suffixOffset, suffixOut);
        Logger.logWarn(logTag, withClass.append(((String) suffixOut[0]).intern()).toString());
        return value;
    }

    public final <T> MethodCall<T> find(Object obj, Request2 fieldFilter, FieldLister fieldLister, List<String> pkgList, int maxDepth) {
        SearchConfig.SearchConfigBuilder builder = new SearchConfig.SearchConfigBuilder();
        // Collections are enabled for this search, so paths may pass through collection elements.
        SearchConfig config = builder.withCollections(true).build(fieldFilter, fieldLister, pkgList, maxDepth);
        // resolve may answer from the cached path for this object's class, so repeated calls for
        // objects of the same class usually skip the full traversal.
        MethodCall<T> value = resolve(obj, config);
        int step = cursor + 53;
        counter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 49 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final <T> MethodCall<T> resolve(Object obj, SearchConfig config) {
        int step = counter + 17;
        cursor = step % 128;
        int parity = step % 2;
        // The start time feeds the elapsed milliseconds written into each of the three log
        // messages below.
        long startTime = System.currentTimeMillis();

        // The cache key is built from the config and the runtime class of obj, so obj must not be
        // null, and objects of different classes never share an entry.
        SearchConfig.ConfigKey configKey = config.keyFor(obj.getClass());
        FieldStack stack = this.cache.get(configKey);
        if ((stack != null ? 0 : 1) != 1) {
            // A replay that throws or reaches no node gives null here, which is handled the same
            // way as a node that no longer passes the filter.
            MethodCall resolved = resolveCached(obj, stack);
            if ((resolved != null ? 1 : 0) == 1) {
                int matchStep = counter + 27;
                cursor = matchStep % 128;
                int matchParity = matchStep % 2;
                // The replayed node is tested again with the config's filter, since field values
                // can differ from when the path was stored.
                if (matches2(config.getFilter(), resolved)) {
                    StringBuilder builder = new StringBuilder();
                    char prefixMask = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57255);
                    float minVolume = AudioTrack.getMinVolume();
                    int prefixOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 93062371;
                    Object[] prefixOut = new Object[1];
                    decryptChars(prefixMask, "", "", "", prefixOffset, prefixOut);
                    StringBuilder withTime = builder.append(((String) prefixOut[0]).intern())
                            .append(System.currentTimeMillis() - startTime);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char suffixMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34991);
                    int suffixOffset = Color.green(0);
                    Object[] suffixOut = new Object[1];
                    decryptChars(suffixMask, "", "", "", suffixOffset, suffixOut);
                    logFound(resolved, obj, withTime.append(((String) suffixOut[0]).intern()).toString());
                    return resolved;
                }
            }
            int tagLength = 12 - View.MeasureSpec.getMode(0);
            Object[] tagOut = new Object[1];
            decodeString("", tagLength, tagOut);
            String logTag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder().append(obj);
            char messageMask = (char) TextUtils.getTrimmedLength("");
            int messageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1499468430;
            Object[] messageOut = new Object[1];
            decryptChars(messageMask, "", "", "", messageOffset, messageOut);
            Logger.logWarn(logTag, builder.append(((String) messageOut[0]).intern()).toString());
            // The entry is removed before the fresh search, so a failed fresh search leaves no
            // entry for this key.
            this.cache.remove(configKey);
        }
        SearchState<T> searchState = new SearchState<>(config);
        // The full search begins at depth 0 with no parent node; the size of its visited set is
        // logged on both outcomes.
        MethodCall<T> resolved2 = traverse(obj, searchState, 0, null);
        if (resolved2 != null) {
            StringBuilder builder = new StringBuilder();
            int prefixLength = 8 - ImageFormat.getBitsPerPixel(0);
            Object[] prefixOut = new Object[1];
            decodeString("", prefixLength, prefixOut);
            StringBuilder withTime = builder.append(((String) prefixOut[0]).intern())
                    .append(System.currentTimeMillis() - startTime);
            char countMask = (char) (64833 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int countOffset = Drawable.resolveOpacity(0, 0);
            Object[] countOut = new Object[1];
            decryptChars(countMask, "", "", "", countOffset, countOut);
            StringBuilder withCount = withTime.append(((String) countOut[0]).intern()).append(searchState.getVisited().size());
            char suffixMask = (char) (TextUtils.lastIndexOf("", '0') + 5110);
            int suffixOffset = -1639049009 - ExpandableListView.getPackedPositionChild(0L);
            Object[] suffixOut = new Object[1];
            decryptChars(suffixMask, "", "", "", suffixOffset, suffixOut);
            logFound(resolved2, obj, withCount.append(((String) suffixOut[0]).intern()).toString());
            // The stack object held by the search state is stored; resolveCached later replays its
            // frames, frame 0 from the root object and each later frame from one child of a
            // collection or map.
            this.cache.put(configKey, searchState.getStack());
            return resolved2;
        }
        StringBuilder builder = new StringBuilder();
        int prefixLength = ExpandableListView.getPackedPositionGroup(0L) + 13;
        Object[] prefixOut = new Object[1];
        decodeString("", prefixLength, prefixOut);
        StringBuilder withTime = builder.append(((String) prefixOut[0]).intern())
                .append(System.currentTimeMillis() - startTime);
        char countMask = (char) (64832 - android.os.Process.getGidForName(""));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int countOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        Object[] countOut = new Object[1];
        decryptChars(countMask, "", "", "", countOffset, countOut);
        StringBuilder withCount = withTime.append(((String) countOut[0]).intern()).append(searchState.getVisited().size());
        char suffixMask = (char) (AndroidCharacter.getMirror('0') + 5061);
        int suffixOffset = -1639049009 - ImageFormat.getBitsPerPixel(0);
        Object[] suffixOut = new Object[1];
        decryptChars(suffixMask, "", "", "", suffixOffset, suffixOut);
        logFound(null, obj, withCount.append(((String) suffixOut[0]).intern()).toString());
        // On failure nothing is cached and null is returned after the log line.
        return null;
    }

    /**
     * Decodes an encoded string in pairs of chars over 16 rounds, keeping the first {@code length} chars.
     */
    private static void decodeString(String input, int length, Object[] out) {
        try {
            int seed = stateIndex;
            int step = seed + 31;
            stateSeed = step % 128;
            int parity = step % 2;
            Object source;
            if ((input != null ? 1 : 0) != 1) {
                source = input;
            } else {
                int convertStep = seed + 1;
                stateSeed = convertStep % 128;
                if (convertStep % 2 != 0) {
                    source = input.toCharArray();
                    try {
                        int trap = 81 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = input.toCharArray();
                }
            }
            // The input is handled as a char array and two chars are decoded per outer iteration,
            // so the encoded string is expected to have an even length.
            char[] chars = (char[]) source;
            // The cursor's value is the index of the current pair; only the reflective call after
            // the 16 rounds changes it, so the outer loop ends only if that call moves it forward.
            CharCursor position = new CharCursor();
            char[] result = new char[chars.length];
            position.value = 0;
            char[] pair = new char[2];
            while (position.value < chars.length) {
                pair[0] = chars[position.value];
                pair[1] = chars[position.value + 1];
                // sum starts at 58224 and drops by 40503 after each round, reaching 58224 - 16 *
                // 40503 = -589824 after the last one; each round uses the value from before its
                // subtraction.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if ((round < 16 ? 69 : 97) != 97) {
                            int roundStep = stateIndex + 61;
                            stateSeed = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            // The first half of a round combines pair[0] with sum, a left shift by
                            // 4 plus a key char, and a right shift by 5, then hands these with
                            // pair[1] and keyCharA to a reflectively loaded static method whose
                            // result replaces pair[1].
                            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharE ^ 0x54ad9f9bbcea6c32L);
                            int shifted = pair[0] >>> 5;
                            char key = keyCharA;
                            char decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The Method is resolved once and kept in ReflectionCache.methods
                                // under a fixed int key; both halves of a round use the same key,
                                // so whichever lookup runs first fills the cache for the other.
                                Object method = ReflectionCache.methods.get(-1774479005);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                            -1 - TextUtils.indexOf("", '0', 0, 0), 39 - TextUtils.indexOf("", '0')))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1774479005, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The order matters: the second half reads the pair[1] just written
                            // and its result replaces pair[0], so swapping the halves would
                            // produce different characters.
                            pair[1] = decoded;
                            char low = pair[0];
                            int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharC ^ 0x54ad9f9bbcea6c32L);
                            int shifted2 = pair[1] >>> 5;
                            char key2 = keyCharD;
                            char decoded2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) low;
                                Object method = ReflectionCache.methods.get(-1774479005);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 24707),
                                            ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                            View.MeasureSpec.getMode(0) + 40))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1774479005, method);
                                }
                                decoded2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = decoded2;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds the decoded pair is written to the same two
                        // positions of the output.
                        result[position.value] = pair[0];
                        result[position.value + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            Object method = ReflectionCache.methods.get(33407234);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                                        ViewConfiguration.getScrollBarSize() >> 8,
                                        39 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(33407234, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Failures from Method.invoke usually arrive wrapped in
                    // InvocationTargetException, so the cause is thrown when present to surface
                    // the original exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length decoded characters form the string, so length must not exceed
            // the input length or the String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Decodes data into out[0], one output char per input char, using keyA to seed a four-slot
     * state and keyB to seed a lookup table, with reflectively loaded static methods computing
     * indices and mixing values at each step.
     */
    private static void decryptChars(char mask, String keyB, String data, String keyA, int offset, Object[] out) {
        try {
            int step = stateSeed + 33;
            stateIndex = step % 128;
            int parity = step % 2;
            // A null key or null data stays null and reaches a length read below, which throws
            // NullPointerException.
            Object keyASource = (keyA != null ? 1 : 0) != 1 ? keyA : keyA.toCharArray();
            char[] keyAChars = (char[]) keyASource;
            Object dataSource;
            if (data != null) {
                int dataStep = stateIndex + 25;
                stateSeed = dataStep % 128;
                int dataParity = dataStep % 2;
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            Object keyBSource;
            if ((keyB != null ? 1 : 0) != 0) {
                int keyStep = stateIndex + 29;
                stateSeed = keyStep % 128;
                if (keyStep % 2 != 0) {
                    keyBSource = keyB.toCharArray();
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keyBSource = keyB.toCharArray();
                }
            } else {
                keyBSource = keyB;
            }
            char[] keyBChars = (char[]) keyBSource;
            IndexCursor position = new IndexCursor();
            int keyALength = keyAChars.length;
            char[] state = new char[keyALength];
            int keyBLength = keyBChars.length;
            char[] table = new char[keyBLength];
            // The keys are copied into working arrays so the caller's strings are not changed;
            // state is indexed by position modulo 4, so keyA needs four chars for data of four or
            // more chars, and keyB needs at least three because slot 2 is adjusted.
            System.arraycopy(keyAChars, 0, state, 0, keyALength);
            System.arraycopy(keyBChars, 0, table, 0, keyBLength);
            // mask flips bits of the first state slot and offset is added to table slot 2, so the
            // same keys give different output for different mask and offset pairs.
            state[0] ^= mask;
            table[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            position.index = 0;
            while ((position.index < dataLength ? 1 : 0) != 0) {
                int loopStep = stateIndex + 115;
                stateSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                failed: {
                    int first;
                    int second;
                    try {
                        // Two reflective calls derive the table index first and the state index
                        // second from the current position, each through its own cached Method.
                        Object[] firstArgs = {position};
                        Object firstMethod = ReflectionCache.methods.get(-1411765215);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.loadClass((char) (24706 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    KeyEvent.normalizeMetaState(0), Color.rgb(0, 0, 0) + 16777256))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1411765215, firstMethod);
                        }
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {position};
                        Object secondMethod = ReflectionCache.methods.get(-362514455);
                        if (secondMethod == null) {
                            char classMask = (char) (24706 - (byte) KeyEvent.getModifierMetaStateMask());
                            float complexToFloat = TypedValue.complexToFloat(0);
                            secondMethod = ((Class) ReflectionCache.loadClass(classMask, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    39 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class);
                            ReflectionCache.methods.put(-362514455, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The third call receives the position, the state slot at index mod 4
                    // multiplied by 32718, and the table value at first; state[second] is then set
                    // from position.value, so whatever this call leaves there enters the state.
                    int scaled = state[position.index % 4] * 32718;
                    char tableValue = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = scaled;
                        args[0] = position;
                        Object method = ReflectionCache.methods.get(-1681062328);
                        if (method == null) {
                            char classMask = (char) (24755 - AndroidCharacter.getMirror('0'));
                            int red = Color.red(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classMask, red, 41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int scaled2 = state[second] * 32718;
                    char tableValue2 = table[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableValue2;
                        args[0] = scaled2;
                        Object method = ReflectionCache.methods.get(401489628);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "")),
                                    ViewConfiguration.getKeyRepeatDelay() >> 16, Gravity.getAbsoluteGravity(0, 0) + 40))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(401489628, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The fourth call's result replaces table[second], so later steps read the
                    // updated table.
                    table[second] = mixed;
                    state[second] = position.value;
                    int index = position.index;
                    char dataChar = dataChars[position.index];
                    // The output char is the new state value XOR the data char XOR three masked
                    // constants, truncated to 16 bits by the char cast.
                    result[index] = (char) (int) (state[second] ^ dataChar ^ (maskLong ^ 0xaeaf18325588bd4eL)
                            ^ (int) (maskInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (keyCharB ^ 0xaeaf18325588bd4eL));
                    // The index moves by exactly one per data char, so the output has the same
                    // length as data.
                    position.index++;
                    continue;
                }
                // As in decodeString, the cause of a reflective failure is thrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Replays a cached FieldStack from obj: frame 0 is followed directly through dispatch sum 3
     * (unwrapFields) with no parent node, and resolveChain continues from frame 1.
     */
    private <T> MethodCall<T> resolveCached(Object obj, FieldStack stack) {
        int step = counter + 3;
        cursor = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        try {
            return resolveChain(even != 0
                    ? (MethodCall) dispatch(new Object[]{obj, (List) stack.getFrames().get(0), null}, -1946558709, 1946558712,
                    (int) System.currentTimeMillis())
                    : (MethodCall) dispatch(new Object[]{obj, (List) stack.getFrames().get(0), null}, -1946558709, 1946558712,
                    (int) System.currentTimeMillis()), stack, 1);
        } catch (Exception e) {
            // Any Exception from following frame 0 or from resolveChain is logged with its stack
            // trace and turned into null, which makes resolve drop the cache entry; Errors are not
            // caught here.
            float minVolume = AudioTrack.getMinVolume();
            int tagLength = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] tagOut = new Object[1];
            decodeString("", tagLength, tagOut);
            String logTag = ((String) tagOut[0]).intern();
            char messageMask = (char) View.MeasureSpec.getMode(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int messageOffset = 1224153445 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decryptChars(messageMask, "", "", "", messageOffset, messageOut);
            Logger.logErrorForced(logTag, ((String) messageOut[0]).intern(), e);
            return null;
        }
    }

    /**
     * Applies frame pos to the value at the end of parent: that value must be a collection or map,
     * its children are tried in order with the frame's fields, and recursion moves on to the next
     * frame.
     */
    private <T> MethodCall<T> resolveChain(MethodCall parent, FieldStack stack, int pos) {
        int step = counter + 11;
        cursor = step % 128;
        int parity = step % 2;
        if ((pos < stack.getFrames().size() ? 1 : 0) != 0) {
            List frame = (List) stack.getFrames().get(pos);
            Object target = parent.get();
            // Dispatch sum 4 lists the children through childrenOf, which gives null when the
            // value is not a Collection or Map it may expand.
            List children = (List) dispatch(new Object[]{target}, -233336243, 233336247, (int) System.currentTimeMillis());
            // With no child list the frame cannot be applied, so the replay stops with a warning
            // naming the class of the value.
            if (children == null) {
                int tagLength = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] tagOut = new Object[1];
                decodeString("", tagLength, tagOut);
                String logTag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int messageLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 36;
                Object[] messageOut = new Object[1];
                decodeString("", messageLength, messageOut);
                Logger.logWarn(logTag, builder.append(((String) messageOut[0]).intern()).append(target.getClass()).toString());
                return null;
            }
            Iterator iterator = children.iterator();
            int iterateStep = cursor + 43;
            counter = iterateStep % 128;
            int iterateParity = iterateStep % 2;
            while (iterator.hasNext()) {
                Object child = iterator.next();
                Exception error;
                MethodCall next;
                try {
                    // Each child gets a node recording its collection or map and this parent, and
                    // the frame's fields are followed from the child; an exception there moves on
                    // to the next child.
                    next = (MethodCall) dispatch(new Object[]{child, frame, fieldEntryFor(target, child, parent)}, -1946558709, 1946558712,
                            (int) System.currentTimeMillis());
                    if ((next != null ? 1 : 0) == 0) {
                        continue;
                    }
                } catch (Exception e) {
                    error = e;
                    continue;
                }
                int foundStep = cursor + 99;
                counter = foundStep % 128;
                int foundParity = foundStep % 2;
                int nextPos = pos + 1;
                try {
                    // The deeper replay's result is returned even when it is null; only an
                    // exception from it lets the loop try the next child.
                    return resolveChain(next, stack, nextPos);
                } catch (Exception e) {
                    error = e;
                }
            }
            int missStep = cursor + 79;
            int wrapped = counter = missStep % 128;
            int missParity = missStep % 2;
            int endStep = wrapped + 57;
            cursor = endStep % 128;
            int endParity = endStep % 2;
            // No child could start this frame, so the replay fails with null.
            return null;
        }
        // pos has passed the last frame, so parent is the fully replayed chain; for a one-frame
        // stack this is the node from frame 0.
        return parent;
    }

    /**
     * Follows the given fields starting at the object, unwrapping weak references, and returns the resulting chain.
     */
    private static Object unwrapFields(Object[] args) {
        try {
            Object obj = args[0];
            List fields = (List) args[1];
            MethodCall parent = (MethodCall) args[2];
            // An empty field list returns the given parent unchanged, which is null when the call
            // comes from resolveCached.
            Iterator iterator = fields.iterator();
            while (true) {
                if ((iterator.hasNext() ? 81 : 61) != 81) {
                    return parent;
                }
                int step = cursor + 69;
                counter = step % 128;
                Field field;
                Object value;
                unwrap: {
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        Class<WeakReference> weakType = WeakReference.class;
                        field = (Field) iterator.next();
                        if ((weakType.isAssignableFrom(field.getType()) ? 37 : 29) == 29) {
                            value = field.get(obj);
                            break unwrap;
                        }
                    } else {
                        Class<WeakReference> weakType = WeakReference.class;
                        field = (Field) iterator.next();
                        boolean isWeak = weakType.isAssignableFrom(field.getType());
                        int marker;
                        try {
                            int trap = ((Object[]) null).length;
                            marker = isWeak ? 91 : 93;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker != 91) {
                            value = field.get(obj);
                            break unwrap;
                        }
                    }
                    // Reached for fields declared as WeakReference or a subtype: the referent
                    // becomes the next object, and a cleared reference gives null, so reading a
                    // further instance field from it throws NullPointerException.
                    int weakStep = counter + 67;
                    cursor = weakStep % 128;
                    if (weakStep % 2 == 0) {
                        value = ((WeakReference) field.get(obj)).get();
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        value = ((WeakReference) field.get(obj)).get();
                    }
                }
                // Each node records the field and the object it was read from and links to the
                // previous node, so the final node describes the whole path.
                parent = fieldEntry(field, obj, parent);
                obj = value;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Scans the fields of obj one at a time and visits each value; with isSingle() false it
     * returns the first match found, and with isSingle() true it keeps scanning so visit can
     * record every match, then returns null.
     */
    private <T> MethodCall<T> traverse(Object obj, SearchState<T> searchState, int depth, MethodCall from) {
        // The walk stops at the configured maximum depth (an exact comparison, since depth grows
        // by one per level), at null, at objects already visited, and at Activity instances below
        // the root; an Activity passed as the root is still scanned.
        if (depth != searchState.getConfig().getMaxDepth() && (obj != null ? 0 : 1) == 0
                && !searchState.getVisited().contains(obj)
                && (depth <= 0 || !(obj instanceof Activity))) {
            // Marking obj before scanning makes cycles end, since a field leading back to obj is
            // rejected by the visited check.
            searchState.getVisited().add(obj);
            Throwable error;
            scan: {
                Field[] fieldsForDepth;
                FieldStack fieldStack;
                int length;
                int i;
                try {
                    // A FieldLister in the config chooses the fields; otherwise the declared
                    // fields of the class and of as many superclasses as the depth limit for this
                    // depth allows are used.
                    if (searchState.getConfig().getFieldLister() != null) {
                        fieldsForDepth = searchState.getConfig().getFieldLister().listFields(obj);
                    } else {
                        fieldsForDepth = getAllFields(obj.getClass(), searchState.getConfig().getDepthLimit(depth));
                    }
                    fieldStack = searchState.getStack();
                    length = fieldsForDepth.length;
                    i = 0;
                } catch (Throwable e) {
                    error = e;
                    break scan;
                }
                while (true) {
                    Field field;
                    next: {
                        MethodCall<T> found;
                        try {
                            if ((i < length ? 67 : 74) != 67) {
                                return null;
                            }
                            field = fieldsForDepth[i];
                            // setAccessible lets private fields be read; the stack gets the field
                            // before the visit and loses it afterwards unless a match is being
                            // returned, so on success it holds the path to the match.
                            field.setAccessible(true);
                            fieldStack.addField(field);
                            found = visit(fieldEntry(field, obj, from), searchState, depth);
                            if (found == null) {
                                break next;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int foundStep = cursor + 15;
                        counter = foundStep % 128;
                        int foundParity = foundStep % 2;
                        try {
                            // With isSingle() true the match has already been recorded by visit,
                            // so the scan moves on to the next field.
                            if ((!searchState.isSingle() ? 71 : 20) == 20) {
                                break next;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int returnStep = counter + 25;
                        cursor = returnStep % 128;
                        if (returnStep % 2 == 0) {
                            try {
                                ((Object) null).hashCode();
                                return found;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return found;
                    }
                    try {
                        fieldStack.removeField(field);
                        i++;
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
            }
            // A throwable while listing or visiting fields is logged with its stack trace and null
            // is returned; fields not yet scanned are skipped.
            int tagLength = TextUtils.indexOf("", '0') + 13;
            Object[] tagOut = new Object[1];
            decodeString("", tagLength, tagOut);
            String logTag = ((String) tagOut[0]).intern();
            int messageLength = 25 - TextUtils.getCapsMode("", 0, 0);
            Object[] messageOut = new Object[1];
            decodeString("", messageLength, messageOut);
            Logger.logErrorForced(logTag, ((String) messageOut[0]).intern(), error);
        }
        return null;
    }

    /**
     * Tests one node and decides whether to descend: a filter match returns the node, a live weak
     * referent or a package-matching value is traversed one level deeper, and otherwise collection
     * elements or map entries are visited at the same depth.
     */
    private MethodCall visit(MethodCall current, SearchState searchState, int depth) {
        int step = counter + 93;
        cursor = step % 128;
        int parity = step % 2;
        MethodCall found = null;
        Object value;
        if (parity == 0) {
            value = current.get();
            boolean visited = searchState.getVisited().contains(value);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (visited) {
                return found;
            }
        } else {
            // A value already visited, the root included, is not examined again.
            value = current.get();
            if (searchState.getVisited().contains(value)) {
                return found;
            }
        }
        // Values already recorded as matches are skipped, so each matching value is recorded once
        // even when several paths reach it.
        if (!searchState.getMatches().contains(value)) {
            // The filter runs only at depths where hasFilterAt is true, and a filter that throws
            // an Exception counts as no match.
            if (searchState.getConfig().hasFilterAt(depth)
                    && (matches2(searchState.getConfig().getFilter(), current) ? 34 : 61) != 61) {
                int matchStep = counter + 37;
                cursor = matchStep % 128;
                int matchParity = matchStep % 2;
                // With isSingle() true the node joins the results and its value joins the matches;
                // the node is returned either way.
                if ((searchState.isSingle() ? 4 : 21) != 21) {
                    int addStep = counter + 11;
                    cursor = addStep % 128;
                    int addParity = addStep % 2;
                    searchState.addResult(current);
                    searchState.addMatch(value);
                }
                return current;
            }
            boolean isWeak = value instanceof WeakReference;
            int zero = 0;
            if ((isWeak ? 0 : 1) == 0) {
                Reference reference = (WeakReference) value;
                // A weak reference with a live referent is followed when the depth is allowed and
                // the referent's class is in a configured package; the traversal result, possibly
                // null, is returned directly.
                if (reference.get() != null) {
                    int weakStep = counter + 119;
                    cursor = weakStep % 128;
                    int weakParity = weakStep % 2;
                    if ((searchState.getConfig().isDepthAllowed(depth) ? 44 : 50) != 50
                            && (matchesPackage(reference.get(), searchState.getConfig().getPackages()) ? 1 : zero) == 1) {
                        found = traverse(reference.get(), searchState, depth + 1, current);
                        int returnStep = cursor + 97;
                        counter = returnStep % 128;
                        int returnParity = returnStep % 2;
                        return found;
                    }
                }
            }
            // A value whose class is in a configured package gets its own fields scanned one level
            // deeper; matchesPackage is false for null.
            if (matchesPackage(value, searchState.getConfig().getPackages())) {
                int packageStep = cursor + 71;
                counter = packageStep % 128;
                int packageParity = packageStep % 2;
                found = traverse(value, searchState, depth + 1, current);
            } else {
                // In deep mode a value outside the packages is marked visited, so no other path
                // examines it again.
                if (searchState.getConfig().isDeep() && value != null) {
                    searchState.getVisited().add(value);
                    int deepStep = cursor + 41;
                    counter = deepStep % 128;
                    int deepParity = deepStep % 2;
                }
                // The child list is null unless value is a Collection or Map that the config
                // allows expanding at this depth.
                List childList = toChildListFor(value, searchState.getConfig(), depth);
                FieldStack stack = searchState.getStack();
                if (childList != null) {
                    int childStep = cursor + 125;
                    counter = childStep % 128;
                    int childParity = childStep % 2;
                    // Children stay at the same depth as their container, so nesting inside
                    // collections does not use up the depth budget.
                    for (Object child : childList) {
                        MethodCall childCall = fieldEntryFor(value, child, current);
                        // Each child is visited inside a fresh stack frame, which is what lets a
                        // cached path continue from a collection element; the frame is popped
                        // unless a first match is being returned.
                        stack.push();
                        found = visit(childCall, searchState, depth);
                        if (found != null && !searchState.isSingle()) {
                            return found;
                        }
                        stack.pop();
                    }
                }
            }
        }
        // In accumulating mode found is whatever the last child visit returned.
        return found;
    }

    public final List<String> collectStrings(Object obj, List<String> pkgList, int maxDepth) {
        // The filter accepts any node whose value is a String.
        Request2 stringFilter = new Request2() {
            @Override
            public final boolean test(MethodCall methodCall) {
                return methodCall.get() instanceof String;
            }
        };

        SearchConfig.SearchConfigBuilder builder = new SearchConfig.SearchConfigBuilder();
        SearchConfig.SearchConfigBuilder deepBuilder = builder.withDeep(true);
        SearchConfig.SearchConfigBuilder stringsBuilder = deepBuilder.withStrings(true);
        // The config is deep, includes strings and uses depth -1 together with the filter,
        // packages and maximum depth; how these flags act is decided by SearchConfig.
        SearchConfig config = stringsBuilder.withDepth(-1).buildStrings(stringFilter, pkgList, maxDepth);

        SearchState searchState = new SearchState<>(config);
        searchState.init();
        traverse(obj, searchState, 0, null);
        // The list copies the match set, so it holds the String values rather than paths; it is
        // filled through addMatch, which visit calls only while isSingle() is true.
        ArrayList arrayList = new ArrayList<>(searchState.getMatches());
        int step = counter + 101;
        cursor = step % 128;
        int parity = step % 2;
        return arrayList;
    }

    /**
     * Runs the filter on the node; an Exception from the filter makes the result false, while
     * Errors propagate to the caller.
     */
    private static boolean matches2(Request2 filter, MethodCall candidate) {
        int step = counter + 33;
        cursor = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        boolean matched;
        evaluated: {
            Exception error;
            try {
                if (odd == 1) {
                    matched = filter.test(candidate);
                    break evaluated;
                }
                matched = filter.test(candidate);
            } catch (Exception e) {
                error = e;
                return false;
            }
            try {
                try {
                    ((Object) null).hashCode();
                } catch (Exception e) {
                    error = e;
                    return false;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        int returnStep = cursor + 45;
        counter = returnStep % 128;
        if ((returnStep % 2 != 0 ? 5 : 27) != 5) {
            return matched;
        }
        try {
            int trap = 57 / 0;
            return matched;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * null gives false; otherwise ReflectUtils.isInPackage decides from the object's runtime class
     * and the package list.
     */
    private static boolean matchesPackage(Object str, List<String> packages) {
        int current = counter;
        int step = current + 119;
        cursor = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int isNull;
            try {
                int trap = 17 / 0;
                isNull = str != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) {
                current += 97;
                cursor = current % 128;
                int parity = current % 2;
                return false;
            }
        } else if ((str != null ? 1 : 0) != 1) {
            current += 97;
            cursor = current % 128;
            int parity = current % 2;
            return false;
        }
        return ReflectUtils.isInPackage(str.getClass(), packages);
    }

    /**
     * Collects the declared fields of the class and of up to {@code depthLimit} superclasses.
     */
    private static Field[] getAllFields(Class cls, int depthLimit) {
        // The fields declared by cls itself are always included; level counts the superclasses
        // added so far.
        Field[] declaredFields = cls.getDeclaredFields();
        int level = 0;
        while ((cls != null ? 37 : 40) == 37) {
            int step = cursor + 81;
            int wrapped = step % 128;
            counter = wrapped;
            int parity = step % 2;
            // With depthLimit 0 only the fields of cls are returned; with 1, for C extends B, the
            // fields of C and B; a negative limit never equals level, so the loop climbs until
            // getSuperclass returns null.
            if (level == depthLimit) {
                break;
            }
            wrapped += 27;
            cursor = wrapped % 128;
            int wrappedParity = wrapped % 2;
            cls = cls.getSuperclass();
            if ((cls != null ? 32 : 34) == 32) {
                int superStep = cursor + 19;
                counter = superStep % 128;
                int superParity = superStep % 2;
                declaredFields = ReflectUtils.concat(declaredFields, cls.getDeclaredFields());
            }
            level++;
        }
        return declaredFields;
    }

    private static List toChildListFor(Object obj, SearchConfig config, int depth) {
        int step = cursor + 117;
        counter = step % 128;
        int parity = step % 2;
        // The config decides separately, for this depth, whether collections and whether maps may
        // be expanded.
        List list = childrenOf(obj, config.includesCollections(depth), config.includesMaps(depth));
        int returnStep = counter + 95;
        cursor = returnStep % 128;
        int returnParity = returnStep % 2;
        return list;
    }

    /**
     * Lists the elements of a collection, or the values followed by the keys of a map, when allowed.
     */
    private static List childrenOf(Object obj, boolean includeCollections, boolean includeMaps) {
        int step = cursor + 65;
        int wrapped = step % 128;
        counter = wrapped;
        int parity = step % 2;
        int marker = obj instanceof Collection ? 21 : 86;
        List list = null;
        collection: {
            if (marker != 86) {
                wrapped += 83;
                cursor = wrapped % 128;
                if (wrapped % 2 == 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    // A Collection with collections disabled leaves the block and reaches the map
                    // check below.
                    if (!includeCollections) {
                        break collection;
                    }
                } else if (!includeCollections) {
                    break collection;
                }
                // The collection is copied into a new ArrayList, so callers iterate over a copy.
                list = new ArrayList<>((Collection) obj);
                int returnStep = counter + 101;
                cursor = returnStep % 128;
                int returnParity = returnStep % 2;
                return list;
            }
        }
        // Map values come first and keys after, so a map {a=1} gives the list [1, a]; null input
        // and other types give null.
        if ((obj instanceof Map ? 37 : 61) == 37 && includeMaps) {
            Map map = (Map) obj;
            list = new ArrayList<>(map.values());
            list.addAll(map.keySet());
        }
        int returnStep = counter + 101;
        cursor = returnStep % 128;
        int returnParity = returnStep % 2;
        return list;
    }

    /**
     * Wraps one field read as a node holding the field, the object it was read from and the node
     * that led to that object.
     */
    private static <T> MethodCall<T> fieldEntry(Field field, Object owner, MethodCall parent) {
        ResultNode<T> node = new ResultNode<>(field, owner, parent);
        int step = counter + 81;
        cursor = step % 128;
        if ((step % 2 == 0 ? 47 : 43) != 47) {
            return node;
        }
        try {
            int trap = ((Object[]) null).length;
            return node;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the node for an element of a collection or map under parent; Collection is checked
     * before Map, and any other container gives null.
     */
    private static <T> MethodCall<T> fieldEntryFor(Object container, Object element, MethodCall parent) {
        int step = counter + 85;
        cursor = step % 128;
        int parity = step % 2;
        if (container instanceof Collection) {
            return new ResultNode<>((Collection) container, element, parent);
        }
        if (container instanceof Map) {
            ResultNode<T> node = new ResultNode<>((Map) container, element, parent);
            int mapStep = cursor + 7;
            counter = mapStep % 128;
            int mapParity = mapStep % 2;
            return node;
        }
        return null;
    }

    /**
     * Passes a null object, so only static String fields can be read; reading an instance field
     * from null throws and that field is skipped.
     */
    public final String findStringForClass(Class cls, String pattern) {
        try {
            int step = cursor + 5;
            counter = step % 128;
            int parity = step % 2;
            // 215580283 + -215580283 is 0, so dispatch takes its default branch,
            // searchStringFields; the third argument from the reflective call does not change the
            // branch.
            String result = (String) dispatch(new Object[]{this, null, cls, pattern}, 215580283, -215580283,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
            int returnStep = counter + 109;
            cursor = returnStep % 128;
            int returnParity = returnStep % 2;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The search starts at the runtime class of obj, so obj must not be null; inherited fields are
     * reached by climbing superclasses.
     */
    public final String findString(Object obj, String pattern) {
        try {
            int step = counter + 55;
            cursor = step % 128;
            int parity = step % 2;
            String result = (String) dispatch(new Object[]{this, obj, obj.getClass(), pattern}, 215580283, -215580283,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
            int returnStep = cursor + 119;
            counter = returnStep % 128;
            if ((returnStep % 2 != 0 ? 13 : 93) != 93) {
                try {
                    int trap = 37 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Tries each pattern in array order and returns the first non-null string found; a null array
     * or no match at all gives null.
     */
    public final String findFirstString(Object obj, JSONArray patterns) {
        int step = counter + 39;
        cursor = step % 128;
        int parity = step % 2;
        if ((patterns != null ? 0 : 1) != 1) {
            for (int i = 0; (i < patterns.length() ? 89 : 20) != 20; i++) {
                int loopStep = cursor + 11;
                counter = loopStep % 128;
                int loopParity = loopStep % 2;
                // optString returns the string form of each array entry.
                String found = findString(obj, patterns.optString(i));
                if ((found != null ? 1 : 0) == 1) {
                    int foundStep = cursor + 125;
                    counter = foundStep % 128;
                    int foundParity = foundStep % 2;
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first String field value, walking up the class hierarchy, that fully matches the pattern.
     */
    private static Object searchStringFields(Object[] args) {
        ReferenceFinder finder = (ReferenceFinder) args[0];
        Object obj = args[1];
        Class cls = (Class) args[2];
        String pattern = (String) args[3];
        // Climbs from cls through its superclasses and stops at Object or null, so fields of
        // Object itself are never read.
        while ((cls != null ? 0 : 1) != 1) {
            int step = cursor + 23;
            counter = step % 128;
            if (step % 2 != 0) {
                boolean isObject = cls.equals(Object.class);
                int notObject;
                try {
                    ((Object) null).hashCode();
                    notObject = !isObject ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (notObject != 1) {
                    return null;
                }
            } else if ((!cls.equals(Object.class) ? 28 : 89) == 89) {
                return null;
            }
            // Dispatch sum 2 (69990620 + -69990618) returns the fields declared by this class
            // whose type is String.
            Field[] fields = (Field[]) dispatch(new Object[]{cls}, 69990620, -69990618, (int) System.currentTimeMillis());
            int length = fields.length;
            int i = 0;
            while (true) {
                if ((i < length ? 80 : 53) != 80) {
                    // After the last field of a class the search moves to its superclass.
                    cls = cls.getSuperclass();
                    break;
                }
                Field field = fields[i];
                field.setAccessible(true);
                handled: {
                    noMatch: {
                        failed: {
                            String value;
                            Exception error;
                            try {
                                // Null values and values that do not fully match are skipped;
                                // matches() needs the whole string to match, so "ab" fails against
                                // the pattern "a".
                                value = (String) field.get(obj);
                                if (value == null) {
                                    break noMatch;
                                }
                                // The pattern is compiled anew for every non-null value; an
                                // invalid pattern throws PatternSyntaxException, which is caught
                                // like an access failure and skips the field, so the method ends
                                // with null.
                                if (!Pattern.compile(pattern).matcher(value).matches()) {
                                    break noMatch;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int matchStep = counter + 39;
                            cursor = matchStep % 128;
                            if ((matchStep % 2 == 0 ? 12 : 69) == 69) {
                                return value;
                            }
                            try {
                                try {
                                    ((Object) null).hashCode();
                                    return value;
                                } catch (Exception e) {
                                    error = e;
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break handled;
                    }
                    int skipStep = counter + 1;
                    cursor = skipStep % 128;
                    int skipParity = skipStep % 2;
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Returns, in getDeclaredFields order, the fields declared by exactly this class whose type is
     * String; superclass fields are not included.
     */
    private static Object stringFieldsOf(Object[] args) {
        Class cls = (Class) args[0];
        List list = new ArrayList<>();
        Field[] declaredFields = cls.getDeclaredFields();
        int length = declaredFields.length;
        int i = 0;
        while (true) {
            if ((i < length ? 64 : 24) != 64) {
                return (Field[]) list.toArray(new Field[0]);
            }
            int step = counter + 57;
            cursor = step % 128;
            int parity = step % 2;
            Field field = declaredFields[i];
            if (field.getType().equals(String.class)) {
                int addStep = counter + 85;
                cursor = addStep % 128;
                int even = addStep % 2 == 0 ? 1 : 0;
                list.add(field);
                if (even != 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            i++;
        }
    }

    /**
     * Logs a line that starts with obj and details; when result is non-null, a decoded piece and
     * the value at the end of the result chain are appended.
     */
    private static void logFound(MethodCall result, Object obj, String details) {
        int step = cursor + 87;
        counter = step % 128;
        found: {
            if ((step % 2 != 0 ? 76 : 41) != 41) {
                try {
                    int trap = 12 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (result == null) {
                    break found;
                }
            } else if (result == null) {
                break found;
            }
            int tagLength = Gravity.getAbsoluteGravity(0, 0) + 12;
            Object[] tagOut = new Object[1];
            decodeString("", tagLength, tagOut);
            String logTag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder().append(obj);
            int separatorLength = TextUtils.lastIndexOf("", '0') + 3;
            Object[] separatorOut = new Object[1];
            decodeString("", separatorLength, separatorOut);
            StringBuilder withDetails = builder.append(((String) separatorOut[0]).intern()).append(details);
            int valueLength = 8 - (android.os.Process.myTid() >> 22);
            Object[] valueOut = new Object[1];
            decodeString("", valueLength, valueOut);
            // result.get() is read at logging time, so the logged value is the one currently at
            // the end of the chain.
            Logger.dispatch(new Object[]{logTag, withDetails.append(((String) valueOut[0]).intern()).append(result.get()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
            int returnStep = cursor + 61;
            counter = returnStep % 128;
            int returnParity = returnStep % 2;
            return;
        }
        // With no result only obj, a separator and details are logged.
        int tagLength = (android.os.Process.myTid() >> 22) + 12;
        Object[] tagOut = new Object[1];
        decodeString("", tagLength, tagOut);
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder().append(obj);
        int separatorLength = 2 - Color.green(0);
        Object[] separatorOut = new Object[1];
        decodeString("", separatorLength, separatorOut);
        Logger.dispatch(new Object[]{logTag, builder.append(((String) separatorOut[0]).intern()).append(details).toString()}, 254362340, -254362340,
                (int) System.currentTimeMillis());
    }

    /**
     * Typed entry point to dispatch sum 2, the stringFieldsOf branch.
     */
    private static Field[] getStringFields(Class cls) {
        return (Field[]) dispatch(new Object[]{cls}, 69990620, -69990618, (int) System.currentTimeMillis());
    }

    /**
     * Same call as findString, but the search starts at an explicit class.
     */
    private String findStringIn(Object obj, Class cls, String pattern) {
        try {
            return (String) dispatch(new Object[]{this, obj, cls, pattern}, 215580283, -215580283,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Typed entry point to dispatch sum 4, the childrenOf branch.
     */
    private static List listChildren(Object obj) {
        return (List) dispatch(new Object[]{obj}, -233336243, 233336247, (int) System.currentTimeMillis());
    }

    /**
     * Typed entry point to dispatch sum 3, which follows the fields in order from obj and returns
     * the last node.
     */
    private static <T> MethodCall<T> followFields(Object obj, List<Field> fields, MethodCall parent) throws IllegalAccessException {
        return (MethodCall) dispatch(new Object[]{obj, fields, parent}, -1946558709, 1946558712, (int) System.currentTimeMillis());
    }

    public final List<MethodCall> findAll(Object obj, SearchConfig config) {
        try {
            // 1339535639 + -1339535638 is 1, the branch that runs a fresh full search and returns
            // every result it recorded.
            return (List) dispatch(new Object[]{this, obj, config}, 1339535639, -1339535638,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws thrown unchanged, while the unchecked cast to T lets checked exceptions pass without
     * a throws clause; it never returns, and callers write throw rethrow$(e) so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reflection helpers that load classes, create instances, find constructors and methods whose
 * parameters accept a runtime argument list, and test a class against a package whitelist. Three
 * entry points (newInstance2 or resolveConstructor, findMethodForTypes, isInPackage) pass their
 * arguments through dispatch, whose key arithmetic picks findConstructor, resolveMethod or
 * checkPackage. findMethod searches public methods by name, argument count and the argsMatch and
 * isAssignable rules, and keeps hits in a concurrent map keyed by MethodKey. Log tags and messages
 * are produced at run time by decryptString and MethodKey.decryptName, which call helper methods
 * fetched reflectively and held in ByteCodes.cache. The static counter fields are shared by every
 * method in the class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static apart from the nested key type, so the class carries no per-instance
 * state and all callers share the counters, key constants and method cache below.
 */
public class ReflectUtil {
    // Counters stepped by the string decoder.
    private static int decodeIndex;
    private static int decodeCounter = 1;
    // Counters that drive the opaque branch selection.
    private static int opCounter = 1;
    /**
     * Key constants set by initConstants and folded into every character decryptString produces;
     * they have no initializer, so they read as zero until the static block runs.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * Cache of successful findMethod lookups. A ConcurrentHashMap lets concurrent callers read and
     * insert without outside locking, and because such a map refuses null values, only methods
     * that were actually found are stored.
     */
    private static Map<MethodKey, Method> methodCache;
    private static int opIndex;

    static {
        // Runs first in the static block so the key constants used by decryptString are assigned
        // before any other static code here can trigger a decode.
        initConstants();
        TextUtils.indexOf("", "");
        SystemClock.uptimeMillis();
        // Created once per class load and never replaced, so entries persist for the life of the
        // class loader.
        methodCache = new ConcurrentHashMap<>();
        int next = opCounter + 9;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Selects the implementation from the arithmetic of the three keys:
     * 1 finds a constructor, 2 finds a method by parameter types, anything else checks the package.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The expression reduces to first + second. (~a|~b|~c) equals -1-(a&b&c), the middle OR
        // equals b-(a&b&c) and ~a equals -1-a, so every term holding third cancels out; int
        // wraparound does not change this, since the identities hold modulo 2^32. Example:
        // 1433700062 + -1433700061 = 1, used by newInstance2 and resolveConstructor; -778577725 +
        // 778577727 = 2, used by findMethodForTypes; -2084935980 + 2084935980 = 0, used by
        // isInPackage.
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = first * 491 + second * -489 + (notFirst | notSecond | ~third) * -490
                + (~(first | notSecond) | ~(notSecond | third)) * 490 + notFirst * 490;
        // Any selector other than 1 or 2 reaches checkPackage, so a new key pair must sum to
        // exactly 1 to reach findConstructor or to exactly 2 to reach resolveMethod; the callee
        // casts args by position, so the array layout has to match the selected path.
        return selector != 1 ? selector != 2 ? checkPackage(args) : resolveMethod(args) : findConstructor(args);
    }

    /**
     * Class.forName loads and initialises the named class through this class's loader. Any
     * Throwable is caught here, including errors thrown by the loaded class's static initialiser,
     * and becomes a null return.
     */
    public static Class loadClass(String className, boolean logFailure) {
        int next = opCounter + 25;
        opIndex = next % 128;
        int branch = next % 2 != 0 ? 99 : 81;
        Class clazz;
        try {
            if (branch != 99) {
                clazz = Class.forName(className);
            } else {
                clazz = Class.forName(className);
                ((Object) null).hashCode();
            }
        } catch (Throwable throwable) {
            // When logFailure is set, the log tag and the text on either side of the class name
            // are produced by decryptString, and the caught throwable is handed to Logger.logError
            // as the cause, so the stack trace of the load failure is kept.
            if (logFailure) {
                char tagSeed = (char) (55068 - TextUtils.indexOf("", ""));
                int tagOffset = 769165307 - TextUtils.getOffsetBefore("", 0);
                Object[] tagOut = new Object[1];
                decryptString(tagSeed, "\0\0\0\0",
                        "",
                        "", tagOffset, tagOut);
                // Interning returns the canonical instance for the decoded tag, so repeated
                // failures reuse one String object for it.
                String tag = ((String) tagOut[0]).intern();
                StringBuilder message = new StringBuilder();
                char prefixSeed = (char) (TextUtils.getOffsetBefore("", 0) + 57208);
                int prefixOffset = -1 - android.os.Process.getGidForName("");
                Object[] prefixOut = new Object[1];
                decryptString(prefixSeed, "\0\0\0\0", "", "", prefixOffset, prefixOut);
                StringBuilder withName = message.append(((String) prefixOut[0]).intern()).append(className);
                char suffixSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int suffixOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                Object[] suffixOut = new Object[1];
                decryptString(suffixSeed, "\0\0\0\0", "",
                        "", suffixOffset, suffixOut);
                Logger.logError(tag, withName.append(((String) suffixOut[0]).intern()).toString(), throwable);
            }
            // The failure is never rethrown; callers must treat null as a class that could not be
            // loaded.
            return null;
        }
        int after = opCounter + 45;
        opIndex = after % 128;
        int afterParity = after % 2;
        return clazz;
    }

    /**
     * Create a new instance of an object of type with explicit parameter TYPES
     *
     * @param clazz       The class to be instantiated
     * @param args        Arguments to be passed to constructor.
     * @param paramTypes  Param types for the constructor
     * @return a new instance of that object
     */
    public static Object newInstanceWithTypes(Class clazz, List<Object> args, Class... paramTypes) throws Exception {
        int next = opIndex + 83;
        opCounter = next % 128;
        int branch = next % 2 == 0 ? 51 : 26;
        // getConstructor only finds public constructors whose declared types equal paramTypes
        // exactly, with no widening or boxing, and throws NoSuchMethodException otherwise; this
        // exception propagates because the method declares Exception.
        Constructor constructor = clazz.getConstructor(paramTypes);
        // Values are passed in list order, so args must line up one-to-one with paramTypes; a
        // count or type mismatch makes newInstance throw IllegalArgumentException, and an
        // exception from the constructor body arrives wrapped in InvocationTargetException.
        Object[] values = args.toArray();
        Object instance;
        if (branch != 51) {
            instance = constructor.newInstance(values);
        } else {
            instance = constructor.newInstance(values);
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int after = opCounter + 113;
        opIndex = after % 128;
        if ((after % 2 != 0 ? 71 : 83) != 83) {
            try {
                ((Object) null).hashCode();
                return instance;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return instance;
    }

    /**
     * Create a new instance of an object of type, using the public constructor that accepts the arguments
     *
     * @param clazz The class to be instantiated
     * @param args  Arguments to be passed to constructor.
     * @return a new instance of that object
     */
    public static Object newInstance2(Class clazz, List<Object> args) throws Exception {
        int next = opIndex + 37;
        opCounter = next % 128;
        int parity = next % 2;
        // The two keys sum to 1, so dispatch runs findConstructor with {clazz, args}. When no
        // public constructor accepts the arguments that call returns null, and the chained
        // newInstance call then throws NullPointerException to the caller.
        Object instance = ((Constructor) dispatch(new Object[]{clazz, args}, 1433700062, -1433700061, (int) System.currentTimeMillis()))
                .newInstance(args.toArray());
        int after = opCounter + 121;
        opIndex = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    /**
     * Find a public constructor whose parameters accept the given arguments
     *
     * @param args The class and the list of constructor arguments
     * @return the matching constructor, or null
     */
    private static Object findConstructor(Object[] args) {
        int zero = 0;
        // dispatch packs the class at index 0 and the argument List at index 1; the casts depend
        // on that order.
        Class clazz = (Class) args[0];
        List list = (List) args[1];
        // getConstructors yields only the public constructors declared by this class, never
        // inherited ones, so a class without public constructors always leads to null.
        Constructor[] constructors = clazz.getConstructors();
        int length = constructors.length;
        int next = opCounter + 55;
        opIndex = next % 128;
        int parity = next % 2;
        // The first constructor in array order whose count matches and whose parameters accept
        // every argument wins. With overloads (Object) and (String) and a String argument, both
        // pass argsMatch, so whichever appears earlier in the array is returned.
        for (int index = 0; index < length; index++) {
            int step = opCounter + 53;
            opIndex = step % 128;
            Constructor constructor;
            if ((step % 2 != 0 ? 73 : 78) != 73) {
                constructor = constructors[index];
                // Checking the count first is needed because argsMatch indexes the argument list
                // by parameter position and would read past its end for a constructor with more
                // parameters than arguments.
                if ((constructor.getParameterTypes().length == list.size() ? 0 : 1) == 1) {
                    continue;
                }
            } else {
                constructor = constructors[index];
                int paramCount = constructor.getParameterTypes().length;
                int size = list.size();
                int match;
                try {
                    ((Object) null).hashCode();
                    match = paramCount == size ? 35 : 39;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (match == 39) {
                    continue;
                }
            }
            // constructorMatches applies the same per-argument rules as method lookup, including
            // primitive widening from boxed values.
            if (constructorMatches(constructor, list)) {
                int found = opCounter + 113;
                opIndex = found % 128;
                if ((found % 2 == 0 ? 30 : zero) != 30) {
                    try {
                        int nullLength = ((Object[]) null).length;
                        return constructor;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return constructor;
            }
        }
        // null signals that no public constructor fits; newInstance2 does not check for it.
        return null;
    }

    /**
     * Find a matching method using indirect knowledge of parameter TYPES; results are cached
     *
     * @param target     The class or object that declares the method
     * @param methodName The name of the method
     * @param args       Arguments to be passed to the method
     * @return the matching method, or null
     */
    public static Method findMethod(Object target, String methodName, List<Object> args) {
        // The key uses the runtime classes of the arguments, so calls with the same target class,
        // method name and argument classes share one cache slot. A target may be an object or a
        // Class, and MethodKey maps both to the same declaring class.
        MethodKey cacheKey = new MethodKey(target, methodName, toClasses(args));
        Method method = methodCache.get(cacheKey);
        int zero = 0;
        if ((method != null ? 0 : 1) != 1) {
            // A cached method is checked again against the actual arguments because a null
            // argument is keyed as Object.class. For example, a call with a null argument can
            // cache a method taking String; a later call passing a plain new Object() hits that
            // slot, fails argsMatch, is logged with the key text and falls through to a fresh
            // search.
            if ((argsMatch(method.getParameterTypes(), args) ? 0 : 1) == 0) {
                int next = opCounter + 53;
                opIndex = next % 128;
                int parity = next % 2;
                return method;
            }
            char tagSeed = (char) (55068 - Color.alpha(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tagOffset = 769165308 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] tagOut = new Object[1];
            decryptString(tagSeed, "\0\0\0\0",
                    "",
                    "", tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder message = new StringBuilder();
            char messageSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 59427);
            int messageOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
            Object[] messageOut = new Object[1];
            decryptString(messageSeed, "\0\0\0\0",
                    "",
                    "", messageOffset, messageOut);
            // The message is the decoded text followed by MethodKey.toString, and no throwable is
            // attached since nothing was thrown.
            Logger.logError(tag, message.append(((String) messageOut[0]).intern()).append(cacheKey).toString(), null);
        }
        Method found;
        // For a Class target, only static methods of that class are tried first, since there is no
        // instance to call an instance method on. When none fits, the public methods of
        // java.lang.Class itself are searched, because the Class object is the only instance
        // available.
        if ((target instanceof Class ? 1 : 0) != 0) {
            found = findMethodIn((Class) target, methodName, args, true);
            if ((found == null ? 1 : zero) == 1) {
                found = findInstanceMethod(Class.class, methodName, args);
                int next = opIndex + 73;
                opCounter = next % 128;
                int parity = next % 2;
            }
        } else {
            // A non-Class target is searched through its runtime class, so a subclass instance
            // also finds public methods inherited from its superclasses.
            found = findInstanceMethod(target, methodName, args);
        }
        // Only a found method is stored, so a name that never resolves is searched again on every
        // call; a later put for the same key replaces the earlier entry.
        if ((found != null ? 1 : 19) == 1) {
            int next = opCounter + 29;
            opIndex = next % 128;
            int parity = next % 2;
            methodCache.put(cacheKey, found);
        }
        return found;
    }

    private static List<Class> toClasses(List<Object> args) {
        // A fresh list per call keeps the key's type list separate from the caller's argument
        // list.
        List<Class> classes = new ArrayList<>();
        Iterator<Object> iterator = args.iterator();
        int next = opIndex + 69;
        opCounter = next % 128;
        int parity = next % 2;
        while ((iterator.hasNext() ? 93 : 53) == 93) {
            Object arg = iterator.next();
            // null has no runtime class and maps to Object.class, e.g. ["a", null, 5] becomes
            // [String, Object, Integer]; so a null argument and a plain Object argument produce
            // the same key.
            if ((arg != null ? 1 : 0) != 1) {
                classes.add(Object.class);
                continue;
            }
            int step = opCounter + 17;
            opIndex = step % 128;
            int stepParity = step % 2;
            classes.add(arg.getClass());
        }
        return classes;
    }

    private static Method findInstanceMethod(Object target, String methodName, List<Object> args) {
        int next = opIndex + 17;
        opCounter = next % 128;
        int branch = next % 2 == 0 ? 55 : 35;
        int one = 1;
        // Passing Class.class as the target searches the methods of java.lang.Class, because the
        // runtime class of any Class object is Class itself.
        Class<?> clazz = target.getClass();
        Method method;
        if (branch != 35) {
            method = findMethodIn(clazz, methodName, args, true);
        } else {
            method = findMethodIn(clazz, methodName, args, false);
        }
        int after = opIndex + 93;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
            try {
                int nullLength = ((Object[]) null).length;
                return method;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return method;
    }

    private static Method findMethodIn(Class clazz, String name, List<Object> args, boolean isStatic) {
        int next = opIndex + 33;
        opCounter = next % 128;
        int parity = next % 2;
        // getMethods returns public methods including those inherited from superclasses and
        // interfaces, so inherited members are candidates as well.
        Method[] methods = clazz.getMethods();
        int length = methods.length;
        int step = opIndex + 75;
        opCounter = step % 128;
        int stepParity = step % 2;
        int index = 0;
        while (true) {
            int staticMatches = 1;
            // Exhausting the array without a match ends the search with null.
            if ((index < length ? 0 : 1) != 0) {
                return null;
            }
            Method method = methods[index];
            candidate: {
                // A candidate must pass four checks in order: same name, same argument count,
                // static modifier equal to isStatic, and argsMatch; the first in array order that
                // passes all of them is returned.
                if ((method.getName().equals(name) ? 0 : 1) != 1) {
                    int check = opIndex + 73;
                    opCounter = check % 128;
                    if ((check % 2 == 0 ? 58 : 89) != 89) {
                        int paramCount = method.getParameterTypes().length;
                        int size = args.size();
                        try {
                            int divided = 53 / 0;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                        if (paramCount != size) {
                            break candidate;
                        }
                    } else if (method.getParameterTypes().length != args.size()) {
                        break candidate;
                    }
                    // Static-ness must equal isStatic exactly, so with isStatic true an instance
                    // method of the same name and signature is skipped, and with false a static
                    // one is.
                    if (Modifier.isStatic(method.getModifiers()) != isStatic) {
                        staticMatches = 0;
                    }
                    if (staticMatches != 0 && methodMatches(method, args)) {
                        return method;
                    }
                }
            }
            index++;
        }
    }

    private static void decryptString(char seed, String table, String encoded, String key, int offset, Object[] out) {
        try {
            int next = decodeIndex + 119;
            decodeCounter = next % 128;
            int parity = next % 2;
            // A null key or encoded string stays null here; it then fails at the first length or
            // array access, and the outer catch passes that NullPointerException on through
            // rethrow.
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            Object encodedValue;
            if ((encoded != null ? 0 : 1) != 0) {
                encodedValue = encoded;
            } else {
                int step = decodeCounter + 1;
                decodeIndex = step % 128;
                if (step % 2 != 0) {
                    encodedValue = encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    encodedValue = encoded.toCharArray();
                }
            }
            char[] encodedChars = (char[]) encodedValue;
            Object tableValue;
            if ((table != null ? 20 : 16) != 20) {
                tableValue = table;
            } else {
                tableValue = table.toCharArray();
                int step = decodeCounter + 97;
                decodeIndex = step % 128;
                int stepParity = step % 2;
            }
            char[] tableChars = (char[]) tableValue;
            // Holder carries the loop position and a value read back when the key is updated; all
            // three helper calls in an iteration receive this same object, so its index and value
            // stay consistent between them.
            Holder holder = new Holder();
            int keyLength = keyChars.length;
            // The key and table chars are copied so the per-call perturbation and the rewriting
            // during the loop start from the caller's values on every call.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The seed changes only the first key char and the offset only the third table char,
            // so two calls with the same strings but different seed or offset decode differently.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int encodedLength = encodedChars.length;
            char[] decoded = new char[encodedLength];
            holder.index = 0;
            while (holder.index < encodedLength) {
                int step = decodeCounter + 11;
                decodeIndex = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                invocation: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] firstArgs = {holder};
                        // Each helper Method is resolved once, stored in ByteCodes.cache under a
                        // fixed int key and reused by later iterations and later calls; the
                        // helpers are static, since invoke receives null as the target.
                        Object first = ByteCodes.cache.get(-1411765215);
                        if (first == null) {
                            char classSeed = (char) (24707 - (android.os.Process.myPid() >> 22));
                            int classOffset = ViewConfiguration.getEdgeSlop() >> 16;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            first = ((Class) ByteCodes.resolve(classSeed, classOffset,
                                    41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ByteCodes.cache.put(-1411765215, first);
                        }
                        // The first two helpers map the holder state to a table index and a key
                        // index for this position; both values are used as array indices below.
                        tableIndex = (Integer) ((Method) first).invoke(null, firstArgs);
                        Object[] secondArgs = {holder};
                        Object second = ByteCodes.cache.get(-362514455);
                        if (second == null) {
                            char classSeed = (char) (TextUtils.getOffsetBefore("", 0) + 24707);
                            float maxVolume = AudioTrack.getMaxVolume();
                            second = ((Class) ByteCodes.resolve(classSeed, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                    40 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class);
                            ByteCodes.cache.put(-362514455, second);
                        }
                        keyIndex = (Integer) ((Method) second).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    // holder.index % 4 cycles through the first four key chars, so position 6 uses
                    // key char 2 and position 9 uses key char 1.
                    int keyProduct = keyCopy[holder.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = holder;
                        Object update = ByteCodes.cache.get(-1681062328);
                        if (update == null) {
                            char classSeed = (char) (24707 - Gravity.getAbsoluteGravity(0, 0));
                            int classOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            update = ((Class) ByteCodes.resolve(classSeed, classOffset, 40 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ByteCodes.cache.put(-1681062328, update);
                        }
                        ((Method) update).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    // The mix helper combines the scaled key char with the current table char, and
                    // its result overwrites the table at keyIndex, which changes what later
                    // positions read.
                    int mixProduct = keyCopy[keyIndex] * 32718;
                    char mixChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixChar;
                        mixArgs[0] = mixProduct;
                        Object mix = ByteCodes.cache.get(401489628);
                        if (mix == null) {
                            mix = ((Class) ByteCodes.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                    Color.blue(0), 40 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", int.class, int.class);
                            ByteCodes.cache.put(401489628, mix);
                        }
                        mixed = (Character) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    // The table and key copies are rewritten every iteration, so each output char
                    // depends on all earlier positions and the loop must run strictly in ascending
                    // order.
                    tableCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = holder.value;
                    int position = holder.index;
                    char encodedChar = encodedChars[holder.index];
                    // Each key constant is XORed with the same 64-bit mask and narrowed to long,
                    // int or char before joining the XOR; only the low 16 bits survive the final
                    // char cast.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyLong ^ 0xaeaf18325588bd4eL)
                            ^ (int) (keyInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (keyChar ^ 0xaeaf18325588bd4eL));
                    holder.index++;
                    continue;
                }
                // Throws the helper's own exception when reflection wrapped one, so callers see
                // the underlying failure rather than the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The decoded chars become a new String in out[0]; callers read and cast that slot
            // right after the call.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets a checked throwable leave this method, which declares none, without
            // wrapping it again.
            throw rethrow(undeclared);
        }
    }

    /**
     * Applies argsMatch to the method's declared parameter types; findMethodIn calls it only after
     * the argument count has matched.
     */
    private static boolean methodMatches(Method method, List<Object> args) {
        int next = opIndex + 7;
        opCounter = next % 128;
        int parity = next % 2;
        boolean matches = argsMatch(method.getParameterTypes(), args);
        int after = opCounter + 101;
        opIndex = after % 128;
        if ((after % 2 != 0 ? 87 : 21) != 87) {
            return matches;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return matches;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    private static boolean constructorMatches(Constructor constructor, List<Object> args) {
        int next = opIndex + 25;
        opCounter = next % 128;
        int branch = next % 2 == 0 ? 36 : 13;
        // getParameterTypes gives the declared types in order, which argsMatch pairs with the
        // arguments by index.
        Class[] parameterTypes = constructor.getParameterTypes();
        boolean matches;
        if (branch != 36) {
            matches = argsMatch(parameterTypes, args);
        } else {
            matches = argsMatch(parameterTypes, args);
            try {
                int divided = 76 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return matches;
    }

    /**
     * Walks the parameter types and reads the arguments at the same indices, so args must hold at
     * least as many elements as there are parameters, which the callers ensure by comparing counts
     * first. No parameters returns true at once.
     */
    private static boolean argsMatch(Class[] parameterTypes, List<Object> args) {
        int index = 0;
        while (true) {
            int length = parameterTypes.length;
            int isNull = 1;
            if (index >= length) {
                return true;
            }
            int next = opCounter + 77;
            opIndex = next % 128;
            int parity = next % 2;
            Object arg = args.get(index);
            // A null argument fits any reference parameter but no primitive one, since
            // Object.class.isAssignableFrom(int.class) is false; a null passed for an int
            // parameter therefore rejects the candidate.
            if ((arg == null ? 43 : 9) != 9) {
                int step = opCounter + 21;
                opIndex = step % 128;
                if (step % 2 != 0) {
                    boolean assignable = Object.class.isAssignableFrom(parameterTypes[index]);
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (!assignable) {
                        return false;
                    }
                } else if (!Object.class.isAssignableFrom(parameterTypes[index])) {
                    return false;
                }
            }
            if (arg != null) {
                isNull = 0;
            }
            // A non-null argument is checked by isAssignable, which handles boxed values for
            // primitive parameters as well as ordinary subtyping.
            if (isNull == 0) {
                int step = opCounter + 123;
                opIndex = step % 128;
                if (step % 2 != 0) {
                    boolean assignable = isAssignable(parameterTypes[index], arg);
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (!assignable) {
                        return false;
                    }
                } else if ((!isAssignable(parameterTypes[index], arg) ? 18 : 12) != 12) {
                    return false;
                }
            }
            index++;
        }
    }

    // Accepts boxed arguments for primitive parameters, including widening conversions.
    private static boolean isAssignable(Class parameterType, Object arg) {
        int next = opCounter + 39;
        opIndex = next % 128;
        int parity = next % 2;
        // The argument's class is always a reference type, so primitive parameters are matched by
        // comparing both sides with fixed wrapper classes. An Integer fits int, long, float and
        // double but not byte or short; a Short fits short, int, long, float and double.
        Class argClass = arg.getClass();
        // byte accepts Byte; short accepts Short and Byte; int accepts Integer, Short and Byte.
        // For a primitive Class, isAssignableFrom holds only for the same primitive, so each
        // clause fires only for that exact parameter type. A hit on any of them skips the whole
        // block and returns true at the end.
        if ((!parameterType.isAssignableFrom(byte.class) || !argClass.isAssignableFrom(Byte.class))
                && (!parameterType.isAssignableFrom(short.class) || !argClass.isAssignableFrom(Short.class))
                && (!parameterType.isAssignableFrom(short.class) || !argClass.isAssignableFrom(Byte.class))
                && (!parameterType.isAssignableFrom(int.class) || !argClass.isAssignableFrom(Integer.class))
                && (!parameterType.isAssignableFrom(int.class) || (!argClass.isAssignableFrom(Short.class) ? 0 : 1) == 0)
                && (!parameterType.isAssignableFrom(int.class) || !argClass.isAssignableFrom(Byte.class))) {
            // long accepts Long, Integer, Short and Byte; each hit returns true directly or
            // through the final return.
            if (parameterType.isAssignableFrom(long.class)) {
                int step = opCounter + 43;
                opIndex = step % 128;
                int stepParity = step % 2;
                if ((!argClass.isAssignableFrom(Long.class) ? 58 : 78) == 78) {
                    return true;
                }
            }
            if (!parameterType.isAssignableFrom(long.class) || !argClass.isAssignableFrom(Integer.class)) {
                if (parameterType.isAssignableFrom(long.class)) {
                    int step = opCounter + 51;
                    opIndex = step % 128;
                    if (step % 2 != 0) {
                        boolean assignable = argClass.isAssignableFrom(Short.class);
                        try {
                            int nullLength = ((Object[]) null).length;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                        if (assignable) {
                            return true;
                        }
                    } else if (argClass.isAssignableFrom(Short.class)) {
                        return true;
                    }
                }
                if (!parameterType.isAssignableFrom(long.class) || !argClass.isAssignableFrom(Byte.class)) {
                    // float accepts Float, Long, Integer, Short and Byte, following Java's
                    // widening rules for primitives.
                    if (parameterType.isAssignableFrom(float.class)) {
                        int step = opCounter + 97;
                        opIndex = step % 128;
                        if ((step % 2 != 0 ? 56 : 23) != 56) {
                            if ((!argClass.isAssignableFrom(Float.class) ? 53 : 60) != 53) {
                                return true;
                            }
                        } else {
                            boolean assignable = argClass.isAssignableFrom(Float.class);
                            try {
                                int divided = 19 / 0;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                            if (assignable) {
                                return true;
                            }
                        }
                    }
                    if (!parameterType.isAssignableFrom(float.class) || !argClass.isAssignableFrom(Long.class)) {
                        if (parameterType.isAssignableFrom(float.class)) {
                            int step = opCounter + 33;
                            opIndex = step % 128;
                            if (step % 2 != 0) {
                                boolean assignable = argClass.isAssignableFrom(Integer.class);
                                int matched;
                                try {
                                    int divided = 8 / 0;
                                    matched = !assignable ? 0 : 1;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                                if (matched != 0) {
                                    return true;
                                }
                            } else if (argClass.isAssignableFrom(Integer.class)) {
                                return true;
                            }
                        }
                        // double accepts Double, Float, Long, Integer, Short and Byte, and boolean
                        // accepts Boolean; only when none of the primitive pairs applies does
                        // plain subtype assignability decide.
                        if ((!parameterType.isAssignableFrom(float.class) || !argClass.isAssignableFrom(Short.class))
                                && ((parameterType.isAssignableFrom(float.class) ? 54 : 62) == 62
                                || (!argClass.isAssignableFrom(Byte.class) ? 92 : 75) != 75)
                                && (!parameterType.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Double.class))
                                && (!parameterType.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Float.class))
                                && (!parameterType.isAssignableFrom(double.class)
                                || (!argClass.isAssignableFrom(Long.class) ? 74 : 6) != 6)
                                && (!parameterType.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Integer.class))
                                && (!parameterType.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Short.class))
                                && (!parameterType.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Byte.class))
                                && (!parameterType.isAssignableFrom(boolean.class) || !argClass.isAssignableFrom(Boolean.class))) {
                            // For a reference parameter this is ordinary subtyping, e.g. a String
                            // argument fits CharSequence or Object. A primitive parameter that
                            // reaches this point, such as char with a Character argument, is
                            // rejected, because a primitive Class is assignable only from itself.
                            if ((parameterType != null ? 0 : 1) != 0 || !parameterType.isAssignableFrom(argClass)) {
                                int step = opIndex + 5;
                                opCounter = step % 128;
                                if (step % 2 == 0) {
                                    try {
                                        int divided = 54 / 0;
                                        return false;
                                    } catch (Throwable throwable) {
                                        throw throwable;
                                    }
                                }
                                return false;
                            }
                            int step = opIndex + 99;
                            opCounter = step % 128;
                            int stepParity = step % 2;
                            return true;
                        }
                    }
                }
            }
        }
        // Reached whenever one of the primitive widening pairs above matched.
        return true;
    }

    private static Object resolveMethod(Object[] args) {
        // dispatch packs the target, the method name and a List of Class objects at indices 0, 1
        // and 2.
        Object target = (Object) args[0];
        String methodName = (String) args[1];
        List paramTypes = (List) args[2];
        int next = opIndex + 89;
        opCounter = next % 128;
        int parity = next % 2;
        NoSuchMethodException failure;
        lookup: {
            Class[] types;
            onClass: {
                boolean isClass;
                if ((parity == 0 ? 94 : 87) == 87) {
                    // The list is copied to an array in order, so its order must follow the
                    // method's parameter order exactly; getMethod then needs exact types, with no
                    // widening or boxing.
                    types = toClassArray(paramTypes);
                    isClass = target instanceof Class;
                } else {
                    types = toClassArray(paramTypes);
                    isClass = target instanceof Class;
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // A Class target is looked up on the class it represents; any other target is
                // looked up on its runtime class.
                if (isClass) {
                    break onClass;
                }
                try {
                    // getMethod also finds inherited public methods, so a method declared by a
                    // superclass or interface resolves on the subclass.
                    return target.getClass().getMethod(methodName, types);
                } catch (NoSuchMethodException e) {
                    failure = e;
                    break lookup;
                }
            }
            int step = opCounter + 121;
            opIndex = step % 128;
            int stepParity = step % 2;
            try {
                // Trying the class itself first gives its own public methods priority over those
                // of java.lang.Class when both have the same name and types.
                return ((Class) target).getMethod(methodName, types);
            } catch (NoSuchMethodException e) {
                try {
                    // The fallback lets a Class target resolve methods of the Class object itself.
                    return Class.class.getMethod(methodName, types);
                } catch (NoSuchMethodException classFailure) {
                    failure = classFailure;
                }
            }
        }
        // The log text is the decoded prefix, the method name, a decoded separator and the target,
        // with the last NoSuchMethodException passed as the cause.
        char tagSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 55069);
        float maxVolume = AudioTrack.getMaxVolume();
        int tagOffset = 769165308 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] tagOut = new Object[1];
        decryptString(tagSeed, "\0\0\0\0", "",
                "", tagOffset, tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder message = new StringBuilder();
        char prefixSeed = (char) (62855 - TextUtils.indexOf("", "", 0));
        int prefixOffset = View.combineMeasuredStates(0, 0);
        Object[] prefixOut = new Object[1];
        decryptString(prefixSeed, "\0\0\0\0", "", "", prefixOffset, prefixOut);
        StringBuilder withName = message.append(((String) prefixOut[0]).intern()).append(methodName);
        char suffixSeed = (char) (TextUtils.lastIndexOf("", '0') + 48615);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int suffixOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1396474222;
        Object[] suffixOut = new Object[1];
        decryptString(suffixSeed, "\0\0\0\0",
                "",
                "", suffixOffset, suffixOut);
        Logger.logError(tag, withName.append(((String) suffixOut[0]).intern()).append(target).toString(), failure);
        // null is the only failure signal; callers of findMethodForTypes must check for it.
        return null;
    }

    public static Field[] concatFields(Field[] fields, Field[] fields2) {
        int next = opIndex + 61;
        opCounter = next % 128;
        Field[] combined;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int length = fields.length;
            int length2 = fields2.length;
            // The result holds all of fields followed by all of fields2 in their given order, with
            // duplicates kept; both arrays must be non-null, and either may be empty.
            combined = new Field[length + length2];
            System.arraycopy(fields, 0, combined, 0, length);
            System.arraycopy(fields2, 0, combined, length, length2);
        } else {
            int length = fields.length;
            int length2 = fields2.length;
            combined = new Field[length + length2];
            System.arraycopy(fields, 0, combined, 0, length);
            System.arraycopy(fields2, 0, combined, length, length2);
        }
        return combined;
    }

    public static Method[] concatMethods(Method[] methods, Method[] methods2) {
        int next = opCounter + 23;
        opIndex = next % 128;
        Method[] combined;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int length = methods.length;
            int length2 = methods2.length;
            combined = new Method[length / length2];
            System.arraycopy(methods, 1, combined, 0, length);
            System.arraycopy(methods2, 1, combined, length, length2);
        } else {
            int length = methods.length;
            int length2 = methods2.length;
            // The result holds all of methods followed by all of methods2 in their given order,
            // with duplicates kept.
            combined = new Method[length + length2];
            System.arraycopy(methods, 0, combined, 0, length);
            System.arraycopy(methods2, 0, combined, length, length2);
        }
        return combined;
    }

    private static Class[] toClassArray(List<Class> paramTypes) {
        // The array is sized from the list once, so the list must not change size while it is
        // copied.
        Class[] classes = new Class[paramTypes.size()];
        for (int i = 0; (i < paramTypes.size() ? 1 : 0) != 0; i++) {
            int step = opCounter + 75;
            opIndex = step % 128;
            int stepParity = step % 2;
            // Each element is cast to Class when it is stored, so a list holding anything else
            // fails here with ClassCastException.
            classes[i] = paramTypes.get(i);
        }
        int next = opCounter + 9;
        opIndex = next % 128;
        int parity = next % 2;
        return classes;
    }

    private static Object checkPackage(Object[] args) {
        Boolean result = false;
        // dispatch packs the class to test at index 0 and a List of package-name strings at index
        // 1.
        Class pClazz = (Class) args[0];
        Boolean result2 = true;
        List whiteList = (List) args[1];
        // A null class always yields false, while a null whitelist yields true at the end, so a
        // missing list places no restriction.
        if (pClazz != null) {
            if (whiteList != null) {
                int next = opIndex + 61;
                opCounter = next % 128;
                if (next % 2 == 0) {
                    // An empty whitelist also yields true, the same as a null one.
                    boolean empty = whiteList.isEmpty();
                    int isEmpty;
                    try {
                        int divided = 75 / 0;
                        isEmpty = empty ? 1 : 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (isEmpty == 1) {
                        return result2;
                    }
                } else if (whiteList.isEmpty()) {
                    return result2;
                }
                // Each entry is tested against the class's package and its name. For an entry
                // other than the literal compared in the loop condition, the loop ends exactly
                // when the class name starts with the entry, e.g. an entry "com.example" ends it
                // for "com.example.Foo", and the method then returns true.
                Iterator iterator = whiteList.iterator();
                int step = opCounter + 15;
                opIndex = step % 128;
                int stepParity = step % 2;
                String packageNameToCheck;
                do {
                    // Reached only when no entry ended the loop; the answer then depends on this
                    // class's own name and package rather than on the list.
                    if ((iterator.hasNext() ? 0 : 1) != 0) {
                        String ownName = ReflectUtil.class.getName();
                        char prefixSeed = (char) TextUtils.getOffsetBefore("", 0);
                        int prefixOffset = ViewConfiguration.getTouchSlop() >> 8;
                        Object[] prefixOut = new Object[1];
                        decryptString(prefixSeed, "\0\0\0\0",
                                "",
                                "", prefixOffset, prefixOut);
                        // If this class's own name starts with the decoded prefix, the answer is
                        // false.
                        if ((!ownName.startsWith(((String) prefixOut[0]).intern()) ? 50 : 17) != 50) {
                            return result;
                        }
                        // Otherwise the answer is true when both classes have no Package or when
                        // this class's Package equals the tested class's Package, and false in
                        // every other case, including when only one of them has a Package.
                        if (ReflectUtil.class.getPackage() != null || pClazz.getPackage() != null) {
                            if (ReflectUtil.class.getPackage() != null) {
                                int found = opCounter + 47;
                                opIndex = found % 128;
                                int foundParity = found % 2;
                                if (ReflectUtil.class.getPackage().equals(pClazz.getPackage())) {
                                    return result2;
                                }
                            }
                            return result;
                        }
                        return result2;
                    }
                    packageNameToCheck = (String) iterator.next();
                } while ((!packageNameToCheck.equals("") || pClazz.getPackage() != null && !pClazz.getPackage().getName().equals(""))
                        && ((!packageNameToCheck.equals("") ? 84 : 62) != 84 || !pClazz.getName().startsWith(packageNameToCheck)));
            }
            // Reached after a whitelist entry ended the loop or when the whitelist was null.
            return result2;
        }
        return result;
    }

    /**
     * Assigns the three key constants read by decryptString's last XOR step; the static
     * initialiser calls it before any decode runs.
     */
    static void initConstants() {
        keyInt = 1435024718;
        keyLong = -5859437985723269810L;
        keyChar = '\u4a07';
    }

    public static boolean isInPackage(Class clazz, List<String> whiteList) {
        // The keys sum to 0, so dispatch runs checkPackage. The unboxing is never fed null, since
        // checkPackage returns a non-null Boolean on every path.
        return (Boolean) dispatch(new Object[]{clazz, whiteList}, -2084935980, 2084935980, (int) System.currentTimeMillis());
    }

    public static Method findMethodForTypes(Object clazz, String methodName, List<Class> paramTypes) {
        // The keys sum to 2, so dispatch runs resolveMethod; null means no public method with
        // exactly these parameter types was found.
        return (Method) dispatch(new Object[]{clazz, methodName, paramTypes}, -778577725, 778577727, (int) System.currentTimeMillis());
    }

    private static Constructor resolveConstructor(Class clazz, List<Object> args) {
        // The keys sum to 1, so dispatch runs findConstructor; the result is null when no public
        // constructor accepts the arguments.
        return (Constructor) dispatch(new Object[]{clazz, args}, 1433700062, -1433700061, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to T means the compiler enforces no checked-exception rule, so any
     * throwable leaves unchanged. The RuntimeException return type lets callers write "throw
     * rethrow(x)" so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Cache key for findMethod, compared on the declaring class, method name and list of argument
     * classes. The list is stored by reference, not copied, so changing it after the key is in the
     * cache would change its hash and hide the entry.
     */
    static final class MethodKey {
        // Counters stepped by the name decoder.
        private static int decodeIndex;
        private static int decodeCounter = 1;
        private static short[] sRefKey;
        /**
         * keyIntB, keyIntC and keyIntD feed decryptName: keyIntD into the length, keyIntC into the
         * start offset and keyIntB into the helper that appends the first char.
         */
        private static int keyIntB = -85326217;
        // Counters that drive the opaque branch selection.
        private static int opCounter = 1;
        private static int opIndex;
        private static int keyIntC = -724808361;
        private static int keyIntD = 1915735341;
        private static byte[] programConfigBlob = {};

        private Class declaringClass;
        private String methodName;
        private List<Class> paramTypes;

        /**
         * Builds one String into out[0]. A cached helper turns lengthSeed and keyIntD into a
         * length; when that length is -1 it may instead be read from a table. For a positive
         * length, a start position is stored in the DecodeState, another helper appends the first
         * char, and the other length-1 chars are read backwards from the table, each one added to
         * the previous char.
         */
        private static void decryptName(short delta, int appendArg, int start, int lengthSeed, byte mask, Object[] out) {
            try {
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int lengthKey = keyIntD;
                Throwable failure;
                invocation: {
                    int length;
                    int check;
                    try {
                        Object[] lengthArgs = new Object[2];
                        lengthArgs[1] = lengthKey;
                        lengthArgs[0] = lengthSeed;
                        Object lengthMethod = ByteCodes.cache.get(-1723014006);
                        if (lengthMethod == null) {
                            lengthMethod = ((Class) ByteCodes.resolve((char) (24706 - TextUtils.lastIndexOf("", '0', 0)),
                                    ViewConfiguration.getJumpTapTimeout() >> 16, ImageFormat.getBitsPerPixel(0) + 41))
                                    .getMethod("", int.class, int.class);
                            ByteCodes.cache.put(-1723014006, lengthMethod);
                        }
                        length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                        // The -1 result is the only case that can switch the length source to the
                        // table lookup below.
                        check = length == -1 ? 11 : 57;
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    int fromTable;
                    if (check == 11) {
                        int step = decodeCounter + 81;
                        decodeIndex = step % 128;
                        if (step % 2 == 0) {
                            fromTable = 1;
                        } else {
                            fromTable = 0;
                        }
                    } else {
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        byte[] bytes = programConfigBlob;
                        if ((bytes != null ? 63 : 50) != 50) {
                            int step = decodeIndex + 75;
                            decodeCounter = step % 128;
                            int count;
                            byte[] decodedBytes;
                            int index;
                            if (step % 2 == 0) {
                                count = bytes.length;
                                decodedBytes = new byte[count];
                                index = 1;
                            } else {
                                count = bytes.length;
                                decodedBytes = new byte[count];
                                index = 0;
                            }
                            // Each table byte goes through a cached one-argument helper, and the
                            // results form a new array, so the shared table itself is not
                            // modified.
                            for (; index < count; index++) {
                                byte raw = bytes[index];
                                byte converted;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Object byteMethod = ByteCodes.cache.get(-233702498);
                                    if (byteMethod == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        byteMethod = ((Class) ByteCodes.resolve((char) (24707
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                                TextUtils.indexOf("", "", 0), 40 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("", int.class);
                                        ByteCodes.cache.put(-233702498, byteMethod);
                                    }
                                    converted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invocation;
                                }
                                decodedBytes[index] = converted;
                            }
                            bytes = decodedBytes;
                        }
                        if ((bytes != null ? 54 : 41) != 41) {
                            byte[] table = programConfigBlob;
                            int offsetKey = keyIntC;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKey;
                                indexArgs[0] = start;
                                Object indexMethod = ByteCodes.cache.get(-1723014006);
                                if (indexMethod == null) {
                                    indexMethod = ((Class) ByteCodes.resolve((char) (24707 - View.MeasureSpec.getMode(0)),
                                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                            40 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                                    ByteCodes.cache.put(-1723014006, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invocation;
                            }
                            length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                                    + (int) (keyIntD ^ 0xa3783509722fcd70L));
                        } else {
                            length = (short) ((short) (int) (sRefKey[start + (int) (keyIntC ^ 0xa3783509722fcd70L)]
                                    ^ 0xa3783509722fcd70L) + (int) (keyIntD ^ 0xa3783509722fcd70L));
                        }
                    }
                    // A length of zero or less skips all appending, so out[0] receives whatever
                    // the builder holds, which is nothing.
                    if (length > 0) {
                        // The start position is the last index of the run, since chars are read
                        // from there downwards; a table-derived length moves it one step further.
                        int position = start + length - 2 + (int) (keyIntC ^ 0xa3783509722fcd70L);
                        int extra;
                        if (fromTable != 0) {
                            int step = decodeIndex + 121;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                        state.position = position + extra;
                        int appendKey = keyIntB;
                        Object appended;
                        try {
                            Object[] appendArgs = new Object[4];
                            appendArgs[3] = builder;
                            appendArgs[2] = appendKey;
                            appendArgs[1] = appendArg;
                            appendArgs[0] = state;
                            Object appendMethod = ByteCodes.cache.get(-1587026704);
                            if (appendMethod == null) {
                                char classSeed = (char) (KeyEvent.normalizeMetaState(0) + 24707);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                appendMethod = ((Class) ByteCodes.resolve(classSeed, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        40 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, int.class, int.class, Object.class);
                                ByteCodes.cache.put(-1587026704, appendMethod);
                            }
                            appended = ((Method) appendMethod).invoke(null, appendArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invocation;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // Each following char is a running sum over the ones before it, so the
                        // first appended char must be set as the base before the loop.
                        state.previous = state.current;
                        // The table is re-derived into a new array each call; only whether it
                        // exists is used to choose between the byte table and the short table.
                        byte[] bytes = programConfigBlob;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decodedBytes = new byte[count];
                            for (int index = 0; (index < count ? 50 : 48) == 50; index++) {
                                decodedBytes[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                            }
                            bytes = decodedBytes;
                        }
                        int hasBytes = bytes != null ? 1 : 0;
                        state.count = 1;
                        while (state.count < length) {
                            if (hasBytes != 0) {
                                // The position is read and then decremented, so starting at p the
                                // chars after the first read p, p-1, p-2 and so on.
                                byte value = (byte) (int) (programConfigBlob[state.position--] ^ 0xa3783509722fcd70L);
                                // Worked example: previous char 97, table value 3, delta 1 and
                                // mask 0 give 97 + ((3 + 1) ^ 0) = 101, which becomes the next
                                // char and the base for the one after.
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            } else {
                                short value = (short) (int) (sRefKey[state.position--] ^ 0xa3783509722fcd70L);
                                state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The builder's content is the result even when no char was appended.
                    out[0] = builder.toString();
                    return;
                }
                // Throws the helper's own exception when reflection wrapped one, rather than the
                // InvocationTargetException around it.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Lets a checked throwable pass out of a method that declares none.
                throw rethrow(undeclared);
            }
        }

        public MethodKey(Object clazz, String methodName, List<Class> paramTypes) {
            // An instance and its Class give equal keys, e.g. a key built from the string "x" and
            // one built from String.class both hold String as declaringClass.
            if (clazz instanceof Class) {
                this.declaringClass = (Class) clazz;
            } else {
                this.declaringClass = clazz.getClass();
            }

            // The name and list are stored as given; neither is checked for null, and the equals
            // and hashCode calls below would fail on a null name or list.
            this.methodName = methodName;
            this.paramTypes = paramTypes;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                int next = opIndex + 103;
                opCounter = next % 128;
                int parity = next % 2;
                // Requires the exact same runtime class; the class is final, so no subclass
                // instance can be equal.
                if (getClass() == obj.getClass()) {
                    MethodKey other = (MethodKey) obj;
                    // Compares class first, then name, then the type list; List.equals compares
                    // elements in order, so [int, String] and [String, int] give different keys.
                    if ((!declaringClass.equals(other.declaringClass) ? 0 : 1) != 1) {
                        int step = opCounter + 49;
                        opIndex = step % 128;
                        int stepParity = step % 2;
                        return false;
                    }
                    if ((!methodName.equals(other.methodName) ? 76 : 43) != 76) {
                        boolean equal = paramTypes.equals(other.paramTypes);
                        int step = opIndex + 121;
                        opCounter = step % 128;
                        int stepParity = step % 2;
                        return equal;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int next = opCounter + 15;
            opIndex = next % 128;
            int parity = next % 2;
            // Combines the three parts with factor 31. With a class hash of 1, a name hash of 2
            // and a list hash of 3, the result is (1*31+2)*31+3 = 1026; overflow wraps silently,
            // and equal keys still hash alike because equals compares the same three parts.
            int result = (declaringClass.hashCode() * 31 + methodName.hashCode()) * 31 + paramTypes.hashCode();
            int after = opIndex + 105;
            opCounter = after % 128;
            if ((after % 2 == 0 ? 24 : 92) != 24) {
                return result;
            }
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final String toString() {
            int zero = 0;
            short prefixDelta = (short) (28 - Color.red(0));
            float pointLength = PointF.length(0.0F, 0.0F);
            int prefixAppend = 2000303430 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int prefixStart = 1495039961 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int prefixLength = (ViewConfiguration.getScrollBarSize() >> 8) - 94;
            float maskFloat = TypedValue.complexToFloat(0);
            byte prefixMask = (byte) (maskFloat > 0.0F ? 1 : maskFloat == 0.0F ? 0 : -1);
            Object[] prefixOut = new Object[1];
            decryptName(prefixDelta, prefixAppend, prefixStart, prefixLength, prefixMask, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            StringBuilder builder = new StringBuilder(prefix);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short classDelta = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 72);
            int classAppend = 2000303462 - TextUtils.getOffsetAfter("", 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int classStart = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1495039979;
            int classLength = -94 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            byte classMask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] classOut = new Object[1];
            decryptName(classDelta, classAppend, classStart, classLength, classMask, classOut);
            builder.append(((String) classOut[0]).intern()).append(declaringClass);
            short nameDelta = (short) (-15 - (KeyEvent.getMaxKeyCode() >> 16));
            int nameAppend = Color.red(0) + 2000303397;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int nameStart = 1495039992 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int nameLength = View.combineMeasuredStates(0, 0) - 94;
            byte nameMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] nameOut = new Object[1];
            decryptName(nameDelta, nameAppend, nameStart, nameLength, nameMask, nameOut);
            builder.append(((String) nameOut[0]).intern()).append(methodName).append('\'');
            float maxVolume = AudioTrack.getMaxVolume();
            short typesDelta = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29);
            int typesAppend = ExpandableListView.getPackedPositionType(0L) + 2000303397;
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int typesStart = 1495040005 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
            int typesLength = TextUtils.indexOf("", "", 0, 0) - 94;
            byte typesMask = (byte) TextUtils.indexOf("", "", 0, 0);
            Object[] typesOut = new Object[1];
            decryptName(typesDelta, typesAppend, typesStart, typesLength, typesMask, typesOut);
            builder.append(((String) typesOut[0]).intern()).append(paramTypes);
            String result = builder.append('}').toString();
            int next = opIndex + 103;
            opCounter = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int nullLength = ((Object[]) null).length;
                    return result;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return result;
        }

        /**
         * Same unchecked rethrow as the outer class, kept here so decryptName can use it directly.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

/*
 * Gathers details about the host app into a caller-supplied JSONObject: its package name,
 * installer package, version code and version name, and application label. It also checks a
 * permission, reads the version name on its own, and returns a name that depends on which of two
 * classes can be loaded. Every JSON key, log tag and log message is built at runtime by the two
 * private builders, mkSubArrayFn and decodeStr. They take lengths, offsets and seeds computed from
 * framework calls, and they call helper methods found through ReflectionCache and cached under
 * integer ids. The static initializer must run initConstants before either builder is used,
 * because both builders read the key and table fields it sets.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members. The read/write and stateA/stateB pairs are shared counters: each public
 * method and builder adds a constant to one of the pair and stores the result modulo 128 in the
 * other.
 */
public final class DeviceIdentifier {

    /**
     * Written by the two builders as a counter modulo 128. Its value does not affect any returned
     * string.
     */
    private static int stateA;
    /**
     * Starts at 1. After that, only the builders update it, each time modulo 128.
     */
    private static int stateB = 1;
    private static int write;
    /**
     * Despite its name, this holds the fixed constant set in initConstants, not a clock reading.
     * decodeStr passes it as the key argument to its mixing helper.
     */
    private static long elapsedRealtime;
    /**
     * mkSubArrayFn XORs this with a 64-bit constant and narrows it to a char. The result becomes
     * the additive key in the right-half round mix.
     */
    private static char keyCharB;
    /**
     * Character table that decodeStr reads at positions offset to offset+length-1. Callers must
     * keep that range inside the array.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the fourth argument to the helper that produces the new left char in
     * each round.
     */
    private static char keyCharC;
    /**
     * Passed unchanged as the fourth argument to the helper that produces the new right char in
     * each round.
     */
    private static char keyCharD;
    /**
     * Narrowed like keyCharB, but used as the additive key in the left-half round mix.
     */
    private static char keyCharA;
    private static int read;

    static {
        // read is set before initConstants, so the counter arithmetic below starts from a known
        // value.
        read = 1;
        // Must come before anything that builds a string, since both builders depend on the fields
        // set here.
        initConstants();
        // The results of these framework calls are discarded; none of them changes any field of
        // this class.
        Color.red(0);
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        Color.alpha(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.indexOf("", '0', 0, 0);
        Color.argb(0, 0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "");
        // write is still at its default of 0 here, so counter is 93 and read becomes 93. Since 93
        // is odd, the block that follows is skipped.
        int counter = write + 93;
        read = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            try {
                int unused = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns true only when checkCallingOrSelfPermission reports PERMISSION_GRANTED for the given
     * permission, whether held by the IPC caller or by this process. The counter updates never
     * change the result.
     */
    public static boolean hasPermission(Context context, String permission) {
        int counter = read + 7;
        write = counter % 128;
        int parity = counter % 2;
        if ((context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? 1 : 0) != 1) {
            return false;
        }
        int counter2 = write + 11;
        read = counter2 % 128;
        int parity2 = counter2 % 2;
        return true;
    }

    /**
     * Runs four independent sections in a fixed order: package name, installer, version info, then
     * label. Each section has its own try, so a failure in one is logged and the next still runs,
     * except that the label section returns early on failure. The package name is fetched first
     * because every later section needs it.
     */
    public static void addAppDetails(Context context, JSONObject deviceInfo) {
        int counter = read + 97;
        write = counter % 128;
        String tag;
        String packageName;
        String packageKey;
        // The branch depends on the parity of read+97. An odd counter takes the first branch and
        // an even one takes the else branch. Both branches fetch the package name and build a tag
        // and a key; they differ only in how the lengths are computed.
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            // getPackedPositionType(1L) is 0, because bit 63 of the packed value is clear. So the
            // tag length here is 43 >>> 0 = 43.
            int tagLength = 43 >>> ExpandableListView.getPackedPositionType(1L);
            Object[] tagResult = new Object[1];
            mkSubArrayFn("", tagLength, tagResult);
            tag = ((String) tagResult[0]).intern();
            packageName = context.getPackageName();
            // This key length grows with the minimum fling velocity: velocity × 78 + 4.
            int keyLength = ViewConfiguration.getMinimumFlingVelocity() * 78 + 4;
            Object[] keyResult = new Object[1];
            mkSubArrayFn("", keyLength, keyResult);
            packageKey = ((String) keyResult[0]).intern();
        } else {
            // getPackedPositionType(0L) is 0, so the tag length is 8. The key length below is 2
            // for any fling velocity below 65536, because shifting right by 16 gives 0.
            int tagLength = 8 - ExpandableListView.getPackedPositionType(0L);
            Object[] tagResult = new Object[1];
            mkSubArrayFn("", tagLength, tagResult);
            tag = ((String) tagResult[0]).intern();
            packageName = context.getPackageName();
            int keyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
            Object[] keyResult = new Object[1];
            mkSubArrayFn("", keyLength, keyResult);
            packageKey = ((String) keyResult[0]).intern();
        }
        // If this put fails, the error is logged through logErrorForced under the tag built above.
        // The method then continues with the installer section.
        try {
            deviceInfo.put(packageKey, packageName);
        } catch (JSONException e) {
            int messageLength = 34 - Color.argb(0, 0, 0, 0);
            Object[] messageResult = new Object[1];
            mkSubArrayFn("", messageLength, messageResult);
            Logger.logErrorForced(tag, ((String) messageResult[0]).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            int keyLength = 2 - TextUtils.indexOf("", "", 0);
            // Thread priorities lie between -20 and 19, so priority+20 lies between 0 and 39.
            // Shifting that right by 6 always gives an offset of 0.
            int keyOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            long realtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has booted. Its signum is then 1, which
            // gives a seed of 0.
            char keySeed = (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
            Object[] keyResult = new Object[1];
            decodeStr(keyLength, keyOffset, keySeed, keyResult);
            // getInstallerPackageName can return null. org.json treats putting a null value as
            // removing the key, so in that case no installer entry is left.
            deviceInfo.put(((String) keyResult[0]).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            // Every Logger.dispatch call in this class passes the tag and message as an Object
            // array, followed by the same two int constants and the current time narrowed to int.
            StringBuilder builder = new StringBuilder();
            int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 52;
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0,0) is 0, so its signum is 0 and the offset is 2.
            int messageOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2;
            // The priority term is 0, as worked out for keyOffset above, so the seed here is
            // 23875.
            char messageSeed = (char) (23875 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] messageResult = new Object[1];
            decodeStr(messageLength, messageOffset, messageSeed, messageResult);
            Logger.dispatch(new Object[]{tag, builder.append(((String) messageResult[0]).intern()).append(e.getLocalizedMessage()).toString()},
                    254362340, -254362340, (int) System.currentTimeMillis());
        }
        try {
            // Flags 0 request no extra package data. A missing package raises
            // NameNotFoundException, which goes to the first handler below.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // Color.rgb(0,0,0) is 0xFF000000, which is -16777216 as an int. Adding 16777218 gives
            // a key length of 2.
            int versionCodeKeyLength = Color.rgb(0, 0, 0) + 16777218;
            Object[] versionCodeKey = new Object[1];
            mkSubArrayFn("", versionCodeKeyLength, versionCodeKey);
            // versionCode is stored as a decimal string, not as a JSON number.
            deviceInfo.put(((String) versionCodeKey[0]).intern(), Integer.toString(packageInfo.versionCode));
            int versionNameKeyLength = 1 - TextUtils.indexOf("", '0', 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume() returns 1.0, so its signum is 1 and the offset is 54.
            int versionNameKeyOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53;
            // Double-tap timeouts below 65536 shift down to 0, giving a seed of 21596.
            char versionNameKeySeed = (char) (21596 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] versionNameKey = new Object[1];
            decodeStr(versionNameKeyLength, versionNameKeyOffset, versionNameKeySeed, versionNameKey);
            // versionName may be null. As with the installer, a null value removes the key instead
            // of storing it.
            deviceInfo.put(((String) versionNameKey[0]).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The message is a built prefix, then the package name, then a built suffix, then the
            // exception's localized message.
            StringBuilder builder = new StringBuilder();
            int prefixLength = Color.argb(0, 0, 0, 0) + 33;
            Object[] prefix = new Object[1];
            mkSubArrayFn("", prefixLength, prefix);
            StringBuilder withPackage = builder.append(((String) prefix[0]).intern()).append(packageName);
            int suffixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
            Object[] suffix = new Object[1];
            mkSubArrayFn("", suffixLength, suffix);
            Logger.dispatch(new Object[]{tag,
                    withPackage.append(((String) suffix[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            int messageLength = 46 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] messageResult = new Object[1];
            mkSubArrayFn("", messageLength, messageResult);
            Logger.dispatch(new Object[]{tag, builder.append(((String) messageResult[0]).intern()).append(e.getLocalizedMessage()).toString()},
                    254362340, -254362340, (int) System.currentTimeMillis());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // MeasureSpec.getSize(0) is 0, so the key length is 2.
            int labelKeyLength = 2 - View.MeasureSpec.getSize(0);
            Object[] labelKey = new Object[1];
            mkSubArrayFn("", labelKeyLength, labelKey);
            // The label is stored as plain text through toString(), so any styling in the
            // CharSequence is dropped.
            deviceInfo.put(((String) labelKey[0]).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            int prefixLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33;
            Object[] prefix = new Object[1];
            mkSubArrayFn("", prefixLength, prefix);
            StringBuilder withPackage = builder.append(((String) prefix[0]).intern()).append(packageName);
            int suffixLength = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] suffix = new Object[1];
            mkSubArrayFn("", suffixLength, suffix);
            Logger.dispatch(new Object[]{tag,
                    withPackage.append(((String) suffix[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
            // Returns early. Only the counter update follows this section, so nothing else is
            // skipped.
            return;
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            int messageLength = 43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] messageResult = new Object[1];
            mkSubArrayFn("", messageLength, messageResult);
            Logger.dispatch(new Object[]{tag, builder.append(((String) messageResult[0]).intern()).append(e.getLocalizedMessage()).toString()},
                    254362340, -254362340, (int) System.currentTimeMillis());
            // Returns early after logging, just like the not-found case above.
            return;
        }
        // Runs only after all four sections have finished without an early return.
        int counter2 = read + 89;
        write = counter2 % 128;
        if ((counter2 % 2 != 0 ? 59 : 46) != 46) {
            try {
                int unused = 70 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the versionName of the calling app's own package. It may be null if the package
     * declares none. If the package lookup fails, it logs and returns null.
     */
    public static String getVersionName(Context context) {
        int counter = write + 103;
        read = counter % 128;
        int parity = counter % 2;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Scroll delays below 65536 shift down to 0, so the tag length is 8, the same length
            // addAppDetails uses on its even branch.
            int tagLength = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] tagResult = new Object[1];
            mkSubArrayFn("", tagLength, tagResult);
            String tag = ((String) tagResult[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixLength = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] prefix = new Object[1];
            mkSubArrayFn("", prefixLength, prefix);
            StringBuilder withPackage = builder.append(((String) prefix[0]).intern()).append(packageName);
            int suffixLength = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] suffix = new Object[1];
            mkSubArrayFn("", suffixLength, suffix);
            Logger.dispatch(new Object[]{tag,
                    withPackage.append(((String) suffix[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
            return null;
        }
        int counter2 = write + 95;
        read = counter2 % 128;
        // When counter2 is odd, the version name is returned at once.
        if ((counter2 % 2 == 0 ? 0 : 1) != 0) {
            return versionName;
        }
        try {
            int length = ((Object[]) null).length;
            return versionName;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a string from the encoded char table, transforming each char through reflectively loaded helpers.
    private static void decodeStr(int length, int offset, char seed, Object[] result) {
        // The method works in two passes over an IntHolder index. In the first pass, each table
        // char is turned into a long by one helper, and that long is mixed with the index, the key
        // constant and the seed by a second helper. In the second pass, each long is narrowed to a
        // char and the chars are joined into the result string. A length of 0 skips both loops and
        // yields an empty string.
        try {
            // A holder object is used so the reflective advance helper can change the index in
            // place. The loops depend on that helper to move index.value forward.
            IntHolder index = new IntHolder();
            // A negative length makes this array allocation throw NegativeArraySizeException
            // before any work is done.
            long[] values = new long[length];
            index.value = 0;
            int counter = stateB + 47;
            stateA = counter % 128;
            int parity = counter % 2;
            while (true) {
                Throwable error;
                failed: {
                    // Once the first pass has filled every slot, control moves to the narrowing
                    // pass.
                    if ((index.value < length ? 1 : 0) == 0) {
                        char[] chars = new char[length];
                        // The index is reset so the second pass starts again at slot 0.
                        index.value = 0;
                        while (true) {
                            if ((index.value < length ? 1 : 0) != 1) {
                                result[0] = new String(chars);
                                return;
                            }
                            int next = stateA + 107;
                            stateB = next % 128;
                            // Both branches store the same narrowed char. They differ only in the
                            // framework calls used to compute the class seed when the cache is
                            // empty.
                            if (next % 2 == 0) {
                                chars[index.value] = (char) (int) values[index.value];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = index;
                                    args[0] = index;
                                    // The method looked up on the first cache miss is stored under
                                    // this id. Every later call, including those from other
                                    // branches, reuses it without reflection.
                                    Object method = ReflectionCache.cache.get(1545420799);
                                    if (method == null) {
                                        // Any drawing cache size below 2^24 shifts down to 0,
                                        // giving a class seed of 24707.
                                        char classSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24707);
                                        // Any pid below 2^22 shifts down to 0. The maximum volume
                                        // of 1.0 has signum 1, which makes the third argument 40.
                                        int classOffset = android.os.Process.myPid() >> 22;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(1545420799, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                try {
                                    int unused = 17 / 0;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            chars[index.value] = (char) (int) values[index.value];
                            try {
                                Object[] args = new Object[2];
                                args[1] = index;
                                args[0] = index;
                                Object method = ReflectionCache.cache.get(1545420799);
                                if (method == null) {
                                    // With a small edge slop, Color.alpha(0) equal to 0 and a
                                    // positive uptime, this loads with seed 24707, offset 0 and
                                    // length 40, the same as the branch above.
                                    char classSeed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                                    int alpha = Color.alpha(0);
                                    long uptime = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classSeed, alpha,
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 39))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    } else {
                        int position = index.value;
                        // The position is captured before any helper runs. That way, the store
                        // further down goes to this slot even though the advance helper changes
                        // the index later.
                        char encodedChar = encodedChars[offset + index.value];
                        long charValue;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.cache.get(-234030199);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // The minimum volume of 0.0 and a fraction of 0 both have signum
                                // 0, and getDefaultSize(0,0) is 0. So this loads with seed 24707,
                                // offset 0 and length 40.
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                                        View.getDefaultSize(0, 0) + 40)).getMethod("", int.class);
                                ReflectionCache.cache.put(-234030199, method);
                            }
                            // The helper must return a boxed Long, which is unboxed here. Any
                            // other return type fails the cast and goes to the shared error path.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        long indexValue = index.value;
                        // This is the fixed constant from initConstants, passed as the third
                        // mixing argument.
                        long key = elapsedRealtime;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = indexValue;
                            args[0] = charValue;
                            Object method = ReflectionCache.cache.get(-67278466);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.getTrimmedLength("") + 24707);
                                long uptime = SystemClock.uptimeMillis();
                                // A positive uptime has signum 1, so the offset is 1 - 1 = 0.
                                // Color.argb(0,0,0,0) is 0, which keeps the length at 40.
                                method = ((Class) ReflectionCache.loadClass(classSeed, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1,
                                        40 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.cache.put(-67278466, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The slot recorded before the helper calls receives the mixed value.
                        values[position] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = index;
                            Object method = ReflectionCache.cache.get(1545420799);
                            if (method == null) {
                                char classSeed = (char) (24706 - android.os.Process.getGidForName(""));
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classSeed, capsMode,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the top of the first pass, where the index is compared
                            // with length again.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Reflective calls wrap a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets callers see the helper's own exception; an error with
                // no cause is thrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method, which declares none, without
            // being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Deciphers the given characters pairwise over 16 rounds and keeps the first length chars.
    private static void mkSubArrayFn(String encoded, int length, Object[] result) {
        // The method reads the input in two-char blocks and runs 16 rounds on each one. Each round
        // updates the right char, then the left char, and then lowers a running sum. A null
        // encoded string leaves input null, and input.length then throws NullPointerException.
        try {
            int counter = stateA;
            int next = counter + 15;
            stateB = next % 128;
            int parity = next % 2;
            Object source;
            if (encoded != null) {
                counter += 107;
                stateB = counter % 128;
                int parity2 = counter % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CharCursor cursor = new CharCursor();
            // The output has the same size as the input, so the length argument must not exceed
            // the input's length.
            char[] output = new char[input.length];
            cursor.value = 0;
            char[] pair = new char[2];
            // Each block reads input[cursor] and input[cursor+1]. An input of odd length therefore
            // fails on its last block with ArrayIndexOutOfBoundsException.
            while ((cursor.value < input.length ? 0 : 1) == 0) {
                int step = stateA + 73;
                stateB = step % 128;
                int stepParity = step % 2;
                pair[0] = input[cursor.value];
                pair[1] = input[cursor.value + 1];
                // The sum is reset for every block. After 16 subtractions of 40503 it ends at
                // 58224 - 648048 = -589824. The sum is not masked, so the arithmetic stays plain
                // int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if ((round < 16 ? 87 : 11) != 11) {
                            char right = pair[1];
                            // Addition binds tighter than XOR, so this computes (left + sum) XOR
                            // ((left << 4) + k). Here k is the low 16 bits of keyCharA XORed with
                            // the 64-bit constant.
                            int mixedLeft = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0x54ad9f9bbcea6c32L);
                            // An unsigned shift by 5. A char is never negative here, so this acts
                            // like division by 32.
                            int shiftedLeft = pair[0] >>> 5;
                            char keyD = keyCharD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                Object method = ReflectionCache.cache.get(-1774479005);
                                if (method == null) {
                                    // Long-press timeouts below 65536 and a zero fraction give
                                    // seed 24707, offset 0 and length 40 for the round helper.
                                    char classSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classSeed,
                                            fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                                            40 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1774479005, method);
                                }
                                // The helper returns a boxed Character. It combines the old right
                                // char with the mix, the shifted value and keyCharD to give the
                                // new right char.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The right char must be updated before the left half is computed,
                            // because the left-half mix reads this new right value.
                            pair[1] = newRight;
                            char left = pair[0];
                            // Mirrors the left-half mix, but with the updated right char and
                            // keyCharB in place of keyCharA.
                            int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0x54ad9f9bbcea6c32L);
                            int shiftedRight = pair[1] >>> 5;
                            char keyC = keyCharC;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyC;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) left;
                                Object method = ReflectionCache.cache.get(-1774479005);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707),
                                            View.MeasureSpec.makeMeasureSpec(0, 0),
                                            40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1774479005, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The sum is lowered only after both halves are done, so both halves
                            // of a round use the same sum.
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the finished block is written back to the positions it
                        // came from.
                        output[cursor.value] = pair[0];
                        output[cursor.value + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The helper under this id moves the cursor past the block. The break
                            // then leaves the round loop so the outer loop can check the cursor
                            // against the input length.
                            Object method = ReflectionCache.cache.get(33407234);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24707),
                                        packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(33407234, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Uses the same cause-first rethrow as decodeStr.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars of the output. A length greater than the output
            // size throws StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Probes for two classes in turn with Class.forName, which also initializes a class when it
     * finds one. If the first class loads, one built string is returned. If only the second loads,
     * a different built string is returned. If neither loads, a third string from mkSubArrayFn is
     * returned.
     */
    public static String resolveClassName() {
        int counter = write + 9;
        read = counter % 128;
        int parity = counter % 2;
        String name;
        try {
            // Scroll fade durations below 65536 give a class-name length of 30.
            int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30;
            Object[] classResult = new Object[1];
            mkSubArrayFn("", classLength, classResult);
            Class.forName(((String) classResult[0]).intern());
            // Thread ids below 2^22 shift down to 0, so the name length is 1. Key-code maxima
            // below 65536 give an offset of 56, and a positive uptime gives a seed of 0.
            int nameLength = (android.os.Process.myTid() >> 22) + 1;
            int nameOffset = 56 - (KeyEvent.getMaxKeyCode() >> 16);
            long uptime = SystemClock.uptimeMillis();
            char nameSeed = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
            Object[] nameResult = new Object[1];
            decodeStr(nameLength, nameOffset, nameSeed, nameResult);
            name = ((String) nameResult[0]).intern();
        } catch (ClassNotFoundException e) {
            try {
                // getPackedPositionGroup(0L) is 0, giving length 60. A key repeat delay below
                // 65536 gives offset 57, and Color.blue(0) is 0, giving seed 57680.
                int classLength = 60 - ExpandableListView.getPackedPositionGroup(0L);
                int classOffset = 57 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char classSeed = (char) (57680 - Color.blue(0));
                Object[] classResult = new Object[1];
                decodeStr(classLength, classOffset, classSeed, classResult);
                Class.forName(((String) classResult[0]).intern());
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A packed child position has bit 63 set, so the value is negative with signum -1.
                // That makes the name length 1.
                int nameLength = -(packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                // Key repeat timeouts below 65536 give an offset of 117, and a fade duration below
                // 65536 gives a seed of 0.
                int nameOffset = 117 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char nameSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] nameResult = new Object[1];
                decodeStr(nameLength, nameOffset, nameSeed, nameResult);
                return ((String) nameResult[0]).intern();
            } catch (ClassNotFoundException notFound) {
                // ImageFormat.getBitsPerPixel returns -1 for format 0, which is the unknown
                // format, so the fallback length is 1.
                int fallbackLength = -ImageFormat.getBitsPerPixel(0);
                Object[] fallbackResult = new Object[1];
                mkSubArrayFn("", fallbackLength, fallbackResult);
                return ((String) fallbackResult[0]).intern();
            }
        }
        // This counter update runs only on the path where the first class was found.
        int counter2 = read + 1;
        write = counter2 % 128;
        int parity2 = counter2 % 2;
        return name;
    }

    /**
     * Sets every key and table field that the builders read. Calling it again resets them to the
     * same values.
     */
    static void initConstants() {
        keyCharA = '\u697a';
        keyCharC = '\u8c51';
        keyCharD = '\u9da8';
        keyCharB = '\ufc75';
        encodedChars = new char[]{};
        elapsedRealtime = -3409653274109700537L;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is rethrown
     * unchanged while the compiler treats it as unchecked. The RuntimeException return type only
     * lets callers write throw sneakyThrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

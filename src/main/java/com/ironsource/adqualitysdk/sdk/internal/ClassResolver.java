/*
 * Resolves requested type names to myTarget SDK classes, reports the SDK version string, and
 * exposes one callable function that returns a Reward's type. None of the names it compares
 * against appear in plain form. They are rebuilt at run time by decodeString, a keyed
 * per-character mixing loop driven by helper methods looked up through ReflectionCache, and by
 * loadFile, which slices encodedTable and can chain, rotate, reverse and shift the slice.
 * resolveType passes the request through invokeDispatch to callFunction, which switches on the
 * name's hash, confirms the match with equals against a decoded string, and then picks a class.
 * The static initializer runs initConstants3 before anything else, because both decoders read the
 * table and keys it sets. The guardSeed, guardCounter, decodeGuardSeed and decodeGuardCounter
 * statics are shared mutable state that nearly every method updates, with no synchronization.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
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

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides three FunctionRuntime hooks: computeName, getFunctionTable and resolveType. Everything
 * else is static and shared by every instance.
 */
public final class ClassResolver extends FunctionRuntime {
    /**
     * Written by decodeString and loadFile as (other counter + constant) % 128, so it stays within
     * 0..127. Its parity selects between branches.
     */
    private static int decodeGuardCounter;
    private static int decodeGuardSeed = 1;
    /**
     * Updated the same way by the resolver methods (rewardTypeOf, computeName, callFunction,
     * getFunctionTable, getRewardType) and kept in 0..127 by the % 128 step.
     */
    private static int guardSeed = 1;
    /**
     * These three keys are set only by initConstants3. decodeString XORs each with the same long
     * mask in its final step and truncates the result to 16 bits.
     */
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static char xorKeyChar;
    /**
     * The character source that loadFile slices with arr[0] as start and arr[1] as length. When it
     * is non-null, every char is first mapped through a helper before slicing.
     */
    private static char[] encodedTable;
    private static int guardCounter;

    static {
        // Must stay first in this block, because any decoding triggered later reads encodedTable
        // and the xorKey fields.
        initConstants3();
        // The framework calls from here down discard their return values and assign no field of
        // this class.
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.myTid();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionType(0L);
        Color.alpha(0);
        SystemClock.uptimeMillis();
        SystemClock.elapsedRealtime();
        TextUtils.getOffsetAfter("", 0);
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionChild(0L);
        Color.argb(0, 0, 0, 0);
        Color.green(0);
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.getSize(0);
        Color.green(0);
        TextUtils.indexOf("", "", 0);
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        SystemClock.currentThreadTimeMillis();
        // Worked example on first class load: guardSeed is 1, so next is 82 and guardCounter
        // becomes 82. 82 is even, so the ternary yields 81, not 14, and the guarded block is
        // skipped.
        int next = guardSeed + 81;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? 14 : 81) == 14) {
            try {
                int unused = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Ignores dispatchKey, threadId and seed and hands args unchanged to callFunction. args[0]
     * must be a ClassResolver and args[1] the String name, or the casts there throw
     * ClassCastException.
     */
    public static Object invokeDispatch(Object[] args, int dispatchKey, int threadId, int seed) {
        return callFunction(args);
    }

    /**
     * The function registered by getFunctionTable calls this. It returns getRewardType's result
     * unchanged and only moves the shared counters before and after the call.
     */
    static String rewardTypeOf(Reward reward) {
        int next = guardSeed + 31;
        guardCounter = next % 128;
        int parity = next % 2;
        // A null reward makes getRewardType throw NullPointerException on the field read, and that
        // exception propagates to the caller.
        String type = getRewardType(reward);
        int after = guardCounter + 123;
        guardSeed = after % 128;
        // An odd value of after selects 62, which differs from 32, so the type is returned
        // directly.
        if ((after % 2 == 0 ? 32 : 62) != 32) {
            return type;
        }
        try {
            int unused = 67 / 0;
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The name is stored only by FunctionRuntime. This class never reads it back.
     */
    public ClassResolver(final String name) {
        super(name);
    }

    /**
     * Reads a static String field of MyTargetVersion whose name comes from loadFile. If any
     * exception occurs, it retries through ComponentHolder's secondary Reflector using a second
     * decoded name. If the retry also throws, it returns null, so callers must accept a null
     * version.
     */
    @Override
    public final String computeName() {
        int next = guardCounter + 7;
        guardSeed = next % 128;
        int parity = next % 2;
        String version;
        try {
            Class versionClass = MyTargetVersion.class;
            // Passed as arr to loadFile, which reads arr[0] through arr[3] as start, length, shift
            // and rotation.
            int[] layout = {};
            Object[] out = new Object[1];
            loadFile(true, layout, null, out);
            // get(null) is valid only because a static field is read. intern() turns the decoded
            // name into the canonical String instance before the reflective lookup.
            version = (String) versionClass.getDeclaredField(((String) out[0]).intern()).get(null);
        } catch (Exception e) {
            // Fall back to the shared reflector when the field cannot be read directly
            try {
                // Reached only when the direct field read throws. findName receives the class and
                // a name decoded with isCompressed false, which skips loadFile's reversal step.
                Reflector reflector = ComponentHolder.getInstance().getSecondaryStore();
                Class<MyTargetVersion> versionClass = MyTargetVersion.class;
                int[] layout = {};
                Object[] out = new Object[1];
                loadFile(false, layout, "", out);
                // The fallback result is returned immediately, so the counter update below runs
                // only on the direct path.
                return reflector.findName(versionClass, ((String) out[0]).intern());
            } catch (Exception fallbackError) {
                return null;
            }
        }
        // Moves guardCounter from guardSeed. Its parity only decides which return statement
        // delivers the same version value.
        int after = guardSeed + 121;
        guardCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 12 / 0;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }

    // Maps an encoded type name to the matching myTarget class
    private static Object callFunction(Object[] args) {
        // Indexes the second switch below. Its initial value 0 maps to MyTargetConfig, and only
        // the last hash case keeps it at 0 on a match. Every mismatch sets -1.
        int slot = 0;
        ClassResolver runtime = (ClassResolver) args[0];
        // A fixed non-zero value. Only the final case uses it, as the ternary result that signals
        // a match.
        int found = 1;
        String name = (String) args[1];
        // Lookup runs in two stages. The hash narrows the request to one case, and equals with
        // that case's decoded string confirms it. A different name that collides on the hash
        // therefore gets -1 and resolves to null.
        switch (name.hashCode()) {
            case -2103294848:
                {
                    // Each decodeString case builds its seed and offset from framework return
                    // values combined with fixed numbers. The decoded text therefore depends on
                    // what those calls return at run time.
                    char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int offset = 2035537442 - KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeString(seed, "", "", "", offset, out);
                    // The constants are markers: a match yields 27, which differs from 38, so slot
                    // 9 (AudioData) is chosen. A mismatch yields 38 and slot -1.
                    if ((name.equals(((String) out[0]).intern()) ? 27 : 38) != 38) {
                        int next = guardSeed + 35;
                        guardCounter = next % 128;
                        int parity = next % 2;
                        slot = 9;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case -1850459313:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The nested ternary is the sign of the scroll friction. Positive friction
                    // gives 1, so the seed is 126 - 1 = 125. Zero friction gives 126.
                    char seed = (char) (126 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int offset = KeyEvent.getMaxKeyCode() >> 16;
                    Object[] out = new Object[1];
                    decodeString(seed, "", "", "", offset, out);
                    if ((name.equals(((String) out[0]).intern()) ? 63 : 20) != 20) {
                        slot = 13;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case -1766129765:
                {
                    char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24222);
                    int offset = KeyEvent.getDeadChar(0, 0) - 2106383260;
                    Object[] out = new Object[1];
                    decodeString(seed, "",
                            "",
                            "", offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 2;
                        break;
                    }
                    slot = -1;
                    break;
                }
            // This case decodes its name with loadFile, with isCompressed true and a non-null
            // path, so both the chaining pass and the reversal run.
            case -1282477456:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    loadFile(true, layout, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 1;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case -958537051:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    loadFile(false, layout, "", out);
                    // The test is inverted: slot becomes 1 only when the names differ. As a
                    // result, slot != 1 below means the names matched.
                    if (!name.equals(((String) out[0]).intern())) {
                        slot = 1;
                    }
                    if (slot != 1) {
                        int next = guardSeed + 95;
                        guardCounter = next % 128;
                        // On a match, the parity of next picks the slot. An odd value gives 80,
                        // which has no case below and resolves to null through default. An even
                        // value gives 7, VideoData.
                        if (next % 2 != 0) {
                            slot = 80;
                            break;
                        }
                        slot = 7;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case -609786639:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The sign of the friction minus 1: positive friction gives seed 0. The offset
                    // is -1 minus the axis lookup's result.
                    char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int offset = -1 - MotionEvent.axisFromString("");
                    Object[] out = new Object[1];
                    decodeString(seed, "", "",
                            "", offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 14;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case -498709917:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char seed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // 1 minus the friction's sign. Positive friction gives offset 0 and zero
                    // friction gives 1.
                    int offset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(seed, "",
                            "",
                            "", offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 12;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case -393802555:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    loadFile(false, layout, "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 15;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 65555862:
                {
                    char seed = (char) View.getDefaultSize(0, 0);
                    int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
                    Object[] out = new Object[1];
                    decodeString(seed, "",
                            "",
                            "", offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 19;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 320151695:
                {
                    char seed = (char) (52602 - TextUtils.indexOf("", '0'));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The sign of the packed position plus one. A zero packed value gives offset
                    // 1, a positive one 2 and a negative one 0.
                    int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                    Object[] out = new Object[1];
                    decodeString(seed, "",
                            "",
                            "", offset, out);
                    // A match yields 41, which differs from 45. Parity then picks slot 90 (null
                    // through default) when odd, or 11 (InterstitialAd) when even.
                    if ((name.equals(((String) out[0]).intern()) ? 41 : 45) != 45) {
                        int next = guardSeed + 97;
                        guardCounter = next % 128;
                        if (next % 2 != 0) {
                            slot = 90;
                            break;
                        }
                        slot = 11;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 421929408:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    loadFile(false, layout, "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        // The counter update here only changes shared state. Slot 10 is chosen
                        // whatever its parity.
                        int next = guardCounter + 9;
                        guardSeed = next % 128;
                        int parity = next % 2;
                        slot = 10;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 448638071:
                {
                    char seed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int offset = ViewConfiguration.getLongPressTimeout() >> 16;
                    Object[] out = new Object[1];
                    decodeString(seed, "", "",
                            "", offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 16;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 487251537:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The sign of the maximum track volume is added to a fixed base.
                    // TextUtils.getCapsMode supplies the offset in place of a computed value.
                    char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19592);
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decodeString(seed, "",
                            "",
                            "", capsMode, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 5;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 544598087:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    loadFile(false, layout,
                            "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        int next = guardSeed + 99;
                        guardCounter = next % 128;
                        int parity = next % 2;
                        slot = 4;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 1125320581:
                {
                    // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and
                    // shifting right by 6 gives 0. That makes the seed 0 and the offset below
                    // exactly 1866605611. Note that + binds tighter than >>.
                    char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = 1866605611 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out = new Object[1];
                    decodeString(seed, "", "",
                            "", offset, out);
                    // The test is inverted: a match yields 39, so control falls through to slot 8
                    // (ImageData). A mismatch yields 78 and slot -1.
                    if ((name.equals(((String) out[0]).intern()) ? 39 : 78) != 39) {
                        slot = -1;
                        break;
                    }
                    slot = 8;
                    break;
                }
            case 1146816194:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    loadFile(true, layout, "", out);
                    if (name.equals(((String) out[0]).intern())) {
                        int next = guardSeed + 25;
                        guardCounter = next % 128;
                        int parity = next % 2;
                        slot = 17;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 1413638316:
                {
                    char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 42246);
                    // Offset is the gid lookup result plus one. A lookup that returns -1 therefore
                    // gives offset 0.
                    int offset = android.os.Process.getGidForName("") + 1;
                    Object[] out = new Object[1];
                    decodeString(seed, "",
                            "",
                            "", offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 3;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 1955824356:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char seed = (char) (57759 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    Object[] out = new Object[1];
                    decodeString(seed, "", "", "", offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 18;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 1982630644:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    // A null path leaves fileBytes null inside loadFile, so the chaining pass is
                    // skipped and only rotation, reversal and shift apply.
                    loadFile(true, layout, null, out);
                    if (name.equals(((String) out[0]).intern())) {
                        slot = 1;
                    }
                    // slot was 0 before this case and becomes 1 only on a match. A non-zero slot
                    // therefore means a match, which is redirected to 6 (BaseAd).
                    if (slot != 0) {
                        slot = 6;
                        break;
                    }
                    slot = -1;
                    break;
                }
            case 2040577055:
                {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    loadFile(false, layout, "", out);
                    // A match breaks out with slot still 0, so the request resolves to
                    // MyTargetConfig.
                    if ((!name.equals(((String) out[0]).intern()) ? 0 : found) != 0) {
                        break;
                    }
                    slot = -1;
                    break;
                }
            default:
                // Any name whose hash matches no case resolves to null.
                slot = -1;
                break;
        }
        // Slots 3 and 4 both return MyTargetActivity, so two different names map to the same
        // class. Slots -1, 80 and 90 reach default.
        switch (slot) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                {
                    Class<BaseAd> type = BaseAd.class;
                    // The counter's parity only chooses between two statements that return the
                    // same BaseAd class.
                    int next = guardSeed + 3;
                    guardCounter = next % 128;
                    if (next % 2 != 0) {
                        try {
                            int unused = ((Object[]) null).length;
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return type;
                }
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            default:
                return null;
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(char seed, String alphabet, String data, String key, int offset, Object[] out) {
        // Any Throwable from the body, including checked ones from reflection, is rethrown through
        // sneakyThrow without being wrapped.
        try {
            int next = decodeGuardCounter + 13;
            decodeGuardSeed = next % 128;
            Object keyValue;
            // Both branches convert key to a char array in the same way. A null key stays null.
            if ((next % 2 == 0 ? 75 : 19) != 75) {
                if (key == null) {
                    keyValue = key;
                } else {
                    keyValue = key.toCharArray();
                }
            } else {
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (key == null) {
                    keyValue = key;
                } else {
                    keyValue = key.toCharArray();
                }
            }
            char[] keyChars = (char[]) keyValue;
            // key, data and alphabet must all be non-null, because their lengths are read below.
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            Object alphabetValue;
            if ((alphabet != null ? 74 : 24) != 24) {
                int step = decodeGuardSeed + 13;
                decodeGuardCounter = step % 128;
                if ((step % 2 != 0 ? 26 : 23) != 26) {
                    alphabetValue = alphabet.toCharArray();
                } else {
                    alphabetValue = alphabet.toCharArray();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                alphabetValue = alphabet;
            }
            char[] alphabetChars = (char[]) alphabetValue;
            // The cursor is the only state shared with the reflective helpers. It carries the
            // position and the lastChar value that each round reads back.
            IndexCursor cursor = new IndexCursor();
            int keyLength = keyChars.length;
            // Working copies are changed in place every round, so later characters depend on all
            // earlier rounds.
            char[] keyCopy = new char[keyLength];
            int alphabetLength = alphabetChars.length;
            char[] alphabetCopy = new char[alphabetLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(alphabetChars, 0, alphabetCopy, 0, alphabetLength);
            // These two lines require key length of at least 1 and alphabet length of at least 3.
            // offset is truncated to a char before adding, so offset 65537 adds 1 and wraps modulo
            // 65536.
            keyCopy[0] ^= seed;
            alphabetCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cursor.index = 0;
            // One output char is produced per data char, so the result has exactly data's length.
            // The index advances only at the end of a successful round.
            while (cursor.index < dataLength) {
                int loopStep = decodeGuardSeed + 59;
                decodeGuardCounter = loopStep % 128;
                int parity = loopStep % 2;
                Throwable failure;
                round: {
                    int first;
                    int second;
                    try {
                        Object[] cursorArgs = {cursor};
                        // ReflectionCache.cache maps a fixed int key to a Method. After the first
                        // lookup, the class load and getMethod are skipped, and each helper has
                        // its own key.
                        Object method = ReflectionCache.cache.get(-1411765215);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24706),
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 40)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1411765215, method);
                        }
                        // first and second are indices computed by two helpers from the cursor.
                        // first is used into alphabetCopy and second into both keyCopy and
                        // alphabetCopy, so both must fall within those arrays.
                        first = (Integer) ((Method) method).invoke(null, cursorArgs);
                        Object[] nextArgs = {cursor};
                        Object nextMethod = ReflectionCache.cache.get(-362514455);
                        if (nextMethod == null) {
                            nextMethod = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    KeyEvent.getDeadChar(0, 0), 40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-362514455, nextMethod);
                        }
                        second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable e) {
                        failure = e;
                        // Leaving the labeled block jumps to the cause-unwrapping code after it
                        // and skips the remaining steps of this round.
                        break round;
                    }
                    // index % 4 reads only slots 0 to 3. For example, index 6 reads slot 2, so the
                    // key needs at least four chars once the index reaches 3.
                    int keyProduct = keyCopy[cursor.index % 4] * 32718;
                    char alphabetChar = alphabetCopy[first];
                    try {
                        // The argument order is cursor, key product, alphabet char. The return
                        // value is ignored, so this call can affect the output only through state
                        // it leaves in the cursor, such as lastChar read below.
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) alphabetChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = cursor;
                        Object method = ReflectionCache.cache.get(-1681062328);
                        if (method == null) {
                            char classSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 24708);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classSeed, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    40 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    int secondProduct = keyCopy[second] * 32718;
                    // The same alphabet char was read before the previous call. The helper below
                    // combines it with the product of the key char at second.
                    char firstChar = alphabetCopy[first];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) firstChar;
                        mixArgs[0] = secondProduct;
                        Object method = ReflectionCache.cache.get(401489628);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((char) (24706
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    Color.green(0), 40 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // Writing back into the working arrays makes the next round's helpers see the
                    // updated alphabet and key.
                    alphabetCopy[second] = charValue;
                    keyCopy[second] = cursor.lastChar;
                    int position = cursor.index;
                    // Only data, the updated key slot and the three fixed masks enter the output
                    // char. The final casts keep the low 16 bits.
                    long mixed = dataChars[cursor.index] ^ keyCopy[second] ^ (xorKeyLong ^ 0xaeaf18325588bd4eL);
                    result[position] = (char) (int) ((int) (xorKeyInt ^ 0xaeaf18325588bd4eL) ^ mixed
                            ^ (char) (int) (xorKeyChar ^ 0xaeaf18325588bd4eL));
                    cursor.index++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and the failure itself
                // is thrown when it has no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] carries the result because the method returns void. Callers read and intern
            // it immediately.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new map on each call holding exactly one entry, whose key is a name decoded by
     * loadFile. The registered function ignores its callback.
     */
    @Override
    final Map<String, FunctionRuntime.Function> getFunctionTable() {
        Map<String, FunctionRuntime.Function> map = new HashMap<>();
        int[] layout = {};
        Object[] out = new Object[1];
        loadFile(false, layout, "", out);
        map.put(((String) out[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(List<Object> list, ActionCallback callback) {
                // The list must be non-empty with a Reward at index 0. Otherwise get or the cast
                // throws before rewardTypeOf runs.
                return ClassResolver.rewardTypeOf((Reward) list.get(0));
            }
        });
        int next = guardCounter + 65;
        guardSeed = next % 128;
        int parity = next % 2;
        return map;
    }

    /**
     * Returns the public type field of the reward without transforming it. The counter updates
     * around the read do not affect the value.
     */
    private static String getRewardType(Reward reward) {
        int next = guardCounter + 95;
        guardSeed = next % 128;
        int parity = next % 2;
        String type = reward.type;
        int after = guardSeed + 35;
        guardCounter = after % 128;
        int afterParity = after % 2;
        return type;
    }

    // Decodes a slice of the encoded table into out[0]
    private static void loadFile(boolean isCompressed, int[] arr, String path, Object[] out) {
        try {
            // The path's bytes act as per-character selectors in the chaining pass. A null path
            // leaves fileBytes null, and that pass is skipped.
            byte[] fileBytes = (byte[]) ((path != null ? 0 : 1) != 1 ? path.getBytes("") : path);
            IndexHolder holder = new IndexHolder();
            // arr must hold at least four ints: start and length choose the slice, shift is
            // subtracted from each char, and rotation moves chars from the front to the back.
            int start = arr[0];
            int length = arr[1];
            int shift = arr[2];
            int rotation = arr[3];
            char[] table = encodedTable;
            Throwable failure;
            decode: {
                // Every table char is passed through a helper into a new array, so encodedTable
                // itself is never modified.
                if ((table != null ? 1 : 0) == 1) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int pos = 0; (pos < tableLength ? 0 : 1) != 1; pos++) {
                        char source = table[pos];
                        char charValue;
                        try {
                            Object[] charArgs = {(int) source};
                            Object method = ReflectionCache.cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 24707), Color.blue(0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 40)).getMethod("", int.class);
                                ReflectionCache.cache.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[pos] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // start + length must not exceed the table length, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                // Chaining pass: each output char is computed from the current slice char and the
                // previously decoded char, so decoded[1] depends on decoded[0]. fileBytes needs at
                // least length entries.
                if ((fileBytes != null ? 1 : 0) == 1) {
                    int step = decodeGuardSeed + 31;
                    decodeGuardCounter = step % 128;
                    char[] decoded;
                    char previous;
                    if (step % 2 != 0) {
                        decoded = new char[length];
                        previous = '\0';
                        holder.index = 0;
                    } else {
                        decoded = new char[length];
                        holder.index = 0;
                        previous = '\0';
                    }
                    while (holder.index < length) {
                        int inner = decodeGuardCounter + 73;
                        decodeGuardSeed = inner % 128;
                        // With even inner, a selector byte of 0 picks the first helper. With odd
                        // inner, a byte of 1 picks it. Every other byte uses the second helper.
                        if (inner % 2 == 0 ? fileBytes[holder.index] == 0 : (fileBytes[holder.index] == 1 ? 95 : 41) != 41) {
                            int target = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] pairArgs = new Object[2];
                                pairArgs[1] = (int) previous;
                                pairArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-518211080);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                            + 24707), TextUtils.lastIndexOf("", '0') + 1,
                                            TextUtils.lastIndexOf("", '0', 0) + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, pairArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[target] = charValue;
                        } else {
                            int target = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] pairArgs = new Object[2];
                                pairArgs[1] = (int) previous;
                                pairArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1256796282);
                                if (method == null) {
                                    char classSeed = (char) (24707 - ExpandableListView.getPackedPositionGroup(0L));
                                    int blue = Color.blue(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(classSeed, blue,
                                            40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, pairArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[target] = charValue;
                        }
                        // Carries the char just produced into the next position's computation. The
                        // first position uses '\0'.
                        previous = decoded[holder.index];
                        try {
                            // Nothing else in this loop changes holder.index, so the loop
                            // terminates only if this helper advances it.
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = holder;
                            advanceArgs[0] = holder;
                            Object method = ReflectionCache.cache.get(698127355);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) (24708
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                        40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                int pos;
                // The first rotation chars move to the end. For example, "abcde" with rotation 2
                // has split 3 and becomes "cdeab". Rotation must not exceed length.
                if ((rotation > 0 ? 1 : 0) != 1) {
                    pos = 0;
                } else {
                    char[] copy = new char[length];
                    pos = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Despite the flag's name, this step only reverses the chars. For example, "cdeab"
                // becomes "baedc".
                if (isCompressed) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.index = pos;
                        if (holder.index >= length) {
                            break;
                        }
                        int step = decodeGuardCounter + 121;
                        decodeGuardSeed = step % 128;
                        int parity = step % 2;
                        reversed[holder.index] = chars[length - holder.index - 1];
                        pos = holder.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts arr[2], the same value as shift, from every char. For example, shift 3
                // turns 'd' into 'a', and chars below the shift wrap around in the char range.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        holder.index = index;
                        if (holder.index >= length) {
                            break;
                        }
                        chars[holder.index] = (char) (chars[holder.index] - arr[2]);
                        index = holder.index + 1;
                    }
                }
                // The string is built from whichever array survived all the enabled steps.
                out[0] = new String(chars);
                return;
            }
            // Unwraps the InvocationTargetException from a failed helper call, in the same way as
            // in decodeString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the values both decoders read. Calling it again restores the same constants.
     */
    static void initConstants3() {
        encodedTable = new char[]{};
        xorKeyInt = 1435024718;
        xorKeyLong = -5859437985723269810L;
        xorKeyChar = '\ua11a';
    }

    /**
     * Sends {this, typePath} through invokeDispatch and casts the result. Unknown names produce
     * null rather than an exception. The fourth argument comes from a reflective static call that
     * invokeDispatch ignores, but that call still runs first and its checked exceptions propagate.
     */
    @Override
    final Class resolveType(final String typePath) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (Class) invokeDispatch(new Object[]{this, typePath}, -1308109766, 1308109766,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time. Call sites write throw
        // sneakyThrow(e) so the compiler treats the path as ending there.
        throw (T) thrown;
    }
}

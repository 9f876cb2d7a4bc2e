/*
 * Looks up an element inside a container. The right operand is evaluated first to give the key,
 * and the left operand then gives the container value. The container's runtime type picks the
 * lookup: a JSONObject uses the key as a String, a Map uses the raw key value, and a JSONArray,
 * List or Object[] uses key.getIndex(). Any other type, and any exception raised while evaluating
 * the left side or doing the lookup, is logged through SdkLogger.error with
 * context.buildIdentifier(), and a null-valued AdResult is returned. decryptBlocks supplies the
 * log message text by running a 16-round Feistel loop over 32-bit block pairs with 18 reflectively
 * transformed round keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Looks up the right operand inside the left operand's value (JSON object/array, map, list or array).
public final class JsonFieldExpression extends BinaryExpression {
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 1;
    private static int flowCounter;
    /**
     * There are eighteen entries: indexes 0 to 15 feed the sixteen rounds, and 16 and 17 are XORed
     * in after them. Each entry goes through method "t" before use. The array itself is never
     * modified.
     */
    private static int[] keySchedule = new int[]{-294592527, 347747904, -403563836, 1017774780, -921514853, -1989402526, -422170193, -1803436816, 200602187, 99082865, 1456061362, -913231447, -1134169843, -1362778580, 1546281926, 381204035, -1684378721, 1052407291};

    public JsonFieldExpression(RequestFilter left, RequestFilter right, CacheKey cacheKey) {
        super(left, right, cacheKey);
    }

    @Override
    public final AdResult process(AdRequest2 request, SessionContext context) {
        int next = counterC + 71;
        flowCounter = next % 128;
        // The key is evaluated outside the try block, so an exception from the right operand
        // propagates to the caller instead of being logged here.
        AdResult key = this.getRight().execute(request, context);
        try {
            // A null target fails every instanceof test below and reaches target.getClass(). The
            // NullPointerException from that call is handled by the catch block.
            Object target = this.getLeft().execute(request, context).getValue();
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (target instanceof JSONObject) {
                // opt returns null for a missing name. A key value that is not a String throws
                // ClassCastException, which the catch block logs.
                return new AdResult(((JSONObject) target).opt((String) key.getValue()));
            }

            if (target instanceof JSONArray) {
                // JSONArray.opt returns null for an out-of-range index, so no exception is raised
                // here.
                return new AdResult(((JSONArray) target).opt(key.getIndex().intValue()));
            }

            if (target instanceof Map) {
                // The raw key value is used, so a key must equal a map key by that key's equals
                // method to match.
                return new AdResult(((Map) target).get(key.getValue()));
            }

            if (!(target instanceof List)) {
                if (target.getClass().isArray()) {
                    // Only reference arrays pass this cast. A primitive array such as int[] throws
                    // ClassCastException and goes to the catch block.
                    return new AdResult(((Object[]) target)[key.getIndex().intValue()]);
                }
                String identifier = context.buildIdentifier();
                StringBuilder builder = new StringBuilder();
                int[] firstBlocks = {-2113387891, -522210119, -2095308867, -2021895418, 121214887, 1194615426,
                        -1971270398, -1190372539, 1837743577, 1774595186, 1857517782, 1677504475, 496924349,
                        1451945922, 1391994812, 195799389, 1398397196, -271405904, -1148092785, -1558907733,
                        -513678846, 632870833};
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the length is
                // 42. That is 42 of the 44 chars that 22 blocks produce.
                int firstLength = -16777174 - Color.rgb(0, 0, 0);
                Object[] firstPart = new Object[1];
                decryptBlocks(firstBlocks, firstLength, firstPart);
                // The message is the decoded text, then this expression's toString, then
                // getSourceInfo(), then a second decoded text, then the target itself.
                builder.append(((String) firstPart[0]).intern()).append(this).append(this.getSourceInfo());
                int[] secondBlocks = {-826742589, -1223152033, 1211260207, -1226106202, -1911127839, -1786220341,
                        -1832882031, -756037623, -35492572, 771407445, 1797888902, 358277824, -1532459622,
                        1485353270, 218497428, -60784407, -1662456917, -1529739306, -1008783442, 259924603,
                        -25955147, -1799908862};
                // '0' has no mirror character, so getMirror returns it unchanged (48) and 41 of 44
                // chars are kept.
                int secondLength = 89 - AndroidCharacter.getMirror('0');
                Object[] secondPart = new Object[1];
                decryptBlocks(secondBlocks, secondLength, secondPart);
                SdkLogger.error(identifier, builder.append(((String) secondPart[0]).intern()).append(target).toString(), null);
                return new AdResult((Object) null);
            }

            // An out-of-range index throws IndexOutOfBoundsException, which is logged by the catch
            // block below.
            AdResult result = new AdResult(((List) target).get(key.getIndex().intValue()));
            int after = counterC + 11;
            flowCounter = after % 128;
            return result;
        } catch (Exception e) {
            String identifier = context.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            int[] firstBlocks = {-2113387891, -522210119, -2095308867, -2021895418, 121214887, 1194615426, -1971270398,
                    -1190372539, 1837743577, 1774595186, 1857517782, 1677504475, 496924349, 1451945922, 1391994812,
                    195799389, 1398397196, -271405904, -1148092785, -1558907733, -513678846, 632870833};
            // The fling velocity is small, so the shift gives 0 and the length is 42. The block
            // array is the same as in the unsupported-type branch, so the text is the same.
            int firstLength = 42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] firstPart = new Object[1];
            decryptBlocks(firstBlocks, firstLength, firstPart);
            SdkLogger.error(identifier, builder.append(((String) firstPart[0]).intern()).append(this).append(this.getSourceInfo()).toString(), e);
        }

        // This line is reached only after the catch block has logged the exception.
        return new AdResult((Object) null);
    }

    // Decodes an obfuscated string from 32-bit blocks into out[0], keeping the first `length` chars.
    private static void decryptBlocks(int[] blocks, int length, Object[] out) {
        // The blocks are read in pairs, and each pair fills four chars of result, which has room
        // for two chars per int. The first length chars become out[0]. A length larger than
        // blocks.length * 2 makes the String constructor throw, and that exception is rethrown
        // below.
        try {
            InterceptArgumentBlock block = new InterceptArgumentBlock();
            char[] halves = new char[4];
            char[] result = new char[blocks.length * 2];
            // This transformed copy is used only for its length. That length sets the size of
            // roundKeys and how many entries are copied into it.
            int[] keys = keySchedule;
            if (keys != null) {
                int step = counterB + 105;
                counterA = step % 128;
                int count = keys.length;
                int[] transformed = new int[count];
                for (int i = 0; i < count; i++) {
                    Object[] args = {keys[i]};
                    Object method = ReflectionCache.methodCache.get(-233583334);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0')),
                                ViewConfiguration.getFadingEdgeLength() >> 16,
                                40 - (android.os.Process.myPid() >> 22))).getMethod("t", int.class);
                        ReflectionCache.methodCache.put(-233583334, method);
                    }
                    transformed[i] = (Integer) ((Method) method).invoke(null, args);
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // keySchedule is transformed again from its untouched values, and this second result
            // fills roundKeys.
            int[] source = keySchedule;
            if (source != null) {
                int step = counterA + 113;
                counterB = step % 128;
                int count = source.length;
                int[] transformed = new int[count];
                int nextStep = counterB + 17;
                counterA = nextStep % 128;
                for (int i = 0; i < count; i++) {
                    Object[] args = {source[i]};
                    Object method = ReflectionCache.methodCache.get(-233583334);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) (24707
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                Color.rgb(0, 0, 0) + 16777216, 40 - View.MeasureSpec.getMode(0)))
                                .getMethod("t", int.class);
                        ReflectionCache.methodCache.put(-233583334, method);
                    }
                    transformed[i] = (Integer) ((Method) method).invoke(null, args);
                }
                source = transformed;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);

            block.offset = 0;
            while (block.offset < blocks.length) {
                int step = counterA + 11;
                counterB = step % 128;
                // Each int is split into two 16-bit chars and then rejoined. For example,
                // 0x00010002 becomes halves 1 and 2, and 1 << 16 plus 2 restores 0x00010002.
                halves[0] = (char) (blocks[block.offset] >> 16);
                halves[1] = (char) blocks[block.offset];
                halves[2] = (char) (blocks[block.offset + 1] >> 16);
                halves[3] = (char) blocks[block.offset + 1];
                block.left = (halves[0] << 16) + halves[1];
                block.right = (halves[2] << 16) + halves[3];
                // The round keys are permuted once before and once after each block, so every
                // block pair is processed with a different key order.
                InterceptArgumentBlock.permuteKeys(roundKeys);
                // In each round the left half is XORed with that round's key and passed through
                // mix. Method "q" then combines the result into a new value, and the halves
                // rotate: the old right half becomes the left half and the new value becomes the
                // right half.
                for (int round = 0; round < 16; round++) {
                    block.left ^= roundKeys[round];
                    int mixed = InterceptArgumentBlock.mix(block.left);
                    Object[] args = {block, mixed, block, block};
                    Object method = ReflectionCache.methodCache.get(-1385264787);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 24708),
                                KeyEvent.getMaxKeyCode() >> 16, TextUtils.indexOf("", "") + 40))
                                .getMethod("q", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1385264787, method);
                    }
                    int value = (Integer) ((Method) method).invoke(null, args);
                    block.left = block.right;
                    block.right = value;
                }
                // This swap cancels the rotation done by the last round before the final XORs with
                // round keys 16 and 17.
                int swap = block.left;
                block.left = block.right;
                block.right = swap;
                block.right ^= roundKeys[16];
                block.left ^= roundKeys[17];
                // An unsigned shift takes the high 16 bits. The char cast would drop any
                // sign-filled bits anyway.
                halves[0] = (char) (block.left >>> 16);
                halves[1] = (char) block.left;
                halves[2] = (char) (block.right >>> 16);
                halves[3] = (char) block.right;
                InterceptArgumentBlock.permuteKeys(roundKeys);
                result[block.offset * 2] = halves[0];
                result[block.offset * 2 + 1] = halves[1];
                result[block.offset * 2 + 2] = halves[2];
                result[block.offset * 2 + 3] = halves[3];
                // Method "r" receives the block and is the only call inside this loop that can
                // change block.offset toward the loop bound.
                Object[] args = {block, block};
                Object method = ReflectionCache.methodCache.get(-631312887);
                if (method == null) {
                    char classKey = (char) (24707 - Color.red(0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.loadClass(classKey,
                            1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                            .getMethod("r", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-631312887, method);
                }
                ((Method) method).invoke(null, args);
            }
            // The length cut drops the trailing chars that come from the last block pair.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Reflective calls wrap their failures; rethrow the original one.
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * The cast is erased at run time, so checked exceptions come through unwrapped. The return
     * type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

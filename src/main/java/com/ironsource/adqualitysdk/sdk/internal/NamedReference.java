/*
 * Represents a reference to a variable by name. process goes through dispatch to invokeReflective,
 * which asks StringDecoder2.getVariables for the value. If that throws, invokeReflective falls
 * back to a function registered on the WebViewBridge, or else logs the error and yields an empty
 * result. Equality and hashing rest only on the normalized name. The counters tickA to tickD are
 * static and shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class NamedReference extends HandlerChain {
    /**
     * The name is held in KeyNormalizer's form, so two references whose names normalize alike are
     * equal and hash alike.
     */
    private String name;

    public NamedReference(String str, CacheKey cacheKey) {
        super(cacheKey);
        this.name = KeyNormalizer.normalize(str);
    }

    public final String getName() {
        int i = tickD + 3;
        int i2 = i % 128;
        tickC = i2;
        String name = this.name;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        i2 += 39;
        tickD = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return name;
    }

    /**
     * Only objArr is read, laid out as the reference, the decoder and the bridge; the int
     * arguments do not affect the result.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return invokeReflective(objArr);
    }

    private static Object invokeReflective(Object[] objArr) {
        NamedReference namedReference = (NamedReference) objArr[0];
        StringDecoder2 stringDecoder2 = (StringDecoder2) objArr[1];
        WebViewBridge webViewBridge = (WebViewBridge) objArr[2];
        try {
            // The decoder's identityHashCode is fetched through reflection and passed along with
            // two fixed codes. Any exception from the lookup or from the reflective call sends
            // control to the fallback below.
            return new Result(StringDecoder2.getVariables(new Object[]{stringDecoder2, namedReference.getName()}, 77895259, -77895259, (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, stringDecoder2)));
        } catch (Exception e) {
            // Lookup failed: fall back to a registered function, otherwise log and return an empty result.
            Function findEntry = webViewBridge.findEntry(namedReference.getName());
            // A function registered under the same name is returned in place of the error path, so
            // a name can resolve to a callable entry.
            if (findEntry != null) {
                Result result = new Result(findEntry);
                int i = tickC + 9;
                tickD = i % 128;
                if (i % 2 == 0) {
                    return result;
                }
                int length = ((Object[]) null).length;
                return result;
            }
            // The log message joins a decoded prefix, the reference itself (which prints as its
            // name through toString) and describe(). The original exception is passed along to the
            // logger.
            String buildIdentifier = webViewBridge.buildIdentifier();
            StringBuilder sb = new StringBuilder();
            char gidForName = (char) (23011 - android.os.Process.getGidForName(""));
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            Object[] objArr2 = new Object[1];
            decodeChars(gidForName, "\0\0\0\0", "", "", keyCodeFromString, objArr2);
            Logger.logError(buildIdentifier, sb.append(((String) objArr2[0]).intern()).append(namedReference).append(namedReference.describe()).toString(), e);
            // Returning a Result that holds null, instead of throwing, lets evaluation of the
            // enclosing expression continue.
            Result result = new Result((Object) null);
            int i2 = tickC + 53;
            tickD = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
    }

    @Override
    public final String toString() {
        int i = tickD + 83;
        tickC = i % 128;
        String name = getName();
        if (i % 2 == 0) {
            int i1 = 73 / 0;
        }
        int i2 = tickC + 39;
        tickD = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    /**
     * Two references are equal only when both are NamedReference and their normalized names are
     * equal; a null argument returns false.
     */
    @Override
    public final boolean equals(Object o) {
        int i = tickD;
        int i2 = i + 47;
        tickC = i2 % 128;
        int i3 = i2 % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            i += 103;
            tickC = i % 128;
            int i4 = i % 2;
            if (getClass() == o.getClass()) {
                boolean equals = this.name.equals(((NamedReference) o).name);
                int i5 = tickC + 21;
                tickD = i5 % 128;
                int i6 = i5 % 2;
                return equals;
            }
        }
        int i7 = tickC + 49;
        tickD = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 47 / 0;
        }
        return false;
    }

    /**
     * Hashes only the name, matching equals, and gives 0 for a null name.
     */
    @Override
    public final int hashCode() {
        int i = tickC;
        int i2 = i + 53;
        tickD = i2 % 128;
        int i3 = i2 % 2;
        String str = this.name;
        if (str != null) {
            int hashCode = str.hashCode();
            int i4 = tickC + 123;
            tickD = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return hashCode;
        }
        i += 53;
        tickD = i % 128;
        if (i % 2 != 0) {
            int i5 = 76 / 0;
        }
        return 0;
    }

    /**
     * Calls dispatch with this, both contexts and its own identityHashCode. Any Throwable,
     * including an InvocationTargetException from the reflective call, is rethrown as it is,
     * without unwrapping.
     */
    @Override
    public final Result process(StringDecoder2 stringDecoder2, WebViewBridge webViewBridge) {
        try {
            return (Result) dispatch(new Object[]{this, stringDecoder2, webViewBridge}, 19067832, -19067832, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Decodes an obfuscated literal and stores it in output[0].
    private static void decodeChars(char mapEntryKey, String mapEntryValue, String encodedData, String encryptionKey, int keyOffset, Object[] output) {
        try {
            char[] key;
            // The two key strings become char arrays only when they are non-null. encodedData sets
            // the output length at one char per input char.
            if (encryptionKey != null) {
                int i = tickB + 103;
                tickA = i % 128;
                int i2 = i % 2;
                key = encryptionKey.toCharArray();
            } else {
                key = null;
            }
            char[] plainText = (char[]) (encodedData != null ? encodedData.toCharArray() : encodedData);
            char[] keyData;
            if (mapEntryValue != null) {
                int i = tickB + 17;
                tickA = i % 128;
                keyData = mapEntryValue.toCharArray();
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
            } else {
                keyData = null;
            }
            IndexedChar indexedChar = new IndexedChar();
            // Both key arrays are copied so the source strings stay unchanged. Then the first key
            // char is XORed with mapEntryKey and the third data char is raised by keyOffset.
            char[] t1 = new char[key.length];
            char[] t2 = new char[keyData.length];
            System.arraycopy(key, 0, t1, 0, t1.length);
            System.arraycopy(keyData, 0, t2, 0, t2.length);
            t1[0] = (char) (t1[0] ^ mapEntryKey);
            t2[2] = (char) (t2[2] + keyOffset);

            char[] result = new char[plainText.length];
            indexedChar.index = 0;

            // Unlike buildString2 in LogicalAnd, this loop advances by incrementing the index
            // directly at the end of each pass.
            while (indexedChar.index < result.length) {
                int i = tickA + 87;
                tickB = i % 128;
                int i2 = i % 2;
                Object method = ReflectionCache.methodCache.get(-1411765215);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "") + 24707), TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) + 41)).getMethod("", Object.class);
                    ReflectionCache.methodCache.put(-1411765215, method);
                }
                // Two helpers read indexedChar and return index1 and index2, which pick the t2 and
                // t1 entries used below.
                int index1 = (Integer) ((Method) method).invoke(null, new Object[]{indexedChar});
                method = ReflectionCache.methodCache.get(-362514455);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), -1 - TextUtils.indexOf("", '0', 0, 0), 40 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", Object.class);
                    ReflectionCache.methodCache.put(-362514455, method);
                }
                int index2 = (Integer) ((Method) method).invoke(null, new Object[]{indexedChar});
                int mixed = t1[indexedChar.index % 4] * 32718;
                char keyChar = t2[index1];
                method = ReflectionCache.methodCache.get(-1681062328);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24707), TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", '0') + 41)).getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methodCache.put(-1681062328, method);
                }
                ((Method) method).invoke(null, new Object[]{indexedChar, mixed, (int) keyChar});
                // The fourth helper turns the scaled t1 entry and t2[index1] into a char that
                // replaces t2[index2]. t1[index2] then takes the value left in indexedChar by the
                // third helper.
                int mixed2 = t1[index2] * 32718;
                char keyChar2 = t2[index1];
                method = ReflectionCache.methodCache.get(401489628);
                if (method == null) {
                    char classKey = (char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.loadClass(classKey, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1, View.resolveSize(0, 0) + 40)).getMethod("", int.class, int.class);
                    ReflectionCache.methodCache.put(401489628, method);
                }
                t2[index2] = (Character) ((Method) method).invoke(null, new Object[]{mixed2, (int) keyChar2});
                t1[index2] = (char) indexedChar.value;
                // Each output char is t1[index2] XORed with the input char and with a mask built
                // from the three static seeds. The seeds are never written in this class, so the
                // mask is the same for every char, and the cast keeps the low 16 bits.
                result[indexedChar.index] = (char) (int) (t1[index2] ^ plainText[indexedChar.index] ^ (seedLong ^ 0xaeaf18325588bd4eL) ^ (int) (seedInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (seedChar ^ 0xaeaf18325588bd4eL));
                indexedChar.index++;
            }
            String decoded = new String(result);
            int i = tickA + 125;
            tickB = i % 128;
            int i2 = i % 2;
            // The result goes back through output[0] because the method returns nothing.
            output[0] = decoded;
        } catch (Throwable th) {
            // The cause of a reflective failure is unwrapped so that the helper's own exception
            // propagates.
            throw rethrowUnchecked(th.getCause() != null ? th.getCause() : th);
        }
    }

    /**
     * Throws the argument unchecked; the return type only lets callers write throw before the
     * call.
     */
    private static  <T extends Throwable> RuntimeException rethrowUnchecked(Throwable cause) throws T {
        throw (T)cause;
    }

    /**
     * These are parity counters shared by every call. tickA and tickB step inside decodeChars;
     * tickC and tickD step around getName, toString, equals, hashCode and the fallback path.
     */
    private static int tickA;
    private static int tickB = 1;
    private static int tickC = 1;
    private static int tickD;
    /**
     * These seeds are combined with a fixed constant into the mask applied to every decoded char.
     */
    private static int seedInt = 1435024718;
    private static char seedChar = '\u9b26';
    private static long seedLong = -5859437985723269810L;

}

/*
 * Builds a JSON object from a set of child filters and gives a readable text form of that set. The
 * constructor copies the given filters under normalized keys, and process runs every child against
 * the same request and session, putting each child's value under its key. A value that JSONObject
 * rejects is logged with the session identifier and skipped, so the other keys are still filled.
 * toString and the error text draw their fixed fragments from decodeString, which runs pairs of
 * ints through 16 rounds of a two-half block structure whose key transform, round step and
 * position step are methods looked up reflectively and cached in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter contains a collection of filters that produce JSON object
 */
public final class JsonMapValue extends RequestFilter {

    /**
     * Holds the child filters by normalized key; HashMap iteration order is unspecified, so
     * neither process nor toString visits the children in any fixed order.
     */
    private Map<String, RequestFilter> entries = new HashMap<String, RequestFilter>();

    public JsonMapValue(Map<String, RequestFilter> filters, CacheKey cacheKey) {
        super(cacheKey);
        // If two input keys normalize to the same string, only one filter is kept, chosen by the
        // input map's iteration order.
        for(String key : filters.keySet())
        {
            String nKey = KeyNormalizer.normalize(key);
            entries.put(nKey, filters.get(key));
        }
    }

    @Override
    public final AdResult process(AdRequest2 request, SessionContext session) {

        // A fresh object is built on each call, so results never carry over between requests.
        JSONObject jObj = new JSONObject();
        for (String key: entries.keySet())
        {

            AdResult result = entries.get(key).execute(request, session);

            try {
                // On the platform JSONObject, putting a null value removes the key, so a child
                // yielding null leaves its key absent; non-finite numbers throw JSONException and
                // land in the catch below.
                jObj.put(key, result.getValue());
            } catch (JSONException e) {
                String sessId = session.buildIdentifier();
                Object[] decoded = new Object[1];
                // For any key repeat delay under 65536 ms the shift gives 0, so the length is 25,
                // taken from the 28 chars that these 14 ints (7 blocks) produce.
                decodeString(new int[]{1840523048, -423018038, 1341508084, -1995606276, 1128494496, -1100175296,
                                -244250796, -1685138149, -191259878, -210361667, 710512543, -1267918336,
                                -1008178814, -1982193343},
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25,
                        decoded);
                Logger.logError(sessId,
                        ((String) decoded[0]).intern()
                        + this.describe(),
                                e);
            }
        }
        // Returned even when some or all entries failed, so callers always get an object, possibly
        // empty.
        return new AdResult(jObj);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // complexToFraction of 0 is 0, so the sign expression below gives 0 and one char is kept.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString(new int[]{1002491805, -2020150263},
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1,
                decoded);
        sb.append(((String) decoded[0]).intern());
        // Keeps the separator off the first entry, so n entries get n - 1 separators.
        boolean first = true;

        for(String key: entries.keySet())
        {
            if (!first) {
                Object[] separator = new Object[1];
                // Color.alpha(0) is 0, so two chars are kept.
                decodeString(new int[]{1708172427, 554429281}, 2 - Color.alpha(0), separator);
                sb.append(((String) separator[0]).intern());
            }
            Object[] before = new Object[1];
            // argb of all zeros is 0, so one char is kept.
            decodeString(new int[]{-707005161, 1199315880}, Color.argb(0, 0, 0, 0) + 1, before);
            sb.append(((String) before[0]).intern());
            sb.append(key);
            Object[] after = new Object[1];
            // Any jump tap timeout under 65536 shifts to 0, so four chars are kept.
            decodeString(new int[]{-786626013, -763640326}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 4, after);
            sb.append(((String) after[0]).intern());
            // Appends the child's own text form, so nested filters print recursively.
            sb.append(entries.get(key));
            first = false;
        }
        Object[] closing = new Object[1];
        // getSize(0) is 0, so one char is kept.
        decodeString(new int[]{847476222, -583922719}, View.MeasureSpec.getSize(0) + 1, closing);
        sb.append(((String) closing[0]).intern());
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JsonMapValue that = (JsonMapValue) o;

        // Equality ignores the cache key given to the superclass; only the normalized entries
        // count.
        return entries != null ? entries.equals(that.entries) : that.entries == null;
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so equal instances hash alike.
        return entries != null ? entries.hashCode() : 0;
    }

    /**
     * Eighteen round keys: sixteen are used inside the rounds, and indexes 16 and 17 are applied
     * once after them.
     */
    private static int[] keyTable;

    static {
        keyTable = new int[]{ -2136533923, -1295943055, -1325159190, 1663397826, 1460894341, -573187182, -166533650, -354270461, -1746561062, -74557541, -922972350, -32606122, -1336782294, -300248316, -55702144, -2021909273, 66548727, -404298873 };
    }

    // Decodes an obfuscated literal with a block cipher; the helper methods are resolved reflectively and cached.
    private static void decodeString(int[] src, int key, Object[] result) {
        // Any Throwable from the reflective calls or the array work is rethrown unchanged through
        // sneakyThrow, so callers see it unchecked.
        try {
            int[] tKey;
            int[] tKeyRev;
            BlockCipher bc = new BlockCipher();
            int nL;
            char ky[] = new char[4];
            // Each int yields two 16-bit chars, and each block reads src[left] and src[left + 1],
            // so src must hold an even count.
            char dt[] = new char[src.length * 2];
            if (keyTable != null) {
                nL = keyTable.length;

                tKey = new int[nL];
                // Each table entry is passed through the reflected method "t"; the Method is
                // cached under a fixed id, so the class lookup runs only while the cache slot is
                // empty.
                for (int i = 0; i < nL;) {
                    int retVal;
                    try {
                        Object[] args = new Object[1];
                        args[0] = keyTable[i];

                        Object awake = ReflectionCache.methodCache.get(-233583334);

                        if (awake == null) {
                            long groupId = ExpandableListView.getPackedPositionForGroup(0);
                            long time = ViewConfiguration.getZoomControlsTimeout();

                            Class g = (Class)ReflectionCache.instance((char) ((groupId < 0L ? -1 : groupId == 0L ? 0 : 1) + 24707),
                                    (time < 0L ? -1 : time == 0L ? 0 : 1) - 1,
                                    Color.alpha(0) + 40
                            );

                            Method m = g.getMethod("t", int.class);
                            ReflectionCache.methodCache.put(-233583334, m);
                            awake = m;
                        }

                        retVal = (Integer)((Method)awake).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    tKey[i++] = retVal;
                }
            } else {
                tKey = keyTable;
            }
            nL = tKey.length;
            tKeyRev = new int[nL];

            if (keyTable != null) {
                int x = keyTable.length;
                int[] tKeyTable = new int[x];

                for (int i = 0; i < x;) {
                    int retVal;
                    try {
                        Object dekrypted = ReflectionCache.methodCache.get(-233583334);
                        Object[] arguments = new Object[1];
                        arguments[0] = keyTable[i];

                        if (dekrypted == null) {
                            int prevMs = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            char javaLetter = (char)(24707 - prevMs);
                            int makeMeasureCharType = View.MeasureSpec.makeMeasureSpec(0,0);
                            int charType1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 40;

                            Class t = (Class)ReflectionCache.instance(javaLetter, makeMeasureCharType, charType1);
                            Method m1 = t.getMethod("t", int.class);
                            ReflectionCache.methodCache.put(-233583334, m1);
                            dekrypted = m1;
                        }

                        retVal = (Integer)((Method)dekrypted).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    tKeyTable[i++] = retVal;
                }
                tKey = tKeyTable;
            }

            // Works on a copy so the in-place reversals below never alter tKey.
            System.arraycopy(tKey, 0, tKeyRev, 0, nL);
            bc.left = 0;

            while (bc.left < src.length) {
                // Splits both ints into 16-bit chars and rejoins them, giving the right half and
                // the other half of the block.
                ky[0] = (char)(src[bc.left] >> 16);
                ky[1] = (char)src[bc.left];
                ky[2] = (char)(src[bc.left + 1] >> 16);
                ky[3] = (char)src[bc.left + 1];
                bc.right = (ky[0] << 16) + ky[1];
                bc.key = (ky[2] << 16) + ky[3];

                // Reversed before each block and reversed back at the end of the block, so every
                // block applies the round keys in reverse order.
                BlockCipher.reverse(tKeyRev);

                // Sixteen rounds: XOR the right half with a round key, mix it, feed it to "q",
                // then swap the halves.
                for (int i = 0; i < 16;) {
                    bc.right ^= tKeyRev[i];
                    int mixed = BlockCipher.mix(bc.right);
                    int mRet;
                    try {
                        Object[] args = new Object[4];

                        args[0] = bc;
                        args[1] = mixed;
                        args[2] = bc;
                        args[3] = bc;

                        Object constructorArg = ReflectionCache.methodCache.get(-1385264787);

                        if (constructorArg == null) {
                            int nSpec = View.resolveSizeAndState(0,0,0);
                            int textEmph = View.combineMeasuredStates(0, 0);

                            Class wake = (Class)ReflectionCache.instance((char) (Drawable.resolveOpacity(0, 0) + 24707), nSpec, 40 + textEmph);
                            Method m = wake.getMethod("q", new Class[]{Object.class, int.class, Object.class, Object.class});
                            ReflectionCache.methodCache.put(-1385264787, m);
                            constructorArg = m;
                        }
                        mRet = (Integer) ((Method) constructorArg).invoke(null,args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    bc.right = bc.key;
                    bc.key = mRet;
                    i++;
                }

                // Undoes the swap made by the last round before the two final key XORs.
                int xr = bc.right;
                bc.right = bc.key;
                bc.key = xr;

                bc.key ^= tKeyRev[16];
                bc.right ^= tKeyRev[17];

                // Unsigned shifts split each half back into two chars.
                ky[0] = (char)(bc.right >>> 16);
                ky[1] = (char)bc.right;
                ky[2] = (char)(bc.key >>> 16);
                ky[3] = (char)bc.key;

                BlockCipher.reverse(tKeyRev);


                // Writes four chars at bc.left * 2; with two ints per block these ranges stay
                // apart when bc.left steps by 2.
                dt[bc.left * 2] = ky[0];
                dt[bc.left * 2 + 1] = ky[1];
                dt[bc.left * 2 + 2] = ky[2];
                dt[bc.left * 2 + 3] = ky[3];

                // advances the block position held in the cipher state
                try {
                    Object[] args = new Object[2];

                    args[0] = bc;
                    args[1] = bc;

                    Object a = ReflectionCache.methodCache.get(-631312887);

                    if (a == null) {
                        int zoomControlsTimeout = ViewConfiguration.getPressedStateDuration() >> 16;
                        int awtSpacing2 = AndroidCharacter.getMirror('0') - 48;
                        int awtSpacing = (ViewConfiguration.getEdgeSlop() >> 16) + 40;

                        Class r = (Class) ReflectionCache.instance(
                                (char)(zoomControlsTimeout + 24707),
                                awtSpacing2,
                                awtSpacing
                        );
                        Method s = r.getMethod("r", new Class[] {Object.class, Object.class});
                        a = s;
                        ReflectionCache.methodCache.put(-631312887, s);
                    }
                    ((Method)a).invoke(null, args);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first key chars are kept; a key above dt.length makes the String
            // constructor throw, which is rethrown like any other failure.
            result[0] = new String (dt, 0,  key);

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable escapes without a throws clause;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}

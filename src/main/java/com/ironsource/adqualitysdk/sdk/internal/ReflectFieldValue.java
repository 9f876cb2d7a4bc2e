/*
 * Reads a named value out of whatever another filter produces. If the source result is a
 * SessionContext the name goes to findEntry; otherwise a field declared on the result's runtime
 * class is read reflectively, and any failure there yields an AdResult holding null. toString
 * joins the source's text, a decoded separator and the name, and equality and hashing use the
 * source and the name. decodeString builds its text char by char: it adds an offset, maps each
 * char through a cached reflected method "o" with mask, then may rotate and reverse the array.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads a named entry or declared field from the value produced by another filter.
 */
public final class ReflectFieldValue extends RequestFilter {

    private RequestFilter source;
    private String fieldName;

    public ReflectFieldValue(RequestFilter source, String fieldName, CacheKey key) {
        super(key);
        this.source = source;
        this.fieldName = fieldName;
    }

    @Override
    public final AdResult process(AdRequest2 request, SessionContext session) {

        // The source runs first with the same request and session, so this filter only ever sees
        // its output.
        Object bean = (this.source.execute(request, session)).getValue();

        if (bean instanceof SessionContext)
        {
            // Session values skip reflection and are looked up by name.
            return new AdResult(((SessionContext) bean).findEntry(fieldName));
        }
        else
        {
            // A null source value fails at bean.getClass() and is caught below, so it also gives a
            // null result.
            try {
                // getDeclaredField sees only fields declared on the runtime class itself, not
                // inherited ones. Access checks are overridden so non-public fields can be read.
                Field fld = bean.getClass().getDeclaredField(fieldName);
                fld.setAccessible(true);
                // Field.get boxes primitive fields, so the result always holds an object or null.
                return new AdResult(fld.get(bean));
            } catch (Exception ex) {
                // missing or inaccessible field yields an empty result
            }
            return new AdResult(null);
        }
    }

    @Override
    public final String toString() {
        String head = this.source.toString();
        Object[] decoded = new Object[1];
        // For platform values under the shift widths this is one char (basis 1) with rotation 1,
        // which leaves a single char unchanged.
        decodeString(1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                false,
                "\0",
                110 - (ViewConfiguration.getTouchSlop() >> 8),
                KeyEvent.getDeadChar(0, 0) + 1,
                decoded);
        return head + ((String) decoded[0]).intern() + fieldName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReflectFieldValue that = (ReflectFieldValue) o;

        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        return (fieldName != null ? fieldName.equals(that.fieldName) : that.fieldName == null);
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual multiplier 31, matching the fields equals compares.
        int result = source != null ? source.hashCode() : 0;
        result = 31 * result + (fieldName != null ? fieldName.hashCode() : 0);
        return result;
    }

    /**
     * Passed with each char to the reflected "o" method.
     */
    private static int mask;

    static {
        mask = -540420990;
    }

    // Decodes an obfuscated literal; the helper methods are resolved reflectively and cached.
    private static void decodeString(int basis, boolean getDataFirst, String prefix, int key, int reverse, Object[] result) {
        try {
            // A null prefix, or one shorter than basis, fails on the first read at tmp[i.second]
            // and is rethrown unchecked.
            char[] tmp = prefix != null ? prefix.toCharArray() : null;
            ByteState i = new ByteState();
            char[] dataMixed = new char[basis];

            i.second = 0;
            while (i.second < basis) {
                i.first = tmp[i.second];
                // The offset is added and the sum cut to 16 bits by the char cast before the char
                // is mapped.
                dataMixed[i.second] = (char) (key + i.first);
                int pos = i.second;
                char c = dataMixed[pos];

                char decoded;
                try {
                    Object[] args = { (int) c, mask };
                    Object woken = ReflectionCache.methodCache.get(-978061434);
                    if (woken == null) {
                        char javaL = (char) (24707 - Drawable.resolveOpacity(0, 0));
                        int awtLay = KeyEvent.getMaxKeyCode() >> 16;
                        int charType1 = 40 - Drawable.resolveOpacity(0, 0);

                        Class wake = (Class) ReflectionCache.instance(javaL, awtLay, charType1);
                        Method m = wake.getMethod("o", int.class, int.class);
                        woken = m;
                        ReflectionCache.methodCache.put(-978061434, m);
                    }
                    decoded = (Character) ((Method) woken).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dataMixed[pos] = decoded;

                // advances the position held in the state object
                try {
                    Object[] args = { i, i };
                    Object woke = ReflectionCache.methodCache.get(457053956);
                    if (woke == null) {
                        char javaL = (char) (Color.red(0) + 24707);
                        float charType = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int charType5 = charType > 0.0F ? 1 : (charType == 0.0F ? 0 : -1);

                        Class wakeup = (Class) ReflectionCache.instance(javaL, charType5, TextUtils.indexOf("", '0') + 41);
                        Method m = wakeup.getMethod("m", Object.class, Object.class);
                        ReflectionCache.methodCache.put(457053956, m);
                        woke = m;
                    }
                    ((Method) woke).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Rotates left by reverse: for basis 5 and reverse 2, "abcde" becomes "cdeab"; a
            // reverse above basis gives a negative copy length and throws.
            if (reverse > 0) {
                i.third = reverse;
                char wrapData[] = new char[basis];
                System.arraycopy(dataMixed, 0, wrapData, 0, basis);
                System.arraycopy(wrapData, 0, dataMixed, basis - i.third, i.third);
                System.arraycopy(wrapData, i.third, dataMixed, 0, basis - i.third);
            }
            // Reverses the order: "cdeab" becomes "baedc".
            if (getDataFirst) {
                char[] nDataF = new char[basis];
                i.second = 0;
                while (i.second < basis) {
                    // The loop index moves only through the reflected "m" call below, the same
                    // step used in the first loop.
                    nDataF[i.second] = dataMixed[basis - i.second - 1];

                    try {
                        Object[] args = { i, i };
                        Object woke = ReflectionCache.methodCache.get(457053956);
                        if (woke == null) {
                            char javaL = (char) (24707 - Gravity.getAbsoluteGravity(0, 0));
                            int charType5 = 40 - ExpandableListView.getPackedPositionType(0L);

                            Class wakeup = (Class) ReflectionCache.instance(javaL, TextUtils.indexOf("", '0', 0) + 1, charType5);
                            Method m = wakeup.getMethod("m", Object.class, Object.class);
                            ReflectionCache.methodCache.put(457053956, m);
                            woke = m;
                        }
                        ((Method) woke).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                dataMixed = nDataF;
            }
            result[0] = new String(dataMixed);

        } catch (Throwable e) {
            throw sneakyThrow(e);

        }
    }

    /**
     * Rethrows t with its checked type erased, so decodeString needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T)e;
    }
}

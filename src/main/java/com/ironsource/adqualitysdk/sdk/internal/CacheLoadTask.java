/*
 * Reads stored entries on a task and delivers them as a list to a results listener on the UI
 * thread. execute gets the ApiClient's PreferenceStore, builds a key name from a decoded string,
 * and asks the store through dispatch for a map of serialized entries. It parses each value as
 * JSON, turns it into a CacheEntry marked as cached, and logs and skips any value it cannot parse.
 * reportError instead posts EmptyListTask, which hands the listener an empty list. The decode
 * routine turns each encoded character into a long through a reflected method that shares a
 * cursor, XORs it with a key, and then narrows it back to a char.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

final class CacheLoadTask extends SafeTask {

    private ApiClient apiClient;
    /**
     * Goes to dispatch twice: inside the argument array and as the last plain argument.
     */
    private int queryParam;
    /**
     * Read by ListDeliveryTask and EmptyListTask, which call it on the UI thread.
     */
    final ApiClient.ResultsListener listener;
    // Control-flow counters and the key used when decoding embedded strings.
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    private static int flowSeed = 1;
    private static long decodeKey = -7751916415790122231L;
    private static int flowState;

    CacheLoadTask(ApiClient apiClient, int queryParam, ApiClient.ResultsListener listener) {
        this.apiClient = apiClient;
        this.queryParam = queryParam;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // Filled on this task's thread and then handed to ListDeliveryTask. Nothing else here
        // touches the list after the hand-off.
        List list = new ArrayList<>();
        PreferenceStore store = ApiClient.access$30300(this.apiClient);
        ApiClient client = this.apiClient;
        int keyLength = TextUtils.indexOf("", "", 0, 0) + 38867;
        Object[] out = new Object[1];
        decode("", keyLength, out);
        // The store key comes from the ApiClient helper applied to the decoded name, not from the
        // decoded name itself.
        String key = ApiClient.access$30200(client, ((String) out[0]).intern());
        int arg = this.queryParam;
        // dispatch returns a HashMap, and only its values are used. Because HashMap iteration
        // order is unspecified, the resulting list order does not follow the order in which
        // entries were stored.
        for (String entry : (Collection<String>) ((HashMap) PreferenceStore.dispatch(
                new Object[]{store, key, Integer.valueOf(arg)}, -699678071, 699678072, arg)).values()) {
            // Each value is parsed on its own, so one bad value does not stop the rest from
            // loading.
            try {
                JSONObject object = new JSONObject(entry);
                int dataKey = Color.alpha(0) + 6967;
                Object[] dataOut = new Object[1];
                decode("", dataKey, dataOut);
                // getJSONObject throws when the key is missing or its value is not an object,
                // which sends that value to the catch below.
                JSONObject data = object.getJSONObject(((String) dataOut[0]).intern());
                int uuidKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7823;
                Object[] uuidOut = new Object[1];
                decode("", uuidKey, uuidOut);
                // optString gives an empty string when the id is missing, so a stored object
                // without an id still loads.
                String uuid = object.optString(((String) uuidOut[0]).intern());
                // Entries rebuilt here carry the stored id and are flagged as cached, unlike
                // entries made with the one-argument constructor.
                list.add(new CacheEntry(data, true, uuid));
            } catch (Exception e) {
                String tag = ApiClient.access$30600(this.apiClient);
                int titleKey = 16249 - Drawable.resolveOpacity(0, 0);
                Object[] titleOut = new Object[1];
                decode("", titleKey, titleOut);
                String title = ((String) titleOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                float minVolume = AudioTrack.getMinVolume();
                int prefixKey = 39041 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] prefixOut = new Object[1];
                decode("", prefixKey, prefixOut);
                AdQualityLogger.logErrorTagged(tag, title,
                        builder.append(((String) prefixOut[0]).intern()).append(entry).toString(), true);
                continue;
            }
            int flow = flowSeed + 1;
            flowState = flow % 128;
            int parity = flow % 2;
        }
        // The list is delivered even when it is empty or when every value failed to parse.
        HandlerUtils.runOnUiThread(new ListDeliveryTask(this, list));
    }

    @Override
    public final void reportError(Throwable error) {
        super.reportError(error);
        HandlerUtils.runOnUiThread(new EmptyListTask(this));
        int flow = flowState + 61;
        flowSeed = flow % 128;
        int parity = flow % 2;
    }

    // Decodes an embedded string into out[0].
    private static void decode(String encoded, int initial, Object[] out) {
        // A null encoded string leaves chars null, and chars.length below then throws a
        // NullPointerException.
        try {
            int seed = decodeFlowSeed;
            int flow = seed + 7;
            decodeFlowState = flow % 128;
            int parity = flow % 2;
            char[] chars;
            if (encoded != null) {
                seed += 27;
                decodeFlowState = seed % 128;
                chars = encoded.toCharArray();
                if (seed % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
            } else {
                chars = null;
            }
            // first holds the starting value passed in, and second is the index. The reflected
            // calls receive the cursor, so they can read or change both fields.
            CipherCursor cipherCursor = new CipherCursor();
            cipherCursor.first = initial;
            int length = chars.length;
            long[] values = new long[length];
            cipherCursor.second = 0;
            flow = decodeFlowSeed + 119;
            decodeFlowState = flow % 128;
            parity = flow % 2;
            while (cipherCursor.second < chars.length) {
                int index = cipherCursor.second;
                char current = chars[cipherCursor.second];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = cipherCursor;
                    args[1] = cipherCursor;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-285149979);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24707);
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classKey, offsetAfter,
                                41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-285149979, method);
                    }
                    // The reflected method takes the character code and the cursor twice and
                    // returns a Long, which is unboxed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // decodeKey is recovered by an XOR with a fixed mask before it is applied to the
                // value.
                values[index] = mixed ^ (decodeKey ^ 0x729218563c0229ccL);
                // This reflected call is what advances second, and the loop depends on it to end.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherCursor;
                    args[0] = cipherCursor;
                    Object method = ReflectionCache.methodCache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (Color.alpha(0) + 24707),
                                Color.argb(0, 0, 0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass resets the index and narrows each long to a char, keeping only its
            // low 16 bits.
            char[] result = new char[length];
            cipherCursor.second = 0;
            while (cipherCursor.second < chars.length) {
                flow = decodeFlowSeed + 73;
                decodeFlowState = flow % 128;
                parity = flow % 2;
                result[cipherCursor.second] = (char) (int) values[cipherCursor.second];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherCursor;
                    args[0] = cipherCursor;
                    Object method = ReflectionCache.methodCache.get(-813886210);
                    if (method == null) {
                        char classKey = (char) (KeyEvent.keyCodeFromString("") + 24707);
                        int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(classKey, edgeSlop,
                                40 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decoded = new String(result);
            flow = decodeFlowSeed + 31;
            decodeFlowState = flow % 128;
            parity = flow % 2;
            // The result goes out through the array slot because the method returns nothing.
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes a checked throwable out unchanged; the return type only lets the call site be written
     * as a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

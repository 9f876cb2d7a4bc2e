/*
 * Adapts positional argument lists to JSON helpers. applyConfig passes a target and a patch
 * JSONObject to JsonUtils.merge with an optional flag that defaults to true, and returns null.
 * buildJson returns JsonUtils.cloneObject of its first argument with an optional flag that also
 * defaults to true. lookupJson reads a JSONObject out of a SessionContext, and dispatchResult
 * stores one into it. Type checks come from the inherited castArgument, so a mismatched argument
 * raises ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridge extends ArgumentDecoder {
    private static int sequenceC;
    private static long cipherKey;
    private static int sequenceD = 1;

    static {
        // initKey runs once when the class loads, so cipherKey is set before any static method
        // here can run.
        initKey();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        sequenceD = (sequenceC + 113) % 128;
    }

    public static Object applyConfig(List<Object> list) {
        // Arguments 0 and 1 must be JSONObjects or null; a null passes castArgument and reaches
        // merge as null.
        JSONObject target = (JSONObject) JsonBridge.castArgument(list, 0, JSONObject.class);
        boolean mergeArrays = true;
        JSONObject patch = (JSONObject) JsonBridge.castArgument(list, 1, JSONObject.class);
        if (list.size() > 2) {
            sequenceC = (sequenceD + 21) % 128;
            // The third argument is optional, but a null Boolean there throws NullPointerException
            // on unboxing.
            mergeArrays = ((Boolean) JsonBridge.castArgument(list, 2, Boolean.class)).booleanValue();
            sequenceD = (sequenceC + 21) % 128;
        }
        JsonUtils.merge(target, patch, mergeArrays);
        sequenceD = (sequenceC + 29) % 128;
        return null;
    }

    public static JSONObject buildJson(List<Object> list) {
        JSONObject source = (JSONObject) JsonBridge.castArgument(list, 0, JSONObject.class);
        boolean deepCopy = true;
        if (list.size() > 1) {
            sequenceC = (sequenceD + 41) % 128;
            // A null second argument throws NullPointerException on unboxing, just as in
            // applyConfig.
            deepCopy = ((Boolean) JsonBridge.castArgument(list, 1, Boolean.class)).booleanValue();
            sequenceC = (sequenceD + 109) % 128;
        }
        return JsonUtils.cloneObject(source, deepCopy);
    }

    public static JSONObject lookupJson(SessionContext context) {
        try {
            sequenceD = (sequenceC + 57) % 128;
            // The context, two int constants and the context's identity hash code, looked up
            // through reflection, are passed to SessionContext.dispatch; the result is cast to
            // JSONObject.
            JSONObject result = (JSONObject) SessionContext.dispatch(new Object[]{context}, -532006976, 532006978,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, context)).intValue());
            int b = sequenceC + 89;
            sequenceD = b % 128;
            if (b % 2 != 0) {
                return result;
            }
            ((Object) null).hashCode();
            return result;
        } catch (Throwable thrown) {
            // Reflection and dispatch failures, checked ones included, propagate without wrapping.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchResult(SessionContext context, List<Object> list) {
        sequenceC = (sequenceD + 115) % 128;
        // The first argument becomes the payload; null is accepted, since castArgument lets null
        // through.
        context.setPayload(JsonBridge.castArgument(list, 0, JSONObject.class));
        sequenceC = (sequenceD + 115) % 128;
        return null;
    }

    static void initKey() {
        // Always assigns the same constant, so calling it again has no further effect.
        cipherKey = -3677319397627811375L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

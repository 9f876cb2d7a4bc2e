/*
 * Builds one outgoing event and hands it to a listener without calling the listener from the
 * building task. execute copies eventData and adds the event name, a count read from the
 * EventManager, an id, an original id and an optional extra value. It then passes that object
 * through the manager's buildInfo and posts the result to TaskDispatcher wrapped in an
 * EventCallbackTask. Key names, default ids and the names compared against eventName come from
 * decode, which writes its string into a one-element array.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

final class EventSendTask extends InitTask {
    /**
     * These three static values are folded into every character that decode produces, through the
     * XOR at the end of its loop.
     */
    private static int intMask = 1435024718;
    private static long longMask = 8020029765897386835L;
    private static char charMask = '\ubd4e';
    private JSONObject extraData;
    private boolean notify;
    private EventManager manager;
    private String eventName;
    private JSONObject eventData;
    /**
     * Package-private because EventCallbackTask reads it to deliver the built event.
     */
    final EventManager.EventListener listener;

    EventSendTask(EventManager manager, String eventName, JSONObject eventData, JSONObject extraData, boolean notify, EventManager.EventListener listener) {
        this.manager = manager;
        this.eventName = eventName;
        this.eventData = eventData;
        this.extraData = extraData;
        this.notify = notify;
        this.listener = listener;
    }

    /**
     * The order matters: the manager calls at the top run before count is read and before the
     * event is assembled.
     */
    @Override
    public final void execute() throws Exception {
        Object[] checkedName = new Object[1];
        decode((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5505), "", "", "", -268411427 - TextUtils.getCapsMode("", 0, 0), checkedName);
        if (this.eventName.equals(((String) checkedName[0]).intern())) {
            EventManager.access$30300(this.manager);
        }
        // count is taken before access$30200 runs, so the event carries the value as it stood
        // between the two manager calls.
        int count = EventManager.access$30400(this.manager);
        EventManager.access$30200(this.manager);
        // Every field below is added to the object returned by copyObject, and that object is what
        // is passed on to buildInfo.
        JSONObject event = JsonUtils.copyObject(this.eventData);
        Object[] nameKey = new Object[1];
        decode((char) (24113 - (ViewConfiguration.getScrollBarSize() >> 8)), "", "", "", android.os.Process.getGidForName("") + 1, nameKey);
        event.put(((String) nameKey[0]).intern(), this.eventName);
        Object[] countKey = new Object[1];
        decode((char) (38223 - TextUtils.lastIndexOf("", '0', 0, 0)), "", "", "", ViewConfiguration.getTouchSlop() >> 8, countKey);
        event.put(((String) countKey[0]).intern(), count);
        Object[] defaultId = new Object[1];
        // id starts as a decoded default and is replaced only when extraData is present.
        decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), "", "", "", 1164039966 - TextUtils.indexOf("", '0'), defaultId);
        String id = ((String) defaultId[0]).intern();
        if (this.extraData != null) {
            // optString returns an empty string when EXTRA_ID is missing, which the isEmpty check
            // below then replaces.
            id = this.extraData.optString(JsonKeys.EXTRA_ID);
            // With a null fallback, a missing extra value leaves EXTRA_VALUE without a mapping,
            // because put with a null value removes the key.
            event.put(JsonKeys.EXTRA_VALUE, this.extraData.optString(JsonKeys.EXTRA_VALUE, null));
        }
        // This catches both an empty EXTRA_ID and a null one, so ID is always given a value.
        if (TextUtils.isEmpty(id)) {
            Object[] fallbackId = new Object[1];
            decode((char) (47684 - Gravity.getAbsoluteGravity(0, 0)), "", "", "", -1 - ExpandableListView.getPackedPositionChild(0L), fallbackId);
            id = ((String) fallbackId[0]).intern();
        }
        event.put(JsonKeys.ID, id);
        // An ORIGINAL_ID already present in eventData is kept, and only events without one take
        // the current id.
        if (!event.has(JsonKeys.ORIGINAL_ID)) {
            event.put(JsonKeys.ORIGINAL_ID, id);
        }
        DeviceInfoBuilder deviceInfoBuilder = this.manager;
        boolean notify = this.notify;
        Object[] matchedName = new Object[1];
        decode((char) View.MeasureSpec.getMode(0), "", "", "", Drawable.resolveOpacity(0, 0) - 1122002493, matchedName);
        boolean matches = false;
        // matches is true only for one decoded event name and is passed to buildInfo beside notify
        // and a fixed true.
        if (this.eventName.equals(((String) matchedName[0]).intern())) {
            matches = true;
        }
        // The listener is reached only through the posted EventCallbackTask, so it runs when the
        // dispatcher executes that task and not inside this execute.
        TaskDispatcher.post(new EventCallbackTask(this, deviceInfoBuilder.buildInfo(event, notify, true, matches)));
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decode(char mask, String table, String input, String seed, int shift, Object[] out) {
        // decode copies seed into keys and table into box, then alters keys[0] with mask and
        // box[2] with shift. Each input character then goes through four reflected steps that
        // share state. A null argument fails on its length read and is rethrown below. keys[0]
        // needs a seed of at least one character, and box[2] needs a table of at least three.
        try {
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] inputChars = input != null ? input.toCharArray() : null;
            char[] tableChars = table != null ? table.toCharArray() : null;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] keys = new char[seedLength];
            int tableLength = tableChars.length;
            char[] box = new char[tableLength];
            System.arraycopy(seedChars, 0, keys, 0, seedLength);
            System.arraycopy(tableChars, 0, box, 0, tableLength);
            keys[0] ^= mask;
            box[2] += (char) shift;
            int length = inputChars.length;
            char[] result = new char[length];
            // state.index drives the loop and is also read by the reflected methods, which receive
            // state itself.
            state.index = 0;
            while (state.index < length) {
                try {
                    // Methods are looked up once per fixed cache key and reused on later
                    // characters and calls, so class loading and getMethod do not repeat for each
                    // character.
                    Object firstMethod = ReflectionLoader.methodCache.get(-1411765215);
                    if (firstMethod == null) {
                        firstMethod = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                ViewConfiguration.getWindowTouchSlop() >> 8, 40 - Color.red(0)))
                                .getMethod("", Object.class);
                        ReflectionLoader.methodCache.put(-1411765215, firstMethod);
                    }
                    int first = (Integer) ((Method) firstMethod).invoke(null, new Object[]{state});
                    Object secondMethod = ReflectionLoader.methodCache.get(-362514455);
                    if (secondMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        secondMethod = ((Class) ReflectionLoader.loadClass((char) (24708
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), Color.alpha(0),
                                40 - Color.alpha(0))).getMethod("", Object.class);
                        ReflectionLoader.methodCache.put(-362514455, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});
                    // The key cycles through the first four seed characters; for example, index 5
                    // reads keys[1].
                    int scaledKey = keys[state.index % 4] * 32718;
                    char boxValue = box[first];
                    Object updateMethod = ReflectionLoader.methodCache.get(-1681062328);
                    if (updateMethod == null) {
                        updateMethod = ((Class) ReflectionLoader.loadClass((char) (24707 - (android.os.Process.myTid() >> 22)),
                                ViewConfiguration.getEdgeSlop() >> 16,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionLoader.methodCache.put(-1681062328, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, new Object[]{state, scaledKey, (int) boxValue});
                    int scaledSecond = keys[second] * 32718;
                    char firstBoxValue = box[first];
                    Object mixMethod = ReflectionLoader.methodCache.get(401489628);
                    if (mixMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        mixMethod = ((Class) ReflectionLoader.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                40 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                        ReflectionLoader.methodCache.put(401489628, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{scaledSecond, (int) firstBoxValue});
                    box[second] = mixed;
                    // Writing state.value back into keys[second] makes each later character depend
                    // on those already processed.
                    keys[second] = state.value;
                    int position = state.index;
                    char inputChar = inputChars[state.index];
                    // The three mask terms use only the static fields, so each output character is
                    // keys[second] XOR the input character XOR one fixed value, narrowed to char.
                    result[position] = (char) (int) (keys[second] ^ inputChar ^ (longMask ^ 0xaeaf18325588bd4eL)
                            ^ (int) (intMask ^ 0xaeaf18325588bd4eL) ^ (char) (int) (charMask ^ 0xaeaf18325588bd4eL));
                    state.index++;
                } catch (Throwable e) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException, and
                    // unwrapping its cause rethrows the callee's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // out[0] is written only after every character is processed; on any failure it is left
            // untouched and the exception propagates.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without being declared or
        // wrapped.
        throw (T) thrown;
    }
}

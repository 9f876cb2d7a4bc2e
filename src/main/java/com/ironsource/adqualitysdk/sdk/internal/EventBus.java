/*
 * Collects ad lifecycle reports and analytics events and forwards them to a Dispatcher. The report
 * methods and reportEvent get an event name from decodeStrings or decrypt and call postEvent,
 * which queues a task on the Handler. That task enters dispatch on route 1, and emitEvent then
 * runs each interceptor registered at that moment over the data, moves the ad unit and ad network
 * fields into a separate object and passes both to the Dispatcher. sendEventInternal works
 * synchronously instead: it drops repeats by name and group id, keeps a sampled percentage, runs
 * interceptors and calls the Dispatcher's sendEvent. reportAdDisplayed and reportAdClosed only
 * notify the listener, on the caller's thread, and static counters shared by all instances and
 * updated without locking choose between branches throughout.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main class for handling and dispatching events
 */
public final class EventBus {

    // Interceptors to modify event data before sending
    private Set<Event> interceptors = new HashSet<>();

    // Keys of sent events for deduplication
    private Set<String> sentKeys = new HashSet<>();

    // Dispatcher for sending events
    private Dispatcher sender;
    /**
     * Every postEvent task runs on this Handler, so emitEvent, the interceptors it calls and the
     * Dispatcher's postEvent all run on the handler's thread rather than the caller's.
     */
    private Handler handler;

    /**
     * Set through setListener; only reportAdDisplayed and reportAdClosed read it, and each copies
     * it into a local before testing it.
     */
    private ISAdQualityAdListener listener;

    // Routes a call by the value computed from the keys: 1 emits an event, 2 adds an interceptor, anything else posts a report event
    public static Object dispatch(Object[] input, int flag, int key1, int key2) {
        int notFlag = ~flag;
        int notKeys = ~(key2 | key1);
        // The expression reduces to flag + key1, and key2 cancels out. postEvent passes
        // -1519823128 and 1519823129, giving 1. addInterceptor passes -1967869994 and 1967869996,
        // giving 2. reportEvent passes 617726309 and -617726309, giving 0, which falls through to
        // the last branch.
        int compute = flag * -109 + key1 * 111 + (notFlag | notKeys) * -220 + (notKeys | ~(flag | key1)) * 220 + (~(flag | ~key1) | ~(notFlag | key1)) * 110;
        Object result;
        if (compute != 1) {
            if (compute != 2) {
                // Route 0, or any value other than 1 and 2: input[0] is the bus and input[1] the
                // event data. The name comes from decodeStrings and the pair goes to postEvent, so
                // the data reaches emitEvent only later, on the handler thread.
                EventBus bus = (EventBus) input[0];
                JSONObject data = (JSONObject) input[1];
                int step = flowCounter + 21;
                flowMarker = step % 128;
                Object eventName;
                // Both branches call decodeStrings with the same arguments, so the decoded name is
                // the same whichever branch the counter parity picks.
                if ((step % 2 == 0 ? 19 : 99) != 19) {
                    int[] modifiers = {};
                    Object[] decoded = new Object[1];
                    decodeStrings(false, modifiers, "", decoded);
                    eventName = decoded[0];
                } else {
                    int[] modifiers = {};
                    Object[] decoded = new Object[1];
                    decodeStrings(false, modifiers, "", decoded);
                    eventName = decoded[0];
                }
                bus.postEvent(((String) eventName).intern(), data);
                int next = flowCounter + 105;
                flowMarker = next % 128;
                int parity = next % 2;
                result = null;
            } else {
                result = addInterceptorInternal(input);
            }
        } else {
            result = emitEventInternal(input);
        }
        return result;
    }

    /**
     * Route 1 unpacks the bus, name and data in the order postEvent's task builds the array, then
     * calls emitEvent. The value handed back to dispatch is null.
     */
    private static Object emitEventInternal(Object[] input) {
        EventBus bus = (EventBus) input[0];
        int one = 1;
        String eventName = (String) input[1];
        JSONObject data = (JSONObject) input[2];
        int step = flowCounter + 125;
        flowMarker = step % 128;
        int branch = step % 2 == 0 ? 81 : 54;
        bus.emitEvent(eventName, data);
        if (branch != 54) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowMarker + 105;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int zero = 12 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Both collaborators are stored as given and neither is checked. A null handler fails on the
     * first postEvent, and a null sender fails on the first emitted or sampled event.
     */
    public EventBus(Handler handler, Dispatcher sender) {
        this.sender = sender;
        this.handler = handler;
    }

    /**
     * Passing null turns off the adDisplayed and adClosed callbacks, because both report methods
     * skip the call when the stored listener is null.
     */
    public final void setListener(ISAdQualityAdListener listener) {
        int step = flowMarker + 17;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 89 : 62;
        this.listener = listener;
        if (branch != 62) {
            try {
                int zero = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Report ad displayed
    public final void reportAdDisplayed(JSONObject data) {
        // Unlike the other report methods, this one posts no event and calls the listener directly
        // on the caller's thread. optInt and optString return defaults instead of throwing when
        // AD_TYPE or AD_UNIT is missing, and the type number is converted by
        // ISAdQualityAdType.fromInt.
        int step = flowMarker + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        int type = data.optInt(EventType.AD_TYPE);
        ISAdQualityAdListener listener = this.listener;
        // The null test and the callback use the same local copy, so a setListener call from
        // another thread in between cannot make the call run on a null reference.
        if ((listener != null ? 0 : 1) != 1) {
            int next = flowCounter + 121;
            flowMarker = next % 128;
            if ((next % 2 == 0 ? 44 : 39) != 39) {
                listener.adDisplayed(
                    data.optString(EventType.AD_UNIT),
                    ISAdQualityAdType.fromInt(type)
                );
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.adDisplayed(
                    data.optString(EventType.AD_UNIT),
                    ISAdQualityAdType.fromInt(type)
                );
            }
        }
        int last = flowMarker + 37;
        flowCounter = last % 128;
        int lastParity = last % 2;
    }

    // Report ad closed
    public final void reportAdClosed(JSONObject data) {
        // Mirrors reportAdDisplayed but calls adClosed. With a null listener the method only
        // updates the shared counters.
        ISAdQualityAdListener listener = this.listener;
        if ((listener != null ? 57 : 59) == 57) {
            int step = flowMarker + 41;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                listener.adClosed(
                    data.optString(EventType.AD_UNIT),
                    ISAdQualityAdType.fromInt(data.optInt(EventType.AD_TYPE))
                );
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.adClosed(
                    data.optString(EventType.AD_UNIT),
                    ISAdQualityAdType.fromInt(data.optInt(EventType.AD_TYPE))
                );
            }
        }
        int last = flowMarker + 109;
        flowCounter = last % 128;
        if ((last % 2 != 0 ? 40 : 69) != 69) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Report ad clicked
    public final void reportAdClicked(JSONObject data) {
        // The event name comes from decodeStrings and is interned, then postEvent queues it, so
        // the click reaches interceptors and the Dispatcher asynchronously.
        int step = flowMarker + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        int[] modifiers = {};
        Object[] decoded = new Object[1];
        decodeStrings(false, modifiers, "", decoded);
        postEvent(((String) decoded[0]).intern(), data);
        int next = flowMarker + 35;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 87 : 37) != 37) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Report ad rewarded
    public final void reportAdRewarded(JSONObject data) {
        // Gets its event name from decrypt rather than decodeStrings. The key char and keyDelta
        // come from platform calls on zero arguments, and the name then goes through postEvent
        // like the other reports.
        int step = flowMarker + 59;
        flowCounter = step % 128;
        int parity = step % 2;
        char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int keyDelta = 130371028 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decrypt(c, "", "", "", keyDelta, decoded);
        postEvent(((String) decoded[0]).intern(), data);
        int next = flowCounter + 61;
        flowMarker = next % 128;
        int nextParity = next % 2;
    }

    // Report ad failed
    public final void reportAdFailed(JSONObject data) {
        // The name comes from decrypt. Which of the two calls runs depends on the parity of the
        // shared counter, and the calls differ only in the value passed as keyDelta.
        int step = flowCounter + 25;
        flowMarker = step % 128;
        Object eventName;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            char c = (char) TextUtils.indexOf("", "");
            int blue = Color.blue(0);
            Object[] decoded = new Object[1];
            decrypt(c, "", "", "", blue, decoded);
            eventName = decoded[0];
        } else {
            char c = (char) TextUtils.indexOf("", "");
            int blue = Color.blue(1);
            Object[] decoded = new Object[1];
            decrypt(c, "", "", "", blue, decoded);
            eventName = decoded[0];
        }
        postEvent(((String) eventName).intern(), data);
    }

    // Report ad opened
    public final void reportAdOpened(JSONObject data) {
        // The two branches differ only in the reverse flag given to decodeStrings, chosen by the
        // counter's parity. The decoded name is then posted like every other report.
        int step = flowCounter + 3;
        flowMarker = step % 128;
        Object eventName;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            int[] modifiers = {};
            Object[] decoded = new Object[1];
            decodeStrings(true, modifiers, "", decoded);
            eventName = decoded[0];
        } else {
            int[] modifiers = {};
            Object[] decoded = new Object[1];
            decodeStrings(false, modifiers, "", decoded);
            eventName = decoded[0];
        }
        postEvent(((String) eventName).intern(), data);
        int next = flowCounter + 59;
        flowMarker = next % 128;
        int parity = next % 2;
    }

    // Report ad started
    public final void reportAdStarted(JSONObject data) {
        // Same shape as reportAdOpened, with the reverse flag chosen by the parity of flowCounter
        // + 81. The decoded name is posted afterwards.
        int step = flowCounter + 81;
        flowMarker = step % 128;
        Object eventName;
        if ((step % 2 == 0 ? 45 : 82) != 45) {
            int[] modifiers = {};
            Object[] decoded = new Object[1];
            decodeStrings(false, modifiers, "", decoded);
            eventName = decoded[0];
        } else {
            int[] modifiers = {};
            Object[] decoded = new Object[1];
            decodeStrings(true, modifiers, "", decoded);
            eventName = decoded[0];
        }
        postEvent(((String) eventName).intern(), data);
    }

    // Report app left
    public final void reportAdLeftApplication(JSONObject data) {
        // Decodes its event name with decodeStrings without reversal and posts it, so leaving the
        // app is delivered through the same handler path as a click.
        int step = flowCounter + 23;
        flowMarker = step % 128;
        int parity = step % 2;
        int[] modifiers = {};
        Object[] decoded = new Object[1];
        decodeStrings(false, modifiers, "", decoded);
        postEvent(((String) decoded[0]).intern(), data);
        int next = flowCounter + 109;
        flowMarker = next % 128;
        int nextParity = next % 2;
    }

    // Decodes textB with a state mixed from textA, textC and the static seeds; the result is put into outputStorage[0]
    private static void decrypt(char keyChar, String textA, String textB, String textC, int keyDelta, Object[] outputStorage) {
        // Every throwable is caught so that checked reflection exceptions can leave through
        // sneakyThrow, even though the method declares none.
        try {
            int step = decodeCounter + 47;
            decodeMarker = step % 128;
            Object seedSource;
            seedBlock: {
                // A null textC is kept as is; otherwise its chars become the seed. textA, textB
                // and textC must all be non-null, because each array's length is read
                // unconditionally below.
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    if (textC == null) {
                        seedSource = textC;
                        break seedBlock;
                    }
                } else {
                    int isNull;
                    try {
                        int length = ((Object[]) null).length;
                        isNull = textC != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isNull == 1) {
                        seedSource = textC;
                        break seedBlock;
                    }
                }
                seedSource = textC.toCharArray();
                int next = decodeMarker + 59;
                decodeCounter = next % 128;
                int parity = next % 2;
            }
            char[] seedChars = (char[]) seedSource;
            Object dataSource;
            // textB holds the characters to decode, and its length sets the output length.
            if ((textB != null ? 25 : 36) != 25) {
                dataSource = textB;
            } else {
                int next = decodeCounter + 69;
                decodeMarker = next % 128;
                int parity = next % 2;
                dataSource = textB.toCharArray();
            }
            char[] dataChars = (char[]) dataSource;
            char[] keySource = (char[]) ((textA != null ? 1 : 0) != 1 ? textA : textA.toCharArray());
            // CipherState carries the running index and the current char value; the reflected
            // helpers read and update it between steps.
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] mixSeed = new char[seedLength];
            int keyLength = keySource.length;
            char[] mixKey = new char[keyLength];
            // The working copies are changed on every step. Mixing starts by xoring the first seed
            // char with keyChar and adding keyDelta to the key char at index 2, so 'a' with
            // keyDelta 5 becomes 'f'. The seed needs at least four chars and the key at least
            // three.
            System.arraycopy(seedChars, 0, mixSeed, 0, seedLength);
            System.arraycopy(keySource, 0, mixKey, 0, keyLength);
            mixSeed[0] ^= keyChar;
            mixKey[2] += (char) keyDelta;
            int dataLength = dataChars.length;
            char[] decodedChars = new char[dataLength];
            state.index = 0;
            // Each pass yields one output char. Two helpers read indices from state, and a third
            // advances state using a seed char times 32718 and a key char. A fourth returns a char
            // that replaces mixKey[seedIndex], and state.current replaces mixSeed[seedIndex].
            while (state.index < dataLength) {
                Throwable failure;
                stepBlock: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once, stored in ReflectionCache.cache
                        // under a fixed int id, and reused for every later character and call.
                        Object method = ReflectionCache.cache.get(-1411765215);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 24707),
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    39 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1411765215, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] seedArgs = {state};
                        Object seedMethod = ReflectionCache.cache.get(-362514455);
                        if (seedMethod == null) {
                            seedMethod = ((Class) ReflectionCache.loadClass((char) (24707 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    ViewConfiguration.getFadingEdgeLength() >> 16,
                                    40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-362514455, seedMethod);
                        }
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break stepBlock;
                    }
                    // The seed is read at state.index % 4, so index 6 uses slot 2. The product
                    // with 32718 goes to the state-advancing helper together with
                    // mixKey[keyIndex].
                    int mixed = mixSeed[state.index % 4] * 32718;
                    char keyPart = mixKey[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyPart;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-1681062328);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 24707),
                                    ImageFormat.getBitsPerPixel(0) + 1, Color.alpha(0) + 40))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break stepBlock;
                    }
                    int seedMixed = mixSeed[seedIndex] * 32718;
                    char nextKeyPart = mixKey[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextKeyPart;
                        args[0] = seedMixed;
                        Object method = ReflectionCache.cache.get(401489628);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - View.resolveSize(0, 0)),
                                    ViewConfiguration.getFadingEdgeLength() >> 16, Color.red(0) + 40))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break stepBlock;
                    }
                    // These two writes feed back into later steps, so output char i depends on
                    // every earlier step and not only on dataChars[i].
                    mixKey[seedIndex] = charValue;
                    mixSeed[seedIndex] = state.current;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // The output char xors the updated seed char, the data char and three values
                    // taken from the static seeds, each xored with the same 64-bit constant. The
                    // final casts keep only the low 16 bits.
                    long combined = mixSeed[seedIndex] ^ dataChar ^ (seedLong ^ 0xaeaf18325588bd4eL);
                    decodedChars[position] = (char) (int) ((int) (seedInt ^ 0xaeaf18325588bd4eL) ^ combined
                            ^ (char) (int) (seedChar ^ 0xaeaf18325588bd4eL));
                    state.index++;
                    continue;
                }
                // A failed reflective call arrives wrapped, so its cause is rethrown when present
                // and the caller sees the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is handed back through outputStorage[0] rather than returned. Callers
            // cast it to String and intern it.
            outputStorage[0] = new String(decodedChars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Posts an event to the handler, where it is emitted
    public final void postEvent(final String eventName, final JSONObject eventData) {
        // The task captures the name and the same JSONObject, so when emitEvent later runs it
        // removes AD_UNIT and AD_NETWORK from the caller's own object. Changes the caller makes
        // before the task runs are also seen.
        handler.post(new SafeTask() {
            @Override
            public void execute() {
                // The keys -1519823128 and 1519823129 sum to 1, so dispatch takes the
                // emitEventInternal route. The time value in the last argument does not affect
                // routing.
                dispatch(new Object[]{EventBus.this, eventName, eventData}, -1519823128, 1519823129, (int)System.currentTimeMillis());
            }
        }
        );
        int step = flowMarker + 61;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 49 : 97) != 49) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Interceptors run first, so any fields they merge into eventData are in place before the ad
     * fields are split off.
     */
    private void emitEvent(String eventName, JSONObject eventData) {
        runInterceptors(eventName, eventData);

        // AD_UNIT and AD_NETWORK move out of eventData into trimmedData. JSONObject.put with a
        // null value removes the key, so a field missing from eventData stays absent. If put
        // throws JSONException, the block ends early and whatever was already moved is still sent.
        JSONObject trimmedData = new JSONObject();
        trimBlock: {
            try {
                trimmedData.put(EventType.AD_UNIT, eventData.remove(EventType.AD_UNIT));
                trimmedData.put(EventType.AD_NETWORK, eventData.remove(EventType.AD_NETWORK));
            } catch (JSONException ignored) {
                break trimBlock;
            }
            int step = flowCounter + 101;
            flowMarker = step % 128;
            int parity = step % 2;
        }

        // The sender gets the remaining fields and the split-off ad fields as two separate
        // objects.
        sender.postEvent(eventName, eventData, trimmedData);
        int next = flowMarker + 47;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }


    /**
     * send the event to the server if it was not already sent before performing sampling
     */
    public final void sendEvent(final String eventType, final String eventGroupId, final String eventName, final String eventValue) {
        // Delegates with no params and isImmediate false, so the event is always subject to
        // deduplication and sampling. Both branches make the same call.
        int step = flowCounter + 121;
        flowMarker = step % 128;
        if ((step % 2 == 0 ? 13 : 42) != 42) {
            sendEventInternal(eventType, eventGroupId, eventName, eventValue, null, false);
        } else {
            sendEventInternal(eventType, eventGroupId, eventName, eventValue, null, false);
        }
    }


    /**
     * send the event to the server if it was not already sent before performing sampling
     */
    public final void sendEventInternal(final String eventType, final String eventGroupId,
                                        final String eventName, final String eventValue, JSONObject params, boolean isImmediate) {

        // Deduplicate events by name and group ID
        synchronized (sentKeys) {
            // The dedup key is eventName, then a separator produced by decrypt, then eventGroupId.
            // A null name or group id is appended as the text null, so it still forms a distinct
            // key.
            StringBuilder builder = new StringBuilder().append(eventName);
            Object[] separator = new Object[1];
            decrypt(
                    (char)(KeyEvent.keyCodeFromString("") + 7609),
                    "", "", "",
                    TextUtils.getTrimmedLength("") + 830508300,
                    separator);

            String rawKey = builder.append(((String) separator[0]).intern()).append(eventGroupId).toString();

            // A key already seen is dropped unless isImmediate is true or SdkConfig reports the
            // first run; in those cases a repeat goes on. Outside the first run, a second
            // non-immediate call with the same name and group does nothing.
            if (sentKeys.contains(rawKey) && !isImmediate && !SdkConfig.getInstance().isFirstRun()) {
                return;
            }

            // The key is recorded before sampling, so an event dropped by sampling still counts as
            // sent and its later repeats are dropped too.
            sentKeys.add(rawKey);
        }

        // Math.random() * 100 lies in [0, 100). A percent of 25 lets about one call in four
        // through, a percent of 100 or more passes every call, and 0 or less passes none.
        double probability = getSamplingPercent();

        if (Math.random() * 100.0 < probability) {
            // Builds the payload with the Dispatcher's static builder, lets interceptors modify it
            // under one decoded name, then sends it under a second decoded name.
            JSONObject eventData = Dispatcher.buildEventJson(eventType, eventGroupId, eventName, eventValue, params);
            Object[] interceptName = new Object[1];
            decrypt(
                    (char) TextUtils.getTrimmedLength(""),
                    "",
                    "",
                    "",
                    Color.blue(0),
                    interceptName);

            this.runInterceptors(((String) interceptName[0]).intern(), eventData);
            Object[] sendName = new Object[1];
            decrypt((char)(ViewConfiguration.getKeyRepeatDelay() >> 16), "", "", "", Color.blue(0), sendName);
            this.sender.sendEvent(((String) sendName[0]).intern(), eventData);
            return;
        }
        // A sampled-out call is not sent. Two decoded strings go to Logger.log instead.
        int[] params_ = {};
        Object[] decodedMessage = new Object[1];
        decodeStrings(true, params_, "", decodedMessage);
        String message = ((String) decodedMessage[0]).intern();
        char c = (char) View.MeasureSpec.getSize(0);
        int keyDelta = -2110378007 - KeyEvent.keyCodeFromString("");
        Object[] decodedDetail = new Object[1];
        decrypt(c, "", "", "", keyDelta, decodedDetail);
        Logger.log(new Object[]{message, ((String) decodedDetail[0]).intern()}, 254362340, -254362340, (int) System.currentTimeMillis());
    }

    /**
     * Iterates a copy of the set, so an interceptor added while the loop runs is neither visited
     * nor able to disturb the iteration. HashSet order is undefined, so interceptors whose results
     * overlap are applied in no fixed order.
     */
    private void runInterceptors(final String eventName, final JSONObject eventData) {
        Set<Event> interceptorsCopy = new HashSet<>(interceptors);
        Iterator<Event> iterator = interceptorsCopy.iterator();
        JSONObject result;
        int step = flowMarker + 25;
        flowCounter = step % 128;
        int parity = step % 2;

        while (true) {
            boolean hasNext = iterator.hasNext();
            int found = 0;
            if ((hasNext ? 0 : 1) != 0) {
                return;
            }
            int next = flowMarker + 25;
            flowCounter = next % 128;
            int nextParity = next % 2;
            Event interceptor = iterator.next();
            // Each interceptor sees eventData with everything earlier interceptors merged into it.
            // A null result leaves the data unchanged.
            result = interceptor.process(eventName, eventData);

            if (result != null) {
                found = 1;
            }
            if (found != 1) {
                continue;
            }
            JsonUtils.mergeAll(eventData, result);
        }
    }

    /**
     * Route 2: input[0] is the bus and input[1] the interceptor. HashSet.add ignores an
     * interceptor equal to one already registered, and the set is changed without a lock while
     * runInterceptors copies it on the handler thread.
     */
    private static Object addInterceptorInternal(Object[] input) {
        EventBus bus = (EventBus) input[0];
        Event interceptor = (Event) input[1];
        int step = flowCounter + 75;
        flowMarker = step % 128;
        int parity = step % 2;
        bus.interceptors.add(interceptor);
        int next = flowMarker + 73;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Decodes a slice of keyChars selected by modifiers (offset, length, shift, rotation); the result is put into resultBuffer[0]
    private static void decodeStrings(final boolean reverse, final int[] modifiers, final String fallback, final Object[] resultBuffer) {
        // Uses the same catch-all as decrypt, so any throwable leaves through sneakyThrow.
        try {
            // fallback's bytes act as per-position flags: a byte of 1 selects one decoding helper
            // and any other value the other. A null fallback skips the per-position pass entirely.
            Object dataSource = fallback;
            if (fallback != null) {
                int step = decodeMarker + 99;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    dataSource = fallback.getBytes("");
                    try {
                        int zero = 92 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    dataSource = fallback.getBytes("");
                }
            }
            final byte[] realData = (byte[]) dataSource;

            final IndexHolder idx = new IndexHolder();

            // modifiers must hold at least four ints: the start offset into the key chars, the
            // slice length, a per-char subtraction amount and a rotation count.
            final int offset = modifiers[0];
            final int length = modifiers[1];
            final int shift = modifiers[2];
            final int flags = modifiers[3];

            char[] encryptedKey = keyChars;
            Throwable failure;
            decodeBlock: {
                // When keyChars is set, each of its chars first passes through a reflected helper,
                // and the slice below is taken from that result.
                if ((encryptedKey != null ? 1 : 0) != 0) {
                    int keyLength = encryptedKey.length;
                    char[] decryptedKey = new char[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        char encryptedChar = encryptedKey[i];
                        char decoded;
                        try {
                            Object[] args = {(int) encryptedChar};
                            Object method = ReflectionCache.cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 24707),
                                        View.MeasureSpec.getSize(0), Color.alpha(0) + 40)).getMethod("", int.class);
                                ReflectionCache.cache.put(-234119572, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decodeBlock;
                        }
                        decryptedKey[i] = decoded;
                    }
                    encryptedKey = decryptedKey;
                }

                char[] processedKey = new char[length];
                // Takes length chars starting at offset. If offset plus length runs past the key
                // array, System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(encryptedKey, offset, processedKey, 0, length);

                // Each output char comes from the sliced char and the previous output char, which
                // is 0 for the first, so the chars are chained in order. fallback must have at
                // least length bytes. The loop ends only when idx.index reaches length, and the
                // reflected call taking idx is the only step that can change it.
                if ((realData != null ? 1 : 0) != 0) {
                    char[] decodedData = new char[length];
                    idx.index = 0;
                    char lastChar = '\0';
                    while (true) {
                        if (idx.index >= length) {
                            processedKey = decodedData;
                            break;
                        }
                        int step = decodeCounter + 3;
                        decodeMarker = step % 128;
                        int parity = step % 2;
                        if (realData[idx.index] == 1) {
                            int branchStep = decodeCounter + 31;
                            decodeMarker = branchStep % 128;
                            if (branchStep % 2 == 0) {
                                int position = idx.index;
                                char currentChar = processedKey[idx.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) lastChar;
                                    args[0] = (int) currentChar;
                                    Object method = ReflectionCache.cache.get(-518211080);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (24707
                                                - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                                KeyEvent.getDeadChar(0, 0), 40 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decodeBlock;
                                }
                                decodedData[position] = decoded;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                int position = idx.index;
                                char currentChar = processedKey[idx.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) lastChar;
                                    args[0] = (int) currentChar;
                                    Object method = ReflectionCache.cache.get(-518211080);
                                    if (method == null) {
                                        char classSeed = (char) (24707 - KeyEvent.keyCodeFromString(""));
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                                1 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                88 - AndroidCharacter.getMirror('0')))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decodeBlock;
                                }
                                decodedData[position] = decoded;
                            }
                        } else {
                            int position = idx.index;
                            char currentChar = processedKey[idx.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) lastChar;
                                args[0] = (int) currentChar;
                                Object method = ReflectionCache.cache.get(1256796282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            KeyEvent.getMaxKeyCode() >> 16, 40 - Color.blue(0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1256796282, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeBlock;
                            }
                            decodedData[position] = decoded;
                        }
                        lastChar = decodedData[idx.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = idx;
                            args[0] = idx;
                            Object method = ReflectionCache.cache.get(698127355);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((char) (24706
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        View.getDefaultSize(0, 0), 40 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decodeBlock;
                        }
                    }
                }

                // Rotates left by flags, so with length 5 and flags 2, abcde becomes cdeab. A
                // flags value above length gives a negative split, and arraycopy then throws.
                if (flags > 0) {
                    int step = decodeCounter + 17;
                    decodeMarker = step % 128;
                    int parity = step % 2;
                    char[] rawBuffer = new char[length];
                    System.arraycopy(processedKey, 0, rawBuffer, 0, length);
                    int split = length - flags;
                    System.arraycopy(rawBuffer, 0, processedKey, split, flags);
                    System.arraycopy(rawBuffer, flags, processedKey, 0, split);
                    int next = decodeCounter + 87;
                    decodeMarker = next % 128;
                    int nextParity = next % 2;
                }

                // The branch that advances the index by one writes processedKey[length - 1 - i] at
                // position i, so abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[length];
                    idx.index = 0;
                    while (idx.index < length) {
                        int step = decodeCounter + 21;
                        decodeMarker = step % 128;
                        int nextIndex;
                        if ((step % 2 == 0 ? 8 : 88) != 88) {
                            reversed[idx.index] = processedKey[idx.index * length - 0];
                            nextIndex = idx.index + 0;
                        } else {
                            reversed[idx.index] = processedKey[length - idx.index - 1];
                            nextIndex = idx.index + 1;
                        }
                        idx.index = nextIndex;
                    }
                    processedKey = reversed;
                }

                // The branch that advances the index by one subtracts modifiers[2] from each char,
                // so with shift 3 the char d becomes a. The subtraction wraps within the 16-bit
                // char range.
                if ((shift > 0 ? 1 : 0) == 1) {
                    int step = decodeCounter + 19;
                    decodeMarker = step % 128;
                    int parity = step % 2;
                    int nextIndex = 0;
                    while (true) {
                        idx.index = nextIndex;
                        if (idx.index >= length) {
                            break;
                        }
                        int loopStep = decodeCounter + 77;
                        decodeMarker = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                            processedKey[idx.index] = (char) (processedKey[idx.index] << modifiers[2]);
                            nextIndex = idx.index % 0;
                            continue;
                        }
                        processedKey[idx.index] = (char) (processedKey[idx.index] - modifiers[2]);
                        nextIndex = idx.index + 1;
                    }
                }
                // The result goes back through resultBuffer[0]; callers cast it to String and
                // intern it.
                resultBuffer[0] = new String(processedKey);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * @return sampling percent (0-100)
     */
    private static double getSamplingPercent() {
        // Outside debug mode the percent is SdkConfig's default value. In debug mode it is fixed
        // at 100, so every event that is not a duplicate passes sampling.
        if ((!SdkConfig.getInstance().isDebug() ? 20 : 23) != 23) {
            int step = flowCounter + 53;
            flowMarker = step % 128;
            double samplePercent;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                samplePercent = SdkConfig.getInstance().getDefaultValue();
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                samplePercent = SdkConfig.getInstance().getDefaultValue();
            }
            int next = flowMarker + 85;
            flowCounter = next % 128;
            int parity = next % 2;
            return samplePercent;
        }
        return 100.0;
    }

    /**
     * The keys -1967869994 and 1967869996 sum to 2, so dispatch registers the interceptor. The int
     * passed last comes from a reflective call and does not affect routing, but exceptions from
     * that lookup propagate as declared.
     */
    public final void addInterceptor(final Event interceptor) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, interceptor}, -1967869994, 1967869996,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The keys 617726309 and -617726309 sum to 0, so dispatch decodes an event name and passes it
     * with eventData to postEvent for asynchronous emission.
     */
    public final void reportEvent(JSONObject eventData) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, eventData}, 617726309, -617726309,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Fills the static key and seeds that decodeStrings and decrypt read. The static initializer
     * calls it, so it runs before any decoder call from this class.
     */
    static void initConstants(){

        keyChars = new char[] { };
        seedInt = 1435024718;
        seedLong = -5859437985723269810L;
        seedChar = '\ub448';
    }

    /**
     * decodeCounter and decodeMarker are rewritten by the decoders on nearly every step. They are
     * only used to pick branches by parity, and all threads share them without locking.
     */
    private static int decodeCounter;

    private static int decodeMarker = 1;

    /**
     * flowCounter and flowMarker play the same branch-picking role for the non-decoder methods and
     * are likewise shared by all instances.
     */
    private static int flowCounter;

    private static int flowMarker;

    /**
     * decodeStrings reads this array as the source of every slice it decodes.
     */
    private static char[] keyChars;

    /**
     * seedChar, seedInt and seedLong are each xored with the same 64-bit constant in decrypt and
     * folded into every output char.
     */
    private static char seedChar;

    private static int seedInt;

    private static long seedLong;

    static {
        // flowMarker starts at 1 and initConstants runs when the class loads, so the decoders'
        // tables are ready before the first report or send.
        flowMarker = 1;
        initConstants();
        View.MeasureSpec.getSize(0);
        KeyEvent.keyCodeFromString("");
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.getThreadPriority(0);
        int step = flowCounter + 107;
        flowMarker = step % 128;
        if ((step % 2 == 0 ? 6 : 56) == 6) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is thrown unchanged.
        // Callers write throw sneakyThrow(x) so the compiler sees the statement end; the declared
        // return value is never produced.
        throw (T) thrown;
    }

}

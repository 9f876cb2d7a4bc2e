/*
 * Builds event records for one ad session and posts event work to a background thread. The public
 * buildInfo packs its arguments into an array and goes through dispatch to buildInfoInternal,
 * which gets the base record from the superclass through superBuildInfo. It then adds two
 * timestamps, the app key, the session id, the event count, an optional enabled flag and, on
 * request, the last touch data. postEvent and postEvents wrap their inputs in tasks and post them
 * to a Handler that the constructor binds to its own HandlerThread. Key strings come from
 * decryptString and decryptBlockString, which read the static tables that initLocalVars sets in
 * the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionTracker2 extends DeviceInfoBuilder {
    /**
     * refKey and refKey2 are stepped modulo 128 by both decoders, and only their parity chooses
     * between branches.
     */
    private static int refKey2;
    private static int refKey = 1;
    /**
     * XORed with a fixed constant to form the mask that decryptString applies to every value it
     * converts.
     */
    private static long refKey4;
    /**
     * Character table that decryptBlockString reads as rows of charValue entries. Row r, column c
     * is at index r * charValue + c.
     */
    private static char[] refKey3;
    /**
     * Passed through a reflected converter to give charValue, which is the row width and the
     * modulus in decryptBlockString.
     */
    private static char refKey5;
    /**
     * Bound to the looper of the thread started in the constructor, so posted tasks run one at a
     * time in the order they were posted.
     */
    private Handler handler;
    private int sessionId;
    /**
     * Package-visible. getEventCount reports a stored zero as 1.
     */
    int eventCount;
    int eventIndex;
    /**
     * Copied into every record by buildInfoInternal.
     */
    private String appKey;
    /**
     * stateIndex4 and indexCursor are stepped modulo 128 by several methods. Their values only
     * feed each other and parity checks.
     */
    static int stateIndex4;
    static int indexCursor;

    static {
        indexCursor = 1;
        // Must run before any decoding call, including the one in the constructor, because both
        // decoders read the tables it sets.
        initLocalVars();
        ViewConfiguration.getEdgeSlop();
        int i = stateIndex4 + 7;
        indexCursor = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Routes to buildInfoInternal; the integer arguments are not used.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // Only the array is used, and its order must match the casts in buildInfoInternal: the
        // tracker, the base JSONObject, then three Booleans.
        return buildInfoInternal(os);
    }

    @Override
    public final JSONObject buildInfo(JSONObject jSONObject, boolean withAppKey, boolean withDeviceInfo, boolean hasEventId) throws JSONException {
        try {
            // The Boolean order withAppKey, withDeviceInfo, hasEventId is the order
            // buildInfoInternal reads from indexes 2 to 4 and hands to the superclass.
            return (JSONObject) dispatch(new Object[]{this, jSONObject, Boolean.valueOf(withAppKey),
                    Boolean.valueOf(withDeviceInfo), Boolean.valueOf(hasEventId)}, 570376998, -570376998,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Any Throwable from the call, including checked reflection exceptions, reaches the
            // caller unchanged, so callers may see exceptions outside the declared JSONException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns eventCount, but reports 0 as 1, so a record never carries a zero count. For example,
     * 0 gives 1 and 5 gives 5.
     */
    private int getEventCount() {
        int i = stateIndex4 + 7;
        int i1 = i % 128;
        indexCursor = i1;
        int i2 = i % 2;
        int i3 = eventCount;
        if (i3 == 0) {
            i1 += 15;
            stateIndex4 = i1 % 128;
            int i4 = i1 % 2;
            return 1;
        }
        i1 += 17;
        stateIndex4 = i1 % 128;
        if (i1 % 2 != 0) {
            int i4 = 81 / 0;
        }
        return i3;
    }

    SessionTracker2(Context context, AdUnit2 adUnit2, int i, String str, long j2) {
        // The context, ad unit and long argument go to the superclass unchanged, and then this
        // class's own session fields are set.
        super(context, adUnit2, j2);
        sessionId = i;
        eventCount = 0;
        eventIndex = 1;
        appKey = str;
        int i1 = Drawable.resolveOpacity(0, 0) + 35201;
        Object[] os = new Object[1];
        decryptString("", i1, os);
        // The thread name is decoded and interned.
        HandlerThread handlerThread = new HandlerThread(((String) os[0]).intern());
        // The thread must be started before getLooper, because the looper only exists once the
        // thread runs.
        handlerThread.start();
        // Every post in postEvent and postEvents goes through this handler, so the constructor
        // must finish before either is called.
        handler = new Handler(handlerThread.getLooper());
    }

    // Decodes an obfuscated string constant; the result is stored in os[0].
    private static void decryptString(String s, int i, Object[] os) {
        try {
            int i1 = refKey2 + 45;
            refKey = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
            }
            char[] cs = s == null ? null : s.toCharArray();
            // intA holds the key argument and intB the current position. The reflected methods
            // receive the same IntPair, so they can read both values and move the position.
            IntPair intPair = new IntPair();
            intPair.intA = i;
            int length = cs.length;
            long[] ls = new long[length];
            intPair.intB = 0;
            // Nothing in this loop increments intB. The loop ends only because the second
            // reflected call advances it.
            while (intPair.intB < cs.length) {
                int index = intPair.intB;
                char c = cs[intPair.intB];
                long longValue;
                try {
                    Object[] args = {(int) c, intPair, intPair};
                    // Each reflected Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed integer key. Later calls reuse the
                    // cached entry.
                    Object method = ReflectionCache.methods.get(-285149979);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 24707),
                                KeyEvent.normalizeMetaState(0), (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-285149979, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Invocation failures are unwrapped so the cause thrown by the reflected
                    // method propagates rather than the reflective wrapper. The wrapper is thrown
                    // only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each converted value is XORed with refKey4 combined with a fixed constant, which
                // makes the mask the same for every character.
                ls[index] = longValue ^ (refKey4 ^ 0x729218563c0229ccL);
                try {
                    Object[] args = {intPair, intPair};
                    Object method = ReflectionCache.methods.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24706 - ImageFormat.getBitsPerPixel(0)),
                                View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-813886210, method);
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
            // The second pass narrows each long to a char, again relying on the reflected call to
            // step intB.
            char[] cs1 = new char[length];
            intPair.intB = 0;
            while (intPair.intB < cs.length) {
                cs1[intPair.intB] = (char) (int) ls[intPair.intB];
                try {
                    Object[] args = {intPair, intPair};
                    Object method = ReflectionCache.methods.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                TextUtils.getOffsetAfter("", 0), 39 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-813886210, method);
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
            String str2 = new String(cs1);
            int i2 = refKey + 61;
            refKey2 = i2 % 128;
            int i3 = i2 % 2;
            // The method is void, so the caller receives the string through the first slot of the
            // array it passed.
            os[0] = str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized on the tracker, the same monitor as the clock read in buildInfoInternal and as
     * addDeviceInfo. The task holds this tracker so it can build records on the handler thread.
     */
    public final synchronized void postEvent(String str, JSONObject jSONObject, JSONObject jSONObject2, boolean withAppKey, EventListener eventListener) {
        handler.post(new EventSendTask(this, str, jSONObject, jSONObject2, withAppKey, eventListener));
        int i = stateIndex4 + 57;
        indexCursor = i % 128;
        int i2 = i % 2;
    }

    /**
     * Unlike postEvent this is not synchronized. The whole array goes to one task, so its events
     * are handled together on the handler thread.
     */
    public final void postEvents(JSONArray jSONArray, boolean withAppKey, EventListener eventListener) {
        handler.post(new ArrayPutTask(this, withAppKey, jSONArray, eventListener));
        int i = stateIndex4 + 61;
        indexCursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Takes the packed arguments and returns the superclass record with session fields added. A
     * JSONException while adding fields is logged, and the partly filled record is still returned.
     */
    private static Object buildInfoInternal(Object[] objArr) {
        try {
            SessionTracker2 sessionTracker22 = (SessionTracker2) objArr[0];
            JSONObject jSONObject = (JSONObject) objArr[1];
            boolean booleanValue = (Boolean) objArr[2];
            boolean booleanValue2 = (Boolean) objArr[3];
            boolean booleanValue3 = (Boolean) objArr[4];
            long currentTime;
            long elapsedTime;
            // Both clocks are read under the tracker's lock, so the pair is taken together with
            // respect to other synchronized calls on this tracker.
            synchronized (sessionTracker22) {
                currentTime = TimeUtils.currentTime();
                elapsedTime = TimeUtils.elapsedTime();
            }
            JSONObject buildInfo = sessionTracker22.superBuildInfo(jSONObject, booleanValue, booleanValue2, booleanValue3);
            try {
                // optLong returns 0 when the key is missing, so 0 means the base record holds no
                // stored time. The key is then removed so it does not appear twice.
                long optLong = buildInfo.optLong(StringDecoder8.decodedString06);
                buildInfo.remove(StringDecoder8.decodedString06);
                if (optLong != 0L) {
                    // The elapsed time is moved back by the gap between now and the stored time.
                    // For example, current 10,000, stored 9,400 and elapsed 2,000 give 2,000 − 600
                    // = 1,400.
                    long adjustedElapsed = elapsedTime - (currentTime - optLong);
                    Object[] os1 = new Object[1];
                    decryptBlockString((byte) (Color.red(0) + 99), "", 3 - Color.alpha(0), os1);
                    // Before being replaced, the actual current time and elapsed time are kept
                    // under their own keys.
                    buildInfo.put(((String) os1[0]).intern(), currentTime);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte b2 = (byte) (69 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i1 = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] os2 = new Object[1];
                    decryptBlockString(b2, "", i1, os2);
                    buildInfo.put(((String) os2[0]).intern(), elapsedTime);
                    // From here on the record's main time fields carry the stored time and the
                    // shifted elapsed value instead of the live clock readings.
                    currentTime = optLong;
                    elapsedTime = adjustedElapsed;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte b1 = (byte) (91 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] os1 = new Object[1];
                decryptBlockString(b1, "", i, os1);
                buildInfo.put(((String) os1[0]).intern(), currentTime);
                Object[] os2 = new Object[1];
                decryptString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 46649, os2);
                buildInfo.put(((String) os2[0]).intern(), elapsedTime);
                Object[] os3 = new Object[1];
                decryptBlockString((byte) ((ViewConfiguration.getTapTimeout() >> 16) + 101), "", 4 - View.MeasureSpec.getMode(0), os3);
                // org.json's put drops the key when the value is null, so a null appKey leaves no
                // app key field.
                buildInfo.put(((String) os3[0]).intern(), sessionTracker22.appKey);
                Object[] os4 = new Object[1];
                decryptString("", 35999 - KeyEvent.normalizeMetaState(0), os4);
                buildInfo.put(((String) os4[0]).intern(), sessionTracker22.sessionId);
                Object[] os5 = new Object[1];
                decryptString("", View.MeasureSpec.getMode(0) + 461, os5);
                // Goes through getEventCount, so a stored zero is written as 1.
                buildInfo.put(((String) os5[0]).intern(), sessionTracker22.getEventCount());
                // The flag is only added, as true, when SdkConfig reports enabled. Otherwise the
                // key is absent rather than false.
                if (SdkConfig.getInstance().isEnabled()) {
                    Object[] os6 = new Object[1];
                    decryptBlockString((byte) (KeyEvent.getDeadChar(0, 0) + 51), "", 4 - (ViewConfiguration.getEdgeSlop() >> 16), os6);
                    buildInfo.put(((String) os6[0]).intern(), true);
                }
                // The withDeviceInfo argument decides whether the last touch data is attached.
                if (booleanValue2) {
                    sessionTracker22.addDeviceInfo(buildInfo);
                }
            } catch (JSONException e) {
                Object[] os1 = new Object[1];
                decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 35202, os1);
                String tag = ((String) os1[0]).intern();
                Object[] os2 = new Object[1];
                decryptBlockString((byte) ((ViewConfiguration.getTapTimeout() >> 16) + 109), "", Color.alpha(0) + 24, os2);
                AdQualityLogger.logErrorForced(tag, ((String) os2[0]).intern(), e);
            }
            return buildInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized, so it cannot interleave with postEvent or the clock read on the same tracker.
     */
    private synchronized void addDeviceInfo(JSONObject jSONObject) {
        int i = stateIndex4 + 57;
        indexCursor = i % 128;
        int i2 = i % 2;
        // The most recent touch comes from the ViewClickTracker singleton. Its id, count, start
        // time and end time are packed into a nested object under a decoded key.
        VisibilityRecord lastTouch = ViewClickTracker.getInstance().getLastTouch();
        JSONObject buildObject = JsonUtils.buildObject(lastTouch.getId(), lastTouch.getCount(), lastTouch.getStartTime(), lastTouch.getEndTime());
        try {
            Object[] os = new Object[1];
            decryptString("", Gravity.getAbsoluteGravity(0, 0) + 20297, os);
            jSONObject.put(((String) os[0]).intern(), buildObject);
        } catch (JSONException e) {
            Object[] os = new Object[1];
            decryptString("", 35201 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), os);
            String tag = ((String) os[0]).intern();
            Object[] os1 = new Object[1];
            decryptBlockString((byte) (Color.rgb(0, 0, 0) + 16777282), "", ExpandableListView.getPackedPositionType(0L) + 30, os1);
            AdQualityLogger.logErrorForced(tag, ((String) os1[0]).intern(), e);
            return;
        }
        int i3 = indexCursor + 7;
        stateIndex4 = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string constant by character pairs; the result is stored in os[0].
    private static void decryptBlockString(byte b, String str, int i, Object[] objArr) {
        try {
            int i2 = refKey + 113;
            refKey2 = i2 % 128;
            int i2b = i2 % 2;
            char[] charArray = str != null ? str.toCharArray() : null;
            BlockState blockState = new BlockState();
            // When the table is present, each entry is mapped through a reflected converter into a
            // copy. Only the local reference switches to the copy, so the static table stays
            // unchanged.
            char[] cArr = refKey3;
            if (cArr != null) {
                int i3 = refKey2 + 75;
                refKey = i3 % 128;
                int length = cArr.length;
                char[] cArr2 = new char[length];
                int i4 = 0;
                while (i4 < length) {
                    int i5 = refKey + 25;
                    refKey2 = i5 % 128;
                    char c2 = cArr[i4];
                    char converted;
                    try {
                        Object[] objArr2 = {(int) c2};
                        Object obj = ReflectionCache.methods.get(-233523752);
                        if (obj == null) {
                            // refKey2's parity picks which loadClass arguments are used. The
                            // result is cached under the same key either way.
                            if (i5 % 2 != 0) {
                                obj = ((Class) ReflectionCache.loadClass((char) (24706 - ImageFormat.getBitsPerPixel(0)),
                                        TextUtils.getOffsetAfter("", 0), KeyEvent.normalizeMetaState(0) + 40))
                                        .getMethod("", int.class);
                            } else {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                obj = ((Class) ReflectionCache.loadClass((char) (24707 - Color.red(0)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        40 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                            }
                            ReflectionCache.methods.put(-233523752, obj);
                        }
                        converted = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[i4] = converted;
                    // the odd branch leaves the index unchanged
                    if (i5 % 2 != 0) {
                        i4 *= 1;
                    } else {
                        i4++;
                    }
                }
                cArr = cArr2;
            }
            char charValue;
            try {
                // refKey5 is converted once per call into charValue. Every row and column
                // calculation below uses it as the row width and modulus.
                Object[] objArr2 = {(int) refKey5};
                Object obj = ReflectionCache.methods.get(-233523752);
                if (obj == null) {
                    char c1 = (char) (24707 - (android.os.Process.myPid() >> 22));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    obj = ((Class) ReflectionCache.loadClass(c1,
                            1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                    ReflectionCache.methods.put(-233523752, obj);
                }
                charValue = (Character) ((Method) obj).invoke(null, objArr2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output has i characters, which the callers pass as the length of the string.
            char[] cArr3 = new char[i];
            int i6;
            // With an odd length the last character is decoded alone by subtracting b, and pairs
            // cover the rest. For example, i = 5 gives index 4 alone and the pairs (0,1) and
            // (2,3).
            if (i % 2 != 0) {
                i6 = i - 1;
                cArr3[i6] = (char) (charArray[i6] - b);
            } else {
                i6 = i;
            }
            // Pairs are processed only when at least two characters remain to pair.
            if (i6 > 1) {
                blockState.intC = 0;
                while (blockState.intC < i6) {
                    int i7 = refKey + 3;
                    refKey2 = i7 % 128;
                    blockState.firstChar = charArray[blockState.intC];
                    if (i7 % 2 != 0) {
                        blockState.secondChar = charArray[blockState.intC - 1];
                    } else {
                        blockState.secondChar = charArray[blockState.intC + 1];
                    }
                    // A pair of identical characters skips the table, and each character is
                    // shifted down by b.
                    if (blockState.firstChar == blockState.secondChar) {
                        cArr3[blockState.intC] = (char) (blockState.firstChar - b);
                        cArr3[blockState.intC + 1] = (char) (blockState.secondChar - b);
                    } else {
                        int intValue;
                        try {
                            Object[] objArr7 = {blockState, blockState, (int) charValue, blockState, blockState,
                                    (int) charValue, blockState, blockState, (int) charValue, blockState, blockState,
                                    (int) charValue, blockState};
                            Object obj3 = ReflectionCache.methods.get(551136299);
                            if (obj3 == null) {
                                char c1 = (char) (TextUtils.getTrimmedLength("") + 24707);
                                int indexOf = TextUtils.indexOf("", "");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                obj3 = ((Class) ReflectionCache.loadClass(c1, indexOf,
                                        40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(551136299, obj3);
                            }
                            intValue = (Integer) ((Method) obj3).invoke(null, objArr7);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // blockState is passed to the reflected call as well, and the row, column
                        // and mode fields read below come from that call.
                        if (intValue != blockState.mode) {
                            // When both characters fall in the same row, both columns step back by
                            // one with wraparound. For example, with charValue 5, column 0 becomes
                            // (0 + 5 − 1) % 5 = 4.
                            if (blockState.intA == blockState.intB) {
                                blockState.counter = (blockState.counter + charValue - 1) % charValue;
                                blockState.mode = (blockState.mode + charValue - 1) % charValue;
                                int intA2 = (blockState.intA * charValue) + blockState.counter;
                                int intB2 = (blockState.intB * charValue) + blockState.mode;
                                cArr3[blockState.intC] = cArr[intA2];
                                cArr3[blockState.intC + 1] = cArr[intB2];
                            } else {
                                int intA2 = (blockState.intA * charValue) + blockState.mode;
                                int intB2 = (blockState.intB * charValue) + blockState.counter;
                                cArr3[blockState.intC] = cArr[intA2];
                                cArr3[blockState.intC + 1] = cArr[intB2];
                            }
                        } else {
                            int intValue1;
                            try {
                                Object[] objArr11 = {blockState, blockState, (int) charValue, (int) charValue,
                                        blockState, blockState, (int) charValue, (int) charValue, blockState,
                                        (int) charValue, blockState};
                                Object obj4 = ReflectionCache.methods.get(1316879339);
                                if (obj4 == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    obj4 = ((Class) ReflectionCache.loadClass((char) (24708 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)), Color.blue(0),
                                            40 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(1316879339, obj4);
                                }
                                intValue1 = (Integer) ((Method) obj4).invoke(null, objArr11);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int intB = (blockState.intB * charValue) + blockState.mode;
                            cArr3[blockState.intC] = cArr[intValue1];
                            cArr3[blockState.intC + 1] = cArr[intB];
                        }
                    }
                    // The index moves by two because each step writes two output characters.
                    blockState.intC += 2;
                }
            }
            // Every output character, including an odd final one, is XORed with the same fixed
            // mask.
            for (int i9 = 0; i9 < i; i9++) {
                cArr3[i9] ^= 13722;
            }
            String str2 = new String(cArr3);
            int i11 = refKey2 + 9;
            refKey = i11 % 128;
            int i12 = i11 % 2;
            // As in decryptString, the result goes out through the caller's one-slot array.
            objArr[0] = str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the tables and masks read by both decoders. It is called from the static initializer
     * before any decoding happens.
     */
    static void initLocalVars() {
        refKey4 = -6085114479119666747L;
        refKey5 = 55342;
        refKey3 = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw sneakyThrow(t), so the compiler sees a
        // throw. The method itself never returns normally.
        throw (T) thrown;
    }

    /**
     * Callback that receives a generated record. It may throw the listed reflection exceptions.
     */
    public interface EventListener {
        void onEventGenerated(JSONObject jSONObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Lets the static buildInfoInternal reach the superclass's buildInfo, which it cannot call
     * through super. Calling this.buildInfo instead would go back through dispatch.
     */
    private JSONObject superBuildInfo(JSONObject jSONObject, boolean withAppKey, boolean withDeviceInfo, boolean hasEventId) throws JSONException {
        return super.buildInfo(jSONObject, withAppKey, withDeviceInfo, hasEventId);
    }
}

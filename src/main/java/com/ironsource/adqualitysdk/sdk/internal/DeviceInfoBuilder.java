package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {
    private static int decodeState;
    private static int decodeStep = 1;
    private static int flowSeed;
    private static boolean decodeFromChars;
    private static char[] reverseTable;
    private static int tableOffset;
    private static boolean decodeFromBytes;
    private static char[] shiftTable;
    private static int flowState;
    private Context context;
    private AdUnit2 adUnit;
    private long timestamp;
    private ContextHelper contextHelper;

    static {
        flowState = 1;
        initTables();
        TextUtils.indexOf("", "");
        int step = flowSeed + 75;
        flowState = step % 128;
    }

    public DeviceInfoBuilder(Context context, AdUnit2 adUnit, long timestamp) {
        this.context = context;
        this.adUnit = adUnit;
        this.timestamp = timestamp;
        this.contextHelper = new ContextHelper( context );
    }

    public JSONObject buildInfo(JSONObject extData, boolean ipExists, boolean withExtras, boolean installReferrer) throws JSONException {
        JSONObject dataObj = new JSONObject();
        if ( extData != null ) {
            dataObj = extData;
        }
        dataObj = JsonUtils.copyObject( dataObj );
        Object[] adIdKey = new Object[1];
        decodeShifted( false, new int[]{}, "", adIdKey );
        dataObj.put( ((String) adIdKey[0]).intern(), adUnit.getAdId() );

        String deviceIdStr = adUnit.getDeviceId();
        if ( TextUtils.isEmpty( deviceIdStr ) != true ) {
            int step = flowSeed + 79;
            flowState = step % 128;
            Object deviceIdKey;
            if ( step % 2 == 0 ) {
                int keyOffset = 38 >>> ViewConfiguration.getMaximumFlingVelocity() - 2;
                Object[] holder = new Object[1];
                decodeReversed( keyOffset, null, null, "", holder );
                deviceIdKey = holder[0];
            } else {
                int keyOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                Object[] holder = new Object[1];
                decodeReversed( keyOffset, null, null, "", holder );
                deviceIdKey = holder[0];
            }
            dataObj.put( ((String) deviceIdKey).intern(), deviceIdStr );
        }

        if ( withExtras ) {
            if ( timestamp > 0L ) {
                int step = flowSeed + 53;
                flowState = step % 128;
                Object[] timestampKey = new Object[1];
                decodeShifted( false, new int[]{}, "", timestampKey );
                dataObj.put( ((String) timestampKey[0]).intern(), timestamp );
            }
            Object[] loadTimeKey = new Object[1];
            decodeReversed( 127 - Color.alpha( 0 ), null, null, "", loadTimeKey );
            dataObj.put( ((String) loadTimeKey[0]).intern(), adUnit.getLoadTime() );

            float length = PointF.length( 0.0F, 0.0F );
            Object[] retryCountKey = new Object[1];
            decodeReversed( 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), null, null, "", retryCountKey );
            dataObj.put( ((String) retryCountKey[0]).intern(), adUnit.getRetryCount() );
            Object[] sessionIdKey = new Object[1];
            decodeShifted( false, new int[]{}, "", sessionIdKey );
            dataObj.put( ((String) sessionIdKey[0]).intern(), adUnit.getSessionId() );
            Object[] pageCountKey = new Object[1];
            decodeShifted( false, new int[]{}, "", pageCountKey );
            dataObj.put( ((String) pageCountKey[0]).intern(), adUnit.getPageCount() );
            Object[] timeZoneKey = new Object[1];
            decodeReversed( 127 - TextUtils.getCapsMode( "", 0, 0 ), null, null, "", timeZoneKey );
            dataObj.put( ((String) timeZoneKey[0]).intern(), (Calendar.getInstance().getTimeZone().getRawOffset() / (60 * 60 * 1000.0)) );

            Object[] sdkVersionKey = new Object[1];
            decodeShifted( false, new int[]{}, "", sdkVersionKey );
            dataObj.put( ((String) sdkVersionKey[0]).intern(), IronSourceAdQuality.getSDKVersion() );
            Object[] classNameKey = new Object[1];
            decodeReversed( 127 - TextUtils.indexOf( "", "" ), null, null, "", classNameKey );
            dataObj.put( ((String) classNameKey[0]).intern(), AppInfo.resolveClassName() );
            Object[] modelKey = new Object[1];
            decodeReversed( ExpandableListView.getPackedPositionChild( 0L ) + 128, null, null, "", modelKey );
            dataObj.put( ((String) modelKey[0]).intern(), Build.MODEL );
            Object[] manufacturerKey = new Object[1];
            decodeShifted( false, new int[]{}, "", manufacturerKey );
            dataObj.put( ((String) manufacturerKey[0]).intern(), Build.MANUFACTURER );
            Object[] platformKey = new Object[1];
            decodeShifted( true, new int[]{}, "", platformKey );
            String platformKeyStr = ((String) platformKey[0]).intern();
            Object[] platformValue = new Object[1];
            decodeReversed( (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, null, null, "", platformValue );
            dataObj.put( platformKeyStr, ((String) platformValue[0]).intern() );
            Object[] extraValueKey = new Object[1];
            decodeShifted( false, new int[]{}, "", extraValueKey );
            dataObj.put( ((String) extraValueKey[0]).intern(), ExtraInfoCollector.getExtraValue() );
            AppInfo.addAppDetails( context, dataObj );
            ExtraInfoCollector.addExtras( context, dataObj );
            ExtraInfoCollector.addFlags( context, dataObj, installReferrer );
            ExtraInfoCollector.addCounters( dataObj );
            ExtraInfoCollector.addTimestamps( dataObj );
            Object[] ipExistsKey = new Object[1];
            decodeShifted( true, new int[]{}, "", ipExistsKey );
            dataObj.put( ((String) ipExistsKey[0]).intern(), ipExists );
            ExtraInfoCollector.addNetworkInfo( context, dataObj );

            ExtraInfoCollector.dispatch( new Object[]{ dataObj }, 1527827306, -1527827306, (int) System.currentTimeMillis() );

            try {

                JSONObject obj = new JSONObject( adUnit.getRawJson() );
                boolean addToBody = (obj.length() > 0);

                if ( addToBody ) {
                    Object[] rawJsonKey = new Object[1];
                    decodeReversed( ExpandableListView.getPackedPositionType( 0L ) + 127, null, null, "", rawJsonKey );
                    dataObj.putOpt( ((String) rawJsonKey[0]).intern(), obj );
                }
            } catch ( Exception ex ) {
                Object[] tagHolder = new Object[1];
                decodeReversed( (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, null, null, "", tagHolder );
                String tag = ((String) tagHolder[0]).intern();
                Object[] messageHolder = new Object[1];
                decodeShifted( false, new int[]{}, "", messageHolder );
                AdQualityLogger.logErrorForced( tag, ((String) messageHolder[0]).intern(), ex );
            }
        }

        return dataObj;
    }

    public final AdUnit2 getAdUnit() {
        int step = flowState + 67;
        int seed = flowSeed = step % 128;
        AdUnit2 unit = adUnit;
        int nextStep = seed + 87;
        flowState = nextStep % 128;
        return unit;
    }

    /**
     * Decodes an obfuscated string by reading indices backwards into the decoded table; the result is stored in out[0].
     */
    private static void decodeReversed(int offset, String chars, int[] indices, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            int step = decodeStep + 67;
            decodeState = step % 128;
            if (step % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (bytes != null) {
                    byteSource = bytes.getBytes("");
                }
            } else if (bytes != null) {
                byteSource = bytes.getBytes("");
            }
            byte[] byteValues = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                int charStep = decodeState + 89;
                decodeStep = charStep % 128;
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charValues = (char[]) charSource;
            IntPair cursor = new IntPair();
            char[] table = reverseTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        int loopStep = decodeStep + 99;
                        decodeState = loopStep % 128;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-233553543);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                        android.os.Process.myPid() >> 22, 40 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233553543, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                int key;
                try {
                    Object[] args = {tableOffset};
                    Object method = ReflectionCache.methodCache.get(-233464170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.alpha(0)), android.os.Process.getGidForName("") + 1,
                                40 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-233464170, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                if (decodeFromBytes) {
                    int byteStep = decodeStep + 71;
                    decodeState = byteStep % 128;
                    cursor.second = byteValues.length;
                    char[] result = new char[cursor.second];
                    cursor.first = 0;
                    while (cursor.first < cursor.second) {
                        result[cursor.first] = (char) (table[byteValues[cursor.second - 1 - cursor.first] + offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 24707),
                                        KeyEvent.getMaxKeyCode() >> 16, TextUtils.lastIndexOf("", '0') + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (decodeFromChars) {
                    cursor.second = charValues.length;
                    char[] result = new char[cursor.second];
                    cursor.first = 0;
                    while (cursor.first < cursor.second) {
                        result[cursor.first] = (char) (table[charValues[cursor.second - 1 - cursor.first] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1719679730);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        Color.blue(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.second = indices.length;
                char[] result = new char[cursor.second];
                cursor.first = 0;
                while (cursor.first < cursor.second) {
                    result[cursor.first] = (char) (table[indices[cursor.second - 1 - cursor.first] - offset] - key);
                    cursor.first++;
                }
                String decoded = new String(result);
                int endStep = decodeStep + 105;
                decodeState = endStep % 128;
                out[0] = decoded;
                return;
            }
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
     * Decodes an obfuscated string from a slice of the shift table (start, length, shift, rotation); the result is stored in out[0].
     */
    private static void decodeShifted(boolean reverse, int[] params, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            if (bytes != null) {
                byteSource = bytes.getBytes("");
                int step = decodeStep + 83;
                decodeState = step % 128;
            }
            byte[] byteValues = (byte[]) byteSource;
            Cursor cursor = new Cursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = shiftTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-234119572);
                            if (method == null) {
                                char classKey = (char) (24706 - TextUtils.indexOf("", '0'));
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, resolveSizeAndState,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char[] slice = new char[length];
                System.arraycopy(table, start, slice, 0, length);
                if (byteValues != null) {
                    int step = decodeStep + 31;
                    decodeState = step % 128;
                    char[] mixed;
                    char previous;
                    if (step % 2 != 0) {
                        mixed = new char[length];
                        cursor.first = 0;
                        previous = '\u0001';
                    } else {
                        mixed = new char[length];
                        cursor.first = 0;
                        previous = '\0';
                    }
                    while (cursor.first < length) {
                        if (byteValues[cursor.first] != 1) {
                            int position = cursor.first;
                            char current = slice[cursor.first];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1256796282);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) (24708
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = cursor.first;
                            char current = slice[cursor.first];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-518211080);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char classKey = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 24708);
                                    int axis = MotionEvent.axisFromString("") + 1;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classKey, axis, 40 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[cursor.first];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(698127355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        40 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                    int endStep = decodeState + 45;
                    decodeStep = endStep % 128;
                    slice = mixed;
                }
                if (rotation > 0) {
                    int rotateStep = decodeStep + 85;
                    decodeState = rotateStep % 128;
                    char[] copy = new char[length];
                    System.arraycopy(slice, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, slice, tail, rotation);
                    System.arraycopy(copy, rotation, slice, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.first = 0;
                    while (cursor.first < length) {
                        reversed[cursor.first] = slice[length - cursor.first - 1];
                        cursor.first++;
                    }
                    slice = reversed;
                }
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.first = index;
                        if (cursor.first >= length) {
                            break;
                        }
                        int shiftStep = decodeState + 97;
                        decodeStep = shiftStep % 128;
                        slice[cursor.first] = (char) (slice[cursor.first] - params[2]);
                        index = cursor.first + 1;
                    }
                }
                out[0] = new String(slice);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        shiftTable = new char[]{};
        decodeFromChars = true;
        reverseTable = new char[]{};
        decodeFromBytes = true;
        tableOffset = -84327249;
    }

    /**
     * Rethrows any throwable, including checked ones, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

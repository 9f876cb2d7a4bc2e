/*
 * Holds one report record (label, ratio, code, hidden flag, suffix and a ready flag) and turns it
 * into a JSON object nested under a report key. Outside callers can reach the accessors by name
 * through invoke8. It hashes the name, rebuilds the expected name from the static key tables,
 * confirms it with equals and maps it to an action number; dispatch offers a second route chosen
 * by an integer sum. Two static decoders produce every name and every tag piece at run time from
 * keys set once in the static initializer. Several of their steps call reflected methods that are
 * cached in ReflectionCache.methods by integer key.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes its members through invoke8 and dispatch as well as ordinary calls, so a rename only
 * matters to ordinary callers, while adding an invocable member needs a new hash case and action
 * number.
 */
public class ReportData extends AbstractAccessor implements Invocable {

    private String label;
    /**
     * -1 marks the ratio as unset: toJson writes the ratio only when it is greater than -1. The
     * default is left out, but -0.5 is still written because -0.5 > -1.
     */
    private double ratio = -1;
    private String code;
    private boolean ready;
    /**
     * Starts false, and toJson writes the hidden key only when this is true.
     */
    private boolean hidden = false;
    /**
     * Starts empty so that buildTag adds nothing between its prefix and separator until a suffix
     * is set. If null is stored later, Java string concatenation inserts the text "null".
     */
    private String suffix = "";

    /**
     * All fields keep their defaults: label and code are null, ratio is -1, ready and hidden are
     * false, and suffix is empty.
     */
    public ReportData() {
    }

    /**
     * Static form of the label getter that takes the instance in args[0], used by dispatch when
     * its selector is 2. A non-ReportData in args[0] throws ClassCastException.
     */
    private static Object getLabelImpl(Object[] args) {
        return ((ReportData) args[0]).label;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    /**
     * Static form of the suffix setter: args[0] is the instance and args[1] the new suffix. It
     * always returns null. As dispatch's default branch, it runs for every selector other than 1
     * and 2.
     */
    private static Object setSuffixImpl(final Object[] args) {
        ((ReportData) args[0]).suffix = (String) args[1];
        return null;
    }

    private String getSuffix() {
        return this.suffix;
    }

    /**
     * Boxes the primitive field, so a record that was never set returns -1.0 rather than null.
     */
    private Double getRatio() {
        return this.ratio;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public final void setRatio(final Double ratio) {
        this.ratio = ratio;
    }

    /**
     * buildTag reads this to choose which decoder produces the last piece of the tag. Only invoke8
     * action 6 changes it.
     */
    private boolean isReady() {
        return this.ready;
    }

    private void setReady(final boolean ready) {
        this.ready = ready;
    }

    private boolean isHidden() {
        return this.hidden;
    }

    private String getCode() {
        return this.code;
    }

    public final void setCode(final String code) {
        this.code = code;
    }

    /**
     * Also reached through invoke8 action 10, which returns the value just stored.
     */
    public final void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }

    private String getLabel() {
        return this.label;
    }

    private void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    /**
     * Joins four pieces in order: a decoded prefix, the instance suffix, a decoded separator, and
     * a trailing piece chosen by the ready flag. When not ready the delta decoder supplies the
     * trailing piece; when ready the grid decoder supplies it with a requested length of 10, since
     * Color.red(0) is 0. Each decoder argument is a constant adjusted by a platform query, and
     * changing either part changes the decoded text.
     */
    private String buildTag() {
        String suffix;
        if (!isReady()) {
            // The sign of this float, collapsed to -1, 0 or 1, adjusts the length seed below. The
            // same pattern shifts other arguments throughout the class.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] decoded = new Object[1];
            decodeDeltaString((short) (TextUtils.indexOf("", "", 0) + 73),
                    -662370617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    -2048631607 - TextUtils.getCapsMode("", 0, 0),
                    -121 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (byte) (ExpandableListView.getPackedPositionType(0L) - 61), decoded);
            // Interning returns the canonical String instance for the decoded text.
            suffix = ((String) decoded[0]).intern();
        } else {
            Object[] decoded = new Object[1];
            decodeDigraphString((byte) (63 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "",
                    10 - Color.red(0), decoded);
            suffix = ((String) decoded[0]).intern();
        }
        // The float is recomputed here because the earlier one is scoped to the not-ready branch.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] prefix = new Object[1];
        decodeDeltaString((short) ((android.os.Process.myTid() >> 22) + 126),
                -662370606 - TextUtils.getTrimmedLength(""),
                TextUtils.indexOf("", "") - 2048631601,
                -122 - ExpandableListView.getPackedPositionChild(0L),
                (byte) (38 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), prefix);
        // Only the sign of the uptime counter is used, folded into the mask as -1, 0 or 1.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] separator = new Object[1];
        decodeDeltaString((short) (101 - TextUtils.getOffsetBefore("", 0)),
                -662370669 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (ViewConfiguration.getTapTimeout() >> 16) - 2048631591,
                -121 - KeyEvent.getDeadChar(0, 0),
                (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46), separator);
        // The order is fixed: prefix, suffix field, separator, then the piece chosen by ready. The
        // local variable suffix shadows the field, so this.suffix is what places the field's
        // value.
        return ((String) prefix[0]).intern() + this.suffix + ((String) separator[0]).intern() + suffix;
    }

    /**
     * Builds an inner object from label, ratio (only when set) and code, then wraps it under the
     * report key only if the inner object has at least one entry. Otherwise an empty outer object
     * is returned. For example, label "a", unset ratio and null code give an outer object whose
     * report entry holds only the label, because org.json's put with a null value stores no
     * mapping.
     */
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            json.put(EventType.KEY_LABEL, this.label);
            if (this.ratio > -1) {
                // org.json rejects NaN and infinite doubles with JSONException. Because the code
                // entry sits in the same try, such a ratio also drops the code, and the catch
                // keeps toJson from failing.
                json.put(EventType.KEY_RATIO, this.ratio);
            }
            json.put(EventType.KEY_CODE, this.code);
        } catch (JSONException ignored) {
        }
        try {
            // Checked before the hidden flag is added, so a record whose only set value is
            // hidden=true still produces an empty outer object.
            if (json.length() > 0) {
                // The hidden key is written only when true, never as false.
                if (this.hidden)
                    json.put(EventType.KEY_HIDDEN, true);
                object.put(EventType.KEY_REPORT, json);
            }
        } catch (JSONException ignored) {
        }
        return object;
    }

    /**
     * Short delta table read by decodeDeltaString on its paths where deltaBytes is null.
     * initStringKeys leaves it unassigned.
     */
    private static short[] deltaShorts;
    /**
     * Byte delta table. Whether it is null decides whether decodeDeltaString reads bytes or
     * shorts.
     */
    private static byte[] deltaBytes;
    /**
     * Character grid for decodeDigraphString. It is transformed entry by entry before its lookups.
     */
    private static char[] digraphTable;
    /**
     * Combined with a seed to produce a string length in decodeDeltaString.
     */
    private static int lengthKey;
    /**
     * Transformed into the grid width used by decodeDigraphString.
     */
    private static char gridKey;
    /**
     * Combined with the caller's index to locate table entries in decodeDeltaString.
     */
    private static int indexKey;
    /**
     * Passed with the caller's seed into the reflected call that emits the first character of a
     * delta string.
     */
    private static int firstCharKey;

    static {
        // Runs during class initialization, so every key and table is assigned before any decoder
        // call, including calls made from invoke8 and buildTag.
        initStringKeys();
    }

    /**
     * Integer-keyed route into three members. The selector picks the hidden flag for 1, the label
     * for 2, and for anything else it writes args[1] as the suffix of args[0]. For example, first
     * 0 and second 2 read the label, while a pair that sums to 3 sets the suffix.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Evaluates to first + second for any salt.
        int selector = first * 784 + second * -782 + ~second * -783 + ~(~first | ~salt | second) * -783
                + (~first | ~(second | ~salt)) * 783;
        switch (selector) {
            case 1:
                // Reads the field directly rather than calling isHidden, and the return boxes it
                // as a Boolean.
                boolean hidden = ((ReportData) args[0]).hidden;
                return hidden;
            case 2:
                return getLabelImpl(args);
            default:
                return setSuffixImpl(args);
        }
    }

    /**
     * Dispatches by name in two stages. The hash of methodName picks a case that decodes the
     * expected name and compares it with equals, giving an action number or -1. A second switch
     * then runs the matching accessor. Getters return their value, setters return null, and
     * unmatched names return null. A null methodName throws NullPointerException at hashCode.
     */
    @Override
    public final Object invoke8(String methodName, List<Object> args, ActionCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int action;
        switch (methodName.hashCode()) {
            case -2010356102: {
                short offset = (short) (-74 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int firstCharSeed = -662370613 - android.os.Process.getGidForName("");
                int index = -2048631489 - Color.argb(0, 0, 0, 0);
                int lengthSeed = -121 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte mask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65);
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                // The equals check guards against hash collisions: a different string with the
                // same hash code gets -1 and falls through to return null.
                action = methodName.equals(((String) decoded[0]).intern()) ? 12 : -1;
                break;
            }
            case -1679773410: {
                short offset = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 43);
                int firstCharSeed = -662370600 - Color.green(0);
                int index = (ViewConfiguration.getTapTimeout() >> 16) - 2048631528;
                int lengthSeed = Color.red(0) - 121;
                byte mask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 75);
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                // This case and the ones below follow the same pattern. A match here selects
                // action 8, which stores the code.
                action = methodName.equals(((String) decoded[0]).intern()) ? 8 : -1;
                break;
            }
            case -1457409854: {
                short offset = (short) ((android.os.Process.myTid() >> 22) + 102);
                int firstCharSeed = -662370612 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int index = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 2048631591;
                float maxVolume = AudioTrack.getMaxVolume();
                int lengthSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 122;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte mask = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 25);
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 1 : -1;
                break;
            }
            case -1033133001: {
                short offset = (short) (-6 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int firstCharSeed = TextUtils.getCapsMode("", 0, 0) - 662370600;
                float minVolume = AudioTrack.getMinVolume();
                int index = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 2048631552;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int lengthSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 120;
                byte mask = (byte) (TextUtils.lastIndexOf("", '0') - 58);
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 4 : -1;
                break;
            }
            case -869156349: {
                float maxVolume = AudioTrack.getMaxVolume();
                byte shift = (byte) (98 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int length = View.MeasureSpec.getMode(0) + 6;
                Object[] decoded = new Object[1];
                // Cases that call the grid decoder pass an empty encoded string and take the
                // length from the shift and length arguments, as buildTag does.
                decodeDigraphString(shift, "", length, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 13 : -1;
                break;
            }
            case -303276684: {
                float pointLength = PointF.length(0.0F, 0.0F);
                short offset = (short) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 27);
                int firstCharSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 662370612;
                int index = -2048631574 - TextUtils.getOffsetBefore("", 0);
                int lengthSeed = Color.blue(0) - 121;
                byte mask = (byte) (124 - Color.blue(0));
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 3 : -1;
                break;
            }
            case 91962794: {
                short offset = (short) (49 - View.getDefaultSize(0, 0));
                int firstCharSeed = (ViewConfiguration.getPressedStateDuration() >> 16) - 662370612;
                int index = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2048631514;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int lengthSeed = -121 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                byte mask = (byte) (TextUtils.getTrimmedLength("") - 122);
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 9 : -1;
                break;
            }
            case 701278346: {
                byte shift = (byte) (96 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int length = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] decoded = new Object[1];
                decodeDigraphString(shift, "", length, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 6 : -1;
                break;
            }
            case 1006114614: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte shift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62);
                int length = Gravity.getAbsoluteGravity(0, 0) + 16;
                Object[] decoded = new Object[1];
                decodeDigraphString(shift, "", length, decoded);
                // Action 0 sets the label. The action numbers pair each setter with the getter
                // that follows it.
                action = methodName.equals(((String) decoded[0]).intern()) ? 0 : -1;
                break;
            }
            case 1009851624: {
                byte shift = (byte) (92 - android.os.Process.getGidForName(""));
                int length = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                Object[] decoded = new Object[1];
                decodeDigraphString(shift, "", length, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 2 : -1;
                break;
            }
            case 1314266045: {
                short offset = (short) (-68 - TextUtils.indexOf("", "", 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                int firstCharSeed = -662370600 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int index = View.MeasureSpec.getSize(0) - 2048631500;
                int lengthSeed = -121 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte mask = (byte) (38 - TextUtils.indexOf("", ""));
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 10 : -1;
                break;
            }
            case 1402845873: {
                byte shift = (byte) (TextUtils.getTrimmedLength("") + 26);
                int length = TextUtils.indexOf("", "") + 11;
                Object[] decoded = new Object[1];
                decodeDigraphString(shift, "", length, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 11 : -1;
                break;
            }
            case 1641431166: {
                byte shift = (byte) (20 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
                Object[] decoded = new Object[1];
                decodeDigraphString(shift, "", length, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 7 : -1;
                break;
            }
            case 1712841667: {
                short offset = (short) (-122 - ExpandableListView.getPackedPositionType(0L));
                int firstCharSeed = (byte) KeyEvent.getModifierMetaStateMask() - 662370611;
                int index = -2048631540 - View.resolveSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 121;
                byte mask = (byte) (KeyEvent.keyCodeFromString("") + 43);
                Object[] decoded = new Object[1];
                decodeDeltaString(offset, firstCharSeed, index, lengthSeed, mask, decoded);
                action = methodName.equals(((String) decoded[0]).intern()) ? 5 : -1;
                break;
            }
            default:
                action = -1;
                break;
        }
        // Setter actions break out of the switch and reach the final return null. Getter actions
        // return directly.
        switch (action) {
            case 0:
                setLabel(castArgument(args, 0, String.class));
                break;
            case 1:
                return getLabel();
            case 2:
                setSuffix(castArgument(args, 0, String.class));
                break;
            case 3:
                return getSuffix();
            case 4:
                setRatio(castArgument(args, 0, Double.class));
                break;
            case 5:
                return getRatio();
            case 6:
                // booleanValue unboxes the argument, so a null result from castArgument throws
                // NullPointerException here.
                setReady(castArgument(args, 0, Boolean.class).booleanValue());
                break;
            case 7:
                return isReady();
            case 8:
                setCode(castArgument(args, 0, String.class));
                break;
            case 9:
                return getCode();
            case 10:
                // setHidden takes a primitive boolean, so the Boolean argument is auto-unboxed.
                setHidden(castArgument(args, 0, Boolean.class));
                // falls through and returns the new value
            case 11:
                return isHidden();
            case 12:
                return buildTag();
            case 13:
                return toJson();
            default:
                break;
        }
        // Reached by every setter except setHidden, and by any name that maps to -1.
        return null;
    }

    // Decodes a string stored as running character deltas in the byte or short table.
    private static void decodeDeltaString(short offset, int firstCharSeed, int index, int lengthSeed, byte mask, Object[] out) {
        // Everything runs inside one try so that any Throwable, checked or not, leaves through
        // sneakyThrow without a throws clause.
        try {
            DualCharState state = new DualCharState();
            StringBuilder builder = new StringBuilder();
            // The key is read once into a local and handed to the reflected length call.
            int lengthKeyValue = lengthKey;
            Throwable failure;
            // Labelled block: a failing reflective step stores its Throwable and breaks out to the
            // rethrow code after the block, while success returns from inside it.
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKeyValue;
                    lengthArgs[0] = lengthSeed;
                    Object method = ReflectionCache.methods.get(-1723014006);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24706),
                                1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0) + 41)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1723014006, method);
                    }
                    // Invoked statically as (lengthSeed, lengthKey), and its Integer result is the
                    // string length.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // A result of -1 means the real length must be read from the delta table.
                boolean fromTable = length == -1;
                if (fromTable) {
                    // Each byte goes through another cached reflected method. The transformed copy
                    // only decides, by being non-null, which table supplies the length; the read
                    // below uses deltaBytes itself.
                    byte[] bytes = deltaBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte value = bytes[j];
                            byte decodedValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object method = ReflectionCache.methods.get(-233702498);
                                if (method == null) {
                                    char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 24707);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                            KeyEvent.normalizeMetaState(0) + 40)).getMethod("", int.class);
                                    ReflectionCache.methods.put(-233702498, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedBytes[j] = decodedValue;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        byte[] table = deltaBytes;
                        int indexKeyValue = indexKey;
                        int position;
                        try {
                            Object[] positionArgs = new Object[2];
                            positionArgs[1] = indexKeyValue;
                            positionArgs[0] = index;
                            Object method = ReflectionCache.methods.get(-1723014006);
                            if (method == null) {
                                char classKey = (char) (24706 - TextUtils.lastIndexOf("", '0', 0));
                                int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classKey, maxKeyCode,
                                        41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-1723014006, method);
                            }
                            // The table position comes from a reflected call on (index, indexKey)
                            // that shares cache key -1723014006 with the length call.
                            position = (Integer) ((Method) method).invoke(null, positionArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The table entry and lengthKey are each XORed with the long constant and
                        // added, and the result is cast to byte. A sum of 200 therefore becomes
                        // -56, which skips decoding and yields an empty string.
                        length = (byte) ((byte) (int) (table[position] ^ 0xa3783509722fcd70L)
                                + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    } else {
                        // Short path: the transformed indexKey offsets the index directly, and the
                        // result is cast to short, so it stays within -32768..32767.
                        length = (short) ((short) (int) (deltaShorts[index + (int) (indexKey ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    }
                }
                // A length of zero or less leaves the builder empty, so out[0] becomes "".
                if (length > 0) {
                    // The read cursor starts at the far end of the character run and moves
                    // backward, one entry per character. It sits one entry further when the length
                    // came from the table.
                    int start = index + length - 2 + (int) (indexKey ^ 0xa3783509722fcd70L);
                    int adjust = fromTable ? 1 : 0;
                    state.intB = start + adjust;
                    int firstCharKeyValue = firstCharKey;
                    Object appended;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = firstCharKeyValue;
                        firstArgs[1] = firstCharSeed;
                        firstArgs[0] = state;
                        Object method = ReflectionCache.methods.get(-1587026704);
                        if (method == null) {
                            char classKey = (char) (TextUtils.getTrimmedLength("") + 24707);
                            int alpha = Color.alpha(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey, alpha,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1587026704, method);
                        }
                        // A reflected call receives the state, the seed, firstCharKey and the
                        // builder. Its result is cast to StringBuilder and receives state.charA,
                        // the first character.
                        appended = ((Method) method).invoke(null, firstArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.charA);
                    // charB holds the previous character, because each later character is that
                    // character plus a decoded delta.
                    state.charB = state.charA;
                    // As at 403, this copy only decides by being non-null whether the loop reads
                    // bytes or shorts.
                    byte[] bytes = deltaBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decodedBytes[j] = (byte) (int) (bytes[j] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decodedBytes;
                    }
                    boolean useBytes = bytes != null;
                    state.intA = 1;
                    // intA starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more. For length 3 it reads the cursor positions s and
                    // s-1.
                    while (state.intA < length) {
                        if (useBytes) {
                            byte delta = (byte) (int) (deltaBytes[state.intB--] ^ 0xa3783509722fcd70L);
                            // The next character is the previous one plus ((delta + offset) as a
                            // byte, XORed with mask). With previous 'A' (65), delta + offset = 2
                            // and mask 1, 2^1 is 3, giving 68, which is 'D'.
                            state.charA = (char) (state.charB + ((byte) (delta + offset) ^ mask));
                        } else {
                            short delta = (short) (int) (deltaShorts[state.intB--] ^ 0xa3783509722fcd70L);
                            state.charA = (char) (state.charB + ((short) (delta + offset) ^ mask));
                        }
                        builder.append(state.charA);
                        state.charB = state.charA;
                        state.intA++;
                    }
                }
                // The result goes through the out array because the method returns void.
                out[0] = builder.toString();
                return;
            }
            // InvocationTargetException wraps the reflected target's exception, so the cause is
            // thrown when one exists. Otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The declared RuntimeException return type only satisfies the throw expression;
            // sneakyThrow itself rethrows the original Throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string whose character pairs were substituted through a square grid.
    private static void decodeDigraphString(byte shift, String encoded, int length, Object[] out) {
        try {
            // A null encoded string leaves chars null.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DigraphState state = new DigraphState();
            // The decoded grid replaces the stored one, and every lookup below reads the decoded
            // copy.
            char[] grid = digraphTable;
            Throwable failure;
            decode: {
                if (grid != null) {
                    int count = grid.length;
                    char[] decodedGrid = new char[count];
                    for (int j = 0; j < count; j++) {
                        char value = grid[j];
                        char decodedValue;
                        try {
                            Object[] charArgs = {(int) value};
                            Object method = ReflectionCache.methods.get(-233523752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        40 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                ReflectionCache.methods.put(-233523752, method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedGrid[j] = decodedValue;
                    }
                    grid = decodedGrid;
                }
                // gridKey goes through the same cached character method (key -233523752) as the
                // grid entries, and the result is the grid width.
                char key = gridKey;
                char width;
                try {
                    Object[] keyArgs = {(int) key};
                    Object method = ReflectionCache.methods.get(-233523752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-233523752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Output is sized to the requested length, not to the length of the encoded text.
                char[] result = new char[length];
                int pairedLength;
                // With an odd length the last character has no partner and is only shifted down.
                // For length 5 the pairs are 0-1 and 2-3, and index 4 stands alone.
                if (length % 2 == 0) {
                    pairedLength = length;
                } else {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (chars[pairedLength] - shift);
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // A pair of identical characters is not looked up in the grid; both are
                        // just shifted down.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                Object[] positionArgs = {state, state, (int) width, state, state, (int) width, state,
                                        state, (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(551136299);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                            View.resolveSizeAndState(0, 0, 0), Color.red(0) + 40))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(551136299, method);
                                }
                                // The branches below read firstRow, secondRow, firstColumn and
                                // secondColumn from state, and this method never assigns them
                                // before this reflected call. The returned column is compared with
                                // secondColumn.
                                column = (Integer) ((Method) method).invoke(null, positionArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column pair: a second reflected call gives the first grid
                            // position, and the second position is row * width + column.
                            if (column == state.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] columnArgs = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.methods.get(1316879339);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                + 24707), Drawable.resolveOpacity(0, 0),
                                                40 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(1316879339, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, columnArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                result[state.index] = grid[firstPosition];
                                result[state.index + 1] = grid[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 instead of subtracting 1 keeps the left operand
                                // non-negative, so the modulo cannot return a negative column.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                result[state.index] = grid[firstPosition];
                                result[state.index + 1] = grid[secondPosition];
                            } else {
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                result[state.index] = grid[firstPosition];
                                result[state.index + 1] = grid[secondPosition];
                            }
                        }
                        // Moves to the next pair. pairedLength is even, so index + 1 never passes
                        // it.
                        state.index += 2;
                    }
                }
                // The final XOR covers every character, the unpaired last one included, and runs
                // after all grid lookups.
                for (int j = 0; j < length; j++) {
                    result[j] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Unwraps the reflective cause in the same way as the delta decoder.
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
     * Assigns the key values and the grid and byte tables, but not the short table. It is
     * package-private and sets only constants, so running it again restores the same state.
     */
    static void initStringKeys() {
        gridKey = '\ud82e';
        digraphTable = new char[]{};
        indexKey = 137653831;
        lengthKey = 1915735304;
        firstCharKey = 1431647467;
        deltaBytes = new byte[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

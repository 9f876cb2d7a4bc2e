/*
 * Serves an ad-quality layer by exposing InMobi types and conversions by name. resolveType turns a
 * requested type name into one of a fixed set of InMobi classes, computeName reports
 * InMobiSdk.getVersion(), and getFunctionTable returns named callables that turn strings into
 * InMobi placement, markup and creative-type constants or fetch an AdContainer's data model. Every
 * name these methods compare or publish is rebuilt at run time by decodeCharString or
 * decodeTableString from the static tables and keys that initTables assigns, which is why the
 * static initializer calls initTables before anything else. Nearly every method also advances one
 * of two pairs of shared static counters modulo 128 and tests their parity to pick a branch.
 * Data-model requests go through dispatch, which chooses forwardDataModel or readDataModel from
 * the sum of its first two int arguments.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends Info, passes its name to Info's constructor, and overrides resolveType, computeName and
 * getFunctionTable. It declares no instance fields, so everything the overrides need comes from
 * the static tables, keys and counters below.
 */
public final class InMobiAdapter extends Info {
    /**
     * decoderPhase and decoderStep are the counter pair that only the two string decoders advance.
     * Each update reads one of them, adds a constant and stores the sum modulo 128 in the other,
     * so both stay in 0..127; they start at 0 and 1.
     */
    private static int decoderPhase;
    private static int decoderStep = 1;
    /**
     * initTables does not assign this table. decodeTableString reads it only on paths where
     * byteTable is null, and there it takes one short per character instead of one byte.
     */
    private static short[] shortTable;
    /**
     * branchStep and branchPhase are the counter pair shared by every method other than the
     * decoders, updated the same way as the decoder pair. The parity each method tests therefore
     * depends on the sequence of earlier calls across the whole class, not on the method's own
     * arguments.
     */
    private static int branchStep = 1;
    /**
     * decodeTableString reads this table in three ways. It maps it entry by entry through a
     * reflected call to check availability, indexes it once to rebuild a length, and reads it
     * backwards one entry per character.
     */
    private static byte[] byteTable;
    /**
     * decodeTableString passes this key unchanged to the reflected call that produces the first
     * character of a table string.
     */
    private static int charKey;
    /**
     * decodeTableString XORs this key with the long constant and narrows it to int to shift the
     * start index. On the byte-table path it also passes the raw key to the reflected call that
     * picks the length entry.
     */
    private static int offsetKey;
    /**
     * decodeTableString passes this key raw, with its last int argument, to the reflected call
     * that yields the string length. When that length is rebuilt from a table entry, the key is
     * XORed with the long constant and added to the entry.
     */
    private static int lengthKey;
    /**
     * decodeCharString maps every char of this table through a reflected one-argument call, then
     * slices the mapped copy, so the table itself is never modified.
     */
    private static char[] charTable;
    private static int branchPhase;

    static {
        // This must come first: both decoders read charTable, byteTable and the three keys
        // assigned here, and resolveType, getFunctionTable and the converters all depend on
        // decoded names.
        initTables();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Color.argb(0, 0, 0, 0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0', 0);
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.myPid();
        Color.alpha(0);
        ImageFormat.getBitsPerPixel(0);
        View.resolveSize(0, 0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", "", 0, 0);
        AudioTrack.getMaxVolume();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getMaxKeyCode();
        android.os.Process.myTid();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", "", 0);
        TypedValue.complexToFloat(0);
        KeyEvent.getMaxKeyCode();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Color.green(0);
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.myPid();
        View.combineMeasuredStates(0, 0);
        Color.green(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "");
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", '0');
        View.MeasureSpec.getSize(0);
        AudioTrack.getMaxVolume();
        PointF.length(0.0f, 0.0f);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        android.os.Process.myTid();
        SystemClock.currentThreadTimeMillis();
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        Color.green(0);
        ViewConfiguration.getZoomControlsTimeout();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getTouchSlop();
        PointF.length(0.0f, 0.0f);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getEdgeSlop();
        android.os.Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.normalizeMetaState(0);
        TextUtils.getOffsetBefore("", 0);
        // branchStep is still its initial 1 here, so i is 124 and branchPhase becomes 124. Since
        // 124 % 2 is 0, the ternary yields 90 and the branch below is not entered during class
        // initialization.
        int i = branchStep + 123;
        branchPhase = i % 128;
        if ((i % 2 != 0 ? 30 : 90) != 90) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    // Mixed boolean-arithmetic selector between the two data-model paths.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // Expanding the bitwise terms bit by bit reduces the whole sum to i + i1, modulo 2^32; the
        // i2 terms cancel, so the time passed by every caller has no effect. For 595290331 and
        // -595290330 the sum is 1 and readDataModel runs. For -346193628 and 346193628 the sum is
        // 0, which is not 1, so forwardDataModel runs. forwardDataModel calls back with the first
        // pair and so also ends in readDataModel.
        int i3 = ~i;
        int i4 = ~i2;
        int i5 = ~i1;
        int i6 = i | i4;
        return i * 905 + i1 * -903 + (~(i3 | i2) | ~(i4 | i1)) * -1808 + (~(i6 | i1) | ~(i3 | i5 | i2)) * 904
                + (~i6 | (~(i1 | i3) | ~(i2 | i5))) * 904 != 1 ? forwardDataModel(os) : readDataModel(os);
    }

    static Enum creativeTypeFor(String s) {
        // Advances branchStep from branchPhase before delegating. toCreativeType then advances
        // branchPhase from branchStep, so the two updates chain.
        int i = branchPhase + 83;
        branchStep = i % 128;
        int i1 = i % 2 == 0 ? 78 : 43;
        // The conversion happens here, before the parity test on i1; the result is whatever
        // toCreativeType returns, including null for a string it does not recognize.
        Enum result = toCreativeType(s);
        if (i1 != 43) {
            try {
                int i2 = 29 / 0;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return result;
    }

    static Enum markupTypeFor(String s) {
        // Wraps toMarkupType with two counter updates, one before and one after. The second update
        // reads branchPhase after toMarkupType has changed it.
        int i = branchPhase + 101;
        branchStep = i % 128;
        int i1 = i % 2;
        // Returns AD_MARKUP_TYPE_INM_HTML, AD_MARKUP_TYPE_INM_JSON or AD_MARKUP_TYPE_UNKNOWN for
        // the three recognized strings, and null for anything else.
        Enum result = toMarkupType(s);
        int i2 = branchPhase + 105;
        branchStep = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 22) != 22) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return result;
    }

    static Enum placementTypeFor(String s) {
        // Advances branchPhase from branchStep; toPlacementType then reads branchPhase for its own
        // update.
        int i = branchStep + 49;
        branchPhase = i % 128;
        int i1 = i % 2 != 0 ? 16 : 50;
        // Yields PLACEMENT_TYPE_INLINE or PLACEMENT_TYPE_FULLSCREEN for the two recognized
        // strings, and null otherwise.
        Enum result = toPlacementType(s);
        if (i1 != 50) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        int i2 = branchPhase + 1;
        branchStep = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return result;
    }

    private static Object forwardDataModel(Object[] os) {
        // The first element is cast without a check, so anything other than an AdContainer fails
        // here with ClassCastException, and an empty array with ArrayIndexOutOfBoundsException.
        AdContainer container = (AdContainer) os[0];
        int i = branchStep + 61;
        branchPhase = i % 128;
        Object o;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // The arguments sum to 1, so dispatch routes to readDataModel and the value is
            // container.getDataModel(); the other branch makes the same call.
            o = dispatch(new Object[]{container}, 595290331, -595290330, (int) System.currentTimeMillis());
        } else {
            o = dispatch(new Object[]{container}, 595290331, -595290330, (int) System.currentTimeMillis());
            try {
                int i1 = 29 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    public InMobiAdapter(String name) {
        // The name is only forwarded to Info; computeName reports the SDK version instead of this
        // name.
        super(name);
    }

    @Override
    final Class resolveType(String fullName) {
        // The hashCode switch only narrows the candidates. Each case then needs an exact equals
        // against a decoded name, so a different string with the same hash still ends at -1 and a
        // null result.
        int hashCode = fullName.hashCode();
        // i and i2 serve only as the non-matching values in three of the ternaries below: i in
        // case -235933147, and i2 in cases 1228411167 and 2035398868.
        int i = 22;
        // Case -93733047 breaks on a match without assigning typeIndex, so this initial 4 is what
        // maps that name to NativeVideoView.
        int typeIndex = 4;
        int i2 = 1;
        switch (hashCode) {
            case -2044438337: {
                // The five arguments to decodeTableString are fixed offsets plus small
                // platform-derived terms. i3 feeds the length lookup, i2 the start index, i the
                // first-character call, and s and b the per-character delta.
                short s1 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int i3 = (ViewConfiguration.getTapTimeout() >> 16) - 235821459;
                int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 1499603502;
                int i5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 20;
                byte b1 = (byte) (-103 - View.MeasureSpec.getSize(0));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                // The decoded string is interned, but equals compares its content, so the match
                // does not depend on interning.
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 7;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1769689844: {
                // For decodeCharString, iArr supplies the offset into charTable, the length, a
                // value subtracted from every char and a rotation; the boolean asks for reversal.
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(false, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 12;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1716191362: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(true, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 6;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1405271692: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(false, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 16;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1401317165: {
                short s1 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                float minVolume = AudioTrack.getMinVolume();
                int i3 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) - 235821455;
                int i4 = 1499603614 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 21;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte b1 = (byte) ((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 43);
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    int i6 = branchPhase + 45;
                    branchStep = i6 % 128;
                    typeIndex = i6 % 2 == 0 ? 39 : 20;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1304544044: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(true, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 19;
                    int i3 = branchPhase + 89;
                    branchStep = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1062227179: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(true, is, "", objArr);
                // A match gives 10, so the != 30 test holds exactly when the names are equal.
                if ((fullName.equals(((String) objArr[0]).intern()) ? 10 : 30) != 30) {
                    typeIndex = 1;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -808014786: {
                short s1 = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i3 = View.combineMeasuredStates(0, 0) - 235821468;
                int i4 = Color.red(0) + 1499603545;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i5 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 24;
                byte b1 = (byte) (-15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 13;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -595852006: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(false, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    int i3 = branchPhase + 35;
                    branchStep = i3 % 128;
                    int i4 = i3 % 2;
                    typeIndex = 10;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -560158238: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(false, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 2;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -541364416: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(false, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 0;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -235933147: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(true, is, "", objArr);
                // A match gives 34 and anything else gives i, which is 22, so the != 34 test sends
                // non-matches to -1.
                if ((fullName.equals(((String) objArr[0]).intern()) ? 34 : i) != 34) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 5;
                break;
            }
            case -204096109: {
                short s1 = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int i3 = -252598658 - Color.rgb(0, 0, 0);
                int i4 = 1499603448 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i5 = 1 - ImageFormat.getBitsPerPixel(0);
                byte b1 = (byte) (-79 - Gravity.getAbsoluteGravity(0, 0));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 3;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -93733047: {
                short s1 = (short) View.resolveSizeAndState(0, 0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 235821464;
                int i4 = Color.red(0) + 1499603488;
                int i5 = -24 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte b1 = (byte) (100 - android.os.Process.getGidForName(""));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    // Leaving typeIndex at its initial 4 selects NativeVideoView in the second
                    // switch.
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -32161126: {
                short s1 = (short) TextUtils.getTrimmedLength("");
                int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) - 235821468;
                int i4 = 1499603528 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int i5 = -21 - View.getDefaultSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                byte b1 = (byte) ((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) - 38);
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 11;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 99044255: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(false, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 8;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 515339810: {
                short s1 = (short) (android.os.Process.myTid() >> 22);
                int i3 = -235821455 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int i4 = 1499603559 - View.MeasureSpec.getMode(0);
                int i5 = -29 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte b1 = (byte) (MotionEvent.axisFromString("") - 53);
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 14;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 957243679: {
                short s1 = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int i3 = TextUtils.lastIndexOf("", '0') - 235821474;
                int i4 = 1499603594 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int i5 = ExpandableListView.getPackedPositionChild(0L) - 17;
                byte b1 = (byte) (-49 - TextUtils.indexOf("", "", 0));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 18;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 1228411167: {
                short s1 = (short) TextUtils.getTrimmedLength("");
                int i3 = -235821468 - Color.alpha(0);
                int i4 = TextUtils.lastIndexOf("", '0', 0) + 1499603569;
                int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 12;
                byte b1 = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 114);
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                // i2 is 1, so a match gives 0 and leads to index 17; any other name gives 1 and
                // sets -1.
                if ((fullName.equals(((String) objArr[0]).intern()) ? 0 : i2) != 0) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 17;
                break;
            }
            case 1955888231: {
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(false, is, "", objArr);
                if (fullName.equals(((String) objArr[0]).intern())) {
                    typeIndex = 15;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 2035398868: {
                short s1 = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                int i3 = -235821472 - Color.green(0);
                int i4 = View.MeasureSpec.getMode(0) + 1499603520;
                int i5 = Color.green(0) - 30;
                byte b1 = (byte) (-92 - TextUtils.getOffsetBefore("", 0));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i3, i4, i5, b1, objArr);
                if ((fullName.equals(((String) objArr[0]).intern()) ? 0 : i2) != 0) {
                    typeIndex = -1;
                    break;
                }
                int i6 = branchStep + 43;
                branchPhase = i6 % 128;
                typeIndex = i6 % 2 != 0 ? 64 : 9;
                break;
            }
            default:
                typeIndex = -1;
                break;
        }
        // The second switch maps each index to a class reference. Indices 0 and 1 both give the
        // com.inmobi.rendering InMobiAdActivity, and 2 and 3 both give the one in
        // com.inmobi.ads.rendering.
        switch (typeIndex) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            // Reached for -1 and for any index without a case, so callers must handle a null
            // class.
            default:
                return null;
        }
    }

    @Override
    public final String computeName() {
        // Both branches read InMobiSdk.getVersion(), so the reported name is the InMobi SDK
        // version string, not the name passed to the constructor.
        int i = branchStep + 125;
        branchPhase = i % 128;
        String version;
        if ((i % 2 != 0 ? 3 : 25) != 25) {
            version = InMobiSdk.getVersion();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            version = InMobiSdk.getVersion();
        }
        return version;
    }

    @Override
    final Map<String, Function> getFunctionTable() {
        // A new HashMap is built on every call with four entries. If two decoded names were equal,
        // the later put would replace the earlier entry.
        Map<String, Function> map = new HashMap<>();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The five arguments follow the same roles as in resolveType: length lookup, start index,
        // first character and per-character delta.
        short s = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int i = -235821438 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1499603631;
        int i2 = -19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte b1 = (byte) (-24 - TextUtils.lastIndexOf("", '0'));
        Object[] objArr = new Object[1];
        decodeTableString(s, i, i1, i2, b1, objArr);
        // Each entry reads only list.get(0) and ignores the context. An empty list throws
        // IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
        map.put(((String) objArr[0]).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, RequestContext context) {
                // Unknown strings produce a null result rather than an exception, because
                // placementTypeFor passes through toPlacementType's null.
                return InMobiAdapter.placementTypeFor((String) list.get(0));
            }
        });
        short s1 = (short) TextUtils.indexOf("", "", 0);
        int i3 = -235821438 - (android.os.Process.myTid() >> 22);
        int i4 = TextUtils.indexOf("", "") + 1499603650;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i5 = -19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        byte b2 = (byte) (Color.alpha(0) - 122);
        Object[] objArr2 = new Object[1];
        decodeTableString(s1, i3, i4, i5, b2, objArr2);
        map.put(((String) objArr2[0]).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, RequestContext context) {
                // Delegates to markupTypeFor, which returns null for strings that match none of
                // the three markup names.
                return InMobiAdapter.markupTypeFor((String) list.get(0));
            }
        });
        int[] is = {};
        Object[] objArr3 = new Object[1];
        decodeCharString(false, is, "", objArr3);
        map.put(((String) objArr3[0]).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, RequestContext context) {
                // The arguments sum to 0, so dispatch routes to forwardDataModel, which
                // redispatches with a sum of 1 to readDataModel. The entry returns the container's
                // getDataModel() result.
                return InMobiAdapter.dispatch(new Object[]{(AdContainer) list.get(0)}, -346193628, 346193628,
                        (int) System.currentTimeMillis());
            }
        });
        int[] is1 = {};
        Object[] objArr4 = new Object[1];
        decodeCharString(false, is1, "", objArr4);
        map.put(((String) objArr4[0]).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, RequestContext context) {
                // Delegates to creativeTypeFor; the three recognized strings give DISPLAY, VIDEO
                // or UNSUPPORTED_OR_UNKNOWN constants, and anything else gives null.
                return InMobiAdapter.creativeTypeFor((String) list.get(0));
            }
        });
        // Advances branchPhase once after the map is complete.
        int i6 = branchStep + 117;
        branchPhase = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : 0) != 1) {
            return map;
        }
        try {
            int i7 = 32 / 0;
            return map;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private static Enum toPlacementType(String str) {
        // Advances branchStep from branchPhase; the parity of the sum chooses which of the two
        // hash-reading branches runs.
        int i = branchPhase + 89;
        branchStep = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        // The labeled blocks act as a two-way switch. Breaking out of checkFullscreen goes to the
        // fullscreen check, breaking out of matched skips straight to the result mapping, and
        // falling through reaches the inline check.
        matched: {
            checkFullscreen: {
                if ((i1 == 0 ? 0 : 1) != 0) {
                    int hashCode = str.hashCode();
                    if (hashCode == -1097819034) {
                        break checkFullscreen;
                    }
                    // Hash 1554700484 falls through to the inline check below. Any hash other than
                    // this one and -1097819034 sets i2 to -1, which later returns null.
                    if (hashCode != 1554700484) {
                        i2 = -1;
                        break matched;
                    }
                } else {
                    int hashCode = str.hashCode();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (hashCode == -1097819034) {
                        break checkFullscreen;
                    }
                    if (hashCode != 1554700484) {
                        i2 = -1;
                        break matched;
                    }
                }
                // The inline candidate is compared against a name rebuilt by decodeCharString. On
                // a match i2 stays 0, which maps to PLACEMENT_TYPE_INLINE.
                int[] is = {};
                Object[] objArr = new Object[1];
                decodeCharString(true, is, "", objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    break matched;
                }
                i2 = -1;
                break matched;
            }
            // Reached only for hash -1097819034. The name is rebuilt by decodeTableString, and a
            // match sets i2 to 1, which maps to PLACEMENT_TYPE_FULLSCREEN.
            short s1 = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
            int i3 = TextUtils.getCapsMode("", 0, 0) - 235821461;
            int i4 = 1499603668 - (ViewConfiguration.getScrollBarSize() >> 8);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i5 = -13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            byte b1 = (byte) (-33 - TextUtils.getTrimmedLength(""));
            Object[] objArr = new Object[1];
            decodeTableString(s1, i3, i4, i5, b1, objArr);
            if ((str.equals(((String) objArr[0]).intern()) ? 3 : 31) != 31) {
                int i6 = branchStep + 33;
                branchPhase = i6 % 128;
                int i7 = i6 % 2;
                i2 = 1;
            } else {
                i2 = -1;
            }
        }
        // i2 acts as the case selector: 0 gives INLINE, 1 gives FULLSCREEN, and -1 gives null.
        if (i2 != 0) {
            if (i2 != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    private static Enum toMarkupType(String str) {
        // Advances branchPhase from branchStep; the parity picks between 50 and 62, and those
        // values pick one of the two hash-reading branches.
        int i = branchStep + 93;
        branchPhase = i % 128;
        int i1 = i % 2 != 0 ? 50 : 62;
        // i2 starts at -1, so every path that does not confirm a name with equals ends in a null
        // return.
        int i2 = -1;
        int i3 = 0;
        matched: {
            checkHtml: {
                checkJson: {
                    if (i1 != 50) {
                        int hashCode = str.hashCode();
                        // Hash 556003820 jumps to the HTML check, 556062505 to the JSON check, and
                        // 1382961856 falls through to the check for the unknown-markup name; any
                        // other hash leaves i2 at -1.
                        if (hashCode == 556003820) {
                            break checkHtml;
                        }
                        if (hashCode == 556062505) {
                            break checkJson;
                        }
                        if (hashCode != 1382961856) {
                            break matched;
                        }
                    } else {
                        int hashCode = str.hashCode();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (hashCode == 556003820) {
                            break checkHtml;
                        }
                        if (hashCode == 556062505) {
                            break checkJson;
                        }
                        if (hashCode != 1382961856) {
                            break matched;
                        }
                    }
                    // Reached only for hash 1382961856. A match gives 1, which sets i2 to 2 and
                    // maps to AD_MARKUP_TYPE_UNKNOWN; a mismatch keeps -1.
                    int[] is = {};
                    Object[] objArr = new Object[1];
                    decodeCharString(false, is, "", objArr);
                    if ((str.equals(((String) objArr[0]).intern()) ? 1 : i3) != 1) {
                        break matched;
                    }
                    i2 = 2;
                    break matched;
                }
                // Reached only for hash 556062505. The name is rebuilt by decodeTableString, and a
                // match sets i2 to 1, which maps to AD_MARKUP_TYPE_INM_JSON. Both parities of the
                // counter assign the same value.
                short s1 = (short) KeyEvent.normalizeMetaState(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 235821477;
                long uptimeMillis = SystemClock.uptimeMillis();
                int i5 = 1499603693 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int i6 = -17 - TextUtils.indexOf("", '0', 0);
                byte b1 = (byte) (-75 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i4, i5, i6, b1, objArr);
                if ((str.equals(((String) objArr[0]).intern()) ? 0 : 1) != 0) {
                    break matched;
                }
                int i7 = branchPhase + 27;
                branchStep = i7 % 128;
                if (i7 % 2 == 0) {
                    i2 = 1;
                    break matched;
                }
                i2 = 1;
                break matched;
            }
            // Reached only for hash 556003820. A match sets i2 to 0, which maps to
            // AD_MARKUP_TYPE_INM_HTML; otherwise i2 stays -1.
            int[] is = {};
            Object[] objArr = new Object[1];
            decodeCharString(false, is, "", objArr);
            if (str.equals(((String) objArr[0]).intern())) {
                i2 = 0;
            }
        }
        // i2 selects the result: 0 gives HTML, 1 gives JSON, 2 gives UNKNOWN, and anything else
        // gives null.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    private static Enum toCreativeType(String str) {
        // Advances branchPhase from branchStep; the parity picks 51 or 34, and those values pick
        // one of the two hash-reading branches.
        int i = branchStep + 67;
        branchPhase = i % 128;
        int i1 = i % 2 != 0 ? 51 : 34;
        // Starts at -1 so that any unconfirmed string returns null.
        int i2 = -1;
        int i3 = 0;
        matched: {
            checkDisplay: {
                checkVideo: {
                    if (i1 != 34) {
                        int hashCode = str.hashCode();
                        try {
                            int i4 = 12 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (hashCode == -2102692847) {
                            break checkDisplay;
                        }
                        if (hashCode == -1357644918) {
                            break checkVideo;
                        }
                        if (hashCode != 235669401) {
                            break matched;
                        }
                    } else {
                        int hashCode = str.hashCode();
                        // Hash -2102692847 jumps to the display check, -1357644918 to the video
                        // check, and 235669401 falls through to the unsupported check; any other
                        // hash leaves i2 at -1.
                        if (hashCode == -2102692847) {
                            break checkDisplay;
                        }
                        if (hashCode == -1357644918) {
                            break checkVideo;
                        }
                        if (hashCode != 235669401) {
                            break matched;
                        }
                    }
                    // Reached only for hash 235669401. A match sets i2 to 0, which maps to
                    // AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN.
                    int[] is = {};
                    Object[] objArr = new Object[1];
                    decodeCharString(false, is, "", objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i2 = 0;
                    }
                    break matched;
                }
                // Reached only for hash -1357644918. The name is rebuilt by decodeTableString, and
                // a match sets i2 to 1, which maps to AD_CREATIVE_TYPE_VIDEO.
                float complexToFloat = TypedValue.complexToFloat(0);
                short s1 = (short) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
                int i4 = -235821476 - TextUtils.getTrimmedLength("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i5 = 1499603715 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int i6 = AndroidCharacter.getMirror('0') - 65;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte b1 = (byte) (-107 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] objArr = new Object[1];
                decodeTableString(s1, i4, i5, i6, b1, objArr);
                if ((!str.equals(((String) objArr[0]).intern()) ? 1 : i3) != 0) {
                    break matched;
                }
                int i7 = branchPhase + 57;
                branchStep = i7 % 128;
                int i8 = i7 % 2;
                i2 = 1;
                break matched;
            }
            // Reached only for hash -2102692847. A match sets i2 to 2, which maps to
            // AD_CREATIVE_TYPE_DISPLAY.
            int[] is = {};
            Object[] objArr = new Object[1];
            decodeCharString(false, is, "", objArr);
            if (str.equals(((String) objArr[0]).intern())) {
                i2 = 2;
            }
        }
        // The mapping order is 0 unsupported, 1 video, 2 display, and anything else null. The
        // display and unsupported returns each advance branchPhase once more before returning.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return null;
                }
                AdUnit.AdCreativeType adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                int i4 = branchStep + 77;
                branchPhase = i4 % 128;
                int i5 = i4 % 2;
                return adCreativeType;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        AdUnit.AdCreativeType adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        int i4 = branchStep + 83;
        branchPhase = i4 % 128;
        int i5 = i4 % 2;
        return adCreativeType;
    }

    // Rebuilds a string from the char table: slice, per-char transform, rotation, optional reversal and shift.
    private static void decodeCharString(boolean reverse, int[] iArr, String str, Object[] objArr) {
        // The outer catch hands every Throwable to rethrow, so checked exceptions from reflection
        // leave this method unchecked and unwrapped.
        try {
            // o holds the caller's str until it is replaced by its bytes. A null str leaves bs
            // null, which skips the chained per-char step further down.
            Object o = str;
            int i = decoderStep + 59;
            decoderPhase = i % 128;
            if (i % 2 != 0) {
                int i1;
                try {
                    ((Object) null).hashCode();
                    i1 = str != null ? 57 : 46;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i1 == 57) {
                    o = str.getBytes("");
                }
            } else if (str != null) {
                o = str.getBytes("");
            }
            // When present, bs holds one byte per position of the sliced string. A byte of 1
            // selects one reflected two-argument transform, and any other value selects the other.
            byte[] bs = (byte[]) o;
            CharCursor cursor = new CharCursor();
            // iArr[0] is the start offset into the mapped table, iArr[1] the length, iArr[2] a
            // value subtracted from every char, and iArr[3] a left rotation. iArr must have at
            // least four elements.
            int i1 = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            // A null charTable skips the mapping pass, and the slice below is taken from the null
            // table directly.
            char[] cs = charTable;
            Throwable e1;
            decode: {
                if ((cs != null ? 0 : 1) == 0) {
                    int i5 = decoderStep + 43;
                    decoderPhase = i5 % 128;
                    int length;
                    char[] cs1;
                    int i6;
                    if ((i5 % 2 != 0 ? 1 : 0) != 1) {
                        length = cs.length;
                        cs1 = new char[length];
                        i6 = 0;
                    } else {
                        length = cs.length;
                        cs1 = new char[length];
                        i6 = 1;
                    }
                    while (i6 < length) {
                        int i7 = decoderStep + 47;
                        decoderPhase = i7 % 128;
                        if (i7 % 2 != 0) {
                            char c = cs[i6];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                // The reflected method is looked up once and cached in
                                // ReflectionCache.methods under a fixed int key; later chars and
                                // later calls reuse the cached Method.
                                Object o1 = ReflectionCache.methods.get(-234119572);
                                if (o1 == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    o1 = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 24708),
                                            -1 - TextUtils.lastIndexOf("", '0', 0),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-234119572, o1);
                                }
                                // Each table char is passed as an int and the call's Character
                                // result becomes the mapped char at the same index.
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break decode;
                            }
                            cs1[i6] = charValue;
                            i6 += 0;
                            continue;
                        }
                        char c = cs[i6];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.methods.get(-234119572);
                            if (o1 == null) {
                                char c1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707);
                                int i8 = ViewConfiguration.getEdgeSlop() >> 16;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                o1 = ((Class) ReflectionCache.loadClass(c1, i8,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-234119572, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break decode;
                        }
                        cs1[i6] = charValue;
                        i6++;
                    }
                    cs = cs1;
                }
                // System.arraycopy throws IndexOutOfBoundsException if iArr[0] plus iArr[1]
                // exceeds the table length or either value is negative; a negative length already
                // fails at the allocation.
                char[] cs1 = new char[i2];
                System.arraycopy(cs, i1, cs1, 0, i2);
                // This pass chains the chars: each output char is computed from the current input
                // char and the previous output char c, so one changed char alters how the next one
                // is computed.
                if (bs != null) {
                    char[] cs2 = new char[i2];
                    cursor.position = 0;
                    // The first position is chained against '\0', since there is no earlier output
                    // char yet.
                    char c = '\0';
                    while (cursor.position < i2) {
                        // Both branches store into cs2 at the same position and differ only in
                        // which cached two-argument method they call.
                        if (bs[cursor.position] == 1) {
                            int i5 = cursor.position;
                            char c1 = cs1[cursor.position];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = ReflectionCache.methods.get(-518211080);
                                if (o1 == null) {
                                    float length = PointF.length(0.0f, 0.0f);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    o1 = ((Class) ReflectionCache.loadClass(
                                            (char) (24707 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)),
                                            1 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1),
                                            39 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-518211080, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break decode;
                            }
                            cs2[i5] = charValue;
                        } else {
                            int i5 = cursor.position;
                            char c1 = cs1[cursor.position];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = ReflectionCache.methods.get(1256796282);
                                if (o1 == null) {
                                    char c2 = (char) (TextUtils.getCapsMode("", 0, 0) + 24707);
                                    int i6 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                    float minVolume = AudioTrack.getMinVolume();
                                    o1 = ((Class) ReflectionCache.loadClass(c2, i6,
                                            (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 40))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1256796282, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break decode;
                            }
                            cs2[i5] = charValue;
                        }
                        // The new output char becomes the previous char for the next position.
                        c = cs2[cursor.position];
                        // Nothing else in this loop changes cursor.position, so the loop relies on
                        // this reflected call, which receives the cursor twice, to move it
                        // forward.
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            Object o1 = ReflectionCache.methods.get(698127355);
                            if (o1 == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float minVolume = AudioTrack.getMinVolume();
                                o1 = ((Class) ReflectionCache.loadClass((char) (24708
                                        - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)),
                                        minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1,
                                        40 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(698127355, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break decode;
                        }
                    }
                    cs1 = cs2;
                }
                int i5;
                // Rotation only happens for a positive iArr[3]. Worked example: "abcde" with a
                // rotation of 2 copies "cde" to the front and "ab" to the end, giving "cdeab".
                if ((i4 > 0 ? 1 : 0) != 1) {
                    i5 = 0;
                } else {
                    char[] cs2 = new char[i2];
                    i5 = 0;
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    // The rotation value must not exceed the length, or i6 turns negative and the
                    // copies throw.
                    int i6 = i2 - i4;
                    System.arraycopy(cs2, 0, cs1, i6, i4);
                    System.arraycopy(cs2, i4, cs1, 0, i6);
                }
                // Reversal runs after the rotation. Worked example: "cdeab" becomes "baedc".
                if ((reverse ? 1 : 0) != 0) {
                    char[] cs2 = new char[i2];
                    while (true) {
                        cursor.position = i5;
                        if (cursor.position >= i2) {
                            break;
                        }
                        cs2[cursor.position] = cs1[i2 - cursor.position - 1];
                        i5 = cursor.position + 1;
                    }
                    cs1 = cs2;
                }
                // The subtraction runs last and uses iArr[2] directly, which holds the same value
                // as i3. Worked example: 'd' minus 3 gives 'a'; char arithmetic wraps modulo
                // 65536.
                if (i3 > 0) {
                    int i6 = decoderPhase + 101;
                    decoderStep = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = 0;
                    while (true) {
                        cursor.position = i8;
                        if (cursor.position >= i2) {
                            break;
                        }
                        int i9 = decoderPhase + 97;
                        decoderStep = i9 % 128;
                        int i10 = i9 % 2;
                        cs1[cursor.position] = (char) (cs1[cursor.position] - iArr[2]);
                        i8 = cursor.position + 1;
                    }
                }
                // The result is handed back in objArr[0], so callers must pass an array with at
                // least one slot.
                objArr[0] = new String(cs1);
                return;
            }
            // Failures inside a reflected call usually arrive wrapped as the cause of an
            // InvocationTargetException. The cause is rethrown when present so callers see the
            // original exception.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rebuilds a string from the byte or short table as a running sum of decoded deltas.
    private static void decodeTableString(short s, int i, int i2, int i3, byte b, Object[] objArr) {
        try {
            // dualCharState carries the running state between steps: charA is the newest char,
            // charB the previous one, intA the character count and intB the table index.
            DualCharState dualCharState = new DualCharState();
            StringBuilder sb = new StringBuilder();
            int key = lengthKey;
            Throwable e1;
            decode: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = key;
                    os1[0] = i3;
                    // The reflected int(int, int) call receives i3 and lengthKey, and its result
                    // is the string length. The value -1 selects the path that rebuilds the length
                    // from a table entry.
                    Object o = ReflectionCache.methods.get(-1723014006);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 24707),
                                android.os.Process.myTid() >> 22,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 41)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1723014006, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break decode;
                }
                int i4;
                // i4 records whether the -1 path was taken; on that path it later adds 1 to the
                // start index.
                if (intValue == -1) {
                    i4 = 1;
                } else {
                    int i5 = decoderPhase + 125;
                    decoderStep = i5 % 128;
                    int i6 = i5 % 2;
                    i4 = 0;
                }
                if (i4 != 0) {
                    int i5 = decoderStep + 35;
                    decoderPhase = i5 % 128;
                    byte[] bArr;
                    copy: {
                        if (i5 % 2 != 0) {
                            bArr = byteTable;
                            int i6;
                            try {
                                int i7 = 19 / 0;
                                i6 = bArr != null ? 50 : 59;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                            if (i6 == 59) {
                                break copy;
                            }
                        } else {
                            bArr = byteTable;
                            if (bArr == null) {
                                break copy;
                            }
                        }
                        // The byte table is mapped entry by entry through a cached one-argument
                        // call; a failure in any entry aborts the whole decode via the unwrap
                        // below.
                        int length = bArr.length;
                        byte[] bArr2 = new byte[length];
                        for (int i6 = 0; i6 < length; i6++) {
                            byte b2 = bArr[i6];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b2};
                                Object o = ReflectionCache.methods.get(-233702498);
                                if (o == null) {
                                    o = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.getSize(0)),
                                            KeyEvent.getDeadChar(0, 0), 40 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-233702498, o);
                                }
                                byteValue = (Byte) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break decode;
                            }
                            bArr2[i6] = byteValue;
                        }
                        bArr = bArr2;
                    }
                    // On the byte path a second reflected call, cached under the same key as the
                    // length call, turns i2 and offsetKey into the index of the table entry that
                    // holds the length.
                    if (bArr != null) {
                        byte[] bArr2 = byteTable;
                        int offset = offsetKey;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = offset;
                            os1[0] = i2;
                            Object o = ReflectionCache.methods.get(-1723014006);
                            if (o == null) {
                                o = ((Class) ReflectionCache.loadClass((char) (24707
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), Color.red(0),
                                        40 - Color.green(0))).getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-1723014006, o);
                            }
                            intValue1 = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break decode;
                        }
                        // Only the low 8 bits of the long constant survive the narrowing to byte.
                        // The sum is cut to a byte again, so this rebuilt length lies in
                        // -128..127.
                        intValue = (byte) ((byte) (int) (bArr2[intValue1] ^ 0xa3783509722fcd70L)
                                + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    } else {
                        // Without a byte table the length comes from shortTable at i2 plus the
                        // XORed offsetKey. Only the low 16 bits of the constant matter here, and
                        // the result lies in -32768..32767.
                        intValue = (short) ((short) (int) (shortTable[i2 + (int) (offsetKey ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    }
                }
                // A length of zero or less skips all character work, so the result is the
                // untouched, empty builder.
                if (intValue > 0) {
                    // The start index is i2 + length - 2 plus the XORed offsetKey. For example, i2
                    // of 10 and a length of 4 give 12 plus that offset term, and 1 more on the -1
                    // path.
                    int i5 = i2 + intValue - 2 + (int) (offsetKey ^ 0xa3783509722fcd70L);
                    int i6;
                    if ((i4 != 0 ? 3 : 28) != 3) {
                        i6 = 0;
                    } else {
                        int i7 = decoderStep + 59;
                        decoderPhase = i7 % 128;
                        int i8 = i7 % 2;
                        i6 = 1;
                    }
                    dualCharState.intB = i5 + i6;
                    int i7 = charKey;
                    Object o;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = sb;
                        os1[2] = i7;
                        os1[1] = i;
                        os1[0] = dualCharState;
                        // The cached four-argument call receives the state, i, charKey and sb;
                        // charA is then appended to the StringBuilder it returns, so that call
                        // supplies the first character.
                        Object o1 = ReflectionCache.methods.get(-1587026704);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16801923),
                                    TextUtils.indexOf("", '0', 0) + 1, android.os.Process.getGidForName("") + 41))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1587026704, o1);
                        }
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break decode;
                    }
                    ((StringBuilder) o).append(dualCharState.charA);
                    // charB holds the previous character, which each delta in the loop is added
                    // to.
                    dualCharState.charB = dualCharState.charA;
                    // This XORed copy is used only to test that byteTable exists. The loop below
                    // reads byteTable itself and applies the XOR per entry.
                    byte[] bArr3 = byteTable;
                    if ((bArr3 != null ? 0 : 1) != 1) {
                        int length = bArr3.length;
                        byte[] bArr4 = new byte[length];
                        for (int i8 = 0; i8 < length; i8++) {
                            int i9 = decoderStep + 71;
                            decoderPhase = i9 % 128;
                            int i10 = i9 % 2;
                            bArr4[i8] = (byte) (int) (bArr3[i8] ^ 0xa3783509722fcd70L);
                        }
                        bArr3 = bArr4;
                    }
                    int useBytes;
                    if (bArr3 != null) {
                        int i9 = decoderPhase + 35;
                        decoderStep = i9 % 128;
                        int i10 = i9 % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // intA counts from 1, so the loop adds length - 1 characters. With a length of
                    // 4 and intB at 12 when the loop starts, it reads entries 12, 11 and 10,
                    // because intB is post-decremented.
                    dualCharState.intA = 1;
                    while ((dualCharState.intA < intValue ? 95 : 83) != 83) {
                        if ((useBytes != 0 ? 0 : 1) != 1) {
                            byte b2 = (byte) (int) (byteTable[dualCharState.intB--] ^ 0xa3783509722fcd70L);
                            // Each char is the previous char plus ((entry + s) cut to a byte) XOR
                            // b. For example, an XORed entry of 5 with s and b at 0 adds 5,
                            // turning 'a' into 'f'. A sum of 130 wraps to -126, so deltas can also
                            // step down.
                            dualCharState.charA = (char) (dualCharState.charB + ((byte) (b2 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (shortTable[dualCharState.intB--] ^ 0xa3783509722fcd70L);
                            // The short path works the same way but keeps 16 bits of the sum
                            // before the XOR with b.
                            dualCharState.charA = (char) (dualCharState.charB + ((short) (s1 + s) ^ b));
                        }
                        sb.append(dualCharState.charA);
                        dualCharState.charB = dualCharState.charA;
                        dualCharState.intA++;
                    }
                }
                // The result is returned through objArr[0], just as in decodeCharString.
                objArr[0] = sb.toString();
                return;
            }
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static Object readDataModel(Object[] os) {
        // The same unchecked cast as in forwardDataModel: a wrong element type throws
        // ClassCastException and a null element fails at getDataModel.
        AdContainer container = (AdContainer) os[0];
        int i = branchPhase + 47;
        branchStep = i % 128;
        // The parity recorded here is tested only after the data model has been read, so the read
        // itself happens on both paths.
        int i1 = i % 2 == 0 ? 1 : 0;
        // This is the only place in the class where a data model is actually read; every
        // data-model path ends here.
        Object dataModel = container.getDataModel();
        if (i1 == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return dataModel;
    }

    static void initTables() {
        // Calling this again reassigns the same tables and keys, so repeated calls leave the
        // decoded names unchanged.
        charTable = new char[]{};
        offsetKey = -726527112;
        lengthKey = 1915735383;
        charKey = 2082575509;
        byteTable = new byte[]{};
    }

    static Object dataModelFor(AdContainer adContainer) {
        // The arguments sum to 0, so dispatch goes to forwardDataModel, which redispatches with a
        // sum of 1 to readDataModel. The result is adContainer.getDataModel().
        return dispatch(new Object[]{adContainer}, -346193628, 346193628, (int) System.currentTimeMillis());
    }

    private static Object directDataModel(AdContainer adContainer) {
        // The arguments sum to 1, so dispatch goes straight to readDataModel without the
        // forwarding step.
        return dispatch(new Object[]{adContainer}, 595290331, -595290330, (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, propagate without being
        // declared. The RuntimeException return type exists only so callers can write throw
        // rethrow(t); the method never returns normally.
        throw (T) thrown;
    }
}

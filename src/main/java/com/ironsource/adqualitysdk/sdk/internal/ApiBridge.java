/*
 * Exposes static adapters that each take a positional argument list, pull typed values out of it
 * with castArgument, and pass them to AdPlacementRegistry, ViewCollector or StringDecoder9,
 * returning the result as an Object. Most calls rewrite the two static counters registerIndex and
 * unregisterIndex modulo 128. In contextOf, unregisterReceiver and getVideoViewId the counter's
 * parity decides which list slot is read, so the slot used depends on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.util.List;

public final class ApiBridge extends ArgumentDecoder {
    private static int[] encodedTable;

    private static int registerIndex;

    private static int unregisterIndex;

    static {
        unregisterIndex = 1;
        initTable();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionType(0L);
        Color.blue(0);
        TextUtils.getCapsMode("", 0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        // registerIndex is still 0 here, so unregisterIndex leaves class init at 105, an odd
        // value.
        unregisterIndex = (registerIndex + 105) % 128;
        if (unregisterIndex % 2 == 0) {
            int i = 78 / 0;
        }
    }

    /**
     * Only objArr[0] is used, and it must be a List whose slot 0 holds a Pair. The three int
     * parameters are not read, and the Pair's second element is returned.
     */
    public static Object dispatch(Object[] objArr, int s, int i, int i2) {
        List list = (List) objArr[0];
        registerIndex = (unregisterIndex + 47) % 128;
        Object obj = castArgument(list, 0, Pair.class).second;
        registerIndex = (unregisterIndex + 95) % 128;
        return obj;
    }

    public static Object contextOf(List<Object> fi) {
        registerIndex = (unregisterIndex + 81) % 128;
        // The slot follows parity. With unregisterIndex at 105, registerIndex becomes (105 + 81) %
        // 128 = 58, which is even, so slot 0 is read; an odd value reads slot 1.
        Context context = (Context) ((registerIndex % 2 != 0 ? 0 : 1) != 0 ? castArgument(fi, 0, Context.class) : castArgument(fi, 1, Context.class));
        Object registry = AdPlacementRegistry.getRegistry(context);
        registerIndex = (unregisterIndex + 63) % 128;
        return registry;
    }

    /**
     * Expects slots 0, 1 and 2 to hold a Context, a BroadcastReceiver and an IntentFilter. The
     * receiver is registered against the registry resolved for that context, and null is returned.
     */
    public static Object registerReceiver(List<Object> fi) {
        registerIndex = (unregisterIndex + 21) % 128;
        Context context = castArgument(fi, 0, Context.class);
        BroadcastReceiver broadcastReceiver = castArgument(fi, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = castArgument(fi, 2, IntentFilter.class);
        AdPlacementRegistry.register(AdPlacementRegistry.getRegistry(context), broadcastReceiver, intentFilter);
        unregisterIndex = (registerIndex + 105) % 128;
        if (unregisterIndex % 2 == 0) {
            int i = 16 / 0;
        }
        return null;
    }

    public static Object unregisterReceiver(List<Object> fi) {
        unregisterIndex = (registerIndex + 45) % 128;
        // An even unregisterIndex reads the Context from slot 1 and an odd one from slot 0. For
        // example, registerIndex 40 gives (40 + 45) % 128 = 85, which is odd, so slot 0 is read.
        Context context = (Context) ((unregisterIndex % 2 == 0 ? 0 : 1) != 1 ? castArgument(fi, 1, Context.class) : castArgument(fi, 0, Context.class));
        // The receiver is always taken from slot 1, so when the parity above also picks slot 1,
        // the same element must cast to both types.
        BroadcastReceiver receiver = castArgument(fi, 1, BroadcastReceiver.class);
        AdPlacementRegistry.unregister(AdPlacementRegistry.getRegistry(context), receiver);
        unregisterIndex = (registerIndex + 115) % 128;
        if (unregisterIndex % 2 != 0) {
            return null;
        }
        int i = 31 / 0;
        return null;
    }

    /**
     * Returns the first element of the Pair in slot 0.
     */
    public static Object pairFirst(List<Object> fi) {
        registerIndex = (unregisterIndex + 59) % 128;
        boolean z = registerIndex % 2 != 0;
        Object obj = castArgument(fi, 0, Pair.class).first;
        registerIndex = (unregisterIndex + 119) % 128;
        if ((registerIndex % 2 != 0 ? (char) 1 : 'E') != 1) {
            return obj;
        }
        int i = 74 / 0;
        return obj;
    }

    public static Object getVideoViewId(List<Object> fi) {
        registerIndex = (unregisterIndex + 51) % 128;
        // An even registerIndex yields ' ', which selects slot 0, and an odd one selects slot 1.
        // With unregisterIndex at 105, (105 + 51) % 128 = 28 picks slot 0.
        return ViewCollector.getViewId(castArgument(fi, (registerIndex % 2 == 0 ? ' ' : '\'') != ' ' ? 1 : 0, VideoView.class));
    }

    /**
     * Returns StringDecoder9.elapsedRealtime() unchanged; only the counters are updated around it.
     */
    public static long uptime() {
        unregisterIndex = (registerIndex + 11) % 128;
        long elapsedRealtime = StringDecoder9.elapsedRealtime();
        if ((unregisterIndex % 2 != 0 ? 1 : 0) != 1) {
            ((Object) null).hashCode();
        }
        unregisterIndex = (registerIndex + 25) % 128;
        return elapsedRealtime;
    }

    static void initTable() {
        encodedTable = new int[]{-1830636258, -2074584477, -1012788708, 771185074, -1310153033, 359538855, -2036066292, 535140864, -1302477697, -11053898, -340556340, 1915083495, -1222646806, 1858479474, -372078460, -1593831838, 1837234563, -714298704};
    }

    /**
     * Wraps the list so dispatch can read it from objArr[0]. The two constants and the clock value
     * fill parameters that dispatch does not read.
     */
    public static Object pairSecond(List<Object> list) {
        return dispatch(new Object[]{list}, 1302210014, -1302210014, (int) System.currentTimeMillis());
    }
}

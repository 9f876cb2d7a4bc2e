package app.remoteconfig;

import com.example.ad_lib.sdk.bean.NativeIdBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NativeIdFloorPriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((NativeIdBean) first).getFloorPrice(), ((NativeIdBean) second).getFloorPrice());
    }
}

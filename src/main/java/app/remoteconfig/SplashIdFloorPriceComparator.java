package app.remoteconfig;

import com.example.ad_lib.sdk.bean.SplashIdBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SplashIdFloorPriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SplashIdBean) first).getFloorPrice(), ((SplashIdBean) second).getFloorPrice());
    }
}

package app.remoteconfig;

import com.example.ad_lib.sdk.bean.SplashIdBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SplashIdFloorPriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SplashIdBean) obj).getFloorPrice(), ((SplashIdBean) obj2).getFloorPrice());
    }
}

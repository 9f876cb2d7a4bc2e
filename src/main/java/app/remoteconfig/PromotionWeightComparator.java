package app.remoteconfig;

import com.example.ad_lib.sdk.bean.PromotionBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PromotionWeightComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PromotionBean) first).getWeight(), ((PromotionBean) second).getWeight());
    }
}

package app.remoteconfig;

import com.example.ad_lib.sdk.bean.PromotionBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PromotionWeightComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PromotionBean) obj).getWeight(), ((PromotionBean) obj2).getWeight());
    }
}

// Stand-in for AndroidX core-ktx's ViewGroup.children (not the real library): a sequence of the
// group's children, taken as they are when iteration begins, so a loop may remove views as it goes.
@file:JvmName("ViewGroupChildren")

package androidx.core.view

import android.view.View
import android.view.ViewGroup

/**
 * This stub takes a snapshot, whereas core-ktx reads children live by index.
 */
val ViewGroup.children: Sequence<View>
    get() = Sequence { List(childCount) { getChildAt(it) }.iterator() }

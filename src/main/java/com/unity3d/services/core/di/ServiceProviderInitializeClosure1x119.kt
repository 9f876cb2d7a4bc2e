/*
 * Supplies a StorageManager by constructing a new AndroidStorageManager each time it is invoked,
 * with no registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager

internal object ServiceProviderInitializeClosure1x119 : Function0<StorageManager> {

    override fun invoke(): StorageManager {
        return AndroidStorageManager()
    }
}

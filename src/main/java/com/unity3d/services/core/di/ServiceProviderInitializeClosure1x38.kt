/*
 * Supplies a JsonStorage for the PUBLIC storage type by delegating to
 * ServiceProvider.provideJsonStorage.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.StorageManager
import com.unity3d.services.core.misc.JsonStorage

internal object ServiceProviderInitializeClosure1x38 : Function0<JsonStorage> {

    override fun invoke(): JsonStorage {
        return ServiceProvider.provideJsonStorage(StorageManager.StorageType.PUBLIC)
    }
}

/*
 * Builds a GameServerIdReader over the JsonStorage that the services registry holds under the
 * PUBLIC storage type name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.device.StorageManager
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x40(private val registry: ServicesRegistry) : Function0<GameServerIdReader> {

    override fun invoke(): GameServerIdReader {
        // The key name must be exactly StorageType.PUBLIC.name to find that storage. The PRIVATE
        // JsonStorage is never read here.
        return GameServerIdReader(
            registry.resolveService(
                ServiceKey(StorageManager.StorageType.PUBLIC.name, JsonStorage::class)
            ) as JsonStorage
        )
    }
}

/*
 * Builds an AlternativeFlowReader over the JsonStorage that the services registry holds under the
 * PUBLIC storage type name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.services.core.device.StorageManager
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x41(private val registry: ServicesRegistry) : Function0<AlternativeFlowReader> {

    override fun invoke(): AlternativeFlowReader {
        // The lookup key pairs StorageType.PUBLIC.name with JsonStorage, so this reader sees only
        // the public store and never the private one.
        return AlternativeFlowReader(
            registry.resolveService(
                ServiceKey(StorageManager.StorageType.PUBLIC.name, JsonStorage::class)
            ) as JsonStorage
        )
    }
}

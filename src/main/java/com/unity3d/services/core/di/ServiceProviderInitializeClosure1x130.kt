/*
 * Builds a StoreEventListenerFactory from the AlternativeFlowReader and StoreWebViewEventSender
 * found in the services registry, so both must be resolvable before invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class ServiceProviderInitializeClosure1x130(private val registry: ServicesRegistry) : Function0<StoreEventListenerFactory> {

    override fun invoke(): StoreEventListenerFactory {
        // The event sender is resolved through the registry rather than constructed here, so the
        // factory uses whichever instance the registry yields.
        return StoreEventListenerFactory(
            registry.resolveService(
                ServiceKey("", AlternativeFlowReader::class)
            ) as AlternativeFlowReader,
            registry.resolveService(
                ServiceKey("", StoreWebViewEventSender::class)
            ) as StoreWebViewEventSender
        )
    }
}

/*
 * Yields a GetRequestPolicy by passing the registry's SessionRepository to
 * ServiceProvider.provideOperativeEventRequestPolicy.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x43(private val registry: ServicesRegistry) : Function0<GetRequestPolicy> {

    override fun invoke(): GetRequestPolicy {
        // Sibling providers return the same GetRequestPolicy type. Only the ServiceProvider
        // factory called here sets which policy this one is.
        return ServiceProvider.provideOperativeEventRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository
        )
    }
}

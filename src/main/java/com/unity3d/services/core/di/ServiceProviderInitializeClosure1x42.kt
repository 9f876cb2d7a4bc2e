/*
 * Yields a GetRequestPolicy by passing the registry's SessionRepository to
 * ServiceProvider.provideInitRequestPolicy.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x42(private val registry: ServicesRegistry) : Function0<GetRequestPolicy> {

    override fun invoke(): GetRequestPolicy {
        // Sibling providers pass the same repository to other ServiceProvider factories. Only the
        // factory called decides which policy results.
        return ServiceProvider.provideInitRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository
        )
    }
}

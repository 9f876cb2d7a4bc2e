/*
 * Creates the GetInitializationState service by handing the registry's SessionRepository to
 * ServiceProvider.provideGetInitializationState.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState

internal class ServiceProviderInitializeClosure1x126(private val registry: ServicesRegistry) : Function0<GetInitializationState> {

    override fun invoke(): GetInitializationState {
        // The repository is resolved when invoke runs, not when this provider is created.
        return ServiceProvider.provideGetInitializationState(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository
        )
    }
}

/*
 * Creates a new BackgroundWorker bound to the Android Context resolved from the services registry.
 * The cast throws if that entry is not a Context.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class ServiceProviderInitializeClosure1x47(private val registry: ServicesRegistry) : Function0<BackgroundWorker> {

    override fun invoke(): BackgroundWorker {
        return BackgroundWorker(
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context
        )
    }
}

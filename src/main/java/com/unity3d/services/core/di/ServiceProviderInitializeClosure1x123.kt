/*
 * Produces a GetAdAssetLoader by passing the Android Context resolved from the services registry
 * to provideGetAdCacheAssetLoader.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader

internal class ServiceProviderInitializeClosure1x123(private val registry: ServicesRegistry) : Function0<GetAdAssetLoader> {

    override fun invoke(): GetAdAssetLoader {
        // The Context is looked up only when invoke runs, so it must be resolvable by then.
        return provideGetAdCacheAssetLoader(
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context
        )
    }
}

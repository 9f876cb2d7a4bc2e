/*
 * Produces a GetWebViewCacheAssetLoader by passing the Android Context resolved from the services
 * registry to provideGetWebViewCacheAssetLoader.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader

internal class ServiceProviderInitializeClosure1x122(private val registry: ServicesRegistry) : Function0<GetWebViewCacheAssetLoader> {

    override fun invoke(): GetWebViewCacheAssetLoader {
        // The Context is looked up on each invoke, so it must be resolvable by the time this
        // provider runs.
        return provideGetWebViewCacheAssetLoader(
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context
        )
    }
}

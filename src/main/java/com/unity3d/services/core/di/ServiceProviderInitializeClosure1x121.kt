/*
 * Builds a GetLatestWebViewConfiguration use case around the WebviewConfigurationDataSource looked
 * up in the services registry given to the constructor.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

internal class ServiceProviderInitializeClosure1x121(private val registry: ServicesRegistry) : Function0<GetLatestWebViewConfiguration> {

    override fun invoke(): GetLatestWebViewConfiguration {
        // The registry result is cast to the expected type, so an entry of another type makes the
        // cast throw when invoke runs.
        return GetLatestWebViewConfiguration(
            registry.resolveService(
                ServiceKey("", WebviewConfigurationDataSource::class)
            ) as WebviewConfigurationDataSource
        )
    }
}

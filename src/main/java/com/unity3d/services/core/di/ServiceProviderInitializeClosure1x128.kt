/*
 * Builds a TopicsService from three sources. The application context comes from ClientProperties,
 * the ISDKDispatchers from the registry, and the web view event sender from SharedInstances.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.properties.ClientProperties
import com.unity3d.services.core.webview.bridge.SharedInstances

internal class ServiceProviderInitializeClosure1x128(private val registry: ServicesRegistry) : Function0<TopicsService> {
    override fun invoke(): TopicsService {
        // Only the dispatchers come from the registry. The context and sender are read from static
        // state at invoke time.
        return TopicsService(
            ClientProperties.getApplicationContext(),
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            SharedInstances.webViewEventSender
        )
    }
}

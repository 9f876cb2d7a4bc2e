/*
 * Builds a MeasurementsService from three sources. The application context comes from
 * ClientProperties, the ISDKDispatchers from the registry, and the web view event sender from
 * SharedInstances.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.properties.ClientProperties
import com.unity3d.services.core.webview.bridge.SharedInstances

internal class ServiceProviderInitializeClosure1x127(private val registry: ServicesRegistry) : Function0<MeasurementsService> {
    override fun invoke(): MeasurementsService {
        // Only the dispatchers come from the registry. The context and event sender are read from
        // static state each time invoke runs.
        return MeasurementsService(
            ClientProperties.getApplicationContext(),
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            SharedInstances.webViewEventSender
        )
    }
}

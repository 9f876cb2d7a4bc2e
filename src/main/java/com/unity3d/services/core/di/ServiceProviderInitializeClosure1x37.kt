/*
 * Builds a VolumeChangeMonitor that pairs the shared web view event sender with the VolumeChange
 * implementation resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.webview.bridge.SharedInstances

internal class ServiceProviderInitializeClosure1x37(private val registry: ServicesRegistry) : Function0<VolumeChangeMonitor> {

    override fun invoke(): VolumeChangeMonitor {
        // The sender comes from SharedInstances rather than the registry, so it is read as static
        // state when invoke runs.
        return VolumeChangeMonitor(
            SharedInstances.webViewEventSender,
            registry.resolveService(
                ServiceKey("", VolumeChange::class)
            ) as VolumeChange
        )
    }
}

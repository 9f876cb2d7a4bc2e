/*
 * Supplies VolumeChange as a new VolumeChangeContentObserver each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver

internal object ServiceProviderInitializeClosure1x36 : Function0<VolumeChange> {

    override fun invoke(): VolumeChange {
        return VolumeChangeContentObserver()
    }
}

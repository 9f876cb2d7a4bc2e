/*
 * Supplies an SDKPropertiesManager by constructing a fresh AndroidSDKPropertiesManager on every
 * invocation, needing nothing from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager

internal object ServiceProviderInitializeClosure1x120 : Function0<SDKPropertiesManager> {

    override fun invoke(): SDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}

/*
 * Supplies the default NativeConfiguration message by calling
 * ServiceProvider.provideDefaultNativeConfiguration on each invocation.
 */
package com.unity3d.services.core.di

import gateway.v1.NativeConfigurationOuterClass

internal object ServiceProviderInitializeClosure1x46 : Function0<NativeConfigurationOuterClass.NativeConfiguration> {

    override fun invoke(): NativeConfigurationOuterClass.NativeConfiguration {
        return ServiceProvider.provideDefaultNativeConfiguration()
    }
}

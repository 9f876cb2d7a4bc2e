/*
 * Supplies a new StoreWebViewEventSender on every invocation, with no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender

internal object ServiceProviderInitializeClosure1x129 : Function0<StoreWebViewEventSender> {

    override fun invoke(): StoreWebViewEventSender {
        return StoreWebViewEventSender()
    }
}

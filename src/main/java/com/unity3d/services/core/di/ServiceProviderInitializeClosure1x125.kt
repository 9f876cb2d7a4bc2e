/*
 * Supplies GetByteStringId as a new AndroidGenerateByteStringId on every invocation, without
 * consulting the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.GetByteStringId

internal object ServiceProviderInitializeClosure1x125 : Function0<GetByteStringId> {

    override fun invoke(): GetByteStringId {
        return AndroidGenerateByteStringId()
    }
}

/*
 * Routes an ad viewer invocation to the exposed function registered at its location.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.ExposedFunctionLocation
import com.unity3d.ads.adplayer.Invocation

internal suspend fun Invocation.handleInvocationsFromAdViewerInvoke(
    exposedFunctions: Map<ExposedFunctionLocation, suspend (Array<Any>) -> Any>,
) {
    // If no function is registered at this location, handle is never called.
    exposedFunctions[location]?.let { exposedFunction ->
        handle { return@handle exposedFunction(parameters) }
    }
}

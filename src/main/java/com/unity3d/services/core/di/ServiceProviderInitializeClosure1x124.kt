/*
 * Assembles the GetHeaderBiddingToken service as a CommonGetHeaderBiddingToken, pulling six
 * collaborators out of the services registry: the byte-string ID source, client info, shared-data
 * timestamps, and the device info, session and campaign repositories. Nothing is resolved until
 * invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class ServiceProviderInitializeClosure1x124(private val registry: ServicesRegistry) : Function0<GetHeaderBiddingToken> {

    override fun invoke(): GetHeaderBiddingToken {
        // Arguments are passed by position, so their order must match
        // CommonGetHeaderBiddingToken's constructor. They are resolved and cast left to right, and
        // the first cast that fails throws before the token builder is created.
        return CommonGetHeaderBiddingToken(
            registry.resolveService(
                ServiceKey("", GetByteStringId::class)
            ) as GetByteStringId,
            registry.resolveService(
                ServiceKey("", GetClientInfo::class)
            ) as GetClientInfo,
            registry.resolveService(
                ServiceKey("", GetSharedDataTimestamps::class)
            ) as GetSharedDataTimestamps,
            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ) as DeviceInfoRepository,
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository,
            registry.resolveService(
                ServiceKey("", CampaignRepository::class)
            ) as CampaignRepository,
        )
    }
}

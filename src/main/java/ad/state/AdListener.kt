/*
 * One callback interface per ad unit, in which every parameter is nullable. In onAdShowError only
 * the first two parameters have defaults, so a Kotlin caller that omits them must pass adError by
 * name. Callers of onAdError may leave out adEcpm.
 */
package ad.state

/**
 * Events of one ad unit, from the load request to the close (ad/session/Callback2 has the same
 * eight shapes in the other version). [AdCallbacks], [EventType] and [notifyLoadFailed] call it
 * with default arguments from Java-style code.
 */
interface AdListener {
    /** A load was requested. */
    fun onAdClosed()

    fun onAdLoaded(adUnit: AdUnit?, adEcpm: Float?)

    /** The load failed. */
    fun onAdError(type: Int?, msgError: String?, adEcpm: Float? = null)

    fun onAdShowError(type: Int? = null, msgError: String? = null, adError: String?)

    fun onAdShowSuccess(adType: String?)

    fun onAdClicked(adType: String?)

    /** The reward was earned, before the close. */
    fun onAdSkipped(adType: String?)

    fun onAdDismissed(completed: Boolean, adType: String?)
}

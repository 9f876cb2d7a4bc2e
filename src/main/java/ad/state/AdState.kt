/*
 * Six plain entries that carry no data, compared by entry.
 */
package ad.state

/** Load state of an [AdUnit] (ad.session.AdStatus in the other version). */
enum class AdState {
    IDLE, LOADING, READY, LOADED, FAILED, TIMEOUT
}

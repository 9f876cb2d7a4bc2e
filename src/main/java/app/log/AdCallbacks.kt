/*
 * invoke passes null as trackEvent's second argument, and AD_SHOW_FAIL is the same object as FAIL,
 * exposed to Java as a static field.
 */
package app.log

/**
 * Ad events reported to analytics, also known as [EventType]. AnalyticsHelper reports the entry
 * at ordinal 5 ([FAIL], a failed show); calling an entry (`SKIP()`) tracks it.
 */
enum class AdCallbacks {
    REQUEST, LOAD, LOADED, ECPM, SHOW, FAIL, CLICK, ERROR, FAILED, CLOSE, SKIP, SKIP_CURRENT, FOREGROUND;

    operator fun invoke() = AnalyticsHelper.trackEvent(this, null)

    companion object {
        @JvmField
        val AD_SHOW_FAIL = FAIL
    }
}

typealias EventType = AdCallbacks

/*
 * Forwards load and show failures to an AdListener, either with a mask that nulls chosen arguments
 * or straight through. For example, notifyFailed(l, 3, "x", 2) calls l.onAdError(3, null), and
 * mask 7 on the show overload passes three nulls. onAdError's adEcpm is never passed, so it takes
 * its default.
 */
package ad.state

/**
 * [AdListener] calls with default arguments (Callback2.CallbackDefaults' role): bit i of a mask
 * gives parameter i its default, null.
 */
object AdCallbacks {
    /** The load failed. */
    @JvmStatic
    fun notifyFailed(listener: AdListener, code: Int?, msg: String?, mask: Int) =
        listener.onAdError(code.takeIf { mask and 1 == 0 }, msg.takeIf { mask and 2 == 0 })

    /** The load failed. */
    @JvmStatic
    fun notifyError(listener: AdListener, code: Int?, msg: String?, mask: Int) =
        notifyFailed(listener, code, msg, mask)

    /** The show failed. */
    @JvmStatic
    fun notifyError(listener: AdListener, code: Int?, msg: String?, adType: String?, mask: Int) =
        listener.onAdShowError(code.takeIf { mask and 1 == 0 }, msg.takeIf { mask and 2 == 0 }, adType.takeIf { mask and 4 == 0 })
}

object EventType {
    /** The load failed. */
    fun send(listener: AdListener, code: Int?, msg: String?) = listener.onAdError(code, msg)

    /** The show failed. */
    fun send(listener: AdListener, code: Int?, msg: String?, adType: String?) = listener.onAdShowError(code, msg, adType)
}

/** The load failed, with every argument at its default. */
fun notifyLoadFailed(listener: AdListener?) {
    // A null listener is skipped, and the call returns without effect.
    listener?.onAdError(null, null)
}

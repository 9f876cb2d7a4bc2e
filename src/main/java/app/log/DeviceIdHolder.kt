/*
 * A single static, mutable field that stays null until assigned.
 */
package app.log

/** The advertising id (GAID) once fetched or read back from the prefs. */
object DeviceIdHolder {
    @JvmField
    var deviceId: String? = null
}

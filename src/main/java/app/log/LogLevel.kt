/*
 * Only one level exists, and its priority is the Log constant for errors.
 */
package app.log

import android.util.Log

/** Priority of a [Logger.debug] line. */
enum class LogLevel(val priority: Int) {
    ERROR(Log.ERROR)
}

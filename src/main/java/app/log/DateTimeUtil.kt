/*
 * Formats the current local date-time with one shared formatter whose pattern is decoded once when
 * the object loads.
 */
package app.log

import text.StringDecryptor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateTimeUtil {
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(StringDecryptor.decrypt("", ""))

    /**
     * 获取当前时间戳字符串
     */
    @JvmStatic
    fun currentTimestamp(): String {
        val now = LocalDateTime.now()
        return now.format(formatter)
    }
}

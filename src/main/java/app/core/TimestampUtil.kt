package app.core

import util.StringDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object TimestampUtil {
    val timestampFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(StringDecoder.decode("", ""))

    @JvmStatic
    fun currentTimestamp(): String {
        return LocalDateTime.now().format(timestampFormatter)
    }
}

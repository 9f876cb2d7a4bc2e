package app.core

import app.util.StringDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object TimestampUtil {
    val timestampFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(StringDecoder.decode("", ""))

    fun currentTimestamp(): String {
        return LocalDateTime.now().format(timestampFormatter)
    }
}

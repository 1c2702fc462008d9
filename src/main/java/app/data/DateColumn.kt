package app.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * How the database stores dates: `yyyy-MM-dd HH:mm:ss` text, so text order is time order.
 */
object DateColumn {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun fromDate(date: Date): String = SimpleDateFormat(PATTERN, Locale.US).format(date)

    @JvmStatic
    fun toDate(value: String): Date = SimpleDateFormat(PATTERN, Locale.US).parse(value)!!
}

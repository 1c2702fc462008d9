/*
 * Shares one Russian locale and a long date pattern with the full month name and the year.
 */
package date

import java.text.SimpleDateFormat
import java.util.Locale

internal object DateFormats {
    val locale = Locale("RU")

    val dateFormat = SimpleDateFormat("d MMMM yyyy\u00A0г\u043Eда", locale)
}

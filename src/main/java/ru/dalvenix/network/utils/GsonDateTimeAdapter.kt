/*
 * Turns Gson JSON strings of the form year-month-day hours:minutes:seconds into Date values,
 * reading them as fixed GMT+03:00 time.
 */
package ru.dalvenix.network.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class GsonDateTimeAdapter : JsonDeserializer<Date> {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("GMT+03:00")
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        requireNotNull(json) { "date is not null expected" }

        // parse throws ParseException when the text does not start with a match for the pattern;
        // the fallback exception covers only a null return.
        return dateFormat.parse(json.asString) ?: throw RuntimeException("Error parse date")
    }
}

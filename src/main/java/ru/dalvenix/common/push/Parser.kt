/*
 * Turns a push message's string map into a typed Push. The map's "type" value picks a target
 * class. The whole map is then rewritten as JSON, and Gson fills that class by its serialized
 * field names.
 */
package ru.dalvenix.common.push

import app.logging.LogFacade
import com.google.gson.Gson
import org.json.JSONObject

private const val TYPE = "type"

class Parser {

    private val gson: Gson = Gson()

    fun parseMessage(data: Map<String, String>): Push {
        val pushType = PushType.getType(data[TYPE])
        // The whole map goes in, including the type key; Gson skips JSON keys that match no field
        // of the target class.
        val json = JSONObject(data as Map<*, *>)
        return gson.fromJson(json.toString(), pushType.clazz)
    }

    enum class PushType constructor(val value: String, val clazz: Class<out Push>) {

        PREVIEW("preview", Preview::class.java),

        REPORT("report", Report::class.java),

        PAYMENT("payment", Payment::class.java),

        UNSUPPORTED("", PushUndefined::class.java);

        companion object {

            /**
             * A missing or unknown type is logged as an exception and maps to UNSUPPORTED, so
             * parsing falls back to PushUndefined instead of failing.
             */
            fun getType(value: String?): PushType {
                return when (value) {
                    PREVIEW.value -> PREVIEW
                    REPORT.value -> REPORT
                    PAYMENT.value -> PAYMENT
                    else -> {
                        LogFacade.logException(IllegalArgumentException("Parse unsupported push type: $value"))
                        UNSUPPORTED
                    }
                }
            }
        }
    }
}

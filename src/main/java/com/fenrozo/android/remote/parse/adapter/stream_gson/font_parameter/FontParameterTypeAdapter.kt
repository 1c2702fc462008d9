/*
 * Turns a json object into one FontParameter variant, chosen by the string under "type", for Gson
 * stream parsing. Once read has seen "type", it passes the same reader to a helper for that kind,
 * which reads the fields that follow "type" in the same object. Fields that come before "type" are
 * skipped, so "type" must come first for its fields to count. The single-value helpers use the
 * nextValue extension to coerce numbers and strings, and writing always throws.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson.font_parameter

import app.attribute.FontParameter
import app.model.ColorValue
import com.fenrozo.android.remote.model.text.TextAlignment
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a [FontParameter] from a json object whose "type" field selects the parameter kind.
 * Writing is not supported.
 */
class FontParameterTypeAdapter(
    private val gson: Gson,
) : TypeAdapter<FontParameter>() {

    override fun read(jsonReader: JsonReader): FontParameter? {
        if (jsonReader.peek() == JsonToken.NULL) {
            // A json null is rejected with an empty message instead of giving a null parameter.
            throw JsonParseException("")
        }
        val expected = JsonToken.BEGIN_OBJECT
        if (jsonReader.peek() != expected) {
            throw IllegalStateException("Expected $expected but was ${jsonReader.peek()} at ${jsonReader.path}")
        }
        jsonReader.beginObject()
        var fontParameter: FontParameter? = null
        while (jsonReader.hasNext()) {
            // A name other than "type" matches no branch below, so its value is not consumed; on
            // the next pass that value is the current token and is skipped here.
            if (jsonReader.peek() != JsonToken.NAME) {
                jsonReader.skipValue()
                continue
            }

            when (jsonReader.nextName()) {
                "type" -> {
                    val type = jsonReader.nextString()
                    // Each helper reads from the still-open object, and the loop then continues
                    // with whatever names the helper left unread.
                    fontParameter = when (type) {
                        "fontColor" -> readColorParameter(jsonReader)
                        "fontStyle" -> readFontStyleParameter(jsonReader)
                        "paragraphSpacing" -> readParagraphSpacingParameter(jsonReader)
                        "paragraphSpacingRelative" -> readParagraphSpacingRelativeParameter(jsonReader)
                        "textAlignment" -> readTextAlignmentParameter(jsonReader)
                        "textStyle" -> readTextStyleParameter(jsonReader)
                        "underline" -> FontParameter.UnderlineParameter
                        "strikeThrough" -> FontParameter.StrikeThroughParameter
                        "useParagraphing" -> FontParameter.UseParagraphingParameter()
                        // Unknown types keep the previously read parameter
                        else -> fontParameter
                    }
                }
            }
        }
        jsonReader.endObject()
        // This is null when the object had no "type" or only types that are not recognised.
        return fontParameter
    }

    override fun write(jsonWriter: JsonWriter, value: FontParameter?) {
        // Every write attempt fails.
        throw UnsupportedOperationException()
    }

    private fun readTextAlignmentParameter(jsonReader: JsonReader) : FontParameter.TextAlignmentParameter {
        // Only the name directly after "type" is checked; if it is not "value", its value is
        // skipped, the result is null, and any later names go back to the outer loop.
        val value = if (jsonReader.nextName() == "value") {
            jsonReader.nextValue<String>()
        } else {
            jsonReader.skipValue()
            null
        }
        // Any other string, or a missing value, gives a null alignment; for example "justify"
        // yields TextAlignmentParameter(null).
        val textAlignment: TextAlignment? = when (value) {
            "left" -> TextAlignment.LEFT
            "right" -> TextAlignment.RIGHT
            "center" -> TextAlignment.CENTER
            else -> null
        }
        return FontParameter.TextAlignmentParameter(textAlignment)
    }

    private fun readParagraphSpacingParameter(jsonReader: JsonReader): FontParameter {
        val value = if (jsonReader.nextName() == "value") {
            // Numeric strings are accepted too: "value":"2" gives 2.0f through toFloatOrNull,
            // while "abc" gives null and then the throw below.
            jsonReader.nextValue<Float>()
        } else {
            jsonReader.skipValue()
            null
        }
        return FontParameter.ParagraphSpacingParameter(value ?: throw NullPointerException("The value in paragraphSpacing can't be null!"))
    }

    private fun readParagraphSpacingRelativeParameter(jsonReader: JsonReader): FontParameter {
        val value = if (jsonReader.nextName() == "value") {
            jsonReader.nextValue<Float>()
        } else {
            jsonReader.skipValue()
            null
        }
        return FontParameter.ParagraphSpacingRelativeParameter(value ?: throw NullPointerException("value in paragraphSpacingRelative can't be null"))
    }

    private fun readFontStyleParameter(jsonReader: JsonReader): FontParameter.FontStyleParameter {
        val value = if (jsonReader.nextName() == "value") {
            jsonReader.nextValue<String>()
        } else {
            jsonReader.skipValue()
            null
        }
        // A missing value, a null value or a non-string value all end in this exception.
        return FontParameter.FontStyleParameter(value ?: throw NullPointerException("value in fontStyle can't be null"))
    }

    private fun readTextStyleParameter(jsonReader: JsonReader): FontParameter.TextStyleParameter {
        var value: String? = null
        var style: String? = null
        // Unlike the single-value helpers, this loops to the end of the object, so any names after
        // "style" and "value" are consumed here and the outer loop sees none.
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "style" -> style = jsonReader.nextString()
                "value" -> value = jsonReader.nextString()
                else -> jsonReader.skipValue()
            }
        }
        return FontParameter.TextStyleParameter(style, value)
    }

    private fun readColorParameter(jsonReader: JsonReader): FontParameter.ColorParameter {
        var valueName: String? = null
        var valueLight: ColorValue? = null
        var valueDark: ColorValue? = null
        // This also reads to the end of the object, and each light or dark ColorValue is parsed by
        // whatever adapter Gson has for that class.
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "value" -> valueLight = gson.getAdapter(ColorValue::class.java).read(jsonReader)
                "valueDark" -> valueDark = gson.getAdapter(ColorValue::class.java).read(jsonReader)
                "valueName" -> valueName = jsonReader.nextString()
                else -> jsonReader.skipValue()
            }
        }
        return FontParameter.ColorParameter(
            valueLight = valueLight,
            valueDark = valueDark,
            valueName = valueName,
        )
    }

    /**
     * Reads the next value as [T]; null and unsupported tokens are skipped and give null.
     */
    private inline fun <reified T> JsonReader.nextValue(): T? {
        return when (peek()) {
            // T is reified, so the requested type is checked at runtime; Float and Double requests
            // both read a double and narrow it, for example 1.25 becomes 1.25f.
            JsonToken.NUMBER -> when (T::class) {
                Long::class -> nextLong() as T
                Int::class -> nextInt() as T
                Double::class, Float::class -> nextDouble().toFloat() as T
                else -> null
            }
            // For Float, a string that is not a number yields null; for any other T, the string is
            // returned only if it is a T.
            JsonToken.STRING -> nextString().let { if (T::class == Float::class) it.toFloatOrNull() as T? else it as? T }
            JsonToken.BOOLEAN -> nextBoolean() as? T
            JsonToken.NULL -> {
                skipValue()
                null
            }
            else -> {
                skipValue()
                null
            }
        }
    }
}

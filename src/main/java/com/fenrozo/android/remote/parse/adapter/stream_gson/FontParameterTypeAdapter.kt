/*
 * Reads one JSON object into a TextParameter and picks the variant from the string in its "type"
 * entry. Entries that come before "type" are skipped. Once the type is known, a branch reads the
 * entries after it and builds the variant: some branches read all remaining entries, others read
 * only the next single entry. Colour values are handed to Gson's adapter for ColorValue, and
 * writing throws, so the adapter can only read.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import color.ColorValue
import com.fenrozo.android.remote.model.text.TextAlignment
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import textparameter.TextParameter

/**
 * The Gson instance is kept so that nested ColorValue entries are read by whatever adapter it has
 * for that class.
 */
internal class FontParameterTypeAdapter(val gson: Gson): TypeAdapter<TextParameter>() {
    override fun read(jsonReader: JsonReader): TextParameter? {
        // This stays null when there is no "type" entry or its string matches no branch; a later
        // "type" entry overwrites an earlier result, so the last one wins.
        var parameter: TextParameter? = null
        // A JSON null is rejected here instead of being returned as a null parameter.
        if (jsonReader.peek() == JsonToken.NULL) {
            throw JsonParseException("")
        }
        if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
            throw IllegalStateException("Expected " + JsonToken.BEGIN_OBJECT + " but was " + jsonReader.peek() + " at " + jsonReader)
        }
        jsonReader.beginObject()

        // The "type" entry decides how the entries that follow it are read
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            if (name == "type") {
                // Each branch reads from the same object the outer loop is walking, so whatever a
                // branch leaves unread is then skipped by the outer loop, unless it is named
                // "type".
                when (jsonReader.nextString()) {
                    "fontColor" ->  {
                        var value: ColorValue? = null
                        var valueDark: ColorValue? = null
                        var valueName: String? = null
                        // This loop reads every remaining entry of the object in any order; an
                        // entry that is missing stays null, so any of the three constructor
                        // arguments can be null.
                        while (jsonReader.hasNext()) {
                            when (jsonReader.nextName()) {
                                "value" -> value = gson.getAdapter(ColorValue::class.java).read(jsonReader)
                                "valueName" -> valueName = jsonReader.nextString()
                                "valueDark" -> valueDark = gson.getAdapter(ColorValue::class.java).read(jsonReader)
                                else -> jsonReader.skipValue()
                            }
                        }
                        parameter = TextParameter.FontColor(value, valueDark, valueName)
                    }
                    "paragraphSpacing" -> {
                        // Only the single entry right after "type" is examined, and if it is not
                        // named "value" its value is skipped and the null check below throws. For
                        // example, a value of "1.5" yields 1.5f, while "abc" fails toFloatOrNull
                        // and also ends in the throw.
                        val valueName = jsonReader.nextName()
                        var value: Float? = null
                        if (valueName == "value") {
                            when (jsonReader.peek()) {
                                JsonToken.NULL -> {
                                    jsonReader.skipValue()
                                }
                                JsonToken.BOOLEAN -> jsonReader.skipValue()
                                JsonToken.STRING -> value = jsonReader.nextString().toFloatOrNull()
                                // The number is read as a double and narrowed to Float, so it
                                // keeps only Float precision.
                                JsonToken.NUMBER -> value = jsonReader.nextDouble().toFloat()
                                else -> jsonReader.skipValue()
                            }
                        } else {
                            jsonReader.skipValue()
                        }

                        parameter = TextParameter.ParagraphSpacing(value ?: throw NullPointerException("The value in paragraphSpacing can't be null!"))
                    }
                    "textAlignment" -> {
                        // Only the next entry is looked at; anything but a string in it leaves
                        // value null.
                        val valueName = jsonReader.nextName()
                        var value: String? = null
                        if (valueName == "value") {
                            when (jsonReader.peek()) {
                                JsonToken.NULL -> {
                                    jsonReader.skipValue()
                                }
                                JsonToken.BOOLEAN -> jsonReader.skipValue()
                                JsonToken.STRING -> value = jsonReader.nextString()
                                JsonToken.NUMBER -> jsonReader.skipValue()
                                else -> jsonReader.skipValue()
                            }
                        } else {
                            jsonReader.skipValue()
                        }

                        // Matching is exact and case-sensitive, so "Left" or a missing value gives
                        // a null alignment, which is still wrapped instead of rejected.
                        val alignment = when(value) {
                            "left" -> TextAlignment.LEFT
                            "right" -> TextAlignment.RIGHT
                            "center" -> TextAlignment.CENTER
                            else -> null
                        }

                        parameter = TextParameter.TextAlignmentParameter(alignment)
                    }
                    "fontStyle" -> {
                        // As with paragraphSpacing, only the entry right after "type" is read, and
                        // a null or skipped value makes the check below throw.
                        val valueName = jsonReader.nextName()
                        var value: String? = null
                        if (valueName == "value") {
                            when (jsonReader.peek()) {
                                JsonToken.NULL -> {
                                    jsonReader.skipValue()
                                }
                                JsonToken.BOOLEAN -> value = jsonReader.nextBoolean() as String?
                                JsonToken.STRING -> value = jsonReader.nextString() as String?
                                JsonToken.NUMBER -> value = null
                                else -> jsonReader.skipValue()
                            }
                        } else {
                            jsonReader.skipValue()
                        }

                        parameter = TextParameter.FontStyle(value ?: throw NullPointerException("value in fontStyle can't be null"))
                    }
                    "textStyle" -> {
                        var style: String? = null
                        var value: String? = null
                        // This loop reads all remaining entries. nextString also accepts a JSON
                        // number and returns its text, but it throws on a JSON null in value or
                        // style.
                        while (jsonReader.hasNext()) {
                            val valueName = jsonReader.nextName()
                            if (valueName == "value") {
                                value = jsonReader.nextString()
                            } else if (valueName == "style") {
                                style = jsonReader.nextString()
                            } else {
                                jsonReader.skipValue()
                            }
                        }
                        // Either argument stays null when its entry is absent.
                        parameter = TextParameter.TextStyle(style, value)
                    }
                    "strikeThrough" -> parameter = TextParameter.StrikeThrough
                    "paragraphSpacingRelative" -> {
                        // The same rules as paragraphSpacing apply: the entry right after "type"
                        // must be "value" holding a number or a numeric string, or else the null
                        // check throws.
                        val valueName = jsonReader.nextName()
                        var value: Float? = null
                        if (valueName == "value") {
                            when (jsonReader.peek()) {
                                JsonToken.NULL -> {
                                    jsonReader.skipValue()
                                }
                                JsonToken.BOOLEAN -> jsonReader.skipValue()
                                JsonToken.STRING -> value = jsonReader.nextString().toFloatOrNull()
                                JsonToken.NUMBER -> value = jsonReader.nextDouble().toFloat()
                                else -> jsonReader.skipValue()
                            }
                        } else {
                            jsonReader.skipValue()
                        }

                        parameter = TextParameter.ParagraphSpacingRelative(value ?: throw NullPointerException("value in paragraphSpacingRelative can't be null"))
                    }
                    "useParagraphing" -> parameter = TextParameter.UseParagraphing()
                    "underline" -> parameter = TextParameter.Underline
                }
            } else {
                jsonReader.skipValue()
            }
        }
        // This consumes the closing brace, so the caller's reader is left just past this object.
        jsonReader.endObject()

        return parameter
    }

    override fun write(writer: JsonWriter?, value: TextParameter?) {
        // Serializing a TextParameter through this adapter always throws.
        throw UnsupportedOperationException()
    }
}

/*
 * Streams a JSON object into AttributedText by reading the "text" string, an optional "version"
 * and an "attributes" object whose entries each hold a "type" and a "value" object. read walks the
 * outer levels and, for each entry, hands the open value object to readAttribute. readAttribute
 * picks a branch by type, consumes the remaining fields and builds one BaseAttribute, using the
 * entry's name as its key. When "value" comes before "type", the value is buffered as a JSON tree
 * and replayed through a JsonTreeReader once the type is known. readThemedValue reads badge
 * colors, and writing is not supported.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.attribute.AttributedText
import app.attribute.BadgeAttribute
import app.attribute.BaseAttribute
import app.attribute.BulletAttribute
import app.attribute.DateAttribute
import attribute.DeepLinkAttribute
import attribute.FontAttribute
import app.attribute.FontParameter
import app.attribute.LinkAttribute
import app.attribute.SpacerAttribute
import app.attribute.TextBadge
import app.attribute.TextIconAttribute
import app.attribute.TooltipAttribute
import app.attribute.UnknownAttribute
import deeplink.DeepLink
import app.deeplink2.Link
import app.model.ColorValue
import app.model.IconColor
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.LinkedList

/**
 * Holds the Gson instance so nested values (FontParameter, Link, ColorValue and buffered
 * JsonElement) are parsed by whatever adapters that Gson has registered for them.
 */
internal class AttributedTextTypeAdapter(
    private val gson: Gson,
) : TypeAdapter<AttributedText?>() {

    override fun write(
        out: JsonWriter?,
        value: AttributedText?,
    ) {
        // Only deserialization is supported; writing always throws.
        throw UnsupportedOperationException()
    }

    /**
     * JSON null yields null; any other non-object input throws IllegalStateException. Unknown
     * top-level fields are skipped, so the order of text, version and attributes does not matter.
     */
    override fun read(reader: JsonReader?): AttributedText? {
        if (reader?.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // Collected while scanning because JSON field order is not fixed; the result is built only
        // after the closing brace.
        var attrText: String? = null
        var version: Int? = null
        var attrList: MutableList<BaseAttribute> = LinkedList()

        if (reader != null) {
            if (reader.peek() == JsonToken.NULL) {
                throw JsonParseException("")
            }
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                throw IllegalStateException("Expected ${JsonToken.BEGIN_OBJECT} but was ${reader.peek()} at $reader")
            }
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "text" -> {
                        attrText = reader.nextString()
                    }

                    "version" -> {
                        version = reader.nextInt()
                    }

                    "attributes" -> {
                        // Replaced rather than appended, so if "attributes" appears twice, only
                        // the entries of the last occurrence survive.
                        attrList = LinkedList()
                        if (reader.peek() == JsonToken.NULL) {
                            throw JsonParseException("")
                        }
                        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                            throw IllegalStateException(
                                "Expected ${JsonToken.BEGIN_OBJECT} but was ${reader.peek()} at $reader"
                            )
                        }
                        reader.beginObject()
                        while (reader.hasNext()) {
                            // The entry's name becomes the key of every attribute built from it,
                            // e.g. {"bold1": {"type": "attributes", "value": {...}}} yields a
                            // FontAttribute keyed "bold1".
                            val attributeKey = reader.nextName() ?: ""
                            if (reader.peek() == JsonToken.NULL) {
                                throw JsonParseException("")
                            }
                            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                                throw IllegalStateException(
                                    "Expected ${JsonToken.BEGIN_OBJECT} but was ${reader.peek()} at $reader"
                                )
                            }
                            reader.beginObject()
                            var type: String? = null
                            var valueObject: JsonObject? = null
                            // Fields of one entry; anything other than type and value is skipped.
                            // A value that arrives after a non-empty type is parsed straight from
                            // the stream, since the stream cannot be rewound.
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "type" -> type = reader.nextString()
                                    "value" -> if (!type.isNullOrEmpty()) {
                                        if (reader.peek() == JsonToken.NULL) {
                                            throw JsonParseException("")
                                        }
                                        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                                            throw IllegalStateException(
                                                "Expected ${JsonToken.BEGIN_OBJECT} but was ${reader.peek()} at $reader"
                                            )
                                        }
                                        reader.beginObject()
                                        // readAttribute consumes every remaining field of the
                                        // value object, so this loop runs once for a non-empty
                                        // value and adds nothing for an empty {}.
                                        while (reader.hasNext()) {
                                            val attribute = readAttribute(
                                                reader,
                                                type,
                                                attributeKey
                                            )
                                            attrList.add(attribute)
                                        }
                                        reader.endObject()
                                    } else {
                                        // The type is not known yet, keep the value until the object is read
                                        val value = gson.getAdapter(JsonElement::class.java).read(reader)
                                        // A non-object value, such as a string or array, becomes
                                        // null here, so the entry later produces no attribute and
                                        // raises no error.
                                        valueObject = value as? JsonObject
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // Replays the buffered value once the whole entry has been read. An
                            // entry without a type is dropped, while an empty type string passes
                            // this check and reaches the fallback branch of readAttribute, giving
                            // an UnknownAttribute.
                            if (type != null && valueObject != null) {
                                // JsonTreeReader exposes the buffered JsonObject through the
                                // JsonReader API, so readAttribute is reused unchanged.
                                val treeReader = JsonTreeReader(valueObject)
                                if (treeReader.peek() == JsonToken.NULL) {
                                    throw JsonParseException("")
                                }
                                if (treeReader.peek() != JsonToken.BEGIN_OBJECT) {
                                    throw IllegalStateException(
                                        "Expected ${JsonToken.BEGIN_OBJECT} but was ${treeReader.peek()} at $treeReader"
                                    )
                                }
                                treeReader.beginObject()
                                while (treeReader.hasNext()) {
                                    val attribute = readAttribute(
                                        reader = treeReader,
                                        type = type,
                                        attributeKey = attributeKey
                                    )
                                    attrList.add(attribute)
                                }
                                treeReader.endObject()
                            }
                        }
                        reader.endObject()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }

        // text is mandatory and throws NullPointerException when absent. version defaults to 0,
        // and attributes keep document order: two entries give a two-item list in the order they
        // appeared.
        return AttributedText(
            text = attrText ?: throw NullPointerException("The text in AttributedText can't be null"),
            version = version ?: 0,
            attributes = attrList
        )
    }

    /**
     * Builds one attribute from an object whose opening brace the caller has already consumed.
     * Each branch reads fields until hasNext is false and leaves endObject to the caller, and
     * unrecognized fields are skipped. Missing required fields throw NullPointerException, or
     * IllegalStateException where checkNotNull is used. Every "list" must be an array, and each
     * item is decoded by Gson's FontParameter adapter.
     */
    private fun readAttribute(
        reader: JsonReader,
        type: String,
        attributeKey: String,
    ): BaseAttribute = when (type) {
        "attributes" -> {
            // A plain font span: title is required and the parameter list defaults to empty.
            val parameterList: MutableList<FontParameter> = mutableListOf()
            var attrTitle: String? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "title" -> attrTitle = reader.nextString()
                    "list" -> {
                        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                            throw IllegalStateException(
                                "Expected ${JsonToken.BEGIN_ARRAY} but was ${reader.peek()} at $reader"
                            )
                        }
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val itemValue = gson.getAdapter(FontParameter::class.java).read(reader)
                            parameterList.add(itemValue)
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            FontAttribute(
                key = attributeKey,
                title = attrTitle ?: throw NullPointerException("The title in font attribute can't be null"),
                attributes = parameterList
            )
        }
        "textIcon" -> {
            // The icon color is never read from JSON here and is always null; iconName is
            // required.
            val parameterList: MutableList<FontParameter> = mutableListOf()
            var iconName: String? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "iconName" -> iconName = reader.nextString()
                    "list" -> {
                        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                            throw IllegalStateException(
                                "Expected ${JsonToken.BEGIN_ARRAY} but was ${reader.peek()} at $reader"
                            )
                        }
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val itemValue = gson.getAdapter(FontParameter::class.java).read(reader)
                            parameterList.add(itemValue)
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            TextIconAttribute(
                key = attributeKey,
                iconName = checkNotNull(iconName) { "iconName can't be null" },
                iconColor = null,
                attributes = parameterList
            )
        }
        "badge" -> {
            // title and titleColor are required and backgroundColor is optional; the same title is
            // stored on both the attribute and its TextBadge.
            var badgeTitle: String? = null
            var textColor: IconColor? = null
            var backgroundColor: IconColor? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "title" -> badgeTitle = reader.nextString()
                    "titleColor" -> textColor = readThemedValue(reader, gson)
                    "backgroundColor" -> backgroundColor = readThemedValue(reader, gson)
                    else -> reader.skipValue()
                }
            }
            val title = badgeTitle ?: throw NullPointerException("The title in BadgeAttribute can't be null")
            val titleColor = textColor ?: throw NullPointerException("The textColor can't be null")
            BadgeAttribute(
                key = attributeKey,
                title = title,
                value = TextBadge(
                    title = title,
                    titleColor = titleColor,
                    backgroundColor = backgroundColor
                )
            )
        }
        "link" -> {
            // deepLink arrives as a string. It is wrapped in a JsonPrimitive so the registered
            // Link adapter can convert it, and the raw string is kept as well.
            val parameterList: MutableList<FontParameter> = mutableListOf()
            var url: String? = null
            var title: String? = null
            var deepLinkRaw: String? = null
            var deepLink: Link? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "url" -> url = reader.nextString()
                    "list" -> {
                        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                            throw IllegalStateException(
                                "Expected ${JsonToken.BEGIN_ARRAY} but was ${reader.peek()} at $reader"
                            )
                        }
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val element = gson.getAdapter(FontParameter::class.java).read(reader)
                            parameterList.add(element)
                        }
                        reader.endArray()
                    }
                    "title" -> title = reader.nextString()
                    "deepLink" -> {
                        deepLinkRaw = reader.nextString()
                        deepLink = deepLinkRaw?.let { gson.getAdapter(Link::class.java).fromJsonTree(JsonPrimitive(it)) }
                    }
                    else -> reader.skipValue()
                }
            }
            // A missing link, or one that is a DeepLink, produces a LinkAttribute that requires
            // title and url and drops the raw string. Any other Link produces a DeepLinkAttribute
            // where only title is required and url may be null. The !! is reached only after the
            // null case has been taken by the first branch.
            when (deepLink) {
                null, is DeepLink -> LinkAttribute(
                    key = attributeKey,
                    title = title ?: throw NullPointerException(
                        "The title in LinkAttribute can't be null"
                    ),
                    url = url ?: throw NullPointerException(
                        "The url in LinkAttribute can't be null"
                    ),
                    attributes = parameterList
                )

                else -> DeepLinkAttribute(
                    key = attributeKey,
                    title = title ?: throw NullPointerException(
                        "The title in DeeplinkAttribute can't be null"
                    ),
                    deepLink = deepLink!!,
                    url = url,
                    deeplinkRaw = deepLinkRaw,
                    attributes = parameterList
                )
            }
        }
        "deepLink" -> {
            // Unlike the link branch, the raw "deeplink" string is only stored, not parsed. The
            // Link comes from a separate "uri" field read by the Link adapter and is required, and
            // url is always null.
            val parameterList: MutableList<FontParameter> = mutableListOf()
            var attrTitle: String? = null
            var deepLinkRaw: String? = null
            var deepLink: Link? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "title" -> attrTitle = reader.nextString()
                    "deeplink" -> deepLinkRaw = reader.nextString()
                    "uri" -> deepLink = gson.getAdapter(Link::class.java).read(reader)
                    "list" -> {
                        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                            throw IllegalStateException(
                                "Expected ${JsonToken.BEGIN_ARRAY} but was ${reader.peek()} at $reader"
                            )
                        }
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val itemValue = gson.getAdapter(FontParameter::class.java).read(reader)
                            parameterList.add(itemValue)
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            DeepLinkAttribute(
                key = attributeKey,
                title = attrTitle ?: throw NullPointerException(
                    "The title in DeeplinkAttribute can't be null"
                ),
                deepLink = deepLink ?: throw NullPointerException(
                    "The deeplink in DeeplinkAttribute can't be null"
                ),
                url = null,
                deeplinkRaw = deepLinkRaw,
                attributes = parameterList
            )
        }
        "datetime" -> {
            // format and timestamp are optional and stay null when absent; the title is always
            // "date".
            val parameterList: MutableList<FontParameter> = mutableListOf()
            var format: String? = null
            var timestamp: Long? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "format" -> format = reader.nextString()
                    "timestamp" -> timestamp = reader.nextLong()
                    "list" -> {
                        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                            throw IllegalStateException(
                                "Expected ${JsonToken.BEGIN_ARRAY} but was ${reader.peek()} at $reader"
                            )
                        }
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val itemValue = gson.getAdapter(FontParameter::class.java).read(reader)
                            parameterList.add(itemValue)
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            DateAttribute(
                key = attributeKey,
                title = "date",
                format = format,
                timestamp = timestamp,
                attributes = parameterList
            )
        }
        "bullet" -> {
            // Only bullet is required; offset and indentation stay null when absent, and the title
            // is always "bullet".
            val parameterList: MutableList<FontParameter> = mutableListOf()
            var bullet: String? = null
            var offset: Int? = null
            var indentation: Int? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "bullet" -> bullet = reader.nextString()
                    "offset" -> offset = reader.nextInt()
                    "indentation" -> indentation = reader.nextInt()
                    "list" -> {
                        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                            throw IllegalStateException(
                                "Expected ${JsonToken.BEGIN_ARRAY} but was ${reader.peek()} at $reader"
                            )
                        }
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val itemValue = gson.getAdapter(FontParameter::class.java).read(reader)
                            parameterList.add(itemValue)
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            BulletAttribute(
                key = attributeKey,
                title = "bullet",
                bullet = bullet ?: throw NullPointerException(
                    "The bullet in bullet attribute can't be null"
                ),
                offset = offset,
                indentation = indentation,
                attributes = parameterList
            )
        }
        "spacer" -> {
            // height is read from "value" and heightType from "type". Both are optional, and this
            // branch has no list.
            var height: Int? = null
            var heightType: String? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> height = reader.nextInt()
                    "type" -> heightType = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            // The arguments are positional, so their order must match the SpacerAttribute
            // constructor.
            SpacerAttribute(height, attributeKey, "", heightType)
        }
        "tooltip" -> {
            // Both iconName and the Link-decoded uri are required; missing either throws
            // IllegalStateException.
            var iconName: String? = null
            var uri: Link? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "iconName" -> iconName = reader.nextString()
                    "uri" -> uri = gson.getAdapter(Link::class.java).read(reader)
                    else -> reader.skipValue()
                }
            }
            TooltipAttribute(
                key = attributeKey,
                iconName = checkNotNull(iconName) { "iconName can't be null" },
                uri = checkNotNull(uri) { "uri can't be null" }
            )
        }
        else -> {
            // Any other type becomes an UnknownAttribute that keeps the type string and needs only
            // a title; all other fields are discarded.
            var title: String? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "title" -> title = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            UnknownAttribute(
                key = attributeKey,
                title = title ?: throw NullPointerException("The title in attribute can't be null"),
                type = type
            )
        }
    }

    /**
     * Reads one color object with "valueName", "value" (stored as light) and "valueDark", each
     * optional, into an IconColor. Unlike readAttribute, it opens and closes the object itself.
     * JSON null throws JsonParseException and any other non-object throws IllegalStateException.
     * For example, {"value": {...}} gives an IconColor with only light set.
     */
    private fun readThemedValue(
        reader: JsonReader,
        gson: Gson,
    ): IconColor {
        if (reader.peek() == JsonToken.NULL) {
            throw JsonParseException("")
        }
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            throw IllegalStateException("Expected ${JsonToken.BEGIN_OBJECT} but was ${reader.peek()} at $reader")
        }
        reader.beginObject()
        var valueName: String? = null
        var valueLight: ColorValue? = null
        var valueDark: ColorValue? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "valueName" -> valueName = reader.nextString()
                "valueDark" -> valueDark = gson.getAdapter(ColorValue::class.java).read(reader)
                "value" -> valueLight = gson.getAdapter(ColorValue::class.java).read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return IconColor(
            name = valueName,
            dark = valueDark,
            light = valueLight
        )
    }
}

/*
 * Parse error that names a field, its declared type and its owning class, with a null message.
 */
package com.fenrozo.android.gson

import com.google.gson.JsonParseException
import java.lang.reflect.Type

data class JsonNullParsingException(
    val fieldName: String,
    val fieldType: Type,
    val instanceClass: Class<*>
) : JsonParseException(null as String?)

package com.fenrozo.android.util

import com.google.gson.JsonParseException
import kotlin.reflect.KClass

/**
 * A body that parses as JSON but lacks a field its contract requires.
 */
class InvalidSchemaException(
    val clazz: KClass<*>,
    val contractKey: String,
    message: String,
) : JsonParseException(message)

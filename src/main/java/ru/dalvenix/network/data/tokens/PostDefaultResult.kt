/*
 * Gson model holding only the boolean result field of a reply.
 */
package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName

data class PostDefaultResult(@SerializedName("result") val result: Boolean)

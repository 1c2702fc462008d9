/*
 * Response body with a single boolean "result" field, mapped by Gson.
 */
package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName

data class DefaultResult(@field:SerializedName("result") val result: Boolean)

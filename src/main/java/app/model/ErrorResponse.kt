/*
 * Gson wrapper holding the ApiError2 found under the JSON key error.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ErrorResponse(@SerializedName("error") private val error: ApiError2)

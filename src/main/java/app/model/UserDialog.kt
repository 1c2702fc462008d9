package app.model

import com.google.gson.annotations.SerializedName

/**
 * A dialog the server asks the app to show instead of a plain error text.
 */
data class UserDialog(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
)

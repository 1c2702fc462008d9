/*
 * Carries one email address, sent by Gson under the key email.
 */
package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName

data class CheckEmailRequest(
    @SerializedName("email")
    val email: String
)

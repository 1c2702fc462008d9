package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only the address to check; its format is not validated here.
 */
data class CheckEmailRequest(
    @b_2("email")
    val email: String
)

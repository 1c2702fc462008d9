package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the preview id, with no phone, product or contact fields.
 */
data class PostPaymentByPackage(
    @b_2("preview_id")
    val previewId: Long
)

package ru.dalvenix.network.data.payments

import b9.b_2

/**
 * Carries only the preview id, with no phone, product or contact fields.
 */
data class PostPaymentByPackage(
    @b_2("preview_id")
    val previewId: Long
)

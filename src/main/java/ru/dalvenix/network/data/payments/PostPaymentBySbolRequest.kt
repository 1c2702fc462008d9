/*
 * Gson request body that pairs a preview id with a phone number, a product slug and optional
 * contact, promo and consent fields.
 */
package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName

/**
 * Email and promocode default to null, but the two consent flags have no default, so each caller
 * must pass them.
 */
data class PostPaymentBySbolRequest(
    @SerializedName("preview_id")
    val previewId: Long,
    @SerializedName("phone_num")
    val phoneNumber: String,
    @SerializedName("product_slug")
    val productSlug: String,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("promocode")
    val promocode: String? = null,

    @SerializedName("is_ad_subscribe")
    val isAdSubscribe: Boolean?,
    @SerializedName("is_contest_agreement_checked")
    val isContestAgreementChecked: Boolean?
)

package ru.dalvenix.network.data.payments

import com.google.gson.annotations.SerializedName as b_2

/**
 * Names the product by slug, not numeric id; both trailing flags lack defaults, so callers must
 * pass them, even null.
 */
data class PostPaymentBySbolRequest(
    @b_2("preview_id")
    val previewId: Long,
    @b_2("phone_num")
    val phoneNumber: String,
    @b_2("product_slug")
    val productSlug: String,
    @b_2("email")
    val email: String? = null,
    @b_2("promocode")
    val promocode: String? = null,

    @b_2("is_ad_subscribe")
    val isAdSubscribe: Boolean?,
    @b_2("is_contest_agreement_checked")
    val isContestAgreementChecked: Boolean?
)

package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Блок согласия на участие в конкурсе.
 */
class ContestAgreement(
    /**
    * Является ли условие изначально включённым
    */
    @SerializedName("is_checked")
    val isChecked: Boolean,
    /**
    * Ссылка для подробного описания конкурса
    */
    @SerializedName("more_info_link")
    val moreInfoLink: ContestAgreementMoreInfoLink?,
    /**
    * Текст соглашения.
    */
    @SerializedName("text")
    val text: String,
)

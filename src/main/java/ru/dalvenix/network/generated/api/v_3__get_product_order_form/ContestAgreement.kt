package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * Блок согласия на участие в конкурсе.
 */
class ContestAgreement(
    /**
    * Является ли условие изначально включённым
    */
    @b_2("is_checked")
    val isChecked: Boolean,
    /**
    * Ссылка для подробного описания конкурса
    */
    @b_2("more_info_link")
    val moreInfoLink: ContestAgreementMoreInfoLink?,
    /**
    * Текст соглашения.
    */
    @b_2("text")
    val text: String,
)

package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные для "Проблемы покупки?"
 */
class PurchasingProblems(
    /**
    * Ссылка на туториал по AppleID
    */
    @b_2("apple_id_tutorial_url")
    val appleIdTutorialUrl: String,
    /**
    * Ссылка на информацию о проблемах покупки
    */
    @b_2("purchasing_problems_sheet_url")
    val purchasingProblemsSheetUrl: String,
    /**
    * Список операторов, которые поддерживают покупку.
    */
    @b_2("supported_operators")
    val supportedOperators: List<String>,
)

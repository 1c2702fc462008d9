package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Данные для "Проблемы покупки?"
 */
class PurchasingProblems(
    /**
    * Ссылка на туториал по AppleID
    */
    @SerializedName("apple_id_tutorial_url")
    val appleIdTutorialUrl: String,
    /**
    * Ссылка на информацию о проблемах покупки
    */
    @SerializedName("purchasing_problems_sheet_url")
    val purchasingProblemsSheetUrl: String,
    /**
    * Список операторов, которые поддерживают покупку.
    */
    @SerializedName("supported_operators")
    val supportedOperators: List<String>,
)

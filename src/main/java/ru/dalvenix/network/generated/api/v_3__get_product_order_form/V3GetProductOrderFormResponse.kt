package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * The non-null fields are price, priceWithoutDiscount, unitPrice, reportsCount, productSlug,
 * paymentTypes and priceDetails. Banners, email and the promocode, contest and purchasing blocks
 * may be null. The non-null paymentTypes and priceDetails lists may still be empty.
 */
class V3GetProductOrderFormResponse(
    /**
    * Набор инфо-баннеров
    */
    @SerializedName("banners")
    val banners: List<Banner>?,
    /**
    * Блок согласия на участие в конкурсе.
    */
    @SerializedName("contest_agreement")
    val contestAgreement: ContestAgreement?,
    /**
    * Текущий e-mail пользователя
    */
    @SerializedName("email")
    val email: String?,
    /**
    * true - промокод вводится, но он менее выгоден, чем скидка по акции.
    */
    @SerializedName("is_promocode_less_profitable")
    val isPromocodeLessProfitable: Boolean?,
    /**
    * Возможные способы оплаты
    */
    @SerializedName("payment_types")
    val paymentTypes: List<V3PaymentType>,
    /**
    * Стоимость
     */
    @SerializedName("price")
    val price: Long,
    /**
     * Список строк для вывода стоимости пользователю
    */
    @SerializedName("price_details")
    val priceDetails: List<V3OrderFormPriceDetails>,
    /**
    * Стоимость без скидки
    */
    @SerializedName("price_without_discount")
    val priceWithoutDiscount: Long,
    /**
    * Слаг продукта
    */
    @SerializedName("product_slug")
    val productSlug: String,
    /**
    * Описание формы промкода.
    */
    @SerializedName("promocode_form")
    val promocodeForm: V3PromocodeForm?,
    /**
    * Результат валидации промокода.
    */
    @SerializedName("promocode_validation_result")
    val promocodeValidationResult: V3OrderFormPromocodeValidationResult?,
    /**
    * Данные для "Проблемы покупки?"
    */
    @SerializedName("purchasing_problems")
    val purchasingProblems: PurchasingProblems?,
    /**
    * Количество отчётов, включённых в стоимость продукта
    */
    @SerializedName("reports_count")
    val reportsCount: Long,
    /**
    * Стоимость отчёта с учётом примененного промокода.
    */
    @SerializedName("unit_price")
    val unitPrice: Long,
)

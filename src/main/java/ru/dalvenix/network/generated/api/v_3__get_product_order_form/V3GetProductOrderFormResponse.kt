package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * The non-null fields are price, priceWithoutDiscount, unitPrice, reportsCount, productSlug,
 * paymentTypes and priceDetails. Banners, email and the promocode, contest and purchasing blocks
 * may be null. The non-null paymentTypes and priceDetails lists may still be empty.
 */
class V3GetProductOrderFormResponse(
    /**
    * Набор инфо-баннеров
    */
    @b_2("banners")
    val banners: List<Banner>?,
    /**
    * Блок согласия на участие в конкурсе.
    */
    @b_2("contest_agreement")
    val contestAgreement: ContestAgreement?,
    /**
    * Текущий e-mail пользователя
    */
    @b_2("email")
    val email: String?,
    /**
    * true - промокод вводится, но он менее выгоден, чем скидка по акции.
    */
    @b_2("is_promocode_less_profitable")
    val isPromocodeLessProfitable: Boolean?,
    /**
    * Возможные способы оплаты
    */
    @b_2("payment_types")
    val paymentTypes: List<V3PaymentType>,
    /**
    * Стоимость
     */
    @b_2("price")
    val price: Long,
    /**
     * Список строк для вывода стоимости пользователю
    */
    @b_2("price_details")
    val priceDetails: List<V3OrderFormPriceDetails>,
    /**
    * Стоимость без скидки
    */
    @b_2("price_without_discount")
    val priceWithoutDiscount: Long,
    /**
    * Слаг продукта
    */
    @b_2("product_slug")
    val productSlug: String,
    /**
    * Описание формы промкода.
    */
    @b_2("promocode_form")
    val promocodeForm: V3PromocodeForm?,
    /**
    * Результат валидации промокода.
    */
    @b_2("promocode_validation_result")
    val promocodeValidationResult: V3OrderFormPromocodeValidationResult?,
    /**
    * Данные для "Проблемы покупки?"
    */
    @b_2("purchasing_problems")
    val purchasingProblems: PurchasingProblems?,
    /**
    * Количество отчётов, включённых в стоимость продукта
    */
    @b_2("reports_count")
    val reportsCount: Long,
    /**
    * Стоимость отчёта с учётом примененного промокода.
    */
    @b_2("unit_price")
    val unitPrice: Long,
)

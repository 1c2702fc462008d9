package app.auto

/**
 * Input for sendPaymentBySbol. Nullable fields reach PostPaymentBySbolRequest unchanged, including
 * an empty promocode.
 */
data class SendSbolPaymentData(
    /**
     * ID превью, для которого будет произведен платеж <br/>
     */
    val previewId: Long,
    /**
     * Slug продукта
     */
    val productSlug: String,
    /**
     * Телефон владельца
     */
    val phone: String,
    /**
     * Email владельца
     */
    val email: String?,
    /**
     * Промокод
     */
    val promocode: String?,
    /**
     * Согласие на рекламный канал
     */
    val isAdSubscription: Boolean?,
    /**
     * Согласие на участие в конкурсе
     */
    val isContestAgreementAccepted: Boolean?
)

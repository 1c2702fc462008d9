package ru.dalvenix.analytics.interactor.order

/**
 * How an order is paid, as the payment analytics name it (AnalyticsData.paymentMethod).
 */
enum class AnalyticsPaymentType {
    CARD,
    SBOL,
}

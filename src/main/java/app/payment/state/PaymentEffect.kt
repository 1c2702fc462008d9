package app.payment.state

import app.text.ErrorMessage
import app.text.MessageText

/**
 * Events the payment flow sends to the screen. Only three carry text: the two ApiError variants as
 * ErrorMessage and the toast as MessageText. The others are singletons.
 */
sealed interface PaymentEffect {
    /**
     * Эффект, показывающий на экране ожидание начала оплаты отчета.
     */
    data object ShowPaymentWaiting : PaymentEffect

    /**
     * Эффект, показывающий на экране ошибку при ожидании начала оплаты отчета.
     * @property message текст с причиной ошибки.
     */
    data class ShowPaymentWaitingApiError(val message: ErrorMessage) : PaymentEffect

    /**
     * Эффект, показывающий на экране ожидание успешной оплаты отчета.
     */
    data object ShowReportWaiting : PaymentEffect

    /**
     * Эффект, показывающий на экране ошибку при ожидании успешной оплаты отчета.
     * @property message текст с причиной ошибки.
     */
    data class ShowReportWaitingApiError(val message: ErrorMessage) : PaymentEffect

    /**
     * Эффект, показывающий сообщение о неуспешной оплате отчета.
     */
    data object FailedPayment : PaymentEffect

    /**
     * Эффект, показывающий сообщение об ошибке в виде тоста.
     * @property message текст с причиной ошибки.
     */
    data class ShowToastError(val message: MessageText) : PaymentEffect
}

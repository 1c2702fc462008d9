/*
 * Maps a raw payment status string to an enum; anything except the two known values, including
 * null, is logged and becomes UNDEFINED.
 */
package ru.dalvenix.common.push

import app.logging.LogFacade

enum class PaymentStatus(val value: String) {
    COMPLETE("completed"),
    FAILED("failed"),
    UNDEFINED("");

    companion object {

        fun getFrom(value: String?) = when (value) {
            COMPLETE.value -> COMPLETE
            FAILED.value -> FAILED
            else -> {
                LogFacade.logInfo("Receive illegal payment status: $value")
                UNDEFINED
            }
        }
    }
}

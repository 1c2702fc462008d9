/*
 * Maps a raw payment type string to an enum; anything except the three known values, including
 * null, is logged and becomes UNDEFINED.
 */
package ru.dalvenix.common.push

import app.logging.LogFacade

enum class PaymentType(val value: String) {
    CARD("card"),
    SMS("sms"),
    SBOL("sberbankOnline"),
    UNDEFINED("");

    companion object {

        fun getFrom(value: String?) = when (value) {
            CARD.value -> CARD
            SMS.value -> SMS
            SBOL.value -> SBOL
            else -> {
                LogFacade.logInfo("Receive illegal payment type: $value")
                UNDEFINED
            }
        }
    }
}

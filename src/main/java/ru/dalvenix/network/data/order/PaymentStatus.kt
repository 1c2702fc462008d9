package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName as b_2

enum class PaymentStatus(val value: String) {
    @b_2("completed") COMPLETED("completed"),
    @b_2("failed") FAILED("failed"),
    @b_2("wait") WAIT("wait"),
    /**
     * Fallback value; PaymentStatusResponse turns a missing status into this.
     */
    @b_2("") UNSUPPORTED(""),
}

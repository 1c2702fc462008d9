package ru.dalvenix.order.model.ui

/** Fixed ids of the order form's rows that a list holds at most once. */
enum class ViewItemId {
    PAY_BUTTONS_ID,
}

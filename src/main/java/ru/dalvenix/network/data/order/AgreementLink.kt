/*
 * Pairs a link's display text with the URL it points to.
 */
package ru.dalvenix.network.data.order

data class AgreementLink(
    val text: String,
    val url: String,
)

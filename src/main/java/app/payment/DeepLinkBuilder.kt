/*
 * Turns payment open parameters into a URL string, and create only delegates to buildUrl.
 */
package app.payment

interface DeepLinkBuilder {
    fun buildUrl(params: PaymentSbolOpenParams): String

    fun create(params: PaymentSbolOpenParams): String = buildUrl(params)
}

/*
 * Turns an OrderInfo into display text; each implementation chooses the format.
 */
package preview

interface OrderInfoFormatter {

    fun format(
        orderInfo: OrderInfo
    ): String
}

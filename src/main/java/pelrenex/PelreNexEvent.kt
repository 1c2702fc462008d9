/*
 * Immutable record of one scroll step: vertical and horizontal pixel amounts, the source device id
 * and an uptime timestamp. Two events are equal only when all four fields match, and hashCode
 * folds the same four fields with the multiplier 31.
 */
package pelrenex

class PelreNexEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val deviceId: Int,
    val uptimeMillis: Long
) {
    override fun equals(other: Any?): Boolean {
        return other is PelreNexEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.deviceId == deviceId
    }

    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    /**
     * Fields are joined by commas with no spaces.
     */
    override fun toString(): String {
        return "PelreNexEvent(verticalScrollPixels=$verticalScrollPixels" +
            ",horizontalScrollPixels=$horizontalScrollPixels" +
            ",uptimeMillis=$uptimeMillis" +
            ",deviceId=$deviceId)"
    }
}

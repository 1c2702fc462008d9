/*
 * Describes one clickable range in a formatted string: where it starts, its replacement text (a
 * literal or a string resource), and the action to attach.
 */
package app.text.linkify

/**
 * @param startPosition position from which the text becomes clickable
 * @param text to make as clickable by click action from [spanType]
 */
class SpanProperties(
    val startPosition: Int,
    val text: String = "",
    val textResId: Int? = null,
    val spanType: TextItemLinkify.SpanType.ActionSpanType
) {
    /**
     * All four fields must match. ActionSpanType does not override equals, so two entries are
     * equal only when they share the same spanType instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanProperties) return false

        if (startPosition != other.startPosition) return false
        if (text != other.text) return false
        if (textResId != other.textResId) return false
        if (spanType != other.spanType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startPosition
        result = 31 * result + text.hashCode()
        // A null textResId hashes as 0. This agrees with equals, which treats two nulls as equal.
        result = 31 * result + (textResId ?: 0)
        result = 31 * result + spanType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpanProperties(startPosition=$startPosition, text=$text, textResId=$textResId, spanType=$spanType)"
    }
}

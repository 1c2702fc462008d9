package app.button3

/**
 * Represents the state of a button.
 * @param text displayable text
 * @param enabled true if the action associated with the button can be performed, false if the button is disabled.
 * @param isClickable true if the button is clickable
 * @param applyIconColor true if the icon color is applied
 */
class ButtonState(
    val text: CharSequence = "",
    val enabled: Boolean = true,
    val isClickable: Boolean = true,
    val applyIconColor: Boolean = true,
) {
    /**
     * Only the four stored fields take part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonState) return false
        if (text != other.text) return false
        if (enabled != other.enabled) return false
        if (isClickable != other.isClickable) return false
        return applyIconColor == other.applyIconColor
    }

    override fun hashCode(): Int {
        // The fixed slots below add the same amount for every instance (0 for null, 1237 for
        // false), so states that are equal here still hash equal.
        var result = text.hashCode()
        // subtitle is always null
        result = 31 * result
        result = 31 * result + enabled.hashCode()
        // loading is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + isClickable.hashCode()
        // onClick, iconStart, iconEnd and onRightIconClick are always null
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + applyIconColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonState(text=" + text + ", subtitle=" + null + ", enabled=" + enabled + ", loading=" + false + ", isClickable=" + isClickable + ", onClick=" + null + ", iconStart=" + null + ", iconEnd=" + null + ", onRightIconClick=" + null + ", applyIconColor=" + applyIconColor + ")"
    }
}

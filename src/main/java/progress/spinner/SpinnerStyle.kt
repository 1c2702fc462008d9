/*
 * Bundles a spinner's size, tint colour and line thickness, with NaN-tolerant float equality and a
 * text form that marks sizes as dp.
 */
package progress.spinner

import app.theme.ThemeColor

class SpinnerStyle(
    val size: Float,
    val tintColor: ThemeColor,
    val lineThickness: Float,
) {
    /**
     * size and lineThickness are compared with compareTo, not !=. Plain != would make Default,
     * whose floats are NaN, unequal to itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinnerStyle) return false
        if (this.size.compareTo(other.size) != 0) return false
        if (this.tintColor != other.tintColor) return false
        if (this.lineThickness.compareTo(other.lineThickness) != 0) return false
        return true
    }

    /**
     * Fields fold in the order size, tintColor, lineThickness. Float.hashCode gives every NaN the
     * same value, so Default's hash agrees with its equals.
     */
    override fun hashCode(): Int = this.lineThickness.hashCode() + (this.size.hashCode() * 31 + this.tintColor.hashCode()) * 31

    override fun toString(): String {
        val builder = StringBuilder("SpinnerStyle(size=")
        // The raw float is followed by a literal ".dp", so Default prints as size=NaN.dp.
        builder.append(this.size).append(".dp, tintColor=")
        return builder.append(this.tintColor).append(", lineThickness=").append(this.lineThickness).append(".dp)")
            .toString()
    }

    companion object {
        val Default: SpinnerStyle = SpinnerStyle(Float.NaN, ThemeColor.Default, Float.NaN)
    }
}

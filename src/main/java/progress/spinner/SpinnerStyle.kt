package progress.spinner

import B.N_2
import Ca.a_2
import V0.f_2
import app.theme.ThemeColor

class SpinnerStyle(
    val size: Float,
    val tintColor: ThemeColor,
    val lineThickness: Float,
) {
    /**
     * size and lineThickness are compared with f_2.a, not !=. Plain != would make Default, whose
     * floats are NaN, unequal to itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinnerStyle) return false
        if (!f_2.a(this.size, other.size)) return false
        if (this.tintColor != other.tintColor) return false
        if (!f_2.a(this.lineThickness, other.lineThickness)) return false
        return true
    }

    override fun hashCode(): Int = this.lineThickness.hashCode() + a_2.a(this.tintColor, this.size.hashCode() * 31, 31)

    override fun toString(): String {
        val builder = StringBuilder("SpinnerStyle(size=")
        N_2.e(this.size, builder, ", tintColor=")
        return builder.append(this.tintColor).append(", lineThickness=").append(f_2.b(this.lineThickness)).append(')')
            .toString()
    }

    companion object {
        /**
         * Uses NaN for size and lineThickness. Float.hashCode maps every NaN to one value, so
         * Default always hashes the same.
         */
        val Default: SpinnerStyle = SpinnerStyle(Float.NaN, ThemeColor.Default, Float.NaN)
    }
}

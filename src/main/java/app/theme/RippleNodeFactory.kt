package app.theme

import K.C_2
import f0.G_2
import f0.I_2
import w.X_2

/**
 * Creates ripple nodes that are [bounded] or not and draw in [color].
 */
class RippleNodeFactory(val bounded: Boolean, val color: Long) : X_2 {

    /**
     * Each call creates a new node. Its color source always returns this factory's color.
     */
    override fun a(interactionSource: z.i): x0.h_2 {
        val colorSource = object : I_2 {
            override fun a(): Long {
                return color
            }
        }
        return C_2(interactionSource, bounded, colorSource)
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
        {
            return true
        }

        if(other !is RippleNodeFactory)
        {
            return false
        }

        // Factories with different bounded values are never equal, even if their colors match.
        if(bounded != other.bounded)
        {
            return false
        }

        if(!V0.f_2.a(Float.NaN, Float.NaN))
        {
            return false
        }

        if(!G_2.c(color, other.color))
        {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash combines bounded and color, the fields equals compares, so equal factories hash
        // alike.
        val h: Int = I3.b_2.a(Float.NaN, this.bounded.hashCode() * 31, 31)
        return this.color.hashCode() + h
    }

    override fun toString(): String {
        var sb: StringBuilder = StringBuilder("RippleNodeFactory(bounded=")
        sb = sb.append(this.bounded)
        sb = sb.append(", radius=")
        sb = sb.append(V0.f_2.b(Float.NaN))
        sb = sb.append(", color=")
        val l = color
        sb = sb.append(G_2.i(l))
        sb = sb.append(')')
        return sb.toString()
    }
}

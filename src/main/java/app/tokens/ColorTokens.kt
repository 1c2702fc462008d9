/*
 * Holds two fixed sets of shade values, one light and one dark token class, each built once when
 * the ColorTokens object is first accessed. Each constructor runs a fixed series of Argb calls and
 * keeps only some of the results in its shade properties. The constructors are internal, so code
 * outside the module reads the shared lightTokens and darkTokens instances rather than making its
 * own.
 */
package app.tokens

import app.graphics.Argb

object ColorTokens {
    /**
     * Built during object initialization before darkTokens, so every light-set Argb call runs
     * first.
     */
    val lightTokens = LightColorTokens()
    val darkTokens = DarkColorTokens()

    class LightColorTokens internal constructor() {
        // No shade has an initializer, so Kotlin requires the init block to assign each one
        // exactly once; shade1 to shade9 follow the order of assignment.
        val shade1: Long
        val shade2: Long
        val shade3: Long
        val shade4: Long
        val shade5: Long
        val shade6: Long
        val shade7: Long
        val shade8: Long
        val shade9: Long

        init {
            // Steps without a property are still created, in order.
            Argb.ofInt(0x0a000000)
            shade1 = Argb.ofInt(0x14000000)
            Argb.ofInt(0x1f000000)
            shade2 = Argb.ofInt(0x29000000)
            shade3 = Argb.ofInt(0x33000000)
            shade4 = Argb.ofInt(0x3d000000)
            Argb.ofInt(0x47000000)
            Argb.ofInt(0x52000000)
            Argb.ofInt(0x5c000000)
            shade5 = Argb.ofInt(0x66000000)
            shade6 = Argb.ofInt(0x70000000)
            Argb.ofInt(0x7a000000)
            // From here the literals exceed Int.MAX_VALUE, so Kotlin types them as Long and ofLong
            // takes them; 0x7a000000 above still fits an Int.
            shade7 = Argb.ofLong(0x85000000)
            Argb.ofLong(0x8f000000)
            Argb.ofLong(0x99000000)
            Argb.ofLong(0xa3000000)
            Argb.ofLong(0xad000000)
            Argb.ofLong(0xb8000000)
            Argb.ofLong(0xc2000000)
            Argb.ofLong(0xcc000000)
            Argb.ofLong(0xd6000000)
            shade8 = Argb.ofLong(0xe0000000)
            Argb.ofLong(0xeb000000)
            Argb.ofLong(0xf5000000)
            shade9 = Argb.ofInt(0x0f000000)
        }
    }

    class DarkColorTokens internal constructor() {
        val shade1: Long
        val shade2: Long
        val shade3: Long
        val shade4: Long
        val shade5: Long
        val shade6: Long
        val shade7: Long
        val shade8: Long

        init {
            Argb.ofInt(0x0affffff)
            Argb.ofInt(0x14ffffff)
            shade1 = Argb.ofInt(0x1fffffff)
            shade2 = Argb.ofInt(0x29ffffff)
            shade3 = Argb.ofInt(0x33ffffff)
            shade4 = Argb.ofInt(0x3dffffff)
            Argb.ofInt(0x47ffffff)
            shade5 = Argb.ofInt(0x52ffffff)
            Argb.ofInt(0x5cffffff)
            Argb.ofInt(0x66ffffff)
            Argb.ofInt(0x70ffffff)
            Argb.ofInt(0x7affffff)
            // Same split as in the light set: 0x85ffffff is the first literal past Int.MAX_VALUE,
            // so ofLong takes over here.
            shade6 = Argb.ofLong(0x85ffffff)
            Argb.ofLong(0x8fffffff)
            Argb.ofLong(0x99ffffff)
            Argb.ofLong(0xa3ffffff)
            Argb.ofLong(0xadffffff)
            Argb.ofLong(0xb8ffffff)
            Argb.ofLong(0xc2ffffff)
            Argb.ofLong(0xccffffff)
            shade7 = Argb.ofLong(0xd6ffffff)
            Argb.ofLong(0xe0ffffff)
            Argb.ofLong(0xebffffff)
            Argb.ofLong(0xf5ffffff)
            shade8 = Argb.ofInt(0x0fffffff)
        }
    }

}

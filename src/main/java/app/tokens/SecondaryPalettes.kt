/*
 * Builds a second family of palettes in the same way: each class runs a fixed series of
 * Argb.ofLong calls and keeps selected results as read-only shade properties. On first access, the
 * SecondaryPalettes object constructs one instance of each class in declaration order, from
 * primaryPalette to coolPalette, and only then runs its own init block, whose 31 calls are not
 * stored. Within a class, property initializers run before an init block declared after them, so
 * their calls come first.
 */
package app.tokens

import app.graphics.Argb

object SecondaryPalettes {
    /**
     * Built first; its three initializer-set shades make their calls ahead of the sixteen in its
     * init block.
     */
    val primaryPalette = PrimaryPalette()
    val secondaryPalette = SecondaryPalette()

    val tertiaryPalette = TertiaryPalette()

    val accentPalette = AccentPalette()
    val surfacePalette = SurfacePalette()
    val warmPalette = WarmPalette()
    val coolPalette = CoolPalette()

    // Steps without a property are still created, in order.
    init {
        // Runs only after the constructor of coolPalette returns, because this block follows every
        // palette property.
        Argb.ofLong(0xfff2b200)
        Argb.ofLong(0xfff5b800)
        Argb.ofLong(0xfff7be00)
        Argb.ofLong(0xfffcc600)
        Argb.ofLong(0xffffcf24)
        Argb.ofLong(0xffffd950)
        Argb.ofLong(0xffffe27a)
        Argb.ofLong(0xffffeda3)
        Argb.ofLong(0xfffff5c9)
        Argb.ofLong(0xfffff9de)
        Argb.ofLong(0xff8f7f5e)
        Argb.ofLong(0xff9c8c6b)
        Argb.ofLong(0xffa89979)
        Argb.ofLong(0xffb5a78a)
        Argb.ofLong(0xffc2b69b)
        Argb.ofLong(0xffcfc4ae)
        Argb.ofLong(0xffdbd3c1)
        Argb.ofLong(0xffe5dfd3)
        Argb.ofLong(0xffede9e1)
        Argb.ofLong(0xfff2efe9)
        Argb.ofLong(0xffd30658)
        Argb.ofLong(0xffe50965)
        Argb.ofLong(0xffeb3672)
        Argb.ofLong(0xfff54a80)
        Argb.ofLong(0xfff76893)
        Argb.ofLong(0xffff8caf)
        Argb.ofLong(0xffffacc5)
        Argb.ofLong(0xffffc7d7)
        Argb.ofLong(0xffffe1ea)
        Argb.ofLong(0xfffff0f4)
        Argb.ofLong(0xfffff0f4)
    }

    /**
     * Numbered downward over eighteen calls: shade11 takes the third and shade1 the eighteenth.
     */
    class SecondaryPalette {
        val shade11: Long
        val shade10: Long
        val shade9: Long
        val shade8: Long
        val shade7: Long
        val shade6: Long
        val shade5: Long
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xff0a0a0a)
            Argb.ofLong(0xff1f1e1d)
            shade11 = Argb.ofLong(0xff292827)
            shade10 = Argb.ofLong(0xff3d3c3a)
            shade9 = Argb.ofLong(0xff52514e)
            Argb.ofLong(0xff5c5b58)
            Argb.ofLong(0xff8f8d8b)
            Argb.ofLong(0xff999894)
            shade8 = Argb.ofLong(0xffadaca8)
            shade7 = Argb.ofLong(0xffc2c1be)
            Argb.ofLong(0xffcccbc8)
            Argb.ofLong(0xffd4d2cf)
            shade6 = Argb.ofLong(0xffdbdbd9)
            shade5 = Argb.ofLong(0xffe3e2e1)
            shade4 = Argb.ofLong(0xffebeae8)
            shade3 = Argb.ofLong(0xfff2f1f0)
            shade2 = Argb.ofLong(0xff7a7976)
            shade1 = Argb.ofLong(0xfff7f7f5)
        }
    }

    /**
     * Of eleven calls, the third, fourth, fifth and ninth fill shade4 down to shade1.
     */
    class CoolPalette {
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xfff08400)
            Argb.ofLong(0xfff28d00)
            shade4 = Argb.ofLong(0xfff79900)
            shade3 = Argb.ofLong(0xfffca400)
            shade2 = Argb.ofLong(0xffffb021)
            Argb.ofLong(0xffffbf4d)
            Argb.ofLong(0xffffce75)
            Argb.ofLong(0xffffdda1)
            shade1 = Argb.ofLong(0xffffecc9)
            Argb.ofLong(0xfffff5e2)
            Argb.ofLong(0xffffedca)
        }

    }

    /**
     * Of eleven calls, the second, third, fourth, ninth and tenth fill shade5 down to shade1.
     */
    class WarmPalette {

        val shade5: Long
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xff00a34c)
            shade5 = Argb.ofLong(0xff00b253)
            shade4 = Argb.ofLong(0xff00c257)
            shade3 = Argb.ofLong(0xff02d15c)
            Argb.ofLong(0xff04e061)
            Argb.ofLong(0xff45ed6f)
            Argb.ofLong(0xff7cf782)
            Argb.ofLong(0xffb1fca7)
            shade2 = Argb.ofLong(0xffd2fcc4)
            shade1 = Argb.ofLong(0xffe2ffd6)
            Argb.ofLong(0xffd2fcc4)
        }
    }

    /**
     * Eleven calls; the third through tenth fill shade8 down to shade1 without gaps.
     */
    class TertiaryPalette {
        val shade8: Long
        val shade7: Long
        val shade6: Long
        val shade5: Long
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xff0073e5)
            Argb.ofLong(0xff007deb)
            shade8 = Argb.ofLong(0xff008aed)
            shade7 = Argb.ofLong(0xff0099f7)
            shade6 = Argb.ofLong(0xff00aaff)
            shade5 = Argb.ofLong(0xff45c1ff)
            shade4 = Argb.ofLong(0xff80d4ff)
            shade3 = Argb.ofLong(0xffa1dfff)
            shade2 = Argb.ofLong(0xffcfedff)
            shade1 = Argb.ofLong(0xffe6f6ff)
            Argb.ofLong(0xffd4f0ff)
        }

    }

    /**
     * shade10 to shade8 are set by initializers before the init block runs; shade1 comes from the
     * last of its sixteen calls.
     */
    class PrimaryPalette {
        val shade10: Long = Argb.ofLong(0xff000000)
        val shade9: Long = Argb.ofLong(0xff141414)
        val shade8: Long = Argb.ofLong(0xff1f1f1f)
        val shade7: Long
        val shade6: Long
        val shade5: Long
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xff292929)
            shade7 = Argb.ofLong(0xff3d3d3d)
            Argb.ofLong(0xff525252)
            shade6 = Argb.ofLong(0xff5c5c5c)
            shade5 = Argb.ofLong(0xff757575)
            Argb.ofLong(0xff858585)
            Argb.ofLong(0xff8f8f8f)
            shade4 = Argb.ofLong(0xffa3a3a3)
            shade3 = Argb.ofLong(0xffb8b8b8)
            Argb.ofLong(0xffc2c2c2)
            shade2 = Argb.ofLong(0xffcccccc)
            Argb.ofLong(0xffd6d6d6)
            Argb.ofLong(0xffe0e0e0)
            Argb.ofLong(0xffebebeb)
            Argb.ofLong(0xfff5f5f5)
            shade1 = Argb.ofLong(0xffffffff)
        }

    }

    /**
     * Of ten calls, the second, third, fourth, seventh, eighth and ninth fill shade6 down to
     * shade1.
     */
    class AccentPalette {
        val shade6: Long
        val shade5: Long
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xff773bd1)
            shade6 = Argb.ofLong(0xff8144db)
            shade5 = Argb.ofLong(0xff8c4fe8)
            shade4 = Argb.ofLong(0xff965eeb)
            Argb.ofLong(0xffa168f7)
            Argb.ofLong(0xffb184f8)
            shade3 = Argb.ofLong(0xffc2a0fa)
            shade2 = Argb.ofLong(0xffd5bdfb)
            shade1 = Argb.ofLong(0xffe9ddfd)
            Argb.ofLong(0xfff3edfe)
        }
    }

    /**
     * Four initializer calls set shade6 to shade3 first; the init block then makes seven calls,
     * storing the second in shade2 and the fifth in shade1.
     */
    class SurfacePalette {
        val shade6: Long = Argb.ofLong(0xffd9013a)
        val shade5: Long = Argb.ofLong(0xffe8003e)
        val shade4: Long = Argb.ofLong(0xfff71b47)
        val shade3: Long = Argb.ofLong(0xffff4053)
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xffff6163)
            shade2 = Argb.ofLong(0xffff8c8f)
            Argb.ofLong(0xffffacad)
            Argb.ofLong(0xffffc5c6)
            shade1 = Argb.ofLong(0xffffe0e0)
            Argb.ofLong(0xffffedee)
            Argb.ofLong(0xffffe3e3)
        }
    }
}

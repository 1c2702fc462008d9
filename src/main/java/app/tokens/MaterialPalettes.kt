/*
 * Builds a family of named palettes, each a small class whose init block runs a fixed series of
 * Argb.ofLong calls and stores selected results in read-only shade properties. The
 * MaterialPalettes object creates one instance of each palette as it initializes, with two init
 * blocks between them that make further Argb calls without storing them. Kotlin runs property
 * initializers and init blocks in source order, so the full order is grey, neutral, error, violet,
 * blue, the first init block, red, green, yellowPalette, then the second init block. Because the
 * shades are vals, their values cannot change after construction.
 */
package app.tokens

import app.graphics.Argb

object MaterialPalettes {
    /**
     * Created first when MaterialPalettes is first accessed; its own initializers and init block
     * finish before neutralPalette starts.
     */
    val greyPalette = GreyPalette()
    val neutralPalette = NeutralPalette()
    val errorPalette = ErrorPalette()

    val violetPalette = VioletPalette()
    val bluePalette = BluePalette()

    // Steps without a property are still created, in order.
    init {
        Argb.ofLong(0xffff9197)
        Argb.ofLong(0xffff88ab)
        Argb.ofLong(0xfffc7da3)
        Argb.ofLong(0xfff66e97)
        Argb.ofLong(0xffe65481)
        Argb.ofLong(0xffc42f5c)
        Argb.ofLong(0xffb41c4a)
        Argb.ofLong(0xff881538)
        Argb.ofLong(0xff60122a)
        Argb.ofLong(0xff490e20)
        Argb.ofLong(0xff490e20)
    }

    /**
     * Declared after the first init block, so its calls come after that block's eleven calls.
     */
    val redPalette = RedPalette()
    val greenPalette = GreenPalette()
    /**
     * The property named yellowPalette holds a ColorSecondaryToken, the class declared below.
     */
    val yellowPalette = ColorSecondaryToken()

    /**
     * Runs last in object initialization, after the constructor of yellowPalette has returned.
     */
    init {
        Argb.ofLong(0xffccc0a7)
        Argb.ofLong(0xffbfb297)
        Argb.ofLong(0xffb3a588)
        Argb.ofLong(0xffa69779)
        Argb.ofLong(0xff998a6b)
        Argb.ofLong(0xff7d7057)
        Argb.ofLong(0xff665c48)
        Argb.ofLong(0xff4f4839)
        Argb.ofLong(0xff383329)
        Argb.ofLong(0xff2e2a22)
    }

    /**
     * Makes eleven Argb calls and keeps four; the shades follow call order, so shade4 comes from
     * the ninth call.
     */
    class GreenPalette {
        val shade1: Long
        val shade2: Long
        val shade3: Long
        val shade4: Long

        init {
            Argb.ofLong(0xffffd07a)
            Argb.ofLong(0xffffc761)
            shade1 = Argb.ofLong(0xffffbd45)
            shade2 = Argb.ofLong(0xffffb224)
            shade3 = Argb.ofLong(0xfffaa700)
            Argb.ofLong(0xffd48a00)
            Argb.ofLong(0xffa86b00)
            Argb.ofLong(0xff805100)
            shade4 = Argb.ofLong(0xff523404)
            Argb.ofLong(0xff362a14)
            Argb.ofLong(0xff362205)
        }
    }

    /**
     * Ten calls, and only the ninth is stored, in shade1.
     */
    class ColorSecondaryToken {
        val shade1: Long

        init {
            Argb.ofLong(0xffffe278)
            Argb.ofLong(0xffffd950)
            Argb.ofLong(0xffffcf24)
            Argb.ofLong(0xfffcc600)
            Argb.ofLong(0xfff2be00)
            Argb.ofLong(0xffd1a000)
            Argb.ofLong(0xffa67f00)
            Argb.ofLong(0xff806200)
            shade1 = Argb.ofLong(0xff574304)
            Argb.ofLong(0xff362a05)
        }
    }

    /**
     * Of eleven calls, the second, third, fourth, ninth and eleventh fill shade1 to shade5.
     */
    class RedPalette {
        val shade1: Long
        val shade2: Long
        val shade3: Long
        val shade4: Long
        val shade5: Long

        init {
            Argb.ofLong(0xff4af071)
            shade1 = Argb.ofLong(0xff1be361)
            shade2 = Argb.ofLong(0xff02d459)
            shade3 = Argb.ofLong(0xff04c454)
            Argb.ofLong(0xff02b54c)
            Argb.ofLong(0xff00913d)
            Argb.ofLong(0xff00702d)
            Argb.ofLong(0xff005721)
            shade4 = Argb.ofLong(0xff003d16)
            Argb.ofLong(0xff002b0f)
            shade5 = Argb.ofLong(0xff002b0f)
        }
    }

    /**
     * Of eleven calls, the fourth, sixth and ninth fill shade1 to shade3.
     */
    class BluePalette {
        val shade1: Long
        val shade2: Long
        val shade3: Long

        init {
            Argb.ofLong(0xffff9197)
            Argb.ofLong(0xffff8286)
            Argb.ofLong(0xffff7075)
            shade1 = Argb.ofLong(0xfffc5d63)
            Argb.ofLong(0xfff24954)
            shade2 = Argb.ofLong(0xffd11d3b)
            Argb.ofLong(0xffb20c30)
            Argb.ofLong(0xff871a2c)
            shade3 = Argb.ofLong(0xff5c1e25)
            Argb.ofLong(0xff381518)
            Argb.ofLong(0xff381518)
        }
    }

    /**
     * Of ten calls, the second, third, fourth, seventh, eighth and ninth fill shade1 to shade6.
     */
    class VioletPalette {
        val shade1: Long
        val shade2: Long
        val shade3: Long
        val shade4: Long
        val shade5: Long
        val shade6: Long

        init {
            Argb.ofLong(0xffbb99ff)
            shade1 = Argb.ofLong(0xffb38aff)
            shade2 = Argb.ofLong(0xffa978ff)
            shade3 = Argb.ofLong(0xff9f63ff)
            Argb.ofLong(0xff9353f5)
            Argb.ofLong(0xff7a39d4)
            shade4 = Argb.ofLong(0xff5c28a6)
            shade5 = Argb.ofLong(0xff471f80)
            shade6 = Argb.ofLong(0xff33155c)
            Argb.ofLong(0xff240f42)
        }
    }

    /**
     * Numbered downward: across eighteen calls, shade11 is assigned first and shade1 last.
     */
    class NeutralPalette {

        /**
         * Exposes shade11 to Java as a public field with no getter, while the other shades are
         * read through generated getters.
         */
        @JvmField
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
            Argb.ofLong(0xffe3e2e1)
            Argb.ofLong(0xffcccbc8)
            shade11 = Argb.ofLong(0xffc4c3c0)
            shade10 = Argb.ofLong(0xffb2b1ad)
            shade9 = Argb.ofLong(0xffa3a29e)
            Argb.ofLong(0xff9c9a97)
            shade8 = Argb.ofLong(0xff878683)
            Argb.ofLong(0xff7a7975)
            Argb.ofLong(0xff73716e)
            shade7 = Argb.ofLong(0xff63625f)
            shade6 = Argb.ofLong(0xff545351)
            Argb.ofLong(0xff4c4c49)
            Argb.ofLong(0xff454442)
            shade5 = Argb.ofLong(0xff3d3c3a)
            shade4 = Argb.ofLong(0xff363533)
            shade3 = Argb.ofLong(0xff2e2d2c)
            shade2 = Argb.ofLong(0xff262624)
            shade1 = Argb.ofLong(0xff1f1e1d)
        }
    }

    /**
     * Also numbered downward: shade8 comes from the third of eleven calls and shade1 from the
     * last.
     */
    class ErrorPalette {
        val shade8: Long
        val shade7: Long
        val shade6: Long
        val shade5: Long
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        init {
            Argb.ofLong(0xff52c8ff)
            Argb.ofLong(0xff2eb9ff)
            shade8 = Argb.ofLong(0xff00aaff)
            shade7 = Argb.ofLong(0xff009cf0)
            shade6 = Argb.ofLong(0xff008fdb)
            shade5 = Argb.ofLong(0xff0071b8)
            shade4 = Argb.ofLong(0xff005291)
            shade3 = Argb.ofLong(0xff004078)
            shade2 = Argb.ofLong(0xff002d57)
            Argb.ofLong(0xff001d3b)
            shade1 = Argb.ofLong(0xff001d3b)
        }
    }

    class GreyPalette {
        /**
         * shade9 and shade8 use property initializers, which Kotlin runs before the init block
         * below, so their two calls come first.
         */
        val shade9: Long = Argb.ofLong(0xffe3e3e3)
        val shade8: Long = Argb.ofLong(0xffd4d4d4)
        val shade7: Long
        val shade6: Long
        val shade5: Long
        val shade4: Long
        val shade3: Long
        val shade2: Long
        val shade1: Long

        /**
         * Seventeen more calls; shade7 takes the second and shade1 the last.
         */
        init {
            Argb.ofLong(0xffcccccc)
            shade7 = Argb.ofLong(0xffc4c4c4)
            shade6 = Argb.ofLong(0xffb2b2b2)
            Argb.ofLong(0xffa3a3a3)
            Argb.ofLong(0xff9c9c9c)
            shade5 = Argb.ofLong(0xff878787)
            Argb.ofLong(0xff7a7a7a)
            Argb.ofLong(0xff737373)
            shade4 = Argb.ofLong(0xff636363)
            shade3 = Argb.ofLong(0xff545454)
            Argb.ofLong(0xff4d4d4d)
            shade2 = Argb.ofLong(0xff454545)
            Argb.ofLong(0xff3d3d3d)
            Argb.ofLong(0xff363636)
            Argb.ofLong(0xff2e2e2e)
            Argb.ofLong(0xff252525)
            shade1 = Argb.ofLong(0xff0a0a0a)
        }
    }
}

/*
 * Passes fallbackColor as the LocalThemeColor value to z_2.b, together with a body lambda. Inside
 * the body, the background ThemeColor is resolved against LocalDarkTheme. A specified result
 * builds a node around content from backgroundModifier, that color and a shape, while
 * Color.Unspecified invokes content alone. Flags in changed and dirty decide whether this work is
 * skipped, and a lambda stored at the end calls provideTheme again with the final arguments.
 */
package app.theme

import B.N_2
import B.O_2
import M.F0_2
import M.o1_2
import M.z_2

/**
 * Utility object for providing a theme color to children and drawing a theme-aware background behind them.
 */
object ThemeProvider {
    /**
     * Provides [fallbackColor] as [ThemeColorHolder.LocalThemeColor] to [content]. When [themeColor] resolves
     * to a specified color, [content] is laid out in a node whose [modifier] draws that color as background.
     *
     * @param modifier Modifier to which the background is applied.
     * @param themeColor The background color.
     * @param fallbackColor The theme color provided to [content].
     * @param content The content to show.
     * @param composer The current composer.
     * @param changed The change flags of the parameters.
     */
    fun provideTheme(
        modifier: Y.j_2.a_2,
        themeColor: ThemeColor,
        fallbackColor: ThemeColor,
        content: U.b_2,
        composer: M.i,
        changed: Int
    ) {
        var modifier: Y.j_2.a_2 = modifier
        var themeColor: ThemeColor = themeColor
        var fallbackColor: ThemeColor = fallbackColor

        val restartGroup = composer.q(1809895594)
        // Example with changed = 0: dirty is 0x5b6, and adding 8192 when m(content) is false gives
        // 0x25b6, which masked with 0xb6db equals 9362, so the skip test can pass; adding 16384
        // instead gives a masked 0x0492 and the body always runs.
        var dirty = changed or 0x5b6
        dirty = dirty or if (restartGroup.m(content)) 16384 else 8192
        if ((dirty and 0xb6db) == 9362 && restartGroup.s())
        {
            restartGroup.w()
        }
        else
        {
            restartGroup.p0()
            if ((changed and 1) != 0 && !restartGroup.Y())
            {
                restartGroup.w()
            }
            else
            {
                modifier = Y.j_2.a_2.a
                themeColor = ThemeColor.Default
                fallbackColor = restartGroup.f(ThemeColorHolder.LocalThemeColor) as ThemeColor
            }
            restartGroup.S()

            val values = ArrayList<F0_2<*>>(2)
            values.add(ThemeColorHolder.LocalThemeColor.b(fallbackColor))
            restartGroup.I(777051111)
            restartGroup.R(false)

            // Copying the vars into vals lets the body lambda keep the values they hold at this
            // point.
            val backgroundColor = themeColor
            val backgroundModifier = modifier
            val body = U.c_2.b(-1295330326, { innerComposer: M.i, innerChanged: Int ->
                if ((innerChanged and 0xb) == 2 && innerComposer.s())
                {
                    innerComposer.w()
                }
                else
                {
                    val color = backgroundColor.resolve(innerComposer)
                    // A Color.Unspecified result, which ThemeColor.Default gives in both modes,
                    // takes the second branch and invokes content without a background node.
                    if (color != androidx.compose.ui.graphics.Color.Unspecified)
                    {
                        innerComposer.I(579281227)
                        val shape = androidx.compose.ui.graphics.f_2.a
                        val modifier_ = androidx.compose.foundation.a_2.a(backgroundModifier, color, shape)
                        val measurePolicy = B.f_2.d(Y.d_2.a_2.a, false)
                        val compositeKeyHash = innerComposer.E()
                        val localMap = innerComposer.y()
                        val materialized = Y.i.c(innerComposer, modifier_)
                        val constructor = x0.e_2.a_2.b_5
                        if (innerComposer.t() == null)
                        {
                            O_2.m()
                        }

                        innerComposer.r()
                        if (innerComposer.n())
                        {
                            innerComposer.g(constructor)
                        }
                        else
                        {
                            innerComposer.A()
                        }

                        o1_2.a(innerComposer, x0.e_2.a_2.e, measurePolicy)
                        o1_2.a(innerComposer, x0.e_2.a_2.d_5, localMap)
                        val setCompositeKeyHash = x0.e_2.a_2.f
                        // The compositeKeyHash read from E() before the node work is passed to
                        // N_2.f only when n() is true or h() differs from it.
                        if (innerComposer.n() || innerComposer.h() != compositeKeyHash)
                        {
                            N_2.f(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash)
                        }

                        o1_2.a(innerComposer, x0.e_2.a_2.c_4, materialized)
                        content.invoke(innerComposer, 0)
                        innerComposer.G()
                        innerComposer.C()
                    }
                    else
                    {
                        innerComposer.I(579381419)
                        content.invoke(innerComposer, 0)
                        innerComposer.C()
                    }
                }
                Unit
            }, restartGroup)
            z_2.b(values.toTypedArray(), body, restartGroup, 56)
        }

        val finalModifier = modifier
        val finalThemeColor = themeColor
        val finalFallbackColor = fallbackColor
        val scope = restartGroup.T()
        // When T() returns null nothing is stored; otherwise the lambda reruns provideTheme with
        // the same content, the arguments as they stand after the branch above, and the flags from
        // D0.d_2.g(1).
        if (scope != null)
        {
            scope.d = { nextComposer: M.i, _: Int ->
                provideTheme(finalModifier, finalThemeColor, finalFallbackColor, content, nextComposer, D0.d_2.g(1))
                Unit
            }
        }
    }
}

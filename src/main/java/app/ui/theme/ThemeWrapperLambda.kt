/*
 * Calls m_2.c with the stored dark flag and content, the composer and a mask from d_2.g, ignoring
 * both incoming changed values.
 */
package app.ui.theme

import D0.d_2
import M.i
import U.b_2
import W9.m_2
import kotlin.jvm.internal.Lambda

internal class ThemeWrapperLambda(
    private val dark: Boolean,
    private val content: b_2,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) : Lambda<Unit>(2), Function2<i, Int, Unit> {

    override fun invoke(p1: i, p2: Int) {
        val changed = d_2.g(0b110001)

        m_2.c(dark, content, p1, changed)
    }
}

package app.ui.theme

import M.i
import U.b_2
import app.theme.ThemeProvider
import kotlin.jvm.internal.Lambda

internal class ThemeContentLambda(
    private val content: b_2,
) : Lambda<Unit>(2), Function2<i, Int, Unit> {

    override fun invoke(p1: i, p2: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((p2 and 0b1011) == 0b0010 && p1.s()) {
            p1.w()
            return
        }
        // Otherwise always renders ThemeProvider around content, leaving its first three arguments
        // null.
        ThemeProvider(null, null, null, content, p1, 0)
    }
}

package app.ui.theme

import E0.s_2
import L0.D_2
import L0.n_2
import L0.t_2
import L0.u_2

internal object ColorDefaults {
    val colorMap: u_2

    init {
        val fonts =
            arrayOf<n_2>(
                t_2.a(2131296268, D_2.b),
                t_2.a(2131296266, D_2.c),
                t_2.a(2131296264, D_2.e),
            )
        // colorMap holds exactly these three entries, built once at object load.
        colorMap = u_2(s_2.a(fonts))
    }
}

/*
 * Deferred lookup in which kind 0 returns the declaration title view of a DalvenixBanner owner as
 * a TextView, and any other kind casts owner to i and returns its n.
 */
package ui.lookup

import android.view.View
import android.widget.TextView
import ru.dalvenix.common.view.DalvenixBanner

internal class ViewLookupFunction(private val owner: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (owner as DalvenixBanner).findViewById<View>(R.id.declaration_title) as TextView
        }
        else -> {
            (owner as androidx.compose.foundation.gestures.i).n
        }
    }
}

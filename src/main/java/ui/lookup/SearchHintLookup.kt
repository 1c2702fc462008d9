/*
 * Deferred lookup of the hint TextView inside a toolbar search view; findViewById gives null when
 * it is absent.
 */
package ui.lookup

import android.widget.TextView
import ru.dalvenix.common.view.ToolbarSearchView

class SearchHintLookup(private val searchView: ToolbarSearchView) : Function0<Any?> {
    override fun invoke(): Any? {
        return searchView.findViewById<TextView>(R.id.withLandingSearchHint)
    }
}

/*
 * Deferred lookup of the toolbar view inside a search view; findViewById gives null when it is
 * absent.
 */
package ui.lookup

import android.view.View
import ru.dalvenix.R
import ru.dalvenix.common.view.ToolbarSearchView

class SearchViewLookup(private val searchView: ToolbarSearchView) : Function0<Any?> {
    override fun invoke(): Any? {
        return searchView.findViewById<View>(R.id.toolbar)
    }
}

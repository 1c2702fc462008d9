/*
 * Exposes a BaseFragment that its implementer supplies on request.
 */
package ui.lookup

import app.ui.base.BaseFragment

interface HasModel {
    fun getModel(): BaseFragment
}

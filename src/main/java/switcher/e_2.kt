/*
 * Modifier node that, when its requester o is a BringIntoViewRequesterImpl, adds itself to that
 * requester's node vector on attach and removes itself on detach. o must be set before attach.
 */
package switcher

import app.ui.relocation.BringIntoViewRequester
import app.ui.relocation.BringIntoViewRequesterImpl
import androidx.compose.ui.Modifier

class e_2 : Modifier.Node() {

    override val shouldAutoInvalidate: Boolean
        get() = false

    var o: BringIntoViewRequester? = null

    override fun onAttach() {
        val requester = o
        if (requester is BringIntoViewRequesterImpl) {
            // Removing before adding keeps at most one entry for this node if it attaches again.
            requester.a.remove(this@e_2)
        }

        if (requester is BringIntoViewRequesterImpl) {
            requester.a.add(this@e_2)
        }

        o = requester
    }

    override fun onDetach() {
        o?.let {
            if (it is BringIntoViewRequesterImpl) {
                it.a.remove(this@e_2)
            }
        }
    }
}

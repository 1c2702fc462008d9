package app.nestedscroll

import kotlin.jvm.internal.Ref
import node.ParentNode

/**
 * Stops at the first attached node and stores it in [resultRef].
 */
class ParentFinder(private val resultRef: Ref.ObjectRef<Any?>) : (ParentNode) -> Boolean {
    /**
     * Returning false stops the traversal; true continues past unattached nodes.
     */
    override fun invoke(it: ParentNode): Boolean {
        if (it.nodeRef.isAttached) {
            resultRef.element = it
            return false
        }
        return true
    }
}

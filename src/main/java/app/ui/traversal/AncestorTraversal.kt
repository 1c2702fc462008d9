/*
 * Finds the first AncestorHandler above a node and suspends while that handler processes the node.
 * The search runs up the owner's own modifier chain, then moves on through the layout nodes
 * returned by F(). It only examines elements whose kind mask has bit 0x80000 set. Delegating
 * elements are expanded depth first, using a stack that is created only when needed. A handler
 * that is found receives the owner's coordinator and a ResolveNodeLambda wrapping the optional
 * bounds supplier.
 */
package app.ui.traversal

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.n_2
import checks.Failures
import modifier.ModifierChain
import nodes.DelegatingLink
import nodes.NodeLookup
import nodes.NodeOwner
import vector.GrowableArray

object AncestorTraversal {

    // Walks up the node chain and the layout tree to the nearest AncestorHandler and hands it the owner's coordinates.
    @JvmStatic
    suspend fun dispatchToAncestorHandler(owner: NodeOwner, bounds: (() -> Any?)?) {
        if (!owner.node.attached) {
            return
        }
        if (!owner.node.attached) {
            Failures.illegalState("visitAncestors called on an unattached node")
        }
        // The search starts at the parent of the owner's own node, so that node itself is never
        // checked.
        var current: ModifierChain.Element? = owner.node.parent
        var layoutNode: LayoutNode? = NodeLookup.layoutNodeOf(owner)
        var found: ModifierChain.Element? = null
        search@ while (true) {
            // Reset on each round, so a candidate from an earlier layout node cannot leak into the
            // result.
            found = null
            if (layoutNode == null) {
                break
            }
            // The chain is walked only when the head's childKindMask has the bit set.
            if ((layoutNode.D.head.childKindMask and 0x80000) != 0) {
                while (current != null) {
                    if ((current.kindMask and 0x80000) != 0) {
                        found = current
                        var stack: GrowableArray<ModifierChain.Element>? = null
                        while (found != null) {
                            if (found is AncestorHandler) {
                                break@search
                            }
                            // Delegates with the bit are counted. The first becomes found, and
                            // from the second on, found and each later delegate are pushed onto
                            // the stack. For example, delegates A, B and C where only A and C have
                            // the bit leave a stack of A, C.
                            if ((found.kindMask and 0x80000) != 0 && found is DelegatingLink) {
                                var delegate: ModifierChain.Element? = found.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindMask and 0x80000) != 0) {
                                        if (++count == 1) {
                                            found = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableArray(arrayOfNulls<ModifierChain.Element>(16))
                                            }
                                            if (found != null) {
                                                stack.add(found)
                                                found = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, the loop descends into it
                                // directly without using the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise the next candidate comes from popOrNull, and the inner
                            // loop ends when that yields null.
                            found = NodeLookup.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // With nothing found, the search continues from D.tail of the layout node that F()
            // returns. A null at either step ends the search with found still null.
            layoutNode = layoutNode.F()
            if (layoutNode != null) {
                val nodes = layoutNode.D
                if (nodes != null) {
                    current = nodes.tail
                    continue
                }
            }
            current = null
        }
        // When no handler was found, nothing is dispatched.
        val handler = found as AncestorHandler? ?: return
        val coordinates: n_2 = NodeLookup.coordinatorOf(owner)
        handler.onVisitAncestor(coordinates, ResolveNodeLambda(bounds, coordinates))
    }
}

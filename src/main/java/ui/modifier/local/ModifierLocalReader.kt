/*
 * Gives modifier nodes read access to locals by key. readLocal searches ancestors, first along the
 * node's own chain and then layout node by layout node upward. It returns the value from the
 * nearest reader whose localProvider can provide the key, or the key's default when none can.
 */
package ui.modifier.local

import androidx.compose.ui.node.LayoutNode
import collection.MutableVector
import locals.LocalProvider
import modifier.PreviewInteractor.Node
import node.DelegatingNode
import node.ModifierNode
import node.NodeUtils
import preconditions.Preconditions

interface ModifierLocalReader : LocalReadable, ModifierNode {
    /**
     * The default provider answers for no key, so a reader that keeps it is passed over in
     * ancestor searches.
     */
    val localProvider: LocalProvider
        get() = EmptyLocalProvider

    override fun readLocal(key: DefaultLocalKey<*>): Any? {
        if (!node.isAttached) {
            Preconditions.requireFailed("ModifierLocal accessed from an unattached node")
        }
        if (!node.isAttached) {
            Preconditions.checkFailed("visitAncestors called on an unattached node")
        }
        // The search starts at node's parent, so the node's own provider is never consulted for
        // its own read.
        var ancestor: Node? = node.parent
        var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(this)
        while (layoutNode != null) {
            // A layout node whose head aggregate set lacks the 0x20 bit is skipped without walking
            // its chain.
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x20 != 0) {
                while (ancestor != null) {
                    if (ancestor.kindSet and 0x20 != 0) {
                        var candidate: Node? = ancestor
                        var delegates: MutableVector<Node>? = null
                        while (candidate != null) {
                            if (candidate is ModifierLocalReader) {
                                // The first match wins, so a nearer provider shadows any farther
                                // one with the same key.
                                if (candidate.localProvider.canProvide(key)) {
                                    val element = candidate.localProvider.provide(key)
                                    return element
                                }
                            } else if (candidate.kindSet and 0x20 != 0 && candidate is DelegatingNode) {
                                // walk the delegates of a delegating node, stacking all but the first match
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x20 != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (delegates == null) {
                                                delegates = MutableVector(arrayOfNulls<Node>(16))
                                            }
                                            if (candidate != null) {
                                                delegates.add(candidate)
                                                candidate = null
                                            }
                                            delegates.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Exactly one matching delegate is examined in place; none or
                                // several fall through to popping the delegates stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.pop(delegates)
                        }
                    }
                    ancestor = ancestor.parent
                }
            }

            // After moving up one layout node, the walk restarts at that parent's tail and runs
            // toward its head through parent links.
            layoutNode = layoutNode.parent
            ancestor = layoutNode?.nodes?.tail
        }
        // Reached when no ancestor provides key; this invokes the key's factory to build the
        // default.
        return key.key()
    }
}

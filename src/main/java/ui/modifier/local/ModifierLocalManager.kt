/*
 * Batches modifier-local changes and notifies the observers that read a changed key once the
 * current apply-changes pass ends. Changes are queued as index-aligned pairs, either a layout node
 * with a key or a modifier node with a key. scheduleInvalidation registers one callback per batch.
 * The callback searches below each queued node with collectLocalConsumers, clears the queues, and
 * only then updates each gathered observer.
 */
package ui.modifier.local

import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import collection.MutableVector
import modifier.PreviewInteractor.Node
import node.DelegatingNode
import node.NodeUtils
import preconditions.Preconditions

/**
 * Synchronizes ModifierLocalProviders and ModifierLocalObservers when values have changed.
 */
internal class ModifierLocalManager(
    val owner: AndroidComposeView
) {
    /**
     * True while an end-of-apply callback is registered and not yet run, which blocks a second
     * registration in the same batch.
     */
    var pendingInvalidation = false
    /**
     * Entries here pair by index with keys, as layoutNodes does with previousKeys, so both must be
     * appended together; a missing key makes the cast in the callback throw.
     */
    val modifierNodes = MutableVector(arrayOfNulls<BackwardsCompatNode>(16))
    val keys = MutableVector(arrayOfNulls<LocalKey<*>>(16))
    val layoutNodes = MutableVector(arrayOfNulls<LayoutNode>(16))
    val previousKeys = MutableVector(arrayOfNulls<LocalKey<*>>(16))

    fun scheduleInvalidation() {
        if (!pendingInvalidation) {
            pendingInvalidation = true
            owner.registerOnEndApplyChangesListener {
                pendingInvalidation = false
                val nodesToInvalidate = HashSet<BackwardsCompatNode>()
                val layoutNodeContent = layoutNodes.content
                val layoutNodeCount = layoutNodes.size
                for (index in 0 until layoutNodeCount) {
                    val node = layoutNodeContent[index] as LayoutNode
                    val key = previousKeys.content[index] as LocalKey<*>
                    val head = node.nodes.head
                    if (head.isAttached) {
                        collectLocalConsumers(head, key, nodesToInvalidate)
                    }
                }
                layoutNodes.clear()
                previousKeys.clear()
                val modifierNodeContent = modifierNodes.content
                val modifierNodeCount = modifierNodes.size
                for (index in 0 until modifierNodeCount) {
                    val node = modifierNodeContent[index] as BackwardsCompatNode
                    val key = keys.content[index] as LocalKey<*>
                    if (node.isAttached) {
                        collectLocalConsumers(node, key, nodesToInvalidate)
                    }
                }
                modifierNodes.clear()
                keys.clear()
                // The set collapses duplicates, so an observer reached from several queued changes
                // updates once.
                nodesToInvalidate.forEach { it.updateModifierLocalConsumer() }
            }
        }
    }

    /**
     * Runs a depth-first search below node, excluding node itself, for attached
     * BackwardsCompatNode observers whose element is a ModifierLocalObserver and whose readValues
     * contains key. branches is used as a stack. A subtree under a node whose provider can provide
     * key is not searched, since reads there resolve to that nearer provider.
     */
    private fun collectLocalConsumers(
        node: Node,
        key: LocalKey<*>,
        nodes: HashSet<BackwardsCompatNode>
    ) {
        if (!node.node.isAttached) {
            Preconditions.checkFailed("visitSubtreeIf called on an unattached node")
        }
        val branches = MutableVector(arrayOfNulls<Node>(16))
        val self = node.node
        val child = self.child
        // If node has no child in its own chain, the search begins from what NodeUtils.addChildren
        // pushes for it; otherwise it begins from the next node in the chain.
        if (child == null) {
            NodeUtils.addChildren(branches, self)
        } else {
            branches.add(child)
        }
        outer@ while (true) {
            val size = branches.size
            if (size == 0) {
                return
            }
            val branch = branches.removeAt(size - 1) as Node
            // Branches lacking the 0x20 bit in their aggregate set are not scanned, but their
            // children are still pushed at the end of the loop.
            if (branch.aggregateChildKindSet and 0x20 != 0) {
                var current: Node? = branch
                while (current != null) {
                    if (current.kindSet and 0x20 != 0) {
                        var candidate: Node? = current
                        var delegates: MutableVector<Node>? = null
                        while (candidate != null) {
                            if (candidate is ModifierLocalReader) {
                                if (candidate is BackwardsCompatNode) {
                                    if (candidate.element is ModifierLocalObserver && candidate.readValues.contains(key)) {
                                        nodes.add(candidate)
                                    }
                                }
                                // The reader is added before this check, so a node that both
                                // observes and provides key is still updated.
                                val canProvide = candidate.localProvider.canProvide(key)

                                // a provider of the key hides this branch from the change
                                if (canProvide) {
                                    continue@outer
                                }
                            } else if (candidate.kindSet and 0x20 != 0 && candidate is DelegatingNode) {
                                // Among delegates with the 0x20 bit, a single match becomes the
                                // next candidate directly, and two or more all go onto the stack.
                                // For example, A, B (no bit), C leaves the stack holding A then C,
                                // with candidate null.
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
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.pop(delegates)
                        }
                    }
                    current = current.child
                }
            }
            NodeUtils.addChildren(branches, branch)
        }
    }
}

/*
 * Callback over id and node pairs that passes each node whose id is absent from the filter's child
 * ids to the manager's k, then calls h.g with Unit.
 */
package app.contentcapture2

import app.capture.CaptureNode
import app.node.NodeFilter

class VisibleNodeCollector(
    private val filter: NodeFilter,
    private val manager: AndroidContentCaptureManager
) : (Int, CaptureNode) -> Unit {
    override fun invoke(id: Int, node: CaptureNode) {
        // Nodes already listed as child ids are skipped entirely.
        if (!filter.childIds.contains(node.id)) {
            manager.k(id, node)
            manager.h.g(Unit)
        }
    }
}

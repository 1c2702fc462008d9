/*
 * Node owner that receives, from the upward traversal, the visiting node's coordinates and a
 * lambda that resolves its bounds.
 */
package app.ui.traversal

import androidx.compose.ui.node.n_2
import nodes.NodeOwner

interface AncestorHandler : NodeOwner {
    suspend fun onVisitAncestor(coordinates: n_2, bounds: ResolveNodeLambda)
}

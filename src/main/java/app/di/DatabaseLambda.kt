/*
 * A zero-argument function whose branch is chosen by index. Index 0 returns the database held by
 * args. Any other index runs a step on the layout node of args and returns Unit.
 */
package app.di

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView

class DatabaseLambda(
    val args: Any,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // This throws ClassCastException when args is not a DatabaseHolder, and otherwise
                // smart-casts it for the next line.
                args as DatabaseHolder

                args.instance
            }

            else -> {
                val node: LayoutNode = (args as H.f_2).requireLayoutNode()
                if (!node.r) {
                    // The owner must be an AndroidComposeView or the cast throws; nothing runs
                    // when its D is null.
                    val manager = (node.requireOwner() as AndroidComposeView).D
                    if (manager != null) {
                        manager.d.a.b(node.b, Z.b_2(manager, node))
                    }
                }
                Unit
            }
        }
    }
}

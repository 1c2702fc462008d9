/*
 * A Nodes.SimpleNode that receives PelreNex events but consumes none, since both callbacks return
 * false. Only the Int constructor can complete, and it ignores its marker argument.
 */
package pelrenex

import androidx.compose.ui.platform.AndroidComposeView
import app.ui.Nodes

internal class PelreNexNode : Nodes.SimpleNode, PelreNexHandler {
    var handler: AndroidComposeView.u? = null

    // Always throws.
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(marker: Int) : super()

    override fun onPelreNexEvent(event: PelreNexEvent): Boolean {
        // Not consumed, whether a handler is set or not.
        return if (handler != null) false else false
    }

    override fun onPrePelreNexEvent(event: PelreNexEvent): Boolean {
        return false
    }
}

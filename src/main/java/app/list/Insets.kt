/*
 * Holds optional per-side list spacing, where a side left null stays null rather than becoming
 * zero.
 */
package app.list

import ui.dp

// Values are converted to pixels on construction.
class Insets(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {

    val start: Int? = start?.dp()
    val top: Int? = top?.dp()
    val end: Int? = end?.dp()
    val bottom: Int? = bottom?.dp()

    /**
     * Vertical fills top and bottom, and horizontal fills start and end.
     */
    constructor(vertical: Int? = null, horizontal: Int? = null) : this(horizontal, vertical, horizontal, vertical)

    constructor() : this(0, 0, 0, 0)
}

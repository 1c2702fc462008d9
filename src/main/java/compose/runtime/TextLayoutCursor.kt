package compose.runtime

/**
 * Reads a tree of groups (ViewUtils.seekToOffset climbs it): the current group's parent and end,
 * and steps out of the current group.
 */
interface TextLayoutCursor {
    val parent: Int
    val currentGroupEnd: Int

    fun isNode(index: Int): Boolean

    fun skipToGroupEnd()

    fun endGroup()
}

package app.ui.skeleton

import M.l1_2

object SkeletonStyleDefaults {
    /**
     * The supplied lambda always throws IllegalStateException whenever it is invoked.
     */
    val defaultStyle = l1_2<SkeletonStyle> {
        throw IllegalStateException("Default style is not implemented")
    }
}

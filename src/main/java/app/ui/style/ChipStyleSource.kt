/*
 * Supplies one SkeletonStyle; LazyFactoryHolderI backs it with a lazily created SwitchDefaults.
 */
package app.ui.style

import app.ui.skeleton.SkeletonStyle

interface ChipStyleSource {
    val chipStyle: SkeletonStyle
}

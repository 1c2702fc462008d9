/*
 * Supplies one GalleryStyle; LazyFactoryHolderW backs it with a lazily created
 * SliderStyleProvider.
 */
package app.ui.style

import gallery.GalleryStyle

interface StyleSource {
    val style: GalleryStyle
}

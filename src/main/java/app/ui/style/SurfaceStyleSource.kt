/*
 * Supplies one ToastBarStyle; ShapeAccess lazily creates a DialogDefaults of this type.
 */
package app.ui.style

import toastbar.ToastBarStyle

interface SurfaceStyleSource {
    val surfaceStyle: ToastBarStyle
}

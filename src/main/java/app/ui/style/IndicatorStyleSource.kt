/*
 * Supplies one TimeLineStyle; LazyFactoryHolderM backs it with a lazily created TextFieldDefaults.
 */
package app.ui.style

import timeline.style.TimeLineStyle

interface IndicatorStyleSource {
    val indicatorStyle: TimeLineStyle
}

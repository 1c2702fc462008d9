package main

import ui.lookup.HasModel

/**
 * What the main screen takes from the app graph: the fragment factory of each tab. A tab whose
 * screen is not in the app yet has none and stays empty.
 */
interface MainComponent {
    fun dashboardFragmentFactory(): HasModel?
    fun reportsFragmentFactory(): HasModel?
    fun profileFragmentFactory(): HasModel?
    fun helpFragmentFactory(): HasModel?
}

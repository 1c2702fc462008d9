package main

import app.navigation.Router
import ui.lookup.HasModel

/**
 * What the main screen takes from the app graph: the fragment factory of each tab (a tab whose
 * screen is not in the app yet has none and stays empty), and the router that names a tab to select.
 */
interface MainComponent {
    fun dashboardFragmentFactory(): HasModel?
    fun reportsFragmentFactory(): HasModel?
    fun profileFragmentFactory(): HasModel?
    fun helpFragmentFactory(): HasModel?
    fun router(): Router
}

package main

object TabDestinationMapper {
    private val destinations =
        listOf(TabDestination.Dashboard, TabDestination.Reports, TabDestination.Profile, TabDestination.Help)

    /**
     * The tab at a bottom-navigation position, or null for a position with no tab.
     */
    @JvmStatic
    fun fromPosition(position: Int): TabDestination? = destinations.firstOrNull { it.tabId == position }
}

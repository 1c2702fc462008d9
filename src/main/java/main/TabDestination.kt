package main

/**
 * A tab of the main screen: the tag its fragment is added under and the tab's id, which is its
 * position in the bottom navigation.
 */
sealed class TabDestination(@JvmField val tag: String, @JvmField val tabId: Int) {
    object Dashboard : TabDestination("TAB_DASHBOARD", 0)
    object Reports : TabDestination("TAB_REPORTS", 1)
    object Profile : TabDestination("TAB_PROFILE", 2)
    object Help : TabDestination("TAB_HELP", 3)
}

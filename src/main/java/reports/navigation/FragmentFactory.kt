package reports.navigation

import ui.lookup.HasModel

/**
 * Makes the reports tab's fragment.
 */
interface FragmentFactory : HasModel

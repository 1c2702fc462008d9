/*
 * Mutable maps from string keys to drawable resource ids, one entry each; lookups match case
 * exactly.
 */
package app.orders.items

import ru.dalvenix.R

internal object NewYearContestIcons {

    val newYearBannerIds: HashMap<String, Int> =
        hashMapOf("newYear2023ContestBanner" to R.drawable.status_empty)

    val newYearIllustrationIds: HashMap<String, Int> =
        hashMapOf("NewYear2023ContestIllustration" to R.drawable.search_deeplink_favorites)
}

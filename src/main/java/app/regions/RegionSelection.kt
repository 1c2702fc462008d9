/*
 * Holds a region id with an optional name and an optional set of Region values.
 */
package app.regions

import com.fenrozo.android.region.Region

class RegionSelection(
    regionId: Int,
    val name: String?,
    _unused1: String?,
    _unused2: String?,
    _unused3: String?,
    val regions: Set<Region>?,
) {
    val regionId: Int = regionId
}

package carpreview

import app.list.ListItem

/**
 * The found car at the top of a preview: its name, picture address, VIN, power, year and engine
 * volume.
 */
data class CarPreviewItem(
    val name: String,
    val image: String?,
    val vin: String,
    val strength: String?,
    val year: String,
    val engineVolume: String?,
) : ListItem {
    override val id: String
        get() = vin
}

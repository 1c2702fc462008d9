/*
 * Data class holding only a banner identifier string, compared by value.
 */
package app.model.banner

data class Banner(val bannerId: String)

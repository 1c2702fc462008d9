/*
 * Holds one banner action button: its id, its label and its target URL.
 */
package banner

data class BannerButton(
    val id: String,
    val buttonText: String,
    val buttonUrl: String
)

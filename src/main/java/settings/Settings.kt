package settings

import javax.inject.Inject

/**
 * The app's fixed links that the About screen opens.
 */
class Settings @Inject constructor() {
    /** The privacy policy page. */
    val policyUrl: String = "https://service.example/privacy?mobileOnly=1"
}

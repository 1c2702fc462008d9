package compose.runtime

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import about.AboutFragment
import app.logging.LogFacade

/**
 * A click of the About screen, selected by [kind]: 3 opens the privacy policy page of the
 * fragment's settings in a browser.
 */
class FragmentLambda(private val fragment: AboutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 3) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settings.policyUrl))
        // Without a browser the click is only logged.
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogFacade.logException(e)
        }
    }
}

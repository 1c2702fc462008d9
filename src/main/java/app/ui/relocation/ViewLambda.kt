package app.ui.relocation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import about.AboutFragment

/**
 * A click of the About screen, selected by [kind]: 1 opens the app's page in the store app, or in
 * the browser when no store app is installed.
 */
class ViewLambda(private val fragment: AboutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        val packageName = fragment.buildInfo.packageName
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}

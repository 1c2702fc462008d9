/*
 * Opens a URL as a Custom Tabs browser view by building an ACTION_VIEW intent with the
 * support-library extras for title, share item, instant apps, toolbar color and exit animation.
 * The intent is pinned to Chrome when appInfoProvider reports it installed, otherwise to the
 * package that provider names, and is started with a slide-in animation.
 */
package app.browser2

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.logging.LogFacade
import app.report2.EmptyAction
import appinfo.AppInfoProvider
import javax.inject.Inject
import ru.dalvenix.R

internal class CustomTabLauncherImpl @Inject constructor(
    private val context: Context,
    private val appInfoProvider: AppInfoProvider
) : CustomTabLauncher {
    @Suppress("SimpleRedundantLet", "DEPRECATION")
    override fun openUrl(url: String, activity: Activity?, fallback: EmptyAction) {
        // With no activity nothing opens, and the fallback is not run either.
        activity ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        // The OR sets the alpha byte to full, so the toolbar color is always opaque: 0x003366CC
        // becomes 0xFF3366CC.
        val someColor = context.getColor(R.color.custom_tab_toolbar).or(0xFF000000.toInt())
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)

        val enterAnimOptions =
            ActivityOptions.makeCustomAnimation(context, R.anim.custom_tab_slide_in_right, R.anim.custom_tab_slide_out_left)
                .toBundle()
        // Only the exit bundle goes into the intent, for the browser to play on close; the enter
        // bundle is passed to startActivity below.
        val exitAnimOptions =
            ActivityOptions.makeCustomAnimation(context, R.anim.custom_tab_slide_in_left, R.anim.custom_tab_slide_out_right)
                .toBundle()

        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimOptions)
        // Custom Tabs browsers recognize the request by the presence of the SESSION extra, so a
        // null binder marks it without a session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle().apply {
                putBinder("android.support.customtabs.extra.SESSION", null)
            }.let(intent::putExtras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        Bundle().apply {
            putInt("android.support.customtabs.extra.TOOLBAR_COLOR", someColor)
        }.let(intent::putExtras)
        if (appInfoProvider.isChromeInstalled()) {
            intent.setPackage("com.android.chrome")
        } else {
            intent.setPackage(appInfoProvider.getBrowserPackage())
        }

        // Parsing and starting share one try: a missing browser package or a bad URL is
        // logged, and the fallback runs.
        try {
            intent.data = Uri.parse(url)
            activity.startActivity(intent, enterAnimOptions)
        } catch (e: Exception) {
            LogFacade.logDefault("Phone don't have browser. Fallback", null)
            fallback()
        }
    }
}

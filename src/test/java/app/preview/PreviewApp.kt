/*
 * Wraps AppScreens so preview-screen tests can act and read through one object. Construction runs
 * in a fixed order: start through LauncherActivity, hook a listener that records routes, sign in
 * if asked, reach the preview, then wait until PreviewFragment is shown. Every later call looks
 * views up in the currently shown fragment. type, tapSearch and tapListButton each settle the app
 * for a short time after acting.
 */
package app.preview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppScreens
import app.dialogs.PreviewFragment
import component.DaggerAppComponent.AppComponentImpl
import org.robolectric.RuntimeEnvironment
import ru.dalvenix.DalvenixApp
import ru.dalvenix.R
import ru.dalvenix.launcher.LauncherActivity
import kotlinx.coroutines.runBlocking
import stubs.server.StandInServer

/**
 * The app started from its launcher (with [link] as a browser opens it, if given), signed in with
 * [signIn] if given, and the preview screen opened: by the link, else by the dashboard's order button.
 */
class PreviewApp(server: StandInServer, link: String? = null, signIn: Pair<String, String>? = null) {
    val screens: AppScreens
    val component: AppComponentImpl
    private val host: NavHostFragment

    /** The routes the app has shown, in order. */
    val visited = mutableListOf<String>()

    init {
        val app = RuntimeEnvironment.getApplication()
        // A browsable VIEW intent as a browser sends for a link. It is null without a link, and
        // start then gets null.
        val launch = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE) }
        screens = AppScreens(server).start(launch?.setClassName(app, LauncherActivity::class.java.name))
        val navigation = screens.activity
        host = navigation.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Added before sign-in and navigation, so visited records every later route. A destination
        // without a route adds an empty string.
        host.navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.route.orEmpty() }
        // The !! fails if the application has no component.
        component = (app as DalvenixApp).component!!
        // A password sign-in, as the sign-in screen makes it.
        signIn?.let { (email, password) -> runBlocking { component.getProfileSource().verifyOtp(email, password) } }
        // Without a link, the order button is clicked as soon as it exists.
        if (link == null) {
            screens.settleUntil { navigation.findViewById<View>(R.id.btn_order) != null }
            navigation.findViewById<View>(R.id.btn_order).performClick()
        }
        screens.settleUntil { shown() is PreviewFragment }
    }

    /**
     * Runs pending transactions first, so a navigation that was just requested is reflected.
     */
    fun shown(): Fragment? {
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Fails if no fragment is shown.
     */
    val view: View get() = shown()!!.requireView()

    fun type(text: String) {
        val input = view.findViewById<TextView>(R.id.input)
        input.requestFocus()
        input.text = text
        screens.settle(50)
    }

    fun tapSearch() {
        view.findViewById<View>(R.id.preview_action_button).performClick()
        screens.settle(50)
    }

    /** The texts the list shows now. */
    fun listTexts(): List<String> {
        val list = view.findViewById<RecyclerView>(R.id.preview_content_list)
        // An exact width and a 20000 pixel AT_MOST height let many rows lay out at once, so texts
        // below one screen are included.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        val texts = mutableListOf<String>()
        // Depth first and in view order. Only TextViews are checked for visibility, so children of
        // a hidden group are still visited.
        fun collect(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(list)
        return texts
    }

    fun tapListButton(title: String) {
        // Called for its measure and layout, so the wanted row exists before the search.
        listTexts()
        val list = view.findViewById<RecyclerView>(R.id.preview_content_list)
        // Returns the first TextView, depth first, whose text equals the title, whether visible or
        // not. The !! below fails if there is none.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(list)!!.performClick()
        screens.settle(50)
    }

    /**
     * null when the error view is not VISIBLE.
     */
    fun errorText(): String? = view.findViewById<TextView>(R.id.error_text).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

}

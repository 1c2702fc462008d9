package main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dalvenix.di.TabSelectionHandler
import app.graphics.ViewUtils
import app.navigation.Router
import app.ui.base.BaseFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import kotlinx.coroutines.launch
import ru.dalvenix.R
import ui.lookup.HasModel

/**
 * The main screen: the bottom navigation with the Dashboard, Reports, Profile and Help tabs, whose
 * fragments TabSelectionHandler shows in the container. Dashboard is selected first; after a
 * recreate the saved tab is selected again. The tab the router names (openRootScreenTab) is selected
 * as if tapped: its event while this screen shows, or the pending one when this screen comes back.
 */
class MainActivityHost : BaseFragment() {

    @JvmField
    var selectedTabId: Int = TabDestination.Dashboard.tabId

    @JvmField
    val containerId: Int = R.id.main_tab_container

    @JvmField
    var dashboardFragmentFactory: HasModel? = null

    @JvmField
    var reportsFragmentFactory: HasModel? = null

    @JvmField
    var profileFragmentFactory: HasModel? = null

    @JvmField
    var helpFragmentFactory: HasModel? = null

    lateinit var router: Router

    override fun getLayoutId(): Int = R.layout.fragment_main_host

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val component = ViewUtils.findComponent(ViewUtils.findComponentProvider(this), MainComponent::class.java)
        dashboardFragmentFactory = component.dashboardFragmentFactory()
        reportsFragmentFactory = component.reportsFragmentFactory()
        profileFragmentFactory = component.profileFragmentFactory()
        helpFragmentFactory = component.helpFragmentFactory()
        router = component.router()
        selectedTabId = savedInstanceState?.getInt(KEY_SELECTED_TAB, selectedTabId) ?: selectedTabId
    }

    override fun onViewCreated(view: View) {
        val navigation = view.findViewById<AHBottomNavigation>(R.id.main_bottom_navigation)
        navigation.addItem(AHBottomNavigationItem(R.string.tab_dashboard, R.drawable.ic_tab_dashboard, R.color.tab_background))
        navigation.addItem(AHBottomNavigationItem(R.string.tab_reports, R.drawable.ic_tab_reports, R.color.tab_background))
        navigation.addItem(AHBottomNavigationItem(R.string.tab_profile, R.drawable.ic_tab_profile, R.color.tab_background))
        navigation.addItem(AHBottomNavigationItem(R.string.tab_help, R.drawable.ic_tab_help, R.color.tab_background))
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        navigation.setDefaultBackgroundColor(requireContext().getColor(R.color.tab_background))
        navigation.setAccentColor(requireContext().getColor(R.color.tab_accent))
        navigation.setInactiveColor(requireContext().getColor(R.color.tab_inactive))
        navigation.setOnTabSelectedListener(TabSelectionHandler(this))
        navigation.setCurrentItem(selectedTabId, true)
        viewLifecycleOwner.lifecycleScope.launch {
            router.getEvents().collect { event -> (event[Router.SELECTED_ROOT_SCREEN_TAB_ID] as? Int)?.let { navigation.setCurrentItem(it) } }
        }
    }

    /**
     * The tab kept while another screen showed is selected here, after the bottom navigation has
     * its saved state back, which would else undo the selection.
     */
    override fun onStart() {
        super.onStart()
        router.consumeSelectedTab { tabId ->
            (tabId as? Int)?.let { requireView().findViewById<AHBottomNavigation>(R.id.main_bottom_navigation).setCurrentItem(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, selectedTabId)
    }

    private companion object {
        const val KEY_SELECTED_TAB = "selectedTabId"
    }
}

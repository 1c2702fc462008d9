/*
 * Hosts the app's single navigation container and sends launch intents, deep links and push
 * payloads to screens through the injected Router. setupBeforeCreate fills the injected fields
 * from AppComponent, and onCreate then relies on them. onCreate stores the animator duration
 * scale, attaches the Router to the NavHost controller and builds the graph from every
 * RouteRegistrar. It then registers the push receiver and passes the launch intent through
 * onNewIntent, so the Router is attached before the first navigate call. onResume and onPause add
 * and remove the same layout listener and rater attachment as a pair, and onDestroy detaches the
 * Router.
 */
package ru.dalvenix.navigation.ui

import util.CollectionUtils
import navigation.ActivityLayoutListener
import navigation.PaymentReceivedSaver
import navigation.PushBroadcastReceiver
import navigation.LayoutListenerRemover
import app.logging.AnimationSettings
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import main.BottomNavigationContainerRouteFactory
import app.dependencies.AppComponent
import app.graphics.ViewUtils
import deeplink.DeepLinkDestination
import deeplink.ReportByAdDestination
import deeplink.ReportDestination
import deeplink.PaymentCallbackDestination
import app.navigation.RouteRegistrar
import app.preview.PreviewRouteArgs
import app.preview.PreviewRouteFactory
import app.report.ReportOpenParams
import app.report.ReportRouteFactory
import app.navigation.Router
import app.analytics.AnalyticsInteractor
import fragment.callbacks.ReceiverRegistrar
import app.view.unsafeLazy
import app.rater.RaterCallbacks
import app.rater.FeedbackRouteListener
import ru.dalvenix.R
import ru.dalvenix.common.push.Push
import ru.dalvenix.common.push.Report

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implementing FeedbackRouteListener lets the rating flow ask this activity to open the
 * bad-feedback screen through the Router.
 */
class NavigationActivity : BaseActivity(), FeedbackRouteListener {

    /**
     * Null while the rating prompt is not in the app graph.
     */
    @Inject
    @JvmField
    var appRaterManager: RaterCallbacks? = null

    @Inject
    lateinit var screenFactories: Set<@JvmSuppressWildcards RouteRegistrar>

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var bottomNavigationContainerRouteFactory: BottomNavigationContainerRouteFactory

    @Inject
    @Suppress("PropertyName")
    lateinit var previewRouteFactory: PreviewRouteFactory

    @Suppress("PropertyName")
    @Inject
    lateinit var reportRouteFactory: ReportRouteFactory

    @JvmField
    var layoutFlag = false

    @JvmField
    var layoutValue = 0

    /**
     * Resolved on first access, which happens in onResume or onPause, after the layout returned by
     * getLayoutId has been inflated.
     */
    private val rootContainer by unsafeLazy { findViewById<ViewGroup>(R.id.root) }

    /**
     * The same instance is added in onResume and removed in onPause, so the removal targets
     * exactly the listener that was added.
     */
    private val globalLayoutListener = ActivityLayoutListener(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_navigation
    }

    /**
     * Fills the injected fields straight from the AppComponent found through this activity's
     * component holder.
     */
    override fun setupBeforeCreate() {
        // The component is looked up through the holder reachable from this activity, and every
        // field below is read from it.
        val appComponent = ViewUtils.findComponent(
            ViewUtils.getComponentHolder(this),
            AppComponent::class.java
        )
        // Assigned as is, because the field is nullable and every use goes through ?.
        appRaterManager = appComponent.getRaterCallbacks()
        // The also { requireNotNull(it) } wrappers throw IllegalArgumentException here, at setup,
        // if the component returns null, rather than failing later at first use.
        screenFactories = appComponent.getRouteRegistrars().also { requireNotNull(it) }
        analyticsInteractor = appComponent.getAnalyticsInteractor().also { requireNotNull(it) }
        router = appComponent.getRouter().also { requireNotNull(it) }
        bottomNavigationContainerRouteFactory = appComponent.getBottomNavigationContainerRouteFactory()
        previewRouteFactory = appComponent.getPreviewRouteFactory().also { requireNotNull(it) }
        reportRouteFactory = appComponent.getReportRouteFactory().also { requireNotNull(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Global animation scale factors
        AnimationSettings.animatorDurationScale = Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, DEFAULT_SCALE
        )

        // read but not stored
        Settings.Global.getFloat(
            contentResolver,
            Settings.Global.TRANSITION_ANIMATION_SCALE, DEFAULT_SCALE
        )

        Settings.Global.getFloat(
            contentResolver,
            Settings.Global.WINDOW_ANIMATION_SCALE,
            DEFAULT_SCALE
        )

        // Settings.Global.getFloat returns DEFAULT_SCALE (1F) when the entry is absent. A device
        // with animations turned off therefore stores 0F, and one without the entry stores 1F.
        requireNotNull(AnimationSettings.animatorDurationScale) {
            "Animations settings must be initialized before usage"
        }

        // Both casts are unchecked against null, so a layout without a NavHostFragment under
        // navHostFragment fails here with an exception.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navigationContainerRoute =
            navHostFragment.navController as NavHostController
        // Attaching must come before the onNewIntent call at the end of onCreate, since that call
        // may navigate immediately.
        router.attach(navigationContainerRoute)

        // fails if the factory has not been injected
        bottomNavigationContainerRouteFactory

        val navigatorProvider = navigationContainerRoute.navigatorProvider
        // MAIN_SCREEN_ROUTE becomes the start destination. The null third argument leaves the
        // graph itself without a route of its own.
        val navigationContainerGraphBuilder = NavGraphBuilder(
            navigatorProvider,
            BottomNavigationContainerRouteFactory.MAIN_SCREEN_ROUTE,
            null
        )
        screenFactories.forEach {
            it.register(navigationContainerGraphBuilder)
        }

        // The graph is built only after all registrars have run, because build() captures only the
        // destinations added so far.
        navigationContainerRoute.setGraph(
            navigationContainerGraphBuilder.build(),
            null
        )

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request. The request code is 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                10
            )
        }

        ReceiverRegistrar.register(
            this,
            PushBroadcastReceiver(this),
            IntentFilter("PUSH_ACTION")
        )

        // обработка интента, с которым запущена активити
        onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        router.detach()
    }

    /**
     * A deep link wins over a push. For an intent that carries both APP_LINK_DATA and PUSH_DATA,
     * only the deep link is handled, because of the return below.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val deepLink = intent.extras?.getParcelable<Uri>("APP_LINK_DATA")
        if (deepLink != null) {
            // Tracked for every deep link, including those whose parsed type falls into the empty
            // else branch.
            analyticsInteractor.trackAppLinkOpened()

            val route = DeepLinkDestination.DeepLinkParser.parse(deepLink)
            when (route) {
                is ReportByAdDestination -> {
                    // The preview screen receives the whole deep link as its string form rather
                    // than parsed fields.
                    router.navigate(
                        previewRouteFactory.create(
                            PreviewRouteArgs(
                                rawDeepLinkData = deepLink.toString()
                            )
                        )
                    )
                }

                is ReportDestination -> {
                    router.navigate(
                        reportRouteFactory.create(
                            ReportOpenParams(
                                reportUuid = route.uuid,
                            )
                        )
                    )
                }

                is PaymentCallbackDestination -> {
                    // Saving runs in lifecycleScope, so destroying the activity cancels it.
                    lifecycleScope.launch {
                        val paymentReceivedSaver = PaymentReceivedSaver(
                            activity = this@NavigationActivity, destination = route
                        )
                        paymentReceivedSaver.save()
                    }
                }

                else -> {}
            }

            return
        }

        val push = intent.extras?.getParcelable<Push>("PUSH_DATA")
        // The smart cast to Report gives access to reportUuid. Any other Push subtype is ignored.
        if (push != null && push is Report) {
            router.navigate(
                reportRouteFactory.create(
                    ReportOpenParams(
                        reportUuid = push.reportUuid
                    )
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()

        val viewTreeObserver = rootContainer.viewTreeObserver
        if (viewTreeObserver != null) {
            val listenerRemover = LayoutListenerRemover(viewTreeObserver, globalLayoutListener)
            // ViewTreeObserver throws IllegalStateException when used after it is no longer alive,
            // so removal is attempted only on a live observer.
            if (viewTreeObserver.isAlive) {
                listenerRemover.invoke(viewTreeObserver)
            }
        }

        // Paired with attachTo in onResume, so the rater is hidden whenever the activity leaves
        // the foreground.
        appRaterManager?.onHide()
    }

    override fun onResume() {
        super.onResume()

        rootContainer.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        appRaterManager?.attachTo(this)
    }

    @Suppress("deprecation")
    override fun onBackPressed() {
        // Back only finishes the activity when the first fragment in the NavHost's child manager
        // is a BaseFragment. With no fragments, the value is null and nothing happens.
        router.execute {
            val fragments = supportFragmentManager.findFragmentById(R.id.navHostFragment)
                ?.childFragmentManager
                ?.fragments
            val firstDestinationFragment =
                if (CollectionUtils.isNotNullOrEmpty(fragments)) fragments?.get(0) else null
            if (firstDestinationFragment is BaseFragment) {
                finish()
            }
        }
    }

    override fun onBadFeedbackRoute() {
        // Navigates by string route, so the target must be registered under exactly
        // BAD_FEEDBACK_ROUTE by one of the RouteRegistrar instances.
        router.navigateTo("BAD_FEEDBACK_ROUTE")
    }

    private companion object {
        const val DEFAULT_SCALE = 1F
    }
}

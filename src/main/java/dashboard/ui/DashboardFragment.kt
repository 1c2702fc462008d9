/*
 * Runs the dashboard screen: onFragmentCreated builds the view model graph by hand from the
 * application component, onViewCreated binds a view holder and the view model, and pushes become
 * ScreenEvents or preview id updates. Pushes come in through pushReceive, either called from
 * outside or from the router results flow collected while the view is started. pendingPush holds
 * at most one push that arrived while the fragment was not resumed. onAttach and onResume replay
 * that push, and handlePush clears it. Every event goes to the view model through safeCall, which
 * launches on the fragment's own lifecycleScope.
 */
package dashboard.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.browser2.CustomTabLauncher
import app.di.DashboardProvider
import app.di.findComponent
import app.di.findComponentProvider
import app.mvi.bindViewModel
import app.navigation.Router
import app.reports.ui2.ScreenEvent
import app.reports.ui2.ScreenState
import app.reports.ui2.ToastEffect
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import dashboard.DashboardDataSources
import dashboard.DashboardUseCases
import dashboard.DashboardViewModel
import dagger.internal.Preconditions
import di.ApplicationComponent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.preview.PreviewRouteArgs
import reports.mvi.MviViewModelProvider
import ru.dalvenix.common.push.Parser
import ru.dalvenix.common.push.Preview
import ru.dalvenix.common.push.Push
import ru.dalvenix.common.push.ViewPushReceiver
import ru.dalvenix.R

/**
 * Receives pushes for the dashboard. A push that arrives while the fragment is not resumed is
 * stored and replayed in onAttach or onResume.
 */
internal class DashboardFragment : BaseFragment(), ViewPushReceiver {

    /**
     * All three injected fields are assigned in onFragmentCreated; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProvider: Provider<DashboardViewModel>

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    @Inject
    lateinit var router: Router

    /**
     * The viewModels delegate creates the view model on first access by calling
     * viewModelProvider.get(), so that access must come after onFragmentCreated has assigned
     * viewModelProvider.
     */
    private val viewModel: DashboardViewModel by viewModels { ViewModelFactory { viewModelProvider.get() } }
    /**
     * Null until onViewCreated; render uses safe calls, so state arriving earlier is dropped.
     */
    private var viewHolder: DashboardViewHolder? = null
    /**
     * A single slot: a second push arriving while the fragment is not resumed replaces the first,
     * which is then never handled.
     */
    private var pendingPush: Pair<Push, ViewPushReceiver.CallbackPushType>? = null
    /**
     * Keyed by the numeric searchParam of preview pushes; updatePreviewId only overwrites keys
     * already present and never adds one.
     */
    private val previewIds = mutableMapOf<Long, String>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    /**
     * Builds the dashboard graph by hand from the application component, each dependency from its
     * getter.
     */
    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val provider = this.findComponentProvider()
        val component = provider.findComponent<ApplicationComponent>()
        // Each Provider lambda calls the component getter on every get(), so consumers receive
        // whatever the component returns at that moment.
        val dashboardRepositoryProvider = Provider { component.dashboardRepository() }
        val reportRepositoryProvider = Provider { component.reportRepository() }
        val autoRepositoryProvider = Provider { component.autoRepository() }
        val profileSourceProvider = Provider { component.profileSource() }
        val analyticsProvider = Provider { component.analyticsInteractor() }
        val routerProvider = Provider { component.router() }
        // The browser route factory is the component's string mapper.
        val browserRouteProvider = Provider { component.stringMapper() }
        val reportRouteProvider = Provider { component.reportRouteFactory() }
        val previewRouteProvider = Provider { component.previewRouteFactory() }

        // The data sources and use cases share the same Provider instances, for example
        // analyticsProvider and profileSourceProvider.
        val dataSources = DashboardDataSources(
            dashboardRepositoryProvider,
            reportRepositoryProvider,
            autoRepositoryProvider,
            profileSourceProvider,
            analyticsProvider
        )

        val useCases = DashboardUseCases(
            profileSourceProvider,
            reportRepositoryProvider,
            dashboardRepositoryProvider,
            autoRepositoryProvider,
            analyticsProvider,
            routerProvider,
            browserRouteProvider,
            reportRouteProvider,
            previewRouteProvider
        )

        val viewModelProvider = DashboardProvider(dataSources, useCases, 2)
        this.viewModelProvider = MviViewModelProvider(viewModelProvider, 1)

        // Preconditions.checkNotNull throws NullPointerException if the component returns null,
        // before the lateinit field is assigned.
        val customTabLauncher = component.customTabLauncher()
        Preconditions.checkNotNull(customTabLauncher)
        this.customTabLauncher = customTabLauncher
        val router = component.router()
        Preconditions.checkNotNull(router)
        this.router = router

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingPush?.let { (push, type) ->
            handlePush(push, type)
        }
        // OpenDeeplink is dispatched on every attach, whether or not a push was replayed.
        safeCall(ScreenEvent.OpenDeeplink)
    }

    override fun onResume() {
        super.onResume()
        // Replays a push stored while the fragment was not resumed; handlePush clears pendingPush.
        pendingPush?.let { (push, type) ->
            handlePush(push, type)
        }
    }

    override fun onViewCreated(view: View) {
        // The holder is created before bindViewModel so that render finds an adapter on the first
        // state update.
        viewHolder = DashboardViewHolder(rootView = view, eventSink = viewModel)
        bindViewModel(
            viewModel = viewModel,
            eventSink = ::handleEvent,
            onUpdateFeed = ::render,
        )
        // Collection runs only while the view lifecycle is at least STARTED, is cancelled on stop,
        // restarts on the next start, and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                router.resultsFlow().collect { results ->
                    val push = results[Router.PUSH_RECEIVED_DATA_KEY] as? Push

                    if (push != null) {
                        // Router pushes always go in as FOREGROUND, with the fragment's current
                        // visibility.
                        pushReceive(push, ViewPushReceiver.CallbackPushType.FOREGROUND, isVisible)
                    }
                }
            }
        }

    }

    /**
     * Any ToastEffect other than ShowToast is ignored. The text resolves against the fragment's
     * context.
     */
    private fun handleEvent(event: ToastEffect) {
        if (event is ToastEffect.ShowToast) {
            // requireContext throws if the fragment is not attached when the effect arrives.
            Toast.makeText(requireContext(), event.printableText.resolve(requireContext()), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the feed's items; the error state shows none.
     */
    private fun render(state: ScreenState) {
        viewHolder?.adapter?.updateItems(state.items)
    }

    /**
     * When resumed, a visible screen gets full handling; a hidden one gets foreground handling
     * whatever pushType says. When not resumed, the push is stored for onAttach or onResume.
     */
    override fun pushReceive(
        push: Push,
        pushType: ViewPushReceiver.CallbackPushType,
        isScreenVisible: Boolean
    ) {
        // For example, a BACKGROUND PREVIEW push on a resumed but hidden screen goes to
        // handleForegroundPush, so only its id is updated and no preview screen opens.
        if (isResumed) {
            if (isScreenVisible) {
                handlePush(push, pushType)
            } else {
                handleForegroundPush(push)
            }
        } else {
            pendingPush = push to pushType
        }
    }

    private fun handlePush(push: Push, type: ViewPushReceiver.CallbackPushType) {
        // Cleared first so that onResume does not replay a push that onAttach already handled.
        pendingPush = null
        when {
            // PAYMENT is checked before the callback type, so it refreshes profile reports for
            // every callback type.
            push.type == Parser.PushType.PAYMENT -> safeCall(ScreenEvent.UpdateProfileReports)
            else -> when (type) {
                ViewPushReceiver.CallbackPushType.FOREGROUND -> handleForegroundPush(push)
                ViewPushReceiver.CallbackPushType.BACKGROUND -> {
                    when (push.type) {
                        Parser.PushType.PREVIEW -> {
                            // The cast requires every PREVIEW-typed push to be a Preview instance;
                            // otherwise it throws ClassCastException.
                            updatePreviewId(push as Preview)
                            safeCall(ScreenEvent.OpenPreviewScreen(PreviewRouteArgs()))
                        }
                        else -> { /* ignore */
                        }
                    }
                }
                else -> { /* ignore */
                }
            }
        }
    }


    /**
     * Диспатчит событие экрана
     * @param event Событие для диспатча
     */
    private fun safeCall(event: ScreenEvent) {
        // launchWhenCreated suspends the dispatch until the fragment is at least CREATED and
        // cancels it when the fragment is destroyed, so events sent from onAttach wait for
        // creation.
        lifecycleScope.launchWhenCreated {
            viewModel.dispatch(event)
        }
    }

    private fun handleForegroundPush(push: Push) {
        when (push.type) {
            Parser.PushType.PREVIEW -> updatePreviewId(push as Preview)
            // REPORT and PAYMENT both lead to the same profile report refresh.
            Parser.PushType.REPORT -> safeCall(ScreenEvent.UpdateProfileReports)
            Parser.PushType.PAYMENT -> safeCall(ScreenEvent.UpdateProfileReports)
            else -> {
                /* ignore for now */
            }
        }
    }

    private fun updatePreviewId(push: Preview) {
        // With searchParam "42" and key 42 present, the entry becomes previewId as a string; a
        // null or non-numeric searchParam such as "abc" changes nothing.
        push.searchParam?.toLongOrNull()?.let { id ->
            if (previewIds.containsKey(id)) {
                previewIds[id] = push.previewId.toString()
            }
        }
    }
}

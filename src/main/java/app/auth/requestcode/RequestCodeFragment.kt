package app.auth.requestcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.auth.RequestCodeOneTimeEvent
import app.auth.requestcode.di.AnalyticsProvider
import app.auth.requestcode.di.NavigatorProvider
import app.auth.requestcode.di.NetworkProvider
import app.auth.requestcode.di.RequestCodeDependencies
import app.auth.requestcode.di.ResourcesProvider
import app.auth.requestcode.di.SchedulersProvider
import app.auth.requestcode.presentation.RequestCodeActorFactory
import app.auth.requestcode.presentation.RequestCodeInteractorFactory
import app.auth.requestcode.presentation.RequestCodeViewModel
import app.auth.requestcode.presentation.RequestCodeViewModelFactory
import app.standalone.WrappingProvider
import app.common.di.PreferencesProvider
import app.mvi.FragmentBindings
import app.standalone.DependencyLookup
import app.ui.base.ToastFragment
import app.viewmodel.ViewModelFactory
import dagger.internal.InstanceFactory
import javax.inject.Inject

internal class RequestCodeFragment : ToastFragment() {

    /**
     * Assigned only in onFragmentReady; the view model delegate reads it, so that must run first.
     */
    @Inject
    lateinit var viewModelProvider: WrappingProvider

    /**
     * The result is cast, so a provider of another type fails with ClassCastException on first
     * access.
     */
    private val viewModel: RequestCodeViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() as RequestCodeViewModel }
    }

    /**
     * Required argument, evaluated once; a missing value throws IllegalStateException on first
     * read.
     */
    private val fromPage: String by lazy {
        arguments?.getString("LOGIN_FLOW_FROM_PAGE_PARAM_NAME")
            ?: throw IllegalStateException("parameter fromPage could be passed")
    }

    /**
     * Passed as a string; a missing or non-numeric value gives null, never an error.
     */
    private val previewId: Long? by lazy {
        arguments?.getString("LOGIN_FLOW_PREVIEW_ID_PARAM_NAME")?.toLongOrNull()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RequestOtpScreen(viewModel.state, viewModel::onEvent)
            }
            // Reads viewModel immediately, so onFragmentReady must already have set
            // viewModelProvider or the lateinit access throws.
            FragmentBindings.bind(
                this@RequestCodeFragment,
                viewModel,
                this@RequestCodeFragment::handleEvent
            ) {}
        }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        val dependencies = DependencyLookup.get(
            DependencyLookup.holderOf(this),
            RequestCodeDependencies::class.java
        ) as RequestCodeDependencies
        // Reading fromPage here makes a missing argument fail during setup.
        val requestCodeAnalyticsData = RequestCodeAnalyticsData(fromPage, previewId)

        // Builds the view model provider graph by hand from the screen dependencies
        val networkProvider = NetworkProvider(dependencies, 0)
        val schedulersProvider = SchedulersProvider(dependencies, 0)
        val interactorFactory = RequestCodeInteractorFactory(networkProvider, schedulersProvider, 0)
        val navigatorProvider = NavigatorProvider(dependencies, 0)
        val resourcesProvider = ResourcesProvider(dependencies, 0)
        val analyticsProvider = AnalyticsProvider(dependencies, 0)
        val preferencesProvider = PreferencesProvider(dependencies, 2)
        // Wraps the already-built analytics data as a provider that always returns this instance.
        val analyticsDataProvider = InstanceFactory.create(requestCodeAnalyticsData)
        val actorFactory = RequestCodeActorFactory(
            navigatorProvider,
            resourcesProvider,
            analyticsProvider,
            preferencesProvider,
            networkProvider,
            analyticsDataProvider,
            schedulersProvider
        )
        val viewModelFactory = RequestCodeViewModelFactory(interactorFactory, actorFactory)
        viewModelProvider = WrappingProvider(viewModelFactory, 0)
    }

    /**
     * Only toast events are acted on; other one-time events are ignored here.
     */
    private fun handleEvent(event: RequestCodeOneTimeEvent) {
        if (event is RequestCodeOneTimeEvent.ShowToast) {
            showToast(event.message)
        }
    }
}

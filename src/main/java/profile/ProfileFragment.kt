/*
 * Hosts the profile screen. At creation it builds the view-model provider from dependencies taken
 * from the enclosing ProfileComponent. Once the view exists, it creates the profile view and,
 * while the view is started, renders each new state and shows message events as toasts. Navigation
 * actions come back into the same view model through sendAction.
 */
package profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.findComponent
import app.graphics.ViewUtils
import app.viewmodel.ViewModelFactory
import app.ui.base.BaseFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.model.profile.ProfileAction
import app.model.profile.ProfileResult
import ru.dalvenix.R

internal class ProfileFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: ProfileViewModelProvider

    private lateinit var profileView: ProfileView

    /**
     * The factory reads viewModelProvider when the view model is first created, so viewModel must
     * not be read before onFragmentCreated assigns that field.
     */
    private val viewModel: ProfileViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val component =
            ViewUtils.findComponentProvider(this).findComponent<ProfileComponent>()
        // The lambda reads viewModel only when it is called, so building the store graph does not
        // create the view model.
        val sendAction = { action: ProfileAction -> viewModel.dispatch(action) }
        // Providers shared by the bootstrap and the actor
        val profileSourceProvider = Provider { component.provideProfileSource() }
        val errorTrackerProvider = Provider { component.provideErrorTracker() }
        // This overwrites any injected value. Each Provider below calls its component method again
        // on every get().
        viewModelProvider = ProfileViewModelProvider(
            store = ProfileStore(
                bootstrapProvider = ProfileBootstrapProvider(
                    profileSourceProvider = profileSourceProvider,
                    errorTrackerProvider = errorTrackerProvider,
                ),
                navigationProvider = ProfileNavigationProvider(
                    Provider { sendAction }
                ),
                actorProvider = ProfileActorProvider(
                    logoutUseCaseProvider = Provider { component.provideLogoutUseCase() },
                    profileSourceProvider = profileSourceProvider,
                    routerProvider = Provider { component.provideRouter() },
                    browserRouteFactoryProvider = Provider { component.provideBrowserRouteFactory() },
                    loginFlowRouteFactoryProvider = Provider { component.provideLoginFlowRouteFactory() },
                    errorTrackerProvider = errorTrackerProvider,
                    analyticsInteractorProvider = Provider { component.provideAnalyticsInteractor() },
                ),
            ),
        )
    }

    override fun onViewCreated(view: View) {
        profileView = ProfileView(
            rootView = view,
            viewModel = viewModel,
        )
        // Collection is paused while the view is below STARTED and is cancelled when the view's
        // lifecycle ends. Two inner launches are needed because each collect suspends until its
        // flow completes, so state and events must be collected side by side.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.state.collect { state -> profileView.render(state.items, state.dataState) }
            }
            launch {
                viewModel.events.collect(::handleEvent)
            }
        }
    }

    private fun handleEvent(event: ProfileResult) {
        // Only Message is handled; any other event is dropped.
        if (event is ProfileResult.Message) {
            val context = profileView.context
            Toast.makeText(context, event.message.resolve(context), Toast.LENGTH_LONG).show()
        }
    }
}

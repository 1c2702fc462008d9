/*
 * Hosts the bad-feedback screen by wiring a store holder to a BadFeedbackViewImpl presenter. Store
 * states and one-time effects go to the presenter or the router, and keyboard visibility from the
 * router goes to the presenter. Dependencies are built by hand in onFragmentCreated. That must run
 * before the view model or presenter is first used, because both read the fields it assigns.
 */
package feedback2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.findComponent
import app.di.findComponentProvider
import app.di4.AppComponent
import app.di4.HelpFragmentComponent
import app.feedback.BadFeedbackEffect
import app.feedback.BadFeedbackState
import app.rater.RaterCallbacks
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import app.mvi.StateBinder
import feedback3.BadFeedbackLocalSource
import feedback3.BadFeedbackRemoteSource
import feedback3.BadFeedbackStoreFactory
import feedback3.BadFeedbackStoreHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.BadFeedbackStoreProvider
import app.navigation.Router
import ru.dalvenix.R

class BadFeedbackFragment : BaseFragment() {

    /**
     * The factory calls viewModelProvider.get() on first access, so reading viewModel before that
     * lateinit field is set throws.
     */
    val viewModel: BadFeedbackStoreHolder by viewModels { ViewModelFactory { viewModelProvider.get() } }

    /**
     * Built only on first use, because requireView throws before the view exists.
     */
    private var presenterLazy = lazy { BadFeedbackViewImpl(requireView(), viewModel, appRaterManager) }
    val presenter: Lazy<BadFeedbackViewImpl> get() = presenterLazy

    @Inject lateinit var viewModelProvider: BadFeedbackStoreProvider
    @Inject lateinit var appRaterManager: RaterCallbacks
    @Inject lateinit var router: Router

    override fun getLayoutId() = R.layout.fragment_bad_feedback

    override fun onViewCreated(view: View) {
        // Replaced for every new view, so a recreated view never reuses a presenter bound to the
        // previous root view.
        presenterLazy = lazy { BadFeedbackViewImpl(requireView(), viewModel, appRaterManager) }
        // Each state goes to presenter.render, while one-time events go to handleEvent.
        StateBinder.bind(this, viewModel, this@BadFeedbackFragment::handleEvent) { state: BadFeedbackState -> presenter.value.render(state) }

        // Collection runs in the view lifecycle scope and so stops when the view is destroyed.
        viewLifecycleOwner
            .lifecycleScope
            .launch {
                router
                    .keyboardState()
                    .collect { data ->
                        val isKeyboardShown = data["KEYBOARD_IS_SHOWN_DATA_KEY"] as? Boolean

                        isKeyboardShown?.let { safeIsKeyboardShown ->
                            presenter.value.onValueChanged(safeIsKeyboardShown)
                        }
                    }
            }
    }

    private fun handleEvent(event: BadFeedbackEffect) {
        when (event) {
            is BadFeedbackEffect.ShowMessage -> presenter.value.showMessage(event.message)
            // Sent: the "thank you" dialog, whose button closes the screen.
            is BadFeedbackEffect.Close -> presenter.value.showRatingDialog()
            // The back action: leaves the screen.
            is BadFeedbackEffect.ShowAttachment -> router.runIfNotNavigating(null)
        }
    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val provider = findComponentProvider(this)
        val component = findComponent(provider, AppComponent::class.java)

        val profileSourceProvider = HelpFragmentComponent.ProfileSourceProvider(component)
        val errorTrackerProvider = HelpFragmentComponent.ErrorTrackerProvider(component)
        // The remote and local sources share the same error tracker provider.
        val remoteSource = BadFeedbackRemoteSource(profileSourceProvider, errorTrackerProvider)
        val helpRepositoryProvider = HelpFragmentComponent.HelpRepositoryProvider(component)
        val localSource = BadFeedbackLocalSource(helpRepositoryProvider, errorTrackerProvider)

        viewModelProvider = BadFeedbackStoreProvider(
            BadFeedbackStoreFactory(remoteSource, localSource, 0),
            1
        )

        appRaterManager = component.helpRaterCallbacks

        router = component.router
    }
}

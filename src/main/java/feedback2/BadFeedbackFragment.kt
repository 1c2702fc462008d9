package feedback2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di4.AppComponent
import app.logging.scopeOf
import app.rater.RaterCallbacks
import app.support.AppHelpers
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import app.mvi.StateBinder
import dependency.ApiDependencyProvider
import dependency.SessionDependencyProvider
import dependency.StorageDependencyProvider
import feedback3.BadFeedbackLocalSource
import feedback3.BadFeedbackRemoteSource
import feedback3.BadFeedbackStoreFactory
import feedback3.BadFeedbackStoreHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.BadFeedbackStoreProvider
import app.navigation.Router
import ru.dalvenix.help.ui.badFeedback.mvi.entity.BadFeedbackOneTimeEvent
import v2.Q_2

class BadFeedbackFragment : BaseFragment() {

    /**
     * The store provider is assigned later, in onFragmentCreated. The factory reads it only when
     * viewModel is first accessed.
     */
    val viewModel: BadFeedbackStoreHolder by viewModels { ViewModelFactory { viewModelProvider.get() } }

    /**
     * This is lazy because requireView throws before the view exists, so first use must come after
     * onViewCreated.
     */
    val presenter = lazy { BadFeedbackViewImpl(requireView(), viewModel, appRaterManager) }

    @Inject lateinit var viewModelProvider: BadFeedbackStoreProvider
    @Inject lateinit var appRaterManager: RaterCallbacks
    @Inject lateinit var router: Router

    override fun getLayoutId() = R.layout.fragment_bad_feedback

    override fun onViewCreated(view: View) {
        // Mode 0 sends each state to presenter.render, while one-time events go to handleEvent.
        StateBinder.bind(this, viewModel, this@BadFeedbackFragment::handleEvent, BadFeedbackLambda(this, 0))

        viewLifecycleOwner
            .scopeOf()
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

    private fun handleEvent(event: BadFeedbackOneTimeEvent) {
        when (event) {
            is BadFeedbackOneTimeEvent.ShowMessage -> presenter.value.showMessage(event.message)
            is BadFeedbackOneTimeEvent.ShowRatingDialog -> presenter.value.showRatingDialog()
        }
    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val provider = AppHelpers.findComponentProvider(this)
        val component = AppHelpers.findComponent(provider, AppComponent::class.java) as AppComponent

        val apiDependency = ApiDependencyProvider(component, 1)
        val sessionDependency = SessionDependencyProvider(component, 1)
        val remoteSource = BadFeedbackRemoteSource(apiDependency, sessionDependency)
        val storageDependency = StorageDependencyProvider(component, 1)
        val localSource = BadFeedbackLocalSource(storageDependency, sessionDependency)

        viewModelProvider = BadFeedbackStoreProvider(
            BadFeedbackStoreFactory(remoteSource, localSource, 0),
            1
        )

        val raterManager = component.networkClient()
        Q_2.d(raterManager)
        appRaterManager = raterManager

        val appRouter = component.router()
        Q_2.d(appRouter)
        router = appRouter
    }
}

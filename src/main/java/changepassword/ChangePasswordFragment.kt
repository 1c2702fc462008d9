/*
 * Hosts the change-password screen by wiring a store-backed view model to a view wrapper over the
 * inflated layout. onFragmentCreated looks up the screen's component and builds a provider that
 * assembles the actor, reducer, effect mapper and store into a new view model. onCreateView
 * creates the view wrapper and subscribes it to that view model. State updates refill the list
 * adapter, and one-off effects go to the view's event handler.
 */
package changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.factory2.ChangePasswordActor
import app.factory2.ChangePasswordEffectMapper
import app.factory2.ChangePasswordReducer
import app.factory2.ChangePasswordStore
import app.factory2.ConfigureStoreLambda
import app.graphics.ViewUtils
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import auth.ChangePasswordComponent
import javax.inject.Inject
import javax.inject.Provider
import app.mvi.observeState
import ru.dalvenix.R

class ChangePasswordFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<ChangePasswordViewModel>

    lateinit var changePasswordView: ChangePasswordView

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    /**
     * The factory is lazy, so viewModelProvider must already be assigned when onCreateView first
     * reads viewModel, or lateinit access throws.
     */
    private val viewModel by viewModels<ChangePasswordViewModel> {
        ViewModelFactory { viewModelProvider.get() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view wrapper must exist before observeState, because both callbacks reach into it.
        changePasswordView = ChangePasswordView(view, viewModel)
        // Effects go to handleEvent, and every emitted state replaces the adapter's items with its
        // items list.
        observeState(viewModel, changePasswordView::handleEvent) {
            changePasswordView.adapter.updateItems(it.items)
        }
        return view
    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val component = ViewUtils.findComponent(
            ViewUtils.findHolder(this),
            ChangePasswordComponent::class.java
        )
        // The actor is built once per onFragmentCreated call and captured by the provider lambda,
        // so any store the provider creates uses this same actor.
        val actor = ChangePasswordActor(component.router(), component.profileSource(), component.analyticsInteractor())
        viewModelProvider = Provider {
            val configureStore = ConfigureStoreLambda(actor, ChangePasswordReducer(), ChangePasswordEffectMapper())
            // The store starts from ChangePasswordState.initialState and is labelled with the
            // given name string.
            ChangePasswordViewModel(ChangePasswordStore("ExampleStandaloneChangePassword", ChangePasswordState.initialState, configureStore))
        }
    }
}

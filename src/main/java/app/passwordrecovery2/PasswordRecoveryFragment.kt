/*
 * Hosts the password recovery screen. On creation it builds a ReportsComponentFactory from the
 * onboarding component and the email argument, and the ReportsComponent view model is created
 * through that factory the first time it is read. onCreateView wraps the base view in
 * PasswordRecoveryView and subscribes to state, so each new item list goes into the adapter. When
 * the input field is empty, focus and the keyboard are requested after a short delay, and effects
 * from the view model are received but ignored.
 */
package app.passwordrecovery2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.graphics.ViewUtils
import app.mvi.stateAction
import app.passwordrecovery.PasswordRecoveryNews as PasswordRecoveryEffect
import dagger.internal.InstanceFactory
import app.reports.di.ReportsComponent
import app.reports.di.ReportsComponentFactory
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import passwordrecovery.ActorProvider
import passwordrecovery.PasswordRecoveryProvider
import onboarding.OnboardingComponent
import recoverydeps.ProfileSourceProvider
import recoverydeps.RouterProvider
import recoverydeps.AnalyticsInteractorProvider
import ru.dalvenix.R
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem

class PasswordRecoveryFragment : BaseFragment() {

    /**
     * Must be assigned before viewModel is first read, because the factory lambda calls get() on
     * it. onFragmentCreated assigns it, and any earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProvider: ReportsComponentFactory

    private lateinit var passwordRecoveryView: PasswordRecoveryView

    /**
     * The instance is kept in the fragment's ViewModelStore, so the factory runs only while the
     * store holds no instance yet, and a retained instance is reused as it is.
     */
    private val viewModel: ReportsComponent by run {
        val owner = lazy(LazyThreadSafetyMode.NONE) { this@PasswordRecoveryFragment as ViewModelStoreOwner }
        this@PasswordRecoveryFragment.createViewModelLazy(
            ReportsComponent::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            { ViewModelFactory { viewModelProvider.get() } }
        )
    }

    /**
     * Read once, on first access; missing arguments or a missing key give an empty string.
     */
    private val email: String by lazy {
        arguments?.getString("PASSWORD_RECOVERY_EMAIL") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val baseView = super.onCreateView(inflater, container, savedInstanceState)!!
        //define view
        passwordRecoveryView = PasswordRecoveryView(viewModel, baseView)
        // Runs for every emitted state, so each state with empty text posts another delayed
        // runnable.
        stateAction(viewModel, EmptyStateAction) { state ->
            passwordRecoveryView.apply {
                adapter.updateItems(state.items)
                if (state.items.isNotEmpty()) {
                    val inputItem = state.items.filterIsInstance<InputTextContainerItem>().firstOrNull()
                    // A missing input item or a null text makes this expression null rather than
                    // true, so only a present, empty text triggers the focus request.
                    if (inputItem?.text?.isNullOrEmpty() == true) {
                        recyclerView.postDelayed(ViewActionRunnable(this, 0), 100)
                    }
                }
            }
        }
        return baseView
    }

    object EmptyStateAction : (PasswordRecoveryEffect) -> Unit {
        override fun invoke(effect: PasswordRecoveryEffect) {

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_password_recovery
    
    /**
     * Reads email here, so the fragment's arguments must already be set when this runs.
     */
    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val appComponent = ViewUtils.findComponent(ViewUtils.componentHolder(this), OnboardingComponent::class.java)
        val passwordRecoveryProvider = PasswordRecoveryProvider(
            ActorProvider(
                RouterProvider(appComponent),
                ProfileSourceProvider(appComponent),
                AnalyticsInteractorProvider(appComponent)
            ),
            InstanceFactory.create(email)
        )

        viewModelProvider = ReportsComponentFactory(passwordRecoveryProvider)
    }
}

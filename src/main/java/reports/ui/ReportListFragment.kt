/*
 * Hosts the report list screen. It builds the view model from the report DI component and wraps
 * the inflated view in ReportListViews. It then binds the view model so that states reach render
 * and effects reach handleEvent. render sets the spinner, error view, list and sign-in button from
 * the state's flags and fills the adapter. After a successful page it attaches a scroll listener
 * that requests the next page, while other user actions reach the view model through
 * ReportListViews.
 */
package reports.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.findComponent
import app.di.findComponentProvider
import app.mvi.bind
import app.navigation.Router
import app.ui.base.BaseFragment
import app.ui.base.ValueChangeListener
import app.viewmodel.ViewModelFactory
import feature.auth.AuthState
import feature.auth.PageState
import feature.auth.ReportListEffect
import feature.auth.ReportListEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import reports.di.ReportComponent
import reports.mvi.MviViewModelProvider
import reports.mvi.ReportListStoreProvider
import reports.mvi.ReportListViewModel
import ru.dalvenix.R

class ReportListFragment : BaseFragment(), ValueChangeListener {

    @Inject
    lateinit var viewModelProvider: Provider<ReportListViewModel>

    @Inject
    lateinit var router: Router

    /**
     * The factory reads viewModelProvider only on first access of viewModel, so onFragmentCreated
     * must have assigned it before onViewCreated touches viewModel.
     */
    internal val viewModel: ReportListViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    /**
     * Set in onViewCreated before bind, so render and handleEvent called through the binding find
     * it ready; reading it earlier throws.
     */
    internal lateinit var views: ReportListViews

    override fun getLayoutId(): Int = R.layout.fragment_report_list

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val component = findComponent(findComponentProvider(this), ReportComponent::class.java)
        // Overwrites the injected provider with one built from the component, so the view model is
        // created through ReportListStoreProvider.
        viewModelProvider = MviViewModelProvider(ReportListStoreProvider(component), 0)
        router = component.router()
    }

    override fun onValueChanged(value: Boolean) {
    }

    override fun onViewCreated(view: View) {
        views = ReportListViews(view, viewModel)
        // Routes this fragment's effects to handleEvent and its states to render.
        bind(this, viewModel, ::handleEvent, ::render)
        // Runs observeReportList in the view's lifecycle scope, so it is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeReportList()
        }
    }

    /**
     * Shows a long toast with the connection error text, or asks the view model to reload.
     */
    private fun handleEvent(event: ReportListEffect) {
        when (event) {
            ReportListEffect.ShowToastErrorEffect -> {
                val context = views.context
                Toast.makeText(
                    context,
                    context.getString(R.string.connection_error),
                    Toast.LENGTH_LONG
                ).show()
            }
            // A reload effect asks for items with the flag true, the same request that
            // pull-to-refresh and retry send.
            ReportListEffect.ReloadReportsEffect ->
                viewModel.dispatch(ReportListEvent.LoadMoreItemsEvent(true))
        }
    }

    private fun render(state: AuthState) {
        val binding = views
        val swipeRefreshLayout = binding.swipeRefresh
        // A page in progress shows the refresh spinner; only the list can be pulled to refresh.
        swipeRefreshLayout.isRefreshing = state.isDismissible
        swipeRefreshLayout.isEnabled = state.isRetryable

        // The error view and the list always take opposite visibility, keyed on isFullscreen.
        val errorVisibility = if (state.isFullscreen) View.GONE else View.VISIBLE
        binding.errorView.visibility = errorVisibility

        val listVisibility = if (state.isFullscreen) View.VISIBLE else View.GONE
        swipeRefreshLayout.visibility = listVisibility

        val loginButtonViewState = state.loginButtonViewState
        // The button hides when either the view state or its authButtons is null.
        val authButtonsVisibility =
            if (loginButtonViewState?.authButtons == null) View.GONE else View.VISIBLE
        binding.authButton.visibility = authButtonsVisibility

        val authButtonAuthorize = binding.authButton
        // Visibility was just set from authButtons, so this branch runs only when they are present
        // and their title can be applied.
        if (authButtonAuthorize.visibility == View.VISIBLE && loginButtonViewState != null) {
            loginButtonViewState.authButtons?.let { authButtonAuthorize.setText(it.title) }
        }

        // The error keeps whatever items the adapter already holds and only sets the message.
        when (state) {
            is AuthState.EmptyState -> {
                binding.errorView.setErrorMessage(binding.context.getString(R.string.connection_error))
            }
            is AuthState.AuthError -> {
                // AuthError replaces the adapter contents with the items carried by the state.
                binding.adapter.updateItems(state.items)
            }
            is AuthState.ReportList -> {
                when (val paging = state.paging) {
                    is PageState.EmptyList -> {
                        // An empty page still replaces the adapter items but attaches no scroll
                        // listener.
                        binding.adapter.updateItems(paging.items)
                    }
                    // The progress states leave the adapter and scroll listeners untouched.
                    PageState.ShowProgressState, PageState.HideProgressState -> {
                    }
                    is PageState.SuccessState -> {
                        // The adapter receives the page items before the check below, so the
                        // listener depends on what the adapter now holds.
                        binding.adapter.updateItems(paging.items)
                        if (!binding.adapter.items.isNullOrEmpty()) {
                            val recyclerView = binding.recyclerView
                            // Clearing first keeps a single pagination listener across
                            // repeated pages instead of stacking them; it is attached only when
                            // the adapter holds items.
                            recyclerView.clearOnScrollListeners()
                            // The providers capture this state instance, so the listener reads
                            // this page's item count and isLastPage until a later SuccessState
                            // replaces it.
                            recyclerView.addOnScrollListener(
                                PaginationScrollListener(
                                    LazyValueProvider(binding, 0),
                                    ReportListStateItemsProvider(state),
                                    ItemCountProvider(state),
                                    RefreshRequestHandler(binding)
                                )
                            )
                        }
                    }
                }
            }
            is AuthState.Loading -> {
                // Loading does the same as AuthError, with its own items.
                binding.adapter.updateItems(state.items)
            }
        }
    }
}

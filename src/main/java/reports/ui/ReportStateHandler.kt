/*
 * Applies a ReportListViewState to the fragment's report list view. Flags shared by all states
 * first set swipe-refresh, error view, list and auth button visibility. Then the state's subtype
 * decides which items go into the adapter, and a Loaded paging state with items re-attaches the
 * pagination scroll listener.
 */
package reports.ui

import android.view.View
import reportlist.PagingState
import reportlist.ReportListViewState

internal class ReportStateHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : ka.k_2(arity, receiver, owner, name, signature, flags), (ReportListViewState) -> Unit {
            override fun invoke(state: ReportListViewState) {
                val binding = (b as ReportListFragment).reportListView
                val currentState = state
                val swipeRefreshLayout = binding.swipeRefreshLayout
                swipeRefreshLayout.isRefreshing = currentState.isRefreshable
                swipeRefreshLayout.isEnabled = currentState.isRetryable

                // isVisible drives the error view and the list in opposite ways: true shows the
                // list and hides the error view, and false does the reverse.
                val errorVisibility = if (currentState.isVisible) View.GONE else View.VISIBLE
                binding.errorView.visibility = errorVisibility

                val listVisibility = if (currentState.isVisible) View.VISIBLE else View.GONE
                swipeRefreshLayout.visibility = listVisibility

                val loginButtonViewState = currentState.loginButtonViewState
                // The button is hidden when there is no login button state or it has no
                // authButtons.
                val authButtonsVisibility =
                    if (loginButtonViewState?.authButtons == null) View.GONE else View.VISIBLE
                binding.authButton.visibility = authButtonsVisibility

                val authButtonAuthorize = binding.authButton
                // Visible at this point implies authButtons was non-null, so a title is applied
                // only to a shown button.
                if (authButtonAuthorize.visibility == View.VISIBLE && loginButtonViewState != null) {
                    loginButtonViewState.authButtons?.let { authButtonAuthorize.setText(it.title) }
                }

                when (currentState) {
                    is ReportListViewState.Error -> {
                        // Error only replaces the message text; the adapter keeps its earlier
                        // items.
                        binding.errorView.setErrorMessage(binding.context.getString(R.string.connection_error))
                    }
                    is ReportListViewState.Content -> {
                        binding.adapter.setItems(currentState.items)
                    }
                    is ReportListViewState.Paging -> {
                        when (val additionalState = currentState.pagingState) {
                            is PagingState.Loading -> {
                                binding.adapter.setItems(additionalState.items)
                            }
                            // Idle and Finished change nothing beyond the shared flags set above.
                            PagingState.Idle -> {
                            }
                            is PagingState.Loaded -> {
                                binding.adapter.setItems(additionalState.items)
                                // With an empty adapter, any earlier scroll listener stays
                                // attached, since clearing happens only inside this branch.
                                if (binding.adapter.items.isNotEmpty()) {
                                    val recyclerView = binding.recyclerView
                                    // Clearing first stops each Loaded state from stacking another
                                    // listener on the RecyclerView.
                                    recyclerView.clearOnScrollListeners()
                                    // Both state lambdas always return the state captured here, so
                                    // the listener sees a newer state only after another Loaded
                                    // state with items replaces it.
                                    recyclerView.addOnScrollListener(
                                        PaginationScrollListener(
                                            { binding.recyclerView.layoutManager },
                                            { currentState },
                                            { currentState },
                                            binding::needLoadAction
                                        )
                                    )
                                }
                            }
                            PagingState.Finished -> {
                            }
                        }
                    }
                    is ReportListViewState.Initial -> {
                        binding.adapter.setItems(currentState.items)
                    }
                }

            }

    }

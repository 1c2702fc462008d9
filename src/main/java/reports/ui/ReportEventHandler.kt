/*
 * Handles report and screen events as a one-argument function, with caseIndex choosing how the
 * argument and b are cast: 0 expects a ReportListEvent and a ReportListFragment, and any other
 * value expects a ScreenEvent and a ScreenFragment. The first six constructor arguments pass
 * straight to ka.k_2.
 */
package reports.ui

import android.widget.Toast
import events.ScreenEvent
import reportlist.ReportListAction
import feature.auth.ReportListEvent
import screen.ScreenFragment

internal class ReportEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : ka.k_2(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
            override fun invoke(o: Any?) {
                when(caseIndex) {
                    0 -> {
                        // If caseIndex does not match the event or fragment type, these casts
                        // throw ClassCastException.
                        val event = o as ReportListEvent

                        val fragment = b as ReportListFragment
                        when (event) {
                            is ReportListEvent.LoadError -> {
                                val context = fragment.views.context
                                // A load error is only reported as a long toast with the
                                // connection error text; no retry is dispatched.
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.connection_error),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            ReportListEvent.Reload ->
                                fragment.viewModel.dispatch(ReportListAction.Refresh(true))
                        }
                    }
                    else -> {
                        val event = o as ScreenEvent

                        val fragment = b as ScreenFragment
                        when (event) {
                            is ScreenEvent.Select -> {
                                fragment.viewModel.onSelect(event.value)
                            }
                            ScreenEvent.Reload -> {
                                fragment.viewModel.reload()
                            }
                            is ScreenEvent.Close -> {
                                // Close leaves the screen through a back press only when it
                                // carries a result; with a null result the screen stays open.
                                if (event.result != null) {
                                    fragment.requireActivity().onBackPressed()
                                }
                            }
                        }
                    }

                }
            }

    }

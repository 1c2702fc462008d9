/*
 * Binds the order form layout: it wires the toolbar and the RecyclerView and builds a list adapter
 * whose delegates render each item type. The delegates turn taps, text edits and selection changes
 * into OrderFormUiEvent dispatches on the shared view model. The fragment creates it, feeds it
 * state and uses its context and recyclerView for toasts and scrolling. It is also the
 * value-change listener of the email input, clearing list focus when that value turns false.
 */
package order.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.button.ButtonDelegate
import app.checkbox.CheckboxAdapterDelegate
import app.decoration.ItemSpacingDecoration
import app.items2.ItemDelegate
import app.list.EmptyItemDelegate
import app.promo.PromocodeAdapterDelegate
import app.text.linkify.TextItemAdapterDelegate
import app.ui.base.ValueChangeListener
import app.ui.text.TextItemDelegate
import checkbox.linkify.CheckboxLinkifyDelegate
import dividers.DividerDelegate
import fullscreenerror.ui.FullScreenErrorDelegate
import login.LoginButtonDelegate
import presentation.OrderViewModel
import radio.RadioButtonDelegateAlt
import ru.dalvenix.common.push.Push
import ru.dalvenix.common.push.ViewPushReceiver
import ru.dalvenix.common.view.ToolbarView
import app.orderform.OrderFormUiEvent
import suggest.input.SuggestInputDelegate
import ui.listitems.ItemsListAdapter
import ru.dalvenix.R
import ui.listitems.ClickableItemDelegate
import ui.listitems.EmailValidator
import ui.listitems.InfoItemDelegate

internal class OrderView(
    view: View,
    val viewModel: OrderViewModel
) : ValueChangeListener,
    ViewPushReceiver {

    val context: Context = view.context

    /**
     * The cast throws ClassCastException if the view with this id is not a ToolbarView.
     */
    private val toolbarView = view.findViewById<View>(R.id.toolbarView) as ToolbarView

    val recyclerView: RecyclerView = view.findViewById<View>(R.id.orderFormRecyclerView) as RecyclerView

    /**
     * Each callback only forwards the user action as an event: email text on every change, the
     * tapped row position for payment, only the new checked state for the ad subscription, and the
     * current promo text for both promo actions. No form logic runs here.
     */
    val adapter = ItemsListAdapter(
        listOf(
            EmptyItemDelegate(),
            TextItemDelegate(),
            SuggestInputDelegate({ email: String, _ ->
                viewModel.dispatch(
                    OrderFormUiEvent.OnEmailTextChanged(
                        email
                    )
                )
            },

                {
                }
                ,
                EmailValidator(context), this),
            RadioButtonDelegateAlt({ position ->
                viewModel.dispatch(
                    OrderFormUiEvent.ChangePaymentMethod(
                        position
                    )
                )
            }),
            CheckboxAdapterDelegate { item ->
                viewModel.dispatch(
                    OrderFormUiEvent.OnAdSubscribeStatusChanged(
                        item.isChecked
                    )
                )
            },
            TextItemAdapterDelegate(),
            PromocodeAdapterDelegate({ text ->
                viewModel.dispatch(
                    OrderFormUiEvent.OnPromoButtonClicked(
                        text
                    )
                )
            }, { text ->
                viewModel.dispatch(
                    OrderFormUiEvent.SavePromocode(
                        text
                    )
                )
            }),
            DividerDelegate(),
            ClickableItemDelegate {
                viewModel.dispatch(OrderFormUiEvent.OnPaymentButtonClick)
            },
            InfoItemDelegate(),
            ButtonDelegate({
                viewModel.dispatch( OrderFormUiEvent.OnButtonItemClick(it))
            }),
            CheckboxLinkifyDelegate(),
            ItemDelegate(),
            FullScreenErrorDelegate(
                {
                    // Retry on the full-screen error item reloads the whole form.
                    viewModel.dispatch(
                        OrderFormUiEvent.RefreshOrderForm
                    )
                }
            ),
            LoginButtonDelegate(
                {
                    viewModel.dispatch(
                        OrderFormUiEvent.OpenLogin
                    )
                }
            )
        )
    )

    /**
     * Runs after the adapter property is initialised, so the RecyclerView receives the fully built
     * adapter.
     */
    init {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(false, 0, 15))
            // this@OrderView is needed because inside apply, adapter refers to the RecyclerView's
            // own property.
            adapter = this@OrderView.adapter
        }
        // Back in the toolbar goes through the store as CloseScreen instead of leaving the screen
        // directly.
        toolbarView.setOnBackClickListener { viewModel.dispatch(OrderFormUiEvent.CloseScreen) }
    }

    /**
     * Only a false flag acts: focus is dropped from the list, while true leaves focus as it is.
     */
    override fun onValueChanged(flag: Boolean) {
        if (!flag) {
            recyclerView.clearFocus()
        }
    }

    override fun pushReceive(push: Push, pushType: ViewPushReceiver.CallbackPushType, isActive: Boolean) {
    }
}

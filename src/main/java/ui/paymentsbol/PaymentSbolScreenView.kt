/*
 * Builds the screen's widgets from an inflated root view and routes user input into the view model
 * as PaymentEvent dispatches. The init block finds the toolbar and recycler, creates a
 * SbolItemsAdapter over six item delegates, and attaches the adapter with a vertical
 * LinearLayoutManager. The fragment reads context for toasts and adapter for rendering.
 */
package ui.paymentsbol

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.button.ButtonDelegate
import app.decoration.ItemSpacingDecoration
import dividers.DividerDelegate
import app.payment2.SbolFeature
import app.ui.clicks.InputTextContainerDelegate
import app.ui.clicks.LegacyInputTextContainerDelegate
import app.text.linkify.TextItemAdapterDelegate
import ui.lookup.Sentinels
import ru.dalvenix.common.view.ToolbarView
import app.payment.ui.PaymentEvent
import app.ui.text.TextItemDelegate
import ru.dalvenix.R

class PaymentSbolScreenView(
    private val rootView: View,
    private val viewModel: SbolFeature
) {
    val context: Context = rootView.context

    val adapter: SbolItemsAdapter

    init {
        val toolbar = rootView.findViewById<ToolbarView>(R.id.toolbar)
        val recycler = rootView.findViewById<RecyclerView>(R.id.recycler)

        // Hides the soft keyboard through the root view's window token before PayButtonClick is
        // dispatched, so the keyboard closes on every pay tap.
        val buttonDelegate = ButtonDelegate(onButtonClick = {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
            viewModel.dispatch(PaymentEvent.PayButtonClick)
        })

        val textDelegate = TextItemDelegate()

        // The legacy and current input container delegates both dispatch the same TextChange event
        // and ignore the second listener argument; their clicks do nothing.
        val legacyTextDelegate = LegacyInputTextContainerDelegate(
            textListener = { text, _ ->
                viewModel.dispatch(PaymentEvent.TextChange(text))
            },
            onClick = {}
        )

        val inputTextDelegate = InputTextContainerDelegate(
            textChangeListener = { text, _ ->
                viewModel.dispatch(PaymentEvent.TextChange(text))
            },
            onClick = {}
        )

        val delegates = listOf(
            buttonDelegate,
            textDelegate,
            legacyTextDelegate,
            inputTextDelegate,
            DividerDelegate(),
            TextItemAdapterDelegate()
        )

        // adapter is a val assigned only here, so it exists before the recycler below is given it.
        adapter = SbolItemsAdapter(delegates)

        // Back on the toolbar is dispatched as a routing event carrying NoneSentinel rather than
        // being handled here.
        toolbar.setOnBackClickListener {
            viewModel.dispatch(PaymentEvent.RoutingEventCall(Sentinels.NoneSentinel))
        }

        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(true, 0, 11))
            // The this@ qualifier is needed because inside apply a bare adapter would refer to
            // RecyclerView.adapter.
            adapter = this@PaymentSbolScreenView.adapter
        }
    }
}

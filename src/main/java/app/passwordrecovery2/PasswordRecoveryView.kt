/*
 * Binds the recovery screen's toolbar and list to the view model. Item delegates render the list,
 * and submit clicks, text edits and the back button are turned into ScreenEvent dispatches. The
 * fragment pushes new items into adapter and uses recyclerView, adapter and context when it
 * requests focus.
 */
package app.passwordrecovery2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.InputItemsAdapter
import app.adapter.button.ButtonDelegate
import app.decoration.ItemSpacingDecoration
import app.list.EmptyItemDelegate
import app.passwordrecovery.ScreenEvent
import app.reports.di.ReportsComponent
import app.ui.clicks.InputTextContainerDelegate
import app.ui.text.TextItemDelegate
import imageitem.ImageItemDelegate
import ru.dalvenix.R
import ru.dalvenix.common.view.ToolbarView

class PasswordRecoveryView(
    val viewModel: ReportsComponent,
    view: View
) {

    val recyclerView: RecyclerView = view.findViewById<View>(R.id.text_info_recycler_view) as RecyclerView
    val context = view.context

    /**
     * Declared above init so it already exists when init attaches it to the list, since property
     * initializers and init blocks run in declaration order.
     */
    val adapter = InputItemsAdapter(
        listOf(
            EmptyItemDelegate(),
            TextItemDelegate(),
            ButtonDelegate({ viewModel.dispatch(ScreenEvent.OnSubmitButtonClick) }, true),
            ImageItemDelegate(),
            InputTextContainerDelegate(
                textChangeListener = { text, _ -> viewModel.dispatch(ScreenEvent.OnTextChanged(text)) },
                onClick = {}
            )
        )
    )

    init {
        (view.findViewById<View>(R.id.text_info_toolbar) as ToolbarView).apply {
            setBackIcon(R.drawable.ic_toolbar_back)
            setOnBackClickListener {
                viewModel.dispatch(ScreenEvent.CloseScreen)
            }
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemSpacingDecoration(true, 0, 11)
            )
            // The qualifier is needed because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@PasswordRecoveryView.adapter
        }
    }
}

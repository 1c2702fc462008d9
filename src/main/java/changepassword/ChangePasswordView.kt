package changepassword

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.InputItemsAdapter
import app.adapter.button.ButtonDelegate
import app.decoration.ItemSpacingDecoration
import app.list.EmptyItemDelegate
import app.ui.text.TextItemDelegate
import entity.ChangePasswordEvent
import entity.ChangePasswordIntent
import input.InputDelegate
import ru.dalvenix.common.view.ToolbarView
import ui.button.ButtonStyle

class ChangePasswordView(view: View, private val viewModel: ChangePasswordViewModel) : ChangePasswordEventHandler {

    private val recyclerView = view.findViewById(R.id.rv_content) as RecyclerView
    private val toolbar = view.findViewById(R.id.toolbar) as ToolbarView

    private val context = view.context

    /**
     * This relies on recyclerView being initialized first, because property initializers run in
     * declaration order.
     */
    val adapter = InputItemsAdapter(
        delegates = listOf(
            EmptyItemDelegate(),
            TextItemDelegate(),
            InputDelegate(
                onTextChange = { securedText, position -> viewModel.dispatch(ChangePasswordIntent.TextChange(securedText, position)) },
                onRightIconClick = { viewModel.dispatch(ChangePasswordIntent.RightIconClick(it)) }
            ),
            ButtonDelegate({
                // Only secondary-style buttons dispatch ButtonClick. Clicks on buttons of any
                // other style are ignored.
                if (it is ButtonStyle.SecondaryStyle) viewModel.dispatch(ChangePasswordIntent.ButtonClick)
            }, compact = true)
        )
    ).apply itemsAdapter@{
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(true, 0, 11))
            adapter = this@itemsAdapter
        }
    }

    init {
        toolbar.setOnBackClickListener {
            viewModel.dispatch(ChangePasswordIntent.Back)
        }
    }

    /**
     * ShowError is the only event handled. Its message is resolved against the view's context.
     */
    override fun handleEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.ShowError -> Toast.makeText(context, event.error.resolve(context), Toast.LENGTH_LONG).show()
        }
    }
}

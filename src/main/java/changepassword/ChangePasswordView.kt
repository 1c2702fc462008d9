/*
 * Turns the change-password layout into a list-driven form and translates user gestures into
 * intents dispatched to the view model. The adapter renders empty, text, input and button items.
 * Input edits, visibility toggles, submit taps and toolbar back clicks each become one intent.
 * Rendering is driven from outside via the public adapter, while handleEvent shows effect messages
 * as toasts.
 */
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
import changepassword.ChangePasswordEffect as ChangePasswordEvent
import changepassword.ChangePasswordAction as ChangePasswordIntent
import input.InputDelegate
import ru.dalvenix.common.view.ToolbarView
import ui.button.ButtonStyle2 as ButtonStyle
import ru.dalvenix.R

class ChangePasswordView(view: View, private val viewModel: ChangePasswordViewModel) : ChangePasswordEventHandler {

    /**
     * findViewById returns null when the id is absent, and the cast to a non-null type then throws
     * during construction.
     */
    private val recyclerView = view.findViewById(R.id.rv_content) as RecyclerView
    private val toolbar = view.findViewById(R.id.toolbar) as ToolbarView

    /**
     * Kept to show toasts and resolve effect messages.
     */
    private val context = view.context

    /**
     * Delegate order is the order the adapter consults them. Input callbacks forward the secured
     * text with its position, and the icon click forwards the item's label resource as the toggle
     * key.
     */
    val adapter = InputItemsAdapter(
        delegates = listOf(
            EmptyItemDelegate(),
            TextItemDelegate(),
            InputDelegate(
                onTextChange = { securedText, position -> viewModel.dispatch(ChangePasswordIntent.PasswordChanged(securedText, position)) },
                onRightIconClick = { viewModel.dispatch(ChangePasswordIntent.TogglePasswordVisibility(it.labelResId)) }
            ),
            ButtonDelegate({
                // Only the secondary button style submits, and taps on any other style dispatch
                // nothing.
                if (it is ButtonStyle.SecondaryStyle) viewModel.dispatch(ChangePasswordIntent.Submit)
            }, compact = true)
        )
    ).apply itemsAdapter@{
        // Inside recyclerView.apply, a bare adapter names the RecyclerView property, so the
        // labelled this@itemsAdapter is needed to attach this adapter.
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(true, 0, 11))
            adapter = this@itemsAdapter
        }
    }

    init {
        // Back navigation is routed through the view model as an intent rather than handled here.
        toolbar.setOnBackClickListener {
            viewModel.dispatch(ChangePasswordIntent.BackClicked)
        }
    }

    /**
     * ShowMessage is the only event handled. Its message is resolved against the view's context.
     */
    override fun handleEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.ShowMessage -> Toast.makeText(context, event.message.resolve(context), Toast.LENGTH_LONG).show()
        }
    }
}

/*
 * Binds the profile layout. It finds the progress bar and the list, gives the list a vertical
 * layout manager, item spacing and a delegate adapter, and turns user input into view-model
 * actions. Button clicks dispatch a Button action that carries the clicked button's style, and
 * render passes each new item list to the adapter.
 */
package profile

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.button.ButtonDelegate
import app.decoration.ItemSpacingDecoration
import app.reports.ui.ReportDelegate
import app.list.ListItem
import app.pocket.PocketItemDelegate
import app.placeholder.PlaceholderDelegate
import app.ui.text.TextItemDelegate
import dividers.DividerDelegate
import app.model.profile.ProfileAction
import ru.dalvenix.R
import state.SealedState
import switcher.SwitcherDelegate
import ui.button.ButtonStyle2

internal class ProfileView(
    rootView: View,
    private val viewModel: ProfileViewModel,
) {

    val context: Context
    val progressBar: ProgressBar
    val adapter: ProfileAdapter

    init {
        context = rootView.context
        progressBar = rootView.findViewById<View>(R.id.progress_bar) as ProgressBar

        val profileRecycler = rootView.findViewById<View>(R.id.profile_recycler_view) as RecyclerView
        adapter = ProfileAdapter(
            listOf(
                TextItemDelegate(),
                PocketItemDelegate(),
                ReportDelegate(),
                ButtonDelegate(::onButtonClick, compact = true),
                SwitcherDelegate { viewModel.dispatch(ProfileAction.Load) },
                PlaceholderDelegate(),
                TextItemDelegate(),
                DividerDelegate(),
                ProfileItemDelegate(),
            )
        )
        profileRecycler.layoutManager = LinearLayoutManager(profileRecycler.context)
        profileRecycler.addItemDecoration(
            ItemSpacingDecoration(false, 0, 15)
        )
        profileRecycler.adapter = adapter
    }

    fun render(items: List<ListItem>, dataState: SealedState) {
        adapter.updateItems(items)
        // Example: SealedState.Empty shows the progress bar and any other state hides it. The
        // items are updated in both cases.
        progressBar.isVisible = dataState == SealedState.Empty
    }

    fun onButtonClick(buttonType: ButtonStyle2) = viewModel.dispatch(
        ProfileAction.Button(buttonType)
    )
}

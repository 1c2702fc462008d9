/*
 * Connects the preview layout to PreviewStore2 in both directions. Toolbar search input, buttons,
 * list items and two lazily built ItemsDialog sheets turn user input into SearchAction dispatches.
 * render copies each ScreenState onto the widgets, and handleEvent carries out one-time side
 * effects. All widgets are looked up from rootView at construction, so the layout must already be
 * inflated. The view never changes its own state directly: clearing the search, for example, sends
 * an empty query, and the field shows it only after the next render.
 */
package app.dialogs

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.button.ButtonDelegate
import app.decoration.ItemSpacingDecoration
import app.list.EmptyItemDelegate
import app.preview.PreviewStore2
import app.product.list.SaleItemDelegate
import app.report.checklist.ReportCheckListAdapter
import app.ui.text.TextItemDelegate
import ui.hide
import ui.show
import banner.BannerAdapterDelegate
import carpreview.CarPreviewDelegate
import com.fenrozo.android.lib.design.button.Button
import dividers.DividerDelegate
import app.placeholder.PlaceholderDelegate as LoadingItemDelegate
import ru.dalvenix.common.view.ToolbarSearchView
import ui.button.ButtonStyle2
import reportcount.ReportCountDelegate
import reportstatus.ReportStatusButtonDelegate
import ru.dalvenix.network.data.preview.ProductSummary
import app.search.actions.ScreenState as PreviewState
import app.search.actions.SideEffect as PreviewOneTimeEvent
import ru.dalvenix.R
import app.search.actions.SearchAction
import searchhistory.HistoryItemDelegate
import app.list.EmptyItemDelegate as SpacerItemDelegate
import garvevel.TextItemLinkifyDelegate

class PreviewViewImpl(
    private val rootView: View,
    private val viewModel: PreviewStore2,
) : PreviewView {

    private val context: Context = rootView.context
    private val searchView: ToolbarSearchView = rootView.findViewById(R.id.preview_toolbar_search)
    private val closeButton: ImageView = rootView.findViewById(R.id.preview_search_close)
    private val resultsList: RecyclerView = rootView.findViewById(R.id.preview_content_list)
    private val actionButton: Button = rootView.findViewById(R.id.preview_action_button)
    private val progressBar: ProgressBar = rootView.findViewById(R.id.content_view_progress_bar)
    private val adapter: ItemsAdapter
    /**
     * Every click dispatches first and then dismisses the product sheet; onClose only dispatches.
     * The sheet is reached through productSheet.value, which is declared below; this works because
     * these bodies run only when called, after construction has finished.
     */
    private val productSheetListener: PreviewItemListener = object : PreviewItemListener {
        override fun onProductClick(product: ProductSummary) {
            viewModel.dispatch(SearchAction.OnProductClickAction(product))
            productSheet.value.dismiss()
        }

        override fun onButtonClick(buttonType: ButtonStyle2) {
            viewModel.dispatch(SearchAction.OnButtonItemClickAction(buttonType))
            productSheet.value.dismiss()
        }

        override fun onClose() {
            viewModel.dispatch(SearchAction.OnDismissDialogAction)
        }

        override fun onUrlClick(url: String) {
            viewModel.dispatch(SearchAction.OnLinkClickAction(url))
            productSheet.value.dismiss()
        }
    }
    /**
     * Same as productSheetListener but dismisses the history sheet, so each dialog closes itself
     * and not the other.
     */
    private val historySheetListener: PreviewItemListener = object : PreviewItemListener {
        override fun onProductClick(product: ProductSummary) {
            viewModel.dispatch(SearchAction.OnProductClickAction(product))
            historySheet.value.dismiss()
        }

        override fun onButtonClick(buttonType: ButtonStyle2) {
            viewModel.dispatch(SearchAction.OnButtonItemClickAction(buttonType))
            historySheet.value.dismiss()
        }

        override fun onClose() {
            viewModel.dispatch(SearchAction.OnDismissDialogAction)
        }

        override fun onUrlClick(url: String) {
            viewModel.dispatch(SearchAction.OnLinkClickAction(url))
            historySheet.value.dismiss()
        }
    }
    /**
     * Built on first use and then reused for every later event.
     */
    private val productSheet = lazy {
        ItemsDialog(context, productSheetListener)
    }
    private val historySheet = lazy {
        ItemsDialog(context, historySheetListener)
    }

    init {
        // Delegates with callbacks turn list taps, link clicks, banner buttons and banner closes
        // into the matching SearchAction.
        adapter = ItemsAdapter(
            values = listOf(
                EmptyItemDelegate(),
                TextItemDelegate(),
                CarPreviewDelegate(),
                TextItemLinkifyDelegate(
                    onLinkClick = {
                        viewModel.dispatch(SearchAction.OnLinkClickAction(it))
                    },
                ),
                SpacerItemDelegate(),
                SaleItemDelegate(
                    onItemClick = {
                        viewModel.dispatch(SearchAction.OnProductClickAction(it))
                    }
                ),
                HistoryItemDelegate(
                    onClick = {
                        viewModel.dispatch(SearchAction.OnSearchHistoryItemClickAction(it))
                    }
                ),
                ButtonDelegate(
                    onButtonClick = {
                        viewModel.dispatch(SearchAction.OnButtonItemClickAction(it))
                    },
                ),
                DividerDelegate(),
                ReportCheckListAdapter(),
                ReportCountDelegate(),
                ReportStatusButtonDelegate(),
                LoadingItemDelegate(),
                BannerAdapterDelegate(
                    onActionButtonClick = { bannerId, bannerButton ->
                        viewModel.dispatch(SearchAction.OnBannerClickedAction(bannerId, bannerButton))
                    },
                    onCloseButtonClick = { bannerId: String ->
                        viewModel.dispatch(SearchAction.OnBannerClosedAction(bannerId))
                    }
                )
            )
        )
        // The layout manager and adapter are set here, before any render posts updateItems.
        resultsList.layoutManager = LinearLayoutManager(resultsList.context)
        resultsList.addItemDecoration(ItemSpacingDecoration(false, 0, 15))
        resultsList.adapter = adapter
        searchView.setOnBackClickListener {
            viewModel.dispatch(SearchAction.OnBackPressedAction)
        }
        // Every reported text change becomes an OnSearchChangeAction carrying the new value.
        searchView.setOnTextChangeListenerWithFocus { newValue ->
            viewModel.dispatch(SearchAction.OnSearchChangeAction(newValue))
        }
        actionButton.setOnClickListener {
            viewModel.dispatch(SearchAction.OnSearchButtonClickAction)
        }
        closeButton.setOnClickListener {
            // Clears the query through the store; the field empties on the next render of
            // searchValue.
            viewModel.dispatch(SearchAction.OnSearchChangeAction(""))
        }
    }

    private fun hideKeyboard() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token with flags 0, so an open soft keyboard for this window
        // is asked to hide.
        manager.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    /**
     * Applies the full state each time rather than a diff, so focus is requested or cleared on
     * every call.
     */
    override fun render(state: PreviewState) {
        val toolbarState = state.toolbarState
        searchView.allCaps = toolbarState.allCaps
        searchView.editable = toolbarState.inputEnable
        searchView.errorText = toolbarState.error
        // searchValue is a resolvable text, turned into a string with the search view's context.
        searchView.searchValue = toolbarState.searchValue.resolve(searchView.context)
        if (toolbarState.isFocused) {
            searchView.requestSearchFocus()
        } else {
            searchView.clearSearchFocus()
        }

        val buttonState = state.actionButtonState
        // Toggle visibility only when it actually changes.
        val isButtonShown = actionButton.visibility == View.VISIBLE
        // For example, visibility INVISIBLE counts as not shown, so isVisible false leaves it
        // alone and isVisible true calls show().
        if (isButtonShown != buttonState.isVisible) {
            if (buttonState.isVisible) {
                actionButton.show()
            } else {
                actionButton.hide()
            }
        }
        // A null strRes leaves the previous label in place.
        buttonState.strRes?.let { actionButton.setText(it) }
        actionButton.setLoading(buttonState.loading)
        actionButton.isEnabled = buttonState.enable

        progressBar.visibility = if (state.isLoadingBarVisible) View.VISIBLE else View.GONE
        // Posted to the list's message queue, so the items change after this render returns.
        // Renders in quick succession queue their updates in order, and the last one wins.
        resultsList.post {
            adapter.updateItems(state.items)
        }
    }

    override fun handleEvent(event: PreviewOneTimeEvent) {
        when (event) {
            is PreviewOneTimeEvent.HideKeyboard -> {
                searchView.clearFocus()
                hideKeyboard()
            }

            is PreviewOneTimeEvent.ShowDialog -> {
                // ShowDialog uses the product sheet with a header; ShowAuthDialog uses the history
                // sheet with none.
                productSheet.value.show(event.headerTextResId, event.items)
            }

            is PreviewOneTimeEvent.ShowAuthDialog -> {
                historySheet.value.show(null, event.items)
            }

            is PreviewOneTimeEvent.ShowToast -> {
                // The text is resolved against the view context before the long toast is shown.
                val resolved = event.text.resolve(context)
                Toast.makeText(context, resolved, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onValueChanged(newValue: Boolean) {
        // Only a false value clears list focus; true is ignored.
        if (!newValue) {
            resultsList.clearFocus()
        }
    }
}

/*
 * Binds the help form screen to its presenter. It builds a vertical RecyclerView whose adapter is
 * made of item delegates, several of them given callbacks bound to this view, such as field edits
 * sent on as SetFieldValue actions. It also shows dialogs and toasts on request. Radio choices
 * from the themes sheet come back through onRadioSelected as AddItem actions. currentDialog holds
 * the dialog now on screen: showDialog dismisses the previous one before building the next, and
 * the modal button callbacks set it back to null.
 */
package help

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet2.BottomSheetDialog
import app.adapter.button.ButtonDelegate
import com.fenrozo.android.lib.design.button.Button
import app.decoration.ItemSpacingDecoration
import dialogs.DialogShower
import app.dialog.DialogConfig
import help2.HelpAction
import app.ui.helpform.HelpFormDelegate
import feedback.ItemListAdapter
import feedback.RadioSelectDialog
import app.text.linkify.TextItemAdapterDelegate
import app.list.EmptyItemDelegate
import modal.ModalDialog
import ui.progress.ProgressAdapterDelegate
import radio.RadioButtonItem
import ru.dalvenix.R
import textdata.TextData
import app.ui.text.TextItemDelegate
import listener.UploadingFileAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.list.ListItem
import help.dialog.AttachFileSheet

class OrderFormView(
    val rootView: View,
    val presenter: OrderFormPresenter,
    val router: HelpFragment,
) : RadioSelectDialog.RadioSelectListener {

    /**
     * Taken from rootView and used for every dialog, sheet, toast and resource lookup here.
     */
    val context: Context = rootView.context

    /** The themes sheet, made when first shown. */
    val lazyDecorator = lazy(LazyThreadSafetyMode.NONE) {
        RadioSelectDialog(context, this)
    }

    /** The sheet to attach files from (camera, gallery, files), made when first shown. */
    val lazyLayout = lazy(LazyThreadSafetyMode.NONE) {
        AttachFileSheet(context, router)
    }

    /**
     * The cast throws during construction if rootView has no view with this id or it is not a
     * RecyclerView.
     */
    val recyclerView: RecyclerView = rootView.findViewById<View>(R.id.recycler_view) as RecyclerView
    val adapter: ItemListAdapter

    var currentDialog: Dialog? = null

    init {
        val defaultAdapterDelegates = listOf<AdapterDelegate<List<ListItem>>>(
            TextItemDelegate(),
            EmptyItemDelegate(),
            ButtonDelegate(
                FormEventHandler(1, this, OrderFormView::class.java, "onButtonClick", "onButtonClick(Lui/button/ButtonStyle2;)V", 0, 0)
            ),
            UploadingFileAdapter(TextChangedListener(this), TextSubmitListener(this)),
            TextItemAdapterDelegate(),
            HelpFormDelegate(
                FocusClearAction(this),
                FieldChangeListener(this),
            ),
            ProgressAdapterDelegate(),
        )

        // The adapter is built here, before the recycler setup below attaches it.
        adapter = ItemListAdapter(delegates = defaultAdapterDelegates)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // getDimension returns pixels as a float, and toInt truncates it. For example, 16.5
            // becomes a spacing of 16.
            addItemDecoration(ItemSpacingDecoration(
                    spacing = context.resources.getDimension(R.dimen.buy_button_main_margin).toInt(),
                    includeEdges = false)
            )
            // The label is needed because, inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@OrderFormView.adapter
        }
    }

    override fun onRadioSelected(item: RadioButtonItem) {
        presenter.dispatch(HelpAction.AddItem(item))
    }

    fun showDialog(dialogState: DialogConfig) {
        // Dismissing first keeps at most one dialog from this view open at a time.
        currentDialog?.dismiss()

        // Error configs get a bottom sheet with a fixed layout. The safe call skips wiring the
        // close button if the layout has none.
        if (dialogState is DialogConfig.ErrorDialog) {
            currentDialog = BottomSheetDialog(context).apply {
                setContentView(R.layout.help_dialog_error_list)
                setTitle(dialogState.titleRes)
                findViewById<Button>(R.id.button_close)?.setOnClickListener { dismiss() }
            }
        } else {
            // Other configs get a modal with a title, a subtitle, an optional icon and up to two
            // buttons. Each button's action is wrapped, so pressing it dismisses the dialog and
            // clears currentDialog before the button's own listener runs.
            currentDialog = ModalDialog.create(context) { modalView, dialogInterface ->
                with(modalView) {
                setButtonsOrientation(LinearLayout.VERTICAL)
                setTitle(text = dialogState.titleRes)
                setSubtitle(text = dialogState.messageRes)
                dialogState.iconRes?.let {
                    setImage(res = it)
                }
                    dialogState.positiveButton?.let {
                        addButton(text = it.buttonStrRes,
                                  action = DialogConfirmAction(dialogInterface, this@OrderFormView, it))
                    }
                    dialogState.negativeButton?.let {
                        addSecondaryButton(text = it.buttonStrRes,
                                           action = DialogCancelAction(dialogInterface, this@OrderFormView, it))
                    }
                }
            }
        }
        currentDialog?.let {
            DialogShower.show(dialog = it)
        }
    }

    fun showToast(text: TextData.TextFromRes) {
        // The resource text is resolved against this view's context and shown as a long toast.
        Toast.makeText(context, text.resolve(context), Toast.LENGTH_LONG)
            .show()
    }
}

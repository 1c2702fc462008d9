/*
 * When a bottom-sheet dialog is dismissed, asks the sheet's delegate to bind its views if a
 * delegate is set. It then clears the owning items dialog's adapter by giving it an empty list,
 * and finally tells the owner's listener that the dialog was dismissed.
 */
package app.dialogs;

import lists.EmptyItemList;

import android.content.DialogInterface;

import app.bottomsheet2.BottomSheetDelegate;
import app.bottomsheet2.BottomSheetDialog;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BottomSheetDialog dialog;
    public final ItemsDialog owner;

    public DismissListener(BottomSheetDialog dialog, ItemsDialog owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        BottomSheetDialog sheetDialog = this.dialog;
        ItemsDialog itemsDialog = this.owner;
        BottomSheetDelegate bottomSheetDelegate = sheetDialog.delegate;
        if (bottomSheetDelegate != null) {
            bottomSheetDelegate.bindViews();
        }
        itemsDialog.adapter.setItems(EmptyItemList.INSTANCE);
        itemsDialog.listener.onDismissed();
    }
}

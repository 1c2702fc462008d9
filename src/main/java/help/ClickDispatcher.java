/*
 * One click-listener class serves four targets, chosen by kind. Kind 0 dismisses a SheetDialog,
 * and kind 1 only null-checks a LegacySheetDelegate. Kind 2 passes an input item's value to its
 * icon callback, and any other kind sends a promo holder's typed code to its button listener.
 * target must have the type its kind casts to, or the click throws ClassCastException.
 */
package help;

import android.view.View;

import app.bottomsheet2.LegacySheetDelegate;
import app.bottomsheet2.SheetDialog;
import changepassword.RightIconClickHandler;
import ru.dalvenix.items.inputitem.InputItemViewHolder;
import ru.dalvenix.items.inputitem.InputTextItem;
import ru.dalvenix.items.promo.PromocodeViewHolder;
import runtime.support.NullChecks;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SheetDialog dialog = (SheetDialog) target;
                NullChecks.checkNotNull(dialog, "$this_apply");
                dialog.dismiss();
                return;
            case 1:
                LegacySheetDelegate legacySheetDelegate = (LegacySheetDelegate) target;
                NullChecks.checkNotNull(legacySheetDelegate, "this$0");
                return;
            case 2:
                InputItemViewHolder inputItemViewHolder = (InputItemViewHolder) target;
                NullChecks.checkNotNull(inputItemViewHolder, "this$0");
                // The icon callback is optional; when it is null, the click does nothing.
                RightIconClickHandler rightIconClickHandler = inputItemViewHolder.onIconCallback;
                if (rightIconClickHandler != null) {
                    // Casts the bound item to InputTextItem, so the holder must be bound to one
                    // when clicked.
                    rightIconClickHandler.invoke(((InputTextItem) inputItemViewHolder.getItem()).value);
                }
                return;
            default:
                PromocodeViewHolder itemPromoViewHolder = (PromocodeViewHolder) target;
                NullChecks.checkNotNull(itemPromoViewHolder, "this$0");
                // The code is read from the input at click time, so the listener gets whatever is
                // typed at that moment.
                String code = String.valueOf(itemPromoViewHolder.codeInput.getText());
                itemPromoViewHolder.buttonClickListener.invoke(code);
                return;
        }
    }

}

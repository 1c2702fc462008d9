/*
 * One listener class serves several click targets. The constructor stores an untyped target and a
 * type code, and onClick casts the target according to that code. A target that does not match its
 * code fails with ClassCastException at click time, not at construction.
 */
package app.product.list;

import android.view.View;

import app.bottomsheet2.ModernSheetDelegate;
import app.dialogs.PreviewViewImpl;
import app.search.actions.SearchAction;

import compose.runtime.Action;

import functions.UnaryCallback;

import runtime.support.NullChecks;

/**
 * Click listener shared by several views; the type selects what the target is and what a click does.
 */
public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;

   public ClickDispatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      // Type 0 passes the holder's current item's product to its onProductClick callback; the item
      // is read at click time.
      case 0:
         ProductViewHolder holder = (ProductViewHolder)this.target;
         NullChecks.checkParameter(holder, "this$0");
         ((UnaryCallback)holder.onProductClick).invoke(holder.getItem().product);
         return;
      case 1:
         ((Action)this.target).invoke();
         return;
      case 2:
         ModernSheetDelegate delegate = (ModernSheetDelegate)this.target;
         NullChecks.checkParameter(delegate, "this$0");
         return;
      // Any type other than 0, 1 or 2 hides the keyboard first, then dispatches the help-button
      // action to the preview's view model.
      default:
         PreviewViewImpl preview = (PreviewViewImpl)this.target;
         NullChecks.checkParameter(preview, "this$0");
         preview.hideKeyboard();
         preview.viewModel.dispatch(SearchAction.OnHelpButtonClickAction.INSTANCE);
      }
   }
}

/*
 * Handles one of three click actions by kind: 0 retries an uploading file, 1 calls onBackPressed
 * from a content fragment, and any other kind runs the pay button handler of a clickable item
 * holder.
 */
package listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import clickable.ClickableItemViewHolder;

import content.ContentFragment;

import order.view.PayButtonClickHandler;

public final class NavigationClickListener implements View.OnClickListener {

    public final Object owner;

    // Selects which action the click performs.
    public final int kind;

    public NavigationClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                UploadingFileViewHolder obj = (UploadingFileViewHolder) owner;
                // Retry passes the file path, unlike close, which passes the item id. The cast
                // assumes the item is an UploadingFileItem.
                obj.getOnRetryListener().invoke(((UploadingFileItem) obj.getItem()).getFileMetadata().getFilePath());
                return;
            case 1:
                // For kind 1 the owner must be a ContentFragment, or the cast throws.
                Fragment fragment = (ContentFragment) owner;
                fragment.U().onBackPressed();
                return;
            default:
                ClickableItemViewHolder holder = (ClickableItemViewHolder) owner;
                PayButtonClickHandler clickHandler = holder.clickHandler;
                // The handler may be unset; in that case a click does nothing rather than
                // throwing.
                if (clickHandler != null) {
                    clickHandler.invoke();
                }
                return;
        }
    }
}

/*
 * Lets subclasses decide whether a delegate handles an item from the item and the list alone,
 * without the position.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * AbsListItemAdapterDelegate whose item check does not take the position.
 */
public abstract class ListItemAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<I, T, VH> {

    /**
     * Declared final, so subclasses cannot use the position; it is dropped and the item and the
     * list are passed on unchanged.
     */
    @Override
    protected final boolean isForViewType(@NonNull T item, @NonNull List<T> items, int position) {
        return isForViewType(item, items);
    }

    protected abstract boolean isForViewType(@NonNull T item, @NonNull List<T> items);
}

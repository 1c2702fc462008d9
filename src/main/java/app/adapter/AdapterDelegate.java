package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListItem;

/**
 * Delegate for one kind of ListItem; the holder type is left open.
 */
public abstract class AdapterDelegate
        extends ListItemAdapterDelegate<ListItem, ListItem, RecyclerView.ViewHolder> {
}

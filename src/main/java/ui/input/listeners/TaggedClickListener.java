/*
 * One click listener serves two cases picked by type, casting callback and target to the matching
 * types on every click; the clicked view is never used.
 */
package ui.input.listeners;

import android.view.View;
import android.widget.ImageView;

import search.OnSearchValueClick;
import searchvalue.SearchValue;
import searchvalue.SearchValueHolder;

public final class TaggedClickListener implements View.OnClickListener {
    public final int type;
    public final Object callback;
    public final Object target;

    public TaggedClickListener(final int type, Object callback, Object target) {
        this.type = type;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 forwards the click with the ImageView, any other type reports the holder's value
        switch (type) {
            case 0:
                ((View.OnClickListener) this.callback).onClick((ImageView) this.target);
                break;

            default:
                ((OnSearchValueClick) this.callback).invoke(((SearchValue) ((SearchValueHolder) this.target).getItem()).value);
                break;
        }
    }
}

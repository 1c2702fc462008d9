/*
 * Forwards each click to the wrapped listener but passes the stored ImageView instead of the
 * clicked view, so the listener always receives imageView.
 */
package ui.input.listeners;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewClickListener implements View.OnClickListener {

    /**
     * Original View.OnClickListener.
     */
    public final View.OnClickListener listener;

    /**
     * The ImageView itself.
     */
    public final ImageView imageView;

    public ImageViewClickListener(View.OnClickListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View it) {
        listener.onClick(imageView);
    }

}

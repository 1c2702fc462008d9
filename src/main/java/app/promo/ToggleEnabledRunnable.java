/*
 * Sets the promo code input's enabled state to the opposite of the stored flag, so passing true
 * disables the field and false enables it.
 */
package app.promo;

import ru.dalvenix.items.promo.PromocodeViewHolder;

public final class ToggleEnabledRunnable implements Runnable {
    public final PromocodeViewHolder owner;
    public final boolean enabled;

    public ToggleEnabledRunnable(PromocodeViewHolder owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.owner.getCodeInput().setEnabled(!enabled);
    }
}

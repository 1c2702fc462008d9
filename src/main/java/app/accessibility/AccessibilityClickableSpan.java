/*
 * A clickable text span that, when tapped, asks the delegate's host view to perform one fixed
 * accessibility action. It passes this span's id in a Bundle under
 * ACCESSIBILITY_CLICKABLE_SPAN_ID, so the action handler can tell which span fired.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityDelegate accessibilityDelegate;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityDelegate accessibilityDelegate, int actionId) {
        this.spanId = spanId;
        this.accessibilityDelegate = accessibilityDelegate;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        accessibilityDelegate.host.performAction(actionId, bundle);
    }
}

/*
 * Copies each lifecycle event from an owner into a styleable host. Once the host has a root, it
 * also copies the event into every entry and refreshes that entry's state. Before the root is set,
 * only the host's own lifecycleState changes.
 */
package app.ui.styleable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import runtime.support.l_2;

public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final StyleableHost host;

    public StateLifecycleObserver(StyleableHost styleableHost) {
        this.host = styleableHost;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        StyleableHost styleableHost = this.host;
        l_2.g(styleableHost, "this$0");
        styleableHost.lifecycleState = event.a();
        if (styleableHost.root != null) {
            for (StyleableState styleableState : styleableHost.entries) {
                styleableState.getClass();
                styleableState.lifecycleState = event.a();
                // updateState runs after the entry's lifecycleState is assigned, so it sees the
                // value from this event.
                styleableState.updateState();
            }
        }
    }
}

/*
 * Reacts to touch exploration being switched on or off by changing whether a dropdown's container
 * is important for accessibility. On each callback, the held ProfileHolder's content is cast to
 * DropdownHolder and its auto-complete field is checked. Equality and hash code follow the holder
 * alone, so two listeners built for the same holder count as equal.
 */
package app.accessibility;

import app.profile.ProfileHolder;
import app.serialization.DpConverter;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import dropdown.DropdownHolder;

import java.util.WeakHashMap;

import views.ViewEntry;
import views.ViewRegistry;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ProfileHolder host;

    public TouchExplorationListener(ProfileHolder host) {
        this.host = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TouchExplorationListener)) return false;
        TouchExplorationListener them = (TouchExplorationListener) obj;
        return host.equals(them.host);
    }

    @Override
    public final int hashCode() {
        return host.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The cast throws ClassCastException if the holder's content is not a DropdownHolder.
        DropdownHolder dropdownHolder = (DropdownHolder) this.host.content;
        AutoCompleteTextView autoCompleteTextView = dropdownHolder.autoComplete;
        // Nothing changes when the auto-complete field is null or when DpConverter.isEditable
        // reports it editable.
        if (autoCompleteTextView != null && !DpConverter.isEditable(autoCompleteTextView)) {
            // 2 = not important for accessibility, 1 = important
            int importantForAccessibility = enabled ? 2 : 1;
            View dropdownLayout = dropdownHolder.container;
            WeakHashMap<View, ViewEntry> weakHashMap = ViewRegistry.entries;
            dropdownLayout.setImportantForAccessibility(importantForAccessibility);
        }
    }
}

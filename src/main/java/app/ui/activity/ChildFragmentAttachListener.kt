package app.ui.activity

import androidx.fragment.app.Fragment as C_2

/**
 * Implementers receive both the attach and the detach notification for a C_2.
 */
interface ChildFragmentAttachListener {
    fun onChildFragmentAttached(childFragment: C_2)
    fun onChildFragmentDetached(childFragment: C_2)
}

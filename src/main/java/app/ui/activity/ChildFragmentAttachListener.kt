package app.ui.activity

import androidx.fragment.app.Fragment

/**
 * Implementers receive both the attach and the detach notification for a Fragment.
 */
interface ChildFragmentAttachListener {
    fun onChildFragmentAttached(childFragment: Fragment)
    fun onChildFragmentDetached(childFragment: Fragment)
}

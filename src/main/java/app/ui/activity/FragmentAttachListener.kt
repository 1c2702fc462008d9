package app.ui.activity

import androidx.fragment.app.Fragment as B_2

/**
 * Implementers receive both the attach and the detach notification for a B_2.
 */
interface FragmentAttachListener {
    fun onFragmentAttached(fragment: B_2)
    fun onFragmentDetached(fragment: B_2)
}

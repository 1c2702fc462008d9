package app.ui.activity

import androidx.fragment.app.Fragment

/**
 * Implementers receive both the attach and the detach notification for a Fragment.
 */
interface FragmentAttachListener {
    fun onFragmentAttached(fragment: Fragment)
    fun onFragmentDetached(fragment: Fragment)
}

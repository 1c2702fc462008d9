/*
 * Base fragment that calls onFragmentReady right after creation and can show an ErrorMessage,
 * resolved against the context, as a long toast.
 */
package app.ui.base

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.text.ErrorMessage

abstract class ToastFragment : Fragment() {

    abstract fun onFragmentReady(savedInstanceState: Bundle?)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentReady(savedInstanceState)
    }

    /**
     * Requires an attached fragment, since requireContext throws otherwise.
     */
    fun showToast(message: ErrorMessage) {
        Toast
            .makeText(
                requireContext(),
                message.resolve(requireContext()),
                Toast.LENGTH_LONG
            )
            .show()
    }
}

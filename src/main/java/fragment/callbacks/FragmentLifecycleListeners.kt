/*
 * Declares two registration methods, for start and resume, both taking the same listener type.
 */
package fragment.callbacks

import androidx.fragment.app.A_2

interface FragmentLifecycleListeners {

    fun addOnStartListener(listener: A_2)

    fun addOnResumeListener(listener: A_2)
}

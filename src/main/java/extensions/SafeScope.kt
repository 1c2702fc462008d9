package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/**
 * Work for a fragment that waits until the fragment is at least created and is dropped when it is
 * destroyed.
 */
class SafeScope(private val fragment: Fragment) {

    @Suppress("DEPRECATION")
    fun execute(block: suspend () -> Unit) {
        fragment.lifecycleScope.launchWhenCreated { block() }
    }
}

fun Fragment.safeScope(): SafeScope = SafeScope(this)

/*
 * Supplies the wrapped fragment on each call, typed only as Any.
 */
package ru.dalvenix.profile.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Any {
    override operator fun invoke(): Any {
        return fragment
    }
}

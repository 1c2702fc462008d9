/*
 * Casts what FragmentProvider returns to ViewModelStoreOwner; a fragment that is not an owner
 * makes the cast throw.
 */
package ru.dalvenix.profile.ui

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val provider: FragmentProvider
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}

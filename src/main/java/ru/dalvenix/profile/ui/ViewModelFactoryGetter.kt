/*
 * Gets the ProfileViewModel from the fragment's viewModelProvider on each call;
 * ViewModelFactoryCreator passes this getter to ViewModelFactory.
 */
package ru.dalvenix.profile.ui

import profile.ProfileFragment
import profile.ProfileViewModel

internal class ViewModelFactoryGetter(
    private val fragment: ProfileFragment
) : () -> ProfileViewModel {
    override operator fun invoke(): ProfileViewModel {
        return fragment.viewModelProvider.get()
    }
}

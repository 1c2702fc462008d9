package ru.dalvenix.profile.ui

import profile.ProfileViewModel

class ViewModelFactoryGetter(
    private val fragment: ProfileFragment
) : () -> ProfileViewModel {
    override operator fun invoke(): ProfileViewModel {
        // Looks up the view model through the fragment's provider on every call.
        return fragment.viewModelProvider.get()
    }
}

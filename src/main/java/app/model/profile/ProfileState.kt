package app.model.profile

import app.list.ListItem
import state.SealedState

/**
 * The profile screen: the list the view shows and whether the profile has been read yet (Empty
 * shows the progress bar). [profile] and [isLoading] are what the list was built from.
 */
data class ProfileState(
    val items: List<ListItem> = emptyList(),
    val dataState: SealedState = SealedState.Empty,
    val profile: Profile? = null,
    val isLoading: Boolean = false,
)

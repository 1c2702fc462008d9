package app.model.profile

import app.text.MessageText
import state.SealedState

/**
 * What the profile store's bootstrap and actor hand to its reducer and result mapper.
 */
sealed interface ProfileInternalAction {
    /** While true, the ad-subscription switch waits for the server. */
    data class Loading(val isLoading: Boolean) : ProfileInternalAction

    /** A stored profile arrived; [isLoading] is the data state it leaves the screen in. */
    data class Loaded(val isLoading: SealedState, val profile: Profile) : ProfileInternalAction

    data class ShowMessage(val message: MessageText) : ProfileInternalAction
}

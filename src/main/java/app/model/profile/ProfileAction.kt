package app.model.profile

import ui.button.ButtonStyle2

/**
 * What the profile screen asks its store to do: the view's clicks and the links the list's rows
 * send.
 */
sealed interface ProfileAction {
    data object Logout : ProfileAction

    data object About : ProfileAction

    data class Open(val url: String) : ProfileAction

    data object ChangePassword : ProfileAction

    /** The ad-subscription switch: sends the inverted subscription and reloads the profile. */
    data object Load : ProfileAction

    data class Button(val style: ButtonStyle2) : ProfileAction
}

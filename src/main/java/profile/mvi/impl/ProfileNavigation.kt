package profile.mvi.impl

import app.list.Insets
import app.list.ListItem
import app.model.profile.Profile
import app.model.profile.ProfileAction
import app.model.profile.ProfileInternalAction
import app.model.profile.ProfileState
import app.parcel2.MviReducer
import app.pocket.PocketItem
import dividers.DividerItem
import profile.ProfileItem
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem
import switcher.SwitcherItem
import textdata.TextData
import ui.button.Appearance
import ui.button.ButtonItem
import ui.button.ButtonStyle2

/**
 * The profile store's reducer: keeps the profile and the switch's loading flag and builds the list
 * from them. Signed in: the user, the prepaid package, the ad-subscription switch, the links to
 * change the password and to About, and the sign-out button. Signed out: the sign-in button and
 * the link to About. The links send their actions through [sendAction].
 */
class ProfileNavigation(
    private val sendAction: (ProfileAction) -> Unit,
) : MviReducer<ProfileInternalAction, ProfileState> {

    override fun reduce(action: ProfileInternalAction, state: ProfileState): ProfileState {
        val newState = when (action) {
            is ProfileInternalAction.Loaded ->
                state.copy(profile = action.profile, dataState = action.isLoading, isLoading = false)

            is ProfileInternalAction.Loading -> state.copy(isLoading = action.isLoading)
            is ProfileInternalAction.ShowMessage -> return state
        }
        val profile = newState.profile ?: return newState
        return newState.copy(items = buildItems(profile, newState.isLoading))
    }

    private fun buildItems(profile: Profile, isLoading: Boolean): List<ListItem> {
        val items = mutableListOf<ListItem>()
        if (profile.isAuth) {
            val name = profile.name
            if (!name.isNullOrBlank()) {
                items += TextItem(text = name, textSize = TextItem.TextSize.LARGE, isBold = true, margins = MARGINS)
            }
            profile.email?.let { email ->
                items += TextItem(text = email, textColor = TextItem.TextColor.GRAY, margins = MARGINS)
            }
            profile.pocket?.let { pocket ->
                items += TextItem(textInt = R.string.profile_pocket_title, isBold = true, margins = MARGINS)
                items += PocketItem(pocket.stillCount, pocket.allCount, pocket.date, MARGINS)
            }
            items += SwitcherItem(
                text = TextData.TextFromRes(R.string.profile_ad_subscription),
                isChecked = profile.subscribe,
                isEnabled = !isLoading,
                margins = null,
            )
            items += DividerItem()
            items += ProfileItem(R.string.profile_change_password) { sendAction(ProfileAction.ChangePassword) }
            items += ProfileItem(R.string.profile_about) { sendAction(ProfileAction.About) }
            items += ButtonItem(ButtonStyle2.IconStyle.DEFAULT, margins = MARGINS)
        } else {
            items += TextItem(textInt = R.string.profile_login_hint, margins = MARGINS)
            items += ButtonItem(LOGIN_STYLE, margins = MARGINS)
            items += DividerItem()
            items += ProfileItem(R.string.profile_about) { sendAction(ProfileAction.About) }
        }
        return items
    }

    private companion object {
        val MARGINS = Insets(vertical = 0, horizontal = 16)

        /** The actor opens the login flow for a custom style with this title. */
        val LOGIN_STYLE = ButtonStyle2.CustomStyle(R.string.profile_want_to_login, Appearance.Primary, arrayOf())
    }
}

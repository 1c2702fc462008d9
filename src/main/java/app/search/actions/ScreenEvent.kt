/*
 * Lists every event the search screen can receive as a sealed set, so a when over ScreenEvent can
 * be checked for covering all cases. Each event carries only what its handler needs: toolbar
 * state, a profile, history rows, preview or package data, a banner id, an email or the search
 * text. The toString overrides print the same form that Kotlin generates by default for data
 * classes and data objects.
 */
package app.search.actions

import app.text.ErrorMessage
import app.model.profile.Profile
import app.search.model.SearchItem
import app.ui.actions.ToolbarViewState
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.data.preview.ProductSummary
import ru.dalvenix.network.data.preview.UserPackage
import textdata.TextData

sealed interface ScreenEvent {
    data class SetToolbar(val toolbarViewState: ToolbarViewState) : ScreenEvent
    data class ShowToast(val text: ErrorMessage) : ScreenEvent
    /**
     * The value is true when no argument is given, so SetButtonLoading() asks for the loading look
     * on the button.
     */
    data class SetButtonLoading(private val value: Boolean = true) : ScreenEvent {
        override fun toString(): String {
            return "SetButtonLoading(value=${value})"
        }
    }

    /**
     * The profile is null when no argument is given, so UpdateProfile() carries no profile.
     */
    data class UpdateProfile(val profile: Profile? = null) : ScreenEvent {
        override fun toString(): String {
            return "UpdateProfile(profile=${profile})"
        }
    }


    /**
     * The history rows to show; empty by default.
     */
    data class ShowHistory(val searchHistoryList: List<SearchItem> = emptyList()) : ScreenEvent {
        override fun toString(): String {
            return "ShowHistory(searchHistoryList=${searchHistoryList})"
        }
    }

    /**
     * Carries only a profile. InitWithSearchHistory carries the history rows along with it.
     */
    data class InitWithSearchByItemId(val profile: Profile) : ScreenEvent
    data class InitWithSearchHistory(
        val profile: Profile,
        val searchHistoryList: List<SearchItem>
    ) : ScreenEvent

    data object HideKeyboard : ScreenEvent {
        override fun toString(): String {
            return "HideKeyboard"
        }
    }

    data class SetPackagePurchaseLoading(val value: Boolean) : ScreenEvent
    data class ShowPackageDialog(
        val packages: UserPackage
    ) : ScreenEvent

    data object ShowHelpDialog : ScreenEvent {
        override fun toString(): String {
            return "ShowHelpDialog"
        }
    }

    data class ShowPreviewSearchError(val error: TextData) : ScreenEvent
    data object ShowPreviewWaiting : ScreenEvent {
        override fun toString(): String {
            return "ShowPreviewWaiting"
        }
    }

    data object WaitLogin : ScreenEvent {
        override fun toString(): String {
            return "WaitLogin"
        }
    }

    /**
     * Carries the same PreviewData type as ShowProductsDialog, so only the event type tells the
     * two requests apart.
     */
    data class ShowReadyPreview(val previewResponse: PreviewData) : ScreenEvent

    data class ShowLoginNeededDialog(val productSummary: ProductSummary) : ScreenEvent
    data class LoginReceived(val profile: Profile) : ScreenEvent
    data class CloseBanner(val bannerId: String) : ScreenEvent
    data class EmailSaved(val email: String) : ScreenEvent
    data class ShowProductsDialog(val previewResponse: PreviewData) : ScreenEvent

    /**
     * Pairs the new query text with a history list, so a single event carries both.
     */
    data class OnSearchChanged(val newValue: String, val searchHistoryList: List<SearchItem>) : ScreenEvent
}

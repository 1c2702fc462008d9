/*
 * Lists every event the search screen can send as one sealed type. A `when` expression over
 * SearchAction must therefore handle each case or add an else branch. The objects carry no data.
 * The data classes carry the clicked product, the search text, the banner id, a URI or an email.
 */
package app.search.actions

import banner.BannerButton as BannerButton2
import ru.dalvenix.network.data.preview.ProductSummary
import ui.button.ButtonStyle2

sealed interface SearchAction {

  data object CheckAuthIfNeedAction : SearchAction

  data class OnProductClickAction(val product: ProductSummary) : SearchAction

  data class OnSearchHistoryItemClickAction(val searchValue: String) : SearchAction

  data class OnSearchChangeAction(val newValue: String) : SearchAction

  data object OnBackPressedAction : SearchAction

  data object OnAbandonScreenAction : SearchAction

  data object OnHelpButtonClickAction : SearchAction

  data object OnDismissDialogAction : SearchAction

  data object OnSearchButtonClickAction : SearchAction

  data class OnButtonItemClickAction(val buttonType: ButtonStyle2) : SearchAction

  /**
   * bannerId names the clicked banner. BannerButton2 is the import alias for banner.BannerButton.
   */
  data class OnBannerClickedAction(val bannerId: String, val bannerButton: BannerButton2) : SearchAction

  data class OnBannerClosedAction(val bannerId: String) : SearchAction

  data class OnLinkClickAction(val uri: String) : SearchAction

  data object OpenReportsScreenAction : SearchAction

  data class OnEmailSubmitAction(val email: String) : SearchAction

  data object ReportEmailClicked : SearchAction
}

/*
 * Turns each ScreenEvent into the next ScreenState for the preview search screen. reduce starts
 * from the current state, picks a branch by event type, and returns either a copy with a changed
 * toolbar, action button, items or profile, or an instance of another state class. The state
 * classes form a chain. A ready preview becomes awaiting on ShowLoginNeededDialog, and awaiting
 * becomes details on WaitLogin. Details becomes ready again on LoginReceived, and each step only
 * happens from its matching class. The companion builders assemble the list items for search
 * history, user packages and preview details, and callbacks placed in items send taps to onAction.
 */
package app.preview

import android.text.format.DateUtils
import app.list.EmptyItem
import app.list.Insets
import app.list.ListItem
import app.model.profile.Profile
import app.orders.items.NewYearContestIcons
import app.parcel2.MviStoreConfig
import app.product.list.SaleItem
import app.report.checklist.ReportCheckListItem
import app.search.actions.PreviewAwaitingState
import app.search.actions.PreviewDetailsState
import app.search.actions.ReadyPreview as ReadyPreviewState
import app.search.actions.ScreenEvent
import app.search.actions.ScreenState
import app.search.actions.SearchAction
import app.search.actions.SearchHistory as SearchHistoryState
import app.ui.actions.ToolbarViewState
import banner.BannerButton as BannerButton2
import banner.BannerModel
import carpreview.CarPreviewItem
import date.DateFormats
import javax.inject.Inject
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.data.preview.PreviousReportStatus
import ru.dalvenix.network.data.preview.SearchType
import ru.dalvenix.network.data.preview.UserPackage
import textdata.TextData
import ui.button.ButtonItem
import ui.button.ButtonStyle2 as ButtonStyle
import garvevel.TextItemLinkify
import reportcount.ReportCountItem
import searchresult.SearchResultItem
import app.search.model.SearchItem
import reportstatus.ReportStatusButtonItem

/**
 * onAction is never called by reduce itself. It is only captured in item callbacks, so it runs
 * later, when the user taps those items.
 */
class PreviewReducer @Inject constructor(val onAction: (SearchAction) -> Unit) : MviStoreConfig<ScreenEvent, ScreenState> {

    /**
     * Pure mapping from event and state to a new state. Every branch assigns d at most once, and
     * events not matched below return the incoming state unchanged.
     */
    override fun reduce(internalAction: ScreenEvent, state: ScreenState): ScreenState {
        // d is a local var, so the "is" checks further down can smart-cast it and read fields
        // specific to each state class.
        var d = state
        when (internalAction) {
            is ScreenEvent.CloseBanner -> {
                // Keeps every item except banners whose bannerId equals the event's id. Order is
                // preserved, every banner with that id is dropped, and if none match, the new list
                // has the same contents.
                val mutableList = arrayListOf<ListItem>()
                for (o in d.items) {
                    if (!(o is BannerModel && o.bannerId == internalAction.bannerId)) {
                        mutableList.add(o)
                    }
                }

                d = d.copy(items = mutableList)
            }

            is ScreenEvent.InitWithSearchByItemId -> {
                // Disables typing and shows a fixed resource text in place of a typed value.
                // allCaps is turned off for that text, the profile comes from the event, and items
                // stay as they were.
                d = d.copy(
                    toolbarState = d.toolbarState.copy(
                        inputEnable = false, searchValue = TextData.TextFromRes(R.string.search_value_received_earlier),
                        allCaps = false
                    ), profileState = internalAction.profile
                )
            }

            is ScreenEvent.InitWithSearchHistory -> {
                // A null search value gives every history row a selectStart of 0. The state
                // becomes SearchHistoryState whatever its previous class, keeping the action
                // button and taking the profile from the event.
                val items = buildSearchResultItems(null, internalAction.searchHistoryList)
                d = SearchHistoryState(
                    d.toolbarState.copy(isFocused = true),
                    d.actionButtonState,
                    items,
                    internalAction.profile,
                )
            }

            is ScreenEvent.LoginReceived -> {
                // The login result only advances a PreviewDetailsState. In any other class the
                // event is ignored, and its profile is dropped too.
                if (d is PreviewDetailsState) {
                    d = ReadyPreviewState(
                        d.toolbarState, d.actionButtonState, d.items,
                        internalAction.profile, d.isLoadingBarVisible, d.previewResponse
                    )
                }
            }

            is ScreenEvent.OnSearchChanged -> {
                // The toolbar is rebuilt from scratch, so any error is cleared and input is
                // enabled. History rows get selectStart equal to the term length; for example,
                // "A12" gives 3 for each row. The state class stays the same because copy is used.
                val newSearchTerm = internalAction.newValue
                val items = buildSearchResultItems(newSearchTerm, internalAction.searchHistoryList)
                d = d.copy(
                    toolbarState = ToolbarViewState(
                        inputEnable = true, error = null, searchValue = TextData.TextPlain(newSearchTerm),
                        allCaps = true, isFocused = true
                    ),
                    actionButtonState = d.actionButtonState.copy(isVisible = true, loading = false),
                    items = items,
                )
            }

            is ScreenEvent.SetToolbar -> {
                // Replaces the whole toolbar state with the one carried by the event.
                d = d.copy(toolbarState = internalAction.toolbarViewState)
            }

            is ScreenEvent.ShowHistory -> {
                // Same as InitWithSearchHistory, except the current profile is kept instead of one
                // from the event.
                val newValue = internalAction.searchHistoryList
                val toolbarState = d.toolbarState.copy(isFocused = true)
                val items = buildSearchResultItems(null, newValue)
                d = SearchHistoryState(toolbarState, d.actionButtonState, items, d.profileState)
            }

            is ScreenEvent.ShowPreviewSearchError -> {
                // Shows the error, re-enables input, shows the action button with loading stopped
                // and clears all list items.
                d = d.copy(
                    toolbarState = d.toolbarState.copy(
                        inputEnable = true, error = internalAction.error,
                        isFocused = true
                    ), actionButtonState = d.actionButtonState.copy(isVisible = true, loading = false),
                    items = emptyList()
                )
            }

            is ScreenEvent.ShowPreviewWaiting -> {
                // The list is replaced by a single subtitle text while the button shows loading.
                // The button's visibility is left as it was.
                d = d.copy(
                    toolbarState = d.toolbarState.copy(isFocused = false),
                    actionButtonState = d.actionButtonState.copy(loading = true),
                    items = listOf(
                        TextItem(
                            R.string.search_label_subtitle,
                            textSize = TextItem.TextSize.NORMAL
                        )
                    ),
                )
            }

            is ScreenEvent.ShowReadyPreview -> {
                // A search by registration number shows the typed searchParam; any other search
                // type shows the vin. With no preview, searchTerm is null.
                val p = internalAction.previewResponse
                val searchTerm = p.preview?.let {
                    if (it.getParsedSearchType() == SearchType.REG_NUMBER) it.searchParam else it.vin
                }

                // When there is no term to show, the toolbar keeps whatever value it already
                // displayed.
                val searchValue =
                    if (searchTerm != null) TextData.TextPlain(searchTerm) else d.toolbarState.searchValue
                // The action button is hidden and stops loading once a preview result arrives.
                val actionButtonState = d.actionButtonState.copy(isVisible = false, loading = false)
                val toolbarState = ToolbarViewState(
                    inputEnable = true,
                    error = null,
                    searchValue = searchValue,
                    allCaps = true,
                    isFocused = false
                )
                val profile = d.profileState
                val previewInfo = p.preview
                val previousReport = p.previousReport
                // A report that is still being processed replaces the purchase options with its status
                val items: List<ListItem> = if (previewInfo != null) {
                    if (previousReport != null) {
                        // Only a PROCESSING status swaps in the status layout; every other status
                        // falls through to the normal preview items.
                        when (PreviousReportStatus.fromString(previousReport.status)) {
                            PreviousReportStatus.PROCESSING -> {
                                // The subtitle needs a non-null profile with isAuth set; a null
                                // profile counts the same as an unauthorised one.
                                val emailSubtitle =
                                    if (profile != null && profile.isAuth) R.string.report_processing_email_confirmed_subtitle
                                    else R.string.report_processing_email_unconfirmed_subtitle
                                // Only the email status button is given a callback here. It sends
                                // ReportEmailClicked through onAction, while the waiting button is
                                // built without one.
                                listOf<ListItem>(
                                    TextItem(
                                        R.string.report_processing_title,
                                        textSize = TextItem.TextSize.EXTRA_LARGE,
                                        margins = Insets(bottom = 4)
                                    ),
                                    CarPreviewItem(
                                        previewInfo.name, previewInfo.image, previewInfo.vin,
                                        previewInfo.strength, "${previewInfo.year}",
                                        previewInfo.engineVolume
                                    ),
                                    TextItem(
                                        R.string.report_processing_status_label,
                                        textSize = TextItem.TextSize.LARGE, isBold = true,
                                        margins = Insets(top = 32, bottom = 4)
                                    ),
                                    ReportStatusButtonItem(
                                        R.string.report_processing_email_title,
                                        emailSubtitle,
                                        R.drawable.ic_report_email,
                                        previousReport.email,
                                        { onAction(SearchAction.ReportEmailClicked) }
                                    ),
                                    ReportStatusButtonItem(
                                        R.string.report_processing_wait_title,
                                        R.string.report_processing_wait_subtitle,
                                        R.drawable.ic_report_waiting,
                                        previousReport.email
                                    )
                                )
                            }

                            else -> buildPreviewItems(p, profile)
                        }
                    } else {
                        // With no previous report, the normal preview layout is built.
                        buildPreviewItems(p, profile)
                    }
                } else {
                    // With no preview at all, the list is empty, but the state still becomes ready
                    // and stores the response.
                    emptyList()
                }
                // The state becomes ReadyPreviewState from any previous class. The loading bar
                // flag is carried over, and the full response is kept for later transitions.
                d = ReadyPreviewState(
                    toolbarState, actionButtonState, items, profile,
                    d.isLoadingBarVisible, internalAction.previewResponse
                )
            }

            is ScreenEvent.ShowLoginNeededDialog -> {
                // Only a ready preview moves to awaiting; the event's productSummary is stored
                // there for the login flow.
                if (d is ReadyPreviewState) {
                    d = PreviewAwaitingState(
                        d.toolbarState, d.actionButtonState, d.items, d.profileState, d.isLoadingBarVisible,
                        d.previewResponse, internalAction.productSummary
                    )
                }
            }

            ScreenEvent.WaitLogin -> {
                // Only an awaiting state moves to details, carrying its productSummary along
                // unchanged.
                if (d is PreviewAwaitingState) d = PreviewDetailsState(
                    d.toolbarState, d.actionButtonState, d.items, d.profileState, d.isLoadingBarVisible,
                    d.previewResponse, d.productSummary
                )

            }

            is ScreenEvent.SetPackagePurchaseLoading -> {
                // Only the first ButtonItem in the list is examined, and it only gets the loading
                // flag when its type is LinkStyle.DEFAULT, the button buildUserPackageItems adds.
                // For example, in the previous-report layouts the first button is WideStyle, so no
                // button changes there.
                val items = d.items.toMutableList()
                val buttonIndex = items.indexOfFirst { it is ButtonItem }
                if (buttonIndex != -1) {
                    val button = items[buttonIndex] as ButtonItem
                    items[buttonIndex] =
                        if (button.buttonType == ButtonStyle.LinkStyle.DEFAULT)
                            ButtonItem.copyWithLoading(button, internalAction.value)
                        else
                            button

                }
                // The loading bar flag is set from the event even when no button was found or
                // changed.
                d = d.copy(items = items, loadingBarVisible = internalAction.value)
            }
            is ScreenEvent.UpdateProfile ->{
                // The profile is replaced with the one the event carries, so later builds use it.
                d = d.copy(profileState = internalAction.profile)
            }
            is ScreenEvent.SetButtonLoading -> {
                // Only turns loading on. In this reducer it goes back off only through
                // OnSearchChanged, ShowPreviewSearchError or ShowReadyPreview.
                d = d.copy(actionButtonState = d.actionButtonState.copy(loading = true))
            }
            // The other events only make one-time effects (toasts, dialogs, the keyboard) or
            // change nothing on screen.
            else -> Unit
        }

        // Each event yields exactly one new state, which is returned to the store.
        return d
    }

    companion object {
        /**
         * An empty history gives an empty list, without the heading. Otherwise a heading is
         * followed by one row per entry in history order, with the query used as both key and
         * title. selectStart is the length of searchValue, or 0 when it is null; for example,
         * "ABC" with two entries gives three items, both rows with selectStart 3.
         */
        private fun buildSearchResultItems(
            searchValue: String?, searchHistoryList: List<SearchItem>
        ): List<ListItem> {
            return if (searchHistoryList.isEmpty()) emptyList()
            else {
                val selectStart = searchValue?.length ?: 0
                mutableListOf<ListItem>()
                    .apply {
                        add(
                            TextItem(R.string.search_label_recent_requests)
                        )
                        addAll(
                            searchHistoryList.map { SearchResultItem(it.query, SearchResultItem.Title.Plain(it.query), selectStart) }
                        )
                    }
            }

        }

        /**
         * Always returns three items in the same order: the remaining and total report counts with
         * the expiry time, the LinkStyle.DEFAULT button that SetPackagePurchaseLoading looks for,
         * and the linkified terms text.
         */
        private fun buildUserPackageItems(userPackage: UserPackage): List<ListItem> {
            return listOf(
                ReportCountItem(
                    userPackage.reportCountRemain,
                    userPackage.reportsCount,
                    userPackage.expireTime,
                ),
                ButtonItem(buttonType = ButtonStyle.LinkStyle.DEFAULT),
                TextItemLinkify(R.string.package_terms_text, style = TextItemLinkify.Style.Link)
            )
        }

        /**
         * A null preview gives an empty list. Otherwise the items are built in a fixed order:
         * banners, the details heading, the car card, then a summary block chosen by whether
         * userPackages and previousReport are null.
         */
        private fun buildPreviewItems(
            previewData: PreviewData, userProfile: Profile?
        ): List<ListItem> {
            val previewInfo = previewData.preview ?: return emptyList()
            val contentItems = mutableListOf<ListItem>()

            // Each banner becomes a BannerModel with its buttons copied into a new ArrayList. Its
            // illustration and banner ids are looked up in NewYearContestIcons, and the
            // illustration lookup is skipped when the banner has no image.
            previewData.banners?.let {
                for (b in it) {
                    contentItems.add(
                        BannerModel(
                            b.id, b.title, b.description,
                            ArrayList(b.buttons.map { BannerButton2(it.id, it.title, it.url) }),
                            b.image?.let { NewYearContestIcons.newYearIllustrationIds[it.imageId] },
                            NewYearContestIcons.newYearBannerIds[b.id],
                            b.closeable, trackingInfo = Insets()
                        )
                    )
                }
            }

            contentItems.add(
                TextItem(
                    R.string.report_details,
                    textSize = TextItem.TextSize.EXTRA_LARGE,
                    margins = Insets(bottom = 4)
                )
            )

            // The year is turned into text through a string template before it reaches the car
            // card.
            contentItems.add(
                CarPreviewItem(
                    previewInfo.name, previewInfo.image, previewInfo.vin,
                    previewInfo.strength, "${previewInfo.year}",
                    previewInfo.engineVolume
                )
            )
            // The four combinations of the two nullable fields each choose one layout. Neither set
            // shows product selection. Both set shows the Wide and Round buttons with the purchase
            // date. Packages only shows the bonus heading with the package items. A report only
            // shows the Wide and Primary buttons with the purchase date.
            val summaryItems = if (previewData.userPackages == null && previewData.previousReport == null) {
                val summaryItems = mutableListOf<ListItem>()
                summaryItems.add(
                    TextItem(
                        R.string.select_package_for_view_or_download_report,
                        textSize = TextItem.TextSize.LARGE, isBold = true,
                        margins = Insets(top = 32, bottom = 4)
                    )
                )
                summaryItems.addAll(
                    if (userProfile == null || previewData.userPackages == null) {
                        // The label receives "name, year" as its argument, for example "Sedan,
                        // 2015". One SaleItem follows per product, and null products add none.
                        listOf(
                            TextItem(
                                R.string.select_package_label,
                                "${previewInfo.name}, ${previewInfo.year}",
                                isBold = false,
                                margins = Insets(top = 0)
                            ),
                            *(previewData.products?.map { SaleItem(it, margins = Insets(bottom = 0)) }
                                ?: emptyList()).toTypedArray(),
                        )
                    } else {
                        buildUserPackageItems(
                            userPackage = previewData.userPackages!!
                        )
                    }
                )
                // The check list is added only when both reportPromotion and its promotionItems
                // are non-null. An empty promotion list still adds the heading on its own.
                previewData.reportPromotion?.promotionItems?.let {
                    val promotionItems = mutableListOf<ListItem>(
                        TextItem(
                            R.string.for_the_report_package_there_is_a_check_list,
                            textSize = TextItem.TextSize.LARGE,
                            margins = Insets(top = 32), isBold = true
                        )
                    )
                    it.forEach { promo -> promotionItems.add(ReportCheckListItem(promo)) }
                    summaryItems += promotionItems
                }
                // This case always ends with a ghost-style button and a 24-dimension spacer.
                summaryItems.add(ButtonItem(buttonType = ButtonStyle.GhostStyle.DEFAULT, margins = Insets(vertical = 16)))
                summaryItems.add(EmptyItem(R.dimen.common_space_24))
                summaryItems
            } else if (previewData.userPackages != null && previewData.previousReport != null) {
                val previousReport = previewData.previousReport!!
                val summaryItems = mutableListOf<ListItem>()

                summaryItems.add(ButtonItem(buttonType = ButtonStyle.WideStyle.DEFAULT, margins = Insets(top = 16)))
                summaryItems.add(ButtonItem(buttonType = ButtonStyle.RoundStyle.DEFAULT, margins = Insets(vertical = 4)))
                // The date is formatted even when the "today" text is chosen, because both strings
                // receive it as an argument.
                val formattedDate = DateFormats.dateFormat.format(previousReport.purchaseDate)
                summaryItems.add(
                    TextItem(
                        if (DateUtils.isToday(previousReport.purchaseDate.time)) R.string.already_Bought_report_today
                        else R.string.already_Bought_report_on_date, formattedDate,
                        textColor = TextItem.TextColor.GRAY, isBold = false
                    )
                )
                summaryItems
            } else if (previewData.userPackages != null && previewData.previousReport == null) {
                // The double-bang is sound here because this branch is only entered when
                // userPackages is non-null.
                val userPackage = previewData.userPackages!!
                val summaryItems = mutableListOf<ListItem>()
                summaryItems.add(
                    TextItem(
                        R.string.newYear_bonus_for_total_report,
                        textSize = TextItem.TextSize.LARGE, isBold = true,
                        margins = Insets(top = 32)
                    )
                )
                summaryItems.addAll(buildUserPackageItems(userPackage))
                summaryItems
            } else if (previewData.userPackages == null && previewData.previousReport != null) {
                // The branch condition guarantees previousReport is non-null here.
                val previousReport = previewData.previousReport!!
                val summaryItems = mutableListOf<ListItem>()

                summaryItems.add(ButtonItem(buttonType = ButtonStyle.WideStyle.DEFAULT, margins = Insets(top = 16)))
                summaryItems.add(ButtonItem(buttonType = ButtonStyle.PrimaryStyle.DEFAULT))
                val formattedDate = DateFormats.dateFormat.format(previousReport.purchaseDate)
                summaryItems.add(
                    TextItem(
                        if (DateUtils.isToday(previousReport.purchaseDate.time)) R.string.already_Bought_report_today
                        else R.string.already_Bought_report_on_date, formattedDate,
                        textColor = TextItem.TextColor.GRAY, isBold = false
                    )
                )

                summaryItems
            } else {
                emptyList()
            }

            // The chosen summary block is appended after the car card, so it always appears at the
            // end of the list.
            contentItems += summaryItems
            return contentItems
        }
    }

}

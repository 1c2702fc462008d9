/*
 * Turns one screen action into a stream of screen events, using the screen state captured when the
 * action arrived. The class is itself a suspend function over a FlowCollector, and invoke only
 * runs process on that collector. process branches on the action type and usually on the state
 * subtype: ReadyPreview, PreviewAwaitingState or PreviewDetailsState. Depending on the branch it
 * emits events, re-emits whole flows from the preview interactor with emitAll, calls repositories
 * and analytics, or navigates through the routing delegate. Nothing here changes the state, so the
 * screen changes only through the emitted events.
 */
package app.preview

import preview.OrderInfo as Order
import preview.Preview as OrderPreview
import app.search.actions.PreviewDetailsState
import app.search.actions.PreviewAwaitingState
import app.search.actions.ReadyPreview
import app.search.actions.ScreenEvent
import app.search.actions.ScreenState
import app.search.actions.SearchAction
import app.searchbar.SearchBarState
import app.searchbar.SearchValidationResult
import ui.button.ButtonStyle2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import ru.dalvenix.analytics.clickstream.events.ClickStreamDalvenixEvent
import ru.dalvenix.analytics.interactor.FromSource
import ru.dalvenix.analytics.interactor.preview.PreviewSearchType
import ru.dalvenix.data.repository.auto.PreviewSearchType as RepositorySearchType
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.R
import textdata.TextData.TextFromRes
import textdata.TextData.TextPlain

/**
 * One instance handles one action. intent, deps and state stay fixed, so every branch reads the
 * snapshot passed in, even after its own emitted events have changed the screen.
 */
internal class PreviewProcessCoroutine(
    private val intent: SearchAction,
    private val deps: PreviewActor,
    private val state: ScreenState
) : suspend (FlowCollector<ScreenEvent>) -> Unit {

    /**
     * Delegates to the extension so the branches can call emit and emitAll directly on the
     * collector.
     */
    override suspend fun invoke(collector: FlowCollector<ScreenEvent>) = collector.process()

    suspend fun FlowCollector<ScreenEvent>.process() {
        when (intent) {
            is SearchAction.OnBackPressedAction -> {
                deps.routingDelegate.navigateBack()
            }
            is SearchAction.OnLinkClickAction -> deps.routingDelegate.openBrowser(intent.uri)
            is SearchAction.OnSearchChangeAction -> {
                // The stored searches matching the text are listed under the search bar.
                val searchHistory = deps.searchHistoryRepository.getSearchList(intent.newValue)
                // Carries both the typed text and the matching history, so the bar and the
                // suggestions update from one event.
                emit(ScreenEvent.OnSearchChanged(intent.newValue, searchHistory))
            }
            is SearchAction.OnSearchHistoryItemClickAction -> {
                // A history pick skips the blank check that the search button applies, so the
                // error is cleared outright.
                val searchBar = SearchBarState(
                    isError = false,
                    error = null,
                    text = TextPlain(intent.searchValue),
                    isClearButtonVisible = true
                )
                // Only the error and the text are copied into the toolbar. The toolbar is set
                // before the search starts, so the chosen text shows while results are still
                // loading.
                emit(ScreenEvent.SetToolbar(state.toolbarState.copy(error = searchBar.error, searchValue = searchBar.text)))
                // Suspends until the interactor's search flow completes, re-emitting each of its
                // events.
                emitAll(deps.previewInteractor.searchPreview(intent.searchValue, RepositorySearchType.QUERY))
            }
            is SearchAction.OnButtonItemClickAction -> {
                // Clicks act only on a ReadyPreview, or on the outline button while the state is
                // PreviewAwaitingState. Any other state ignores them.
                if (state is ReadyPreview) {
                    when (intent.buttonType) {
                        ButtonStyle2.PrimaryStyle.DEFAULT -> {
                            // Falls back to a fixed example report page when the response has no
                            // promotion link.
                            val url = state.previewResponse.reportPromotion?.reportExampleLink
                                ?: "https://carreports.example/vin/example?reportBodyOnly=1"
                            deps.routingDelegate.openBrowser(url)
                        }
                        ButtonStyle2.LinkStyle.DEFAULT -> {
                            // The loading flag goes on before the payment call and off again after
                            // success, an error or a false result.
                            emit(ScreenEvent.SetPackagePurchaseLoading(true))
                            val previewId = state.previewResponse.previewId
                            val result = deps.autoRepository.payByPackage(previewId)
                            if (result is TypedResult.Success) {
                                // A Success whose result flag is false only clears the loading
                                // flag: no toast, no reload, no navigation.
                                if (result.data.result) {
                                    // The cached profile is read once for the remaining package
                                    // count sent to analytics; a null pocket sends a null count.
                                    val profile = deps.profileRepository.getCachedFlow(false).first()
                                    deps.analyticsInteractor.trackPackagePayment(previewId, profile.pocket?.stillCount?.toLong())
                                    // The profile is refreshed only when the snapshot's profile
                                    // state counts as search-active.
                                    if (PreviewActor.PreviewActorHelpers.isSearchActive(state.profileState)) {
                                        deps.profileRepository.getProfile()
                                    }
                                    // The paid preview flow is fully re-emitted first, so the
                                    // waiting report screen opens only after that flow completes.
                                    emitAll(deps.previewInteractor.loadPaidPreview(previewId))
                                    deps.routingDelegate.openWaitingReport(previewId)
                                }
                            } else if (result is TypedResult.Error) {
                                emit(ScreenEvent.ShowToast(result.error.printableErrorMessageOrDefault))
                            }
                            emit(ScreenEvent.SetPackagePurchaseLoading(false))
                        }
                        ButtonStyle2.RoundStyle.DEFAULT -> {
                            // Nothing is shown when the response carries no user packages.
                            state.previewResponse.userPackages?.also { packages ->
                                emit(ScreenEvent.ShowPackageDialog(packages))
                            }
                        }
                        ButtonStyle2.WideStyle.DEFAULT -> {
                            // Without a previous report the click does nothing. Otherwise the
                            // favorite is tracked with the id as a string, then that report opens.
                            state.previewResponse.previousReport?.also { report ->
                                deps.analyticsInteractor.trackFavorite(
                                    report = report.reportId.toString(),
                                    reportUuid = report.reportUuid,
                                    fromSource = FromSource.PREVIEW_ALREADY_BOUGHT
                                )
                                deps.routingDelegate.openReport(reportItemId = report.reportId)
                            }
                        }
                        ButtonStyle2.GhostStyle.DEFAULT -> {
                            // The whole response goes to the dialog, which picks the products from
                            // it.
                            val previewResponse = state.previewResponse
                            emit(ScreenEvent.ShowProductsDialog(previewResponse))
                        }
                        ButtonStyle2.OutlineStyle.DEFAULT -> {
                            // WaitLogin is emitted before navigating, so the screen is already
                            // waiting when the preview screen returns. The awaiting branch below
                            // repeats the same three steps.
                            emit(ScreenEvent.WaitLogin)
                            deps.analyticsInteractor.trackLoginClick("preview", state.previewResponse.previewId)
                            deps.routingDelegate.openPreview(state.previewResponse.previewId)
                        }
                        else -> Unit
                    }
                } else if (state is PreviewAwaitingState && intent.buttonType == ButtonStyle2.OutlineStyle.DEFAULT) {
                    emit(ScreenEvent.WaitLogin)
                    deps.analyticsInteractor.trackLoginClick("preview", state.previewResponse.previewId)
                    deps.routingDelegate.openPreview(state.previewResponse.previewId)
                }
            }
            is SearchAction.OnHelpButtonClickAction -> {
                emit(ScreenEvent.HideKeyboard)
                emit(ScreenEvent.ShowHelpDialog)
            }
            is SearchAction.OnSearchButtonClickAction -> {
                // A search already loading ignores further clicks and emits nothing, not even a
                // toolbar update.
                if (state.isLoadingBarVisible) {
                    return
                }
                // TextPlain("  ") is invalid and gets the error resource, while TextPlain("ABC")
                // is valid. TextFromRes is never valid. Any other text type passes the check.
                val searchText = state.toolbarState.searchValue
                // Only non-blank plain text is a valid query
                val isValid = searchText !is TextFromRes &&
                    (searchText !is TextPlain || !searchText.value.isBlank())
                val searchBar = SearchBarState(
                    error = if (isValid) null else TextFromRes(R.string.search_error_enter_query),
                    text = searchText,
                    isError = !isValid
                )
                // The toolbar is always updated, so an invalid query shows its error without
                // starting a search.
                val validation = SearchValidationResult(searchBar, isValid)
                emit(ScreenEvent.SetToolbar(state.toolbarState.copy(error = searchBar.error, searchValue = searchBar.text)))
                if (validation.isValid) {
                    val text = validation.searchBar.text
                    // Only plain text reaches the search. A valid value of another text type just
                    // updates the toolbar.
                    if (text is TextPlain) {
                        emitAll(deps.previewInteractor.searchPreview(text.value, RepositorySearchType.QUERY))
                    }
                }
            }
            is SearchAction.OnProductClickAction -> {//Конкретный отчет по пакету/продукту
                // Acts only on a ReadyPreview whose response holds a preview; otherwise it returns
                // without tracking or navigating.
                if (state is ReadyPreview) {
                    val previewData = state.previewResponse
                    val preview = previewData.preview ?: return
                    // The search is tracked on every such click, before deciding between the login
                    // dialog and the order.
                    previewData.preview?.let { searchPreview ->
                        deps.analyticsInteractor.trackPreviewSearch(
                            searchParam = searchPreview.searchParam,
                            searchType = PreviewSearchType.fromValue(searchPreview.searchType),
                            previewId = previewData.previewId,
                            productSlug = intent.product.productSlug,
                            searchId = PreviewActor.PreviewActorHelpers.parsedSearchItemId(previewData),
                            vin = searchPreview.vin,
                            reqNumber = searchPreview.getRegNumber(),
                            reportsCount = intent.product.reportCount
                        )
                    }
                    // The login dialog needs all three conditions: more than one report, an
                    // inactive profile state and the searchPreviewsEnabled flag off. For example,
                    // reportCount 3 with an inactive profile and the flag off shows the dialog.
                    // reportCount 1 always goes to the order.
                    if (intent.product.reportCount > 1L && !PreviewActor.PreviewActorHelpers.isSearchActive(state.profileState) && !deps.features.searchPreviewsEnabled()) {
                        emit(ScreenEvent.ShowLoginNeededDialog(intent.product))
                    } else {
                        // acuValue is null when there are no search feature flags or no deep link.
                        val order = Order(
                            previewId = previewData.previewId,
                            itemId = PreviewActor.PreviewActorHelpers.parsedSearchItemId(previewData),
                            productSlug = intent.product.productSlug,
                            previewInfo = OrderPreview(preview.searchType, preview.searchParam, preview.vin, preview.getRegNumber()),
                            acuValue = deps.searchFeatureFlags?.deepLink()?.acu,
                        )
                        deps.routingDelegate.openOrder(order)
                    }
                }
            }
            is SearchAction.OnBannerClickedAction -> {
                // The banner action is tracked before the browser opens, with the button id as the
                // action.
                deps.analyticsInteractor.trackScreenAction(
                    bannerId = intent.bannerId,
                    action = intent.bannerButton.id,
                    screen = ClickStreamDalvenixEvent.Screen.REPORT_PREVIEW,
                    block = "preview"
                )
                deps.routingDelegate.openBrowser(intent.bannerButton.buttonUrl)
            }
            is SearchAction.OnEmailSubmitAction -> {
                // EmailSaved is emitted only after saveEmail returns.
                deps.profileRepository.saveEmail(intent.email)
                emit(ScreenEvent.EmailSaved(intent.email))
            }
            is SearchAction.OpenReportsScreenAction -> {
                deps.routingDelegate.openReports()
            }
            is SearchAction.CheckAuthIfNeedAction -> {
                // For PreviewDetailsState this chooses between the ready preview, a reload and the
                // order. For ReadyPreview it only reloads.
                if (state is PreviewDetailsState) {
                    // Uses the freshly cached profile, not the snapshot's profileState, to judge
                    // whether login has happened.
                    val profile = deps.profileRepository.getCachedFlow(false).first()
                    val preview = state.previewResponse.preview ?: return
                    // An inactive profile returns the screen to the ready preview with no order or
                    // reload.
                    if (!PreviewActor.PreviewActorHelpers.isSearchActive(profile)) {
                        emit(ScreenEvent.ShowReadyPreview(state.previewResponse))
                        return
                    }
                    emit(ScreenEvent.LoginReceived(profile))
                    val order = Order(
                        previewId = state.previewResponse.previewId,
                        itemId = PreviewActor.PreviewActorHelpers.parsedSearchItemId(state.previewResponse),
                        productSlug = state.productSummary.productSlug,
                        previewInfo = OrderPreview(preview.searchType, preview.searchParam, preview.vin, preview.getRegNumber()),
                        acuValue = deps.searchFeatureFlags?.deepLink()?.acu
                    )
                    // A null pocket counts as 0. stillCount 2 reloads the preview, while
                    // stillCount 0 or no pocket opens the order built above.
                    if ((profile.pocket?.stillCount ?: 0) > 0) {
                        emitAll(deps.previewInteractor.reloadPreview(state.previewResponse.previewId))
                    } else {
                        deps.routingDelegate.openOrder(order)
                    }
                } else if (state is ReadyPreview) {
                    val profile = deps.profileRepository.getCachedFlow(false).first()
                    // Reloads only on a change from inactive in the snapshot to active in the
                    // cached profile. A profile already active at capture causes no reload.
                    if (!PreviewActor.PreviewActorHelpers.isSearchActive(state.profileState) && PreviewActor.PreviewActorHelpers.isSearchActive(profile)) {
                        emitAll(deps.previewInteractor.reloadPreview(state.previewResponse.previewId))
                    }
                }
            }
            is SearchAction.OnDismissDialogAction -> {
                // Dismissal matters only while awaiting; it restores the ready preview from the
                // same response.
                if (state is PreviewAwaitingState) {
                    emit(ScreenEvent.ShowReadyPreview(state.previewResponse))
                }
            }
            // The preview is tracked only when the screen is left while the loading bar is still
            // visible.
            SearchAction.OnAbandonScreenAction -> {
                if (state.isLoadingBarVisible) {
                    deps.analyticsInteractor.trackPreviewOpened()
                }
            }
            else -> Unit
        }
    }
}

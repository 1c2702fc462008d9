/*
 * Runs one preview search and reports every step as a screen event to the given collector. It
 * first emits a button-loading event, then asks the repository for the preview, using the acu of
 * the last deep link if there is one. On success it tracks the search, saves the key to history
 * unless the result is an item-id search, and emits the status. When the wait feature is on and
 * the status is WAIT, it makes one polling call starting after 3000 and emits that result too. A
 * failed search or poll goes to emitError, and nothing runs after it.
 */
package app.preview

import app.search.actions.ScreenEvent
import deeplink.DeepLink
import deeplink.ReportByAdDestination
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.data.repository.auto.PreviewSearchType
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.preview.SearchType
import ru.dalvenix.preview.viewmodel.PreviewStatus

/**
 * Основной use case запуска поиска превью.
 * Использует PreviewStatusProcessor для выполнения действий.
 */
class StartSearchPreviewAction(
    private val interactor: PreviewStatusProcessor,
    private val searchQuery: String,
    private val searchType: PreviewSearchType,
    private val lastSearch: DeepLink?
) : suspend (FlowCollector<ScreenEvent>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ScreenEvent>,
    ) {

        // This event is emitted before the network call, so the collector gets it even when the
        // search fails.
        collector.emit(ScreenEvent.SetButtonLoading(false))
        val adId = (lastSearch?.destination as? ReportByAdDestination)?.adId
        // With no last search this is null and the search runs without an acu.
        val acu = lastSearch?.acu
        when (val searchResponse = interactor.autoRepository.searchPreview(searchQuery, searchType, acu)) {
            is TypedResult.Success -> {
                interactor.analyticsInteractor.trackSearch(searchQuery)

                val previewData = searchResponse.data
                val searchKey = previewData.searchKey
                // The type is read from the response, not from the searchType that was requested.
                val parsedSearchType = SearchType.fromString(previewData.searchType)

                // Сохранение в историю
                when (parsedSearchType) {
                    // Item-id searches (an ad link is searched by its item id too) never go to
                    // history. Other types are saved only when the key is non-empty.
                    SearchType.ITEM_ID -> { /* Не сохраняем ссылки */ }
                    else -> {
                        // An empty key is never saved.
                        if (searchKey.isNotEmpty()) {
                            interactor.searchHistoryRepository.saveSearch(searchKey)
                        }
                    }
                }

                // Обработка статуса
                val status = PreviewStatus.fromString(previewData.status)
                val waitEnabled = interactor.features.isPreviewWaitEnabled

                // Отображаем текущий статус
                interactor.emitPreviewStatus(collector, previewData, lastSearch, shouldTrackEvent = true)

                // Если поллинг включен и статус WAIT, запускаем проверку
                if (waitEnabled && status == PreviewStatus.WAIT) {
                    // The polling call takes a string type: an ITEM_ID result becomes "itemId" and
                    // every other type becomes "query".
                    val previewType = if (previewData.parsedSearchType == SearchType.ITEM_ID) "itemId" else "query"
                    when (val checkResult = interactor.previewSearchPollingInteractor.checkPreviewStatus(
                        searchParam = searchKey,
                        searchTypeValue = previewType,
                        initDelay = 3000
                    )) {
                        is TypedResult.Success -> {
                            // The polled status is emitted with the same lastSearch and with
                            // tracking on, after the first status was already emitted.
                            interactor.emitPreviewStatus(collector, checkResult.data, lastSearch, true)
                        }
                        is TypedResult.Error -> interactor.emitError(collector, checkResult)
                    }
                }
            }
            is TypedResult.Error -> interactor.emitError(collector, searchResponse)
        }
    }
}

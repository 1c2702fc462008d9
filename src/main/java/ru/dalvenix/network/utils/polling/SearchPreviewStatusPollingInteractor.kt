/*
 * Builds a search-report-preview request from a search key and a type string, runs it through the
 * inherited checkStatus, and maps the generated client's result into the app's own TypedResult.
 * The class also overrides the base polling interval with a shared constant.
 */
package ru.dalvenix.network.utils.polling

import javax.inject.Inject
import kotlinx.coroutines.delay
import com.fenrozo.android.remote.model.TypedResult as ApiResult
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.toDalvenixApiError
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.generated.api.NetworkApi
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3SearchReportPreviewRequest

const val POLLING_INTERVAL = 1000L

class SearchPreviewStatusPollingInteractor @Inject constructor(
    private val genApi: NetworkApi,
) : BaseDalvenixStatusPollingInteractorImpl() {

    override val pollingInterval: Long = POLLING_INTERVAL

    /**
     * Matches on each entry's value, not its name, so any unmatched string, such as an empty or
     * misspelled one, falls back to PreviewId instead of failing.
     */
    private fun String.toSearchTypeDto() = V3SearchReportPreviewRequest.SearchType.entries.find { it.value == this } ?: V3SearchReportPreviewRequest.SearchType.PreviewId

    suspend fun checkPreviewStatus(searchParam: String, searchTypeValue: String, initDelay: Long = 0): TypedResult<PreviewData> {
        delay(initDelay)
        return checkStatus {
            val request = V3SearchReportPreviewRequest(
                searchKey = searchParam,
                searchType = searchTypeValue.toSearchTypeDto()
            )
            // Success wraps the raw data in PreviewData, while Failure converts the error with
            // toDalvenixApiError and passes null as the second Error argument.
            when (val response = genApi.v3SearchReportPreview(null, null, null, null, request = request)) {
                is ApiResult.Success -> TypedResult.Success(PreviewData(response.data))
                is ApiResult.Failure -> TypedResult.Error(response.error.toDalvenixApiError(), null)
            }
        }
    }

}

/*
 * Wraps two generated NetworkApi calls, one for a preview's order form and one for report preview
 * search, and turns the generated result type into the app's TypedResult. A failure becomes
 * TypedResult.Error with the error passed through toDalvenixApiError and a null second argument,
 * and a success wraps result.data in OrderFormData or PreviewData. Both constructor fields are
 * public, and AutoRepositoryImpl also calls them directly.
 */
package app.auto

import com.fenrozo.android.remote.model.TypedResult as NetworkResult
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.OrderFormData
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.data.toDalvenixApiError
import ru.dalvenix.network.generated.api.NetworkApi
import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3GetProductOrderFormRequest
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3SearchReportPreviewRequest

class AutoNetworkStorage(
    val api: DalvenixApi,
    val genApi: NetworkApi
) {

    suspend fun getOrderForm(
        previewId: Long,
        acuValue: String?,
        productSlug: String,
        promocode: String?,
    ): TypedResult<OrderFormData> {
        // The request takes previewId, productSlug, promocode in that order, unlike this method's
        // parameters.
        val result = genApi.v3GetProductOrderForm(acuValue, V3GetProductOrderFormRequest(previewId, productSlug, promocode))

        // The when is exhaustive over Failure and Success, so every generated result maps to
        // exactly one TypedResult case.
        return when (result) {
            is NetworkResult.Failure -> TypedResult.Error(result.error.toDalvenixApiError(), null)
            is NetworkResult.Success -> TypedResult.Success(OrderFormData(result.data))
        }
    }

    suspend fun searchPreviewNew(
        query: String,
        searchType: V3SearchReportPreviewRequest.SearchType,
        itemId: String?
    ): TypedResult<PreviewData> {
        // Null and "" both become null, so an empty item id is never sent.
        val mappedItemId = if (itemId.isNullOrEmpty()) {
            null
        } else {
            itemId
        }

        // Only the first argument and the request body carry values; the three nulls between them
        // are always left empty.
        val result = genApi.v3SearchReportPreview(
            mappedItemId,
            null,
            null,
            null,
            V3SearchReportPreviewRequest(query, searchType)
        )

        return when (result) {
            is NetworkResult.Failure -> TypedResult.Error(result.error.toDalvenixApiError(), null)
            is NetworkResult.Success -> TypedResult.Success(PreviewData(result.data))
        }
    }
}

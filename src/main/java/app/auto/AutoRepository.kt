package app.auto

import ru.dalvenix.data.repository.auto.PreviewSearchType
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.OrderFormData
import ru.dalvenix.network.data.payments.PostPaymentByPackageResponse
import ru.dalvenix.network.data.preview.PreviewData

/**
 * Card and SBOL payments return the raw API response as Any.
 */
interface AutoRepository {

    suspend fun initPaymentByCard(
        productSlug: String,
        previewId: Long,
        email: String,
        phone: String,
        promocode: String?,
        isAdSubscription: Boolean?,
        isContestAgreementAccepted: Boolean?,
    ): Any

    /**
     * Saves an url of an example report to local cache
     */
    suspend fun saveExampleReportLink(link: String)

    /**
     * Search preview by the given query
     * @param searchType Defines a search type - item id, preview id or query
     * @param itemId Optional item id, sent only if not empty
     */
    suspend fun searchPreview(
        query: String,
        searchType: PreviewSearchType,
        itemId: String? = null,
    ): TypedResult<PreviewData>

    /**
     * Pay for an order by SBOL
     */
    suspend fun sendPaymentBySbol(paymentData: SendSbolPaymentData, token: String): Any

    /**
     * Pay for an order by package
     */
    suspend fun payByPackage(packageId: Long): TypedResult<PostPaymentByPackageResponse>

    /**
     * The token comes third here but second in AutoNetworkStorage.getOrderForm. The implementation
     * reorders it.
     */
    suspend fun getOrderForm(
        productId: Long,
        productSlug: String,
        token: String,
        phone: String
    ): TypedResult<OrderFormData>

    /**
     * Search preview by the given preview id
     */
    suspend fun searchPreviewById(previewId: Long): TypedResult<PreviewData>
}

package app.auto

import ru.dalvenix.data.repository.auto.PreviewSearchType
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.OrderFormData
import ru.dalvenix.network.data.payments.PostPaymentByPackageResponse
import ru.dalvenix.network.data.payments.PostPaymentBySbolResponse
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardResponse
import com.fenrozo.android.remote.model.TypedResult as ApiResult
import ru.dalvenix.network.data.preview.PreviewData

/**
 * Previews, their order form and the payments for them.
 */
interface AutoRepository {

    suspend fun initPaymentByCard(
        productSlug: String,
        previewId: Long,
        email: String,
        phone: String?,
        promocode: String?,
        isAdSubscription: Boolean?,
        isContestAgreementAccepted: Boolean?,
    ): ApiResult<V3InitProductOrderByCardResponse>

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
    suspend fun sendPaymentBySbol(paymentData: SendSbolPaymentData, token: String?): TypedResult<PostPaymentBySbolResponse>

    /**
     * Pay for an order by package
     */
    suspend fun payByPackage(packageId: Long): TypedResult<PostPaymentByPackageResponse>

    /**
     * The order form of a preview's product (v3/get-product-order-form), with [promocode] applied
     * when one is given. The X-Acu [acuValue] comes third here but second in
     * AutoNetworkStorage.getOrderForm. The implementation reorders it.
     */
    suspend fun getOrderForm(
        previewId: Long,
        slug: String,
        acuValue: String?,
        promocode: String?
    ): TypedResult<OrderFormData>

    /**
     * Search preview by the given preview id
     */
    suspend fun searchPreviewById(previewId: Long): TypedResult<PreviewData>
}

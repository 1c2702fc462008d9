package app.auto

import dalvenix.storage.DatabaseStorage
import javax.inject.Inject
import ru.dalvenix.data.repository.auto.PreviewSearchType
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.OrderFormData
import ru.dalvenix.network.data.payments.PostPaymentByPackageResponse
import ru.dalvenix.network.data.payments.PostPaymentByPackage
import ru.dalvenix.network.data.payments.PostPaymentBySbolRequest
import ru.dalvenix.network.data.preview.PreviewData
import ru.dalvenix.network.generated.api.NetworkApi
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardRequest
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3SearchReportPreviewRequest

/**
 * Only searchPreview post-processes results. The other methods return what the network layer
 * gives.
 */
class AutoRepositoryImpl @Inject constructor(
    genApi: NetworkApi,
    api: DalvenixApi,
    private val autoCache: ReportLinkStorage,
    private val bannerDbStorage: DatabaseStorage
) : AutoRepository {

    private val networkStorage = AutoNetworkStorage(api, genApi)

    override suspend fun initPaymentByCard(
        productSlug: String,
        previewId: Long,
        email: String,
        phone: String,
        promocode: String?,
        isAdSubscription: Boolean?,
        isContestAgreementAccepted: Boolean?
    ): Any {
        // "" and null promocodes are both sent as null. The phone argument carries the X-Acu value.
        val mappedPromocode = if (promocode.isNullOrEmpty()) {
            null
        } else {
            promocode
        }
        return networkStorage.genApi.v3InitProductOrderByCard(
            phone,
            null,
            null,
            null,
            V3InitProductOrderByCardRequest(
                email,
                isAdSubscription,
                isContestAgreementAccepted,
                previewId,
                null,
                productSlug,
                mappedPromocode
            )
        )
    }

    override suspend fun saveExampleReportLink(link: String) = autoCache.saveExampleReportLink(link)

    override suspend fun searchPreview(
        query: String,
        searchType: PreviewSearchType,
        itemId: String?,
    ): TypedResult<PreviewData> {
        // Read before the request; banners whose id is in this set are removed from a successful
        // result.
        val viewedBannerIds = bannerDbStorage.store()

        return when (
            val result = networkStorage.searchPreviewNew(
                query = query,
                searchType = when (searchType) {
                    // This when is exhaustive, so a new PreviewSearchType must be mapped here
                    // before the code compiles.
                    PreviewSearchType.ITEM_ID -> V3SearchReportPreviewRequest.SearchType.ItemId
                    PreviewSearchType.PREVIEW_ID -> V3SearchReportPreviewRequest.SearchType.PreviewId
                    PreviewSearchType.QUERY -> V3SearchReportPreviewRequest.SearchType.Query
                },
                itemId = itemId
            )
        ) {
            is TypedResult.Error -> result
            is TypedResult.Success -> {
                // A null banner list becomes empty, so a successful result never carries null
                // banners.
                val filteredBanners = result.data.banners
                    ?.filterNot { banner -> banner.id in viewedBannerIds }
                    ?: emptyList()
                val data = result.data.copy(banners = filteredBanners)
                TypedResult.Success(data)
            }
        }
    }

    /**
     * The promocode is sent as given, empty included, unlike initPaymentByCard.
     */
    override suspend fun sendPaymentBySbol(data: SendSbolPaymentData, token: String): Any {
        val ppbp =
            PostPaymentBySbolRequest(
                previewId = data.previewId,
                phoneNumber = data.phone,
                productSlug = data.productSlug,
                email = data.email,
                promocode = data.promocode,
                isAdSubscribe = data.isAdSubscription,
                isContestAgreementChecked = data.isContestAgreementAccepted
            )
        return networkStorage.api.sendPaymentBySbol(
            body = ppbp,
            acuValue = token
        )
    }

    override suspend fun payByPackage(packageId: Long): TypedResult<PostPaymentByPackageResponse> {
        // The id passed in is the preview's, sent as the request's previewId.
        val ppbp = PostPaymentByPackage(previewId = packageId)
        return networkStorage.api.postPaymentByPackage(ppbp)
    }

    override suspend fun getOrderForm(
        productId: Long,
        productSlug: String,
        token: String,
        phone: String
    ): TypedResult<OrderFormData> {
        return networkStorage.getOrderForm(productId, token, productSlug, phone)
    }

    override suspend fun searchPreviewById(previewId: Long): TypedResult<PreviewData> {
        // Goes straight to the network storage, so already viewed banners are not filtered out
        // here.
        return networkStorage.searchPreviewNew(
            previewId.toString(),
            V3SearchReportPreviewRequest.SearchType.PreviewId,
            null
        )
    }
}

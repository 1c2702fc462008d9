package app.data

/**
 * The store the build was published to; the update dialog opens that store's page.
 */
enum class DistributionSource {
    GOOGLE_STORE,
    RU_STORE,
    HUAWEI_STORE,
}

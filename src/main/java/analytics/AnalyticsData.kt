package analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The order a payment is for, as the order form saw it; passed along through the payment and
 * waiting routes and tracked once the payment went through.
 */
@Parcelize
data class AnalyticsData(
    val promocodeUsed: Boolean,
    val paymentMethod: String,
    val orderPrice: Long,
    val userLoggedIn: Boolean,
    val autoAttached: Boolean,
    val modelVmId: String,
    val previewId: String,
) : Parcelable

/*
 * Carries the preview reply that Gson parses from JSON and makes it Parcelable by hand.
 * writeToParcel emits the fields in declaration order, and createFromParcel must read them in the
 * same order and encoding. Nullable nested objects get an int flag first, 0 for null and 1 for
 * present, followed by the object's own data. Nullable strings rely on Parcel's own null handling.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcel
import android.os.Parcelable
import ru.dalvenix.network.data.banner.BannerResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GetPreviewResponse(
    @SerializedName("preview_id")
    val previewId: Long,
    @SerializedName("status")
    val status: String,
    @SerializedName("preview")
    val preview: Preview?,
    @SerializedName("products")
    val products: List<ProductSummary>?,
    @SerializedName("banners")
    val banners: List<BannerResponse>?,
    @SerializedName("package_payment_type")
    val packagePaymentsType: String?,
    @SerializedName("user_package")
    val userPackages: UserPackage?,
    @SerializedName("report_promotion")
    val reportPromotion: ReportPromotion?,
    @SerializedName("previous_report")
    val previousReport: PreviousReport?,
    @SerializedName("search_key")
    val searchKey: String?,
    @SerializedName("search_type")
    val searchType: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GetPreviewResponse> {
        /**
         * Any mismatch with writeToParcel shifts every later read, so all following fields are
         * misread.
         */
        override fun createFromParcel(parcel: Parcel): GetPreviewResponse {
            val previewId = parcel.readLong()
            // status is non-null, so a null string here throws via !!.
            val status = parcel.readString()!!
            val preview = if (parcel.readInt() == 0) null else Preview.CREATOR.createFromParcel(parcel)
            // Lists are written as a presence flag, then the size, then each element
            val products = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: two products are written as 1, 2, then the two ProductSummary bodies,
                // and this loop reads them back one by one. An empty list writes 1, 0 and comes
                // back empty, distinct from null.
                val size = parcel.readInt()
                val list = ArrayList<ProductSummary>(size)
                for (index in 0 until size) list.add(parcelableCreator<ProductSummary>().createFromParcel(parcel))
                list
            }
            val banners = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BannerResponse>(size)
                for (index in 0 until size) list.add(BannerResponse.CREATOR.createFromParcel(parcel))
                list
            }
            // Nullable strings need no flag, because writeString and readString carry null
            // themselves.
            val packagePaymentsType = parcel.readString()
            val userPackages = if (parcel.readInt() == 0) null else UserPackage.CREATOR.createFromParcel(parcel)
            val reportPromotion =
                if (parcel.readInt() == 0) null else parcelableCreator<ReportPromotion>().createFromParcel(parcel)
            val previousReport =
                if (parcel.readInt() == 0) null else parcelableCreator<PreviousReport>().createFromParcel(parcel)
            val searchKey = parcel.readString()
            val searchType = parcel.readString()
            return GetPreviewResponse(
                previewId,
                status,
                preview,
                products,
                banners,
                packagePaymentsType,
                userPackages,
                reportPromotion,
                previousReport,
                searchKey,
                searchType
            )
        }

        override fun newArray(size: Int): Array<GetPreviewResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(previewId)
        out.writeString(status)
        // The preview goes through the Parcelable interface with the same 0/1 flag that
        // createFromParcel checks before calling Preview.CREATOR.
        val dataForWrite: Parcelable? = preview
        if (dataForWrite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dataForWrite.writeToParcel(out, flags)
        }

        // let yields its block's last value, and writeToParcel returns Unit, which is non-null, so
        // the elvis branch runs only when products is null.
        products?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            // Elements are written back to back with no per-element flag, so the written count
            // must match the bodies that follow.
            for (product in it) product.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        banners?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (banner in it) banner.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        out.writeString(packagePaymentsType)

        userPackages?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        reportPromotion?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        previousReport?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // These two strings must stay last to match the final reads in createFromParcel.
        out.writeString(searchKey)
        out.writeString(searchType)
    }
}

/*
 * A nullable icon name and URL that Gson reads from the same-named keys and Parcelize parcels.
 */
package evbetia

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BuyerBonusIcon(
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
) : Parcelable

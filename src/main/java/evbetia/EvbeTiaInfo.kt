/*
 * Holds an amount string, an icon and two attributed texts. Gson fills it by the SerializedName
 * keys, and Parcelize generates its Parcel code.
 */
package evbetia

import android.os.Parcelable
import app.attribute.AttributedText
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class EvbeTiaInfo(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("icon")
    val icon: BuyerBonusIcon,
    @SerializedName("description")
    val description: AttributedText,
    @SerializedName("text")
    val text: AttributedText
) : Parcelable

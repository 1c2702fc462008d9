package evbetia

import android.os.Parcelable
import app.attribute.AttributedText
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps it by the SerializedName keys; evbeTiaInfo may be absent, giving null.
 */
@Parcelize
class EvbeTiaBanner(
    @SerializedName("icon")
    val icon: BuyerBonusIcon,
    @SerializedName("text")
    val text: AttributedText,
    @SerializedName("evbeTiaInfo") val evbeTiaInfo: EvbeTiaInfo?
) : Parcelable

/*
 * Wraps a search query string as a parcelable action. It is written with writeString and rebuilt
 * by CREATOR with readString. The query is non-null, so the read result is asserted with !!, which
 * throws if the parcel holds a null string.
 */
package model.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
internal class SearchQueryAction(
    @SerializedName("new_query")
    private val query: String
) : ParcelableAction() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(query)
    }

    internal class SearchQueryCreator : Parcelable.Creator<SearchQueryAction> {
        override fun createFromParcel(source: Parcel): SearchQueryAction {
            return SearchQueryAction(source.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchQueryAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQueryAction> = SearchQueryCreator()
    }
}

/*
 * Pairs a method name with a RawJson params value, compares them by value and carries them through
 * a Parcel. writeToParcel writes the method string and then lets RawJson append its own data,
 * while MarkersRequestCreator reads the string first and hands the rest of the parcel to
 * RawJson.CREATOR, so both sides must keep that order.
 */
package app.markers

import app.model.RawJson
import android.os.Parcel
import android.os.Parcelable

class MarkersRequest(
    @b9.b_2("method") private val method: String,
    @b9.b_2("params") private val params: RawJson,
) : Parcelable {
    override fun describeContents(): Int {
        // Returning 0 declares no special objects such as file descriptors in the parcel.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkersRequest) return false
        if (method != other.method) return false
        return params == other.params
    }

    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + params.json.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarkersRequest(method=" + method + ", params=" + params + ")"
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(method)
        params.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarkersRequest> = MarkersRequestCreator()
    }

    class MarkersRequestCreator() : Parcelable.Creator<MarkersRequest> {
        override fun createFromParcel(parcel: Parcel): MarkersRequest {
            // A null method string in the parcel makes !! throw NullPointerException.
            val method = parcel.readString()!!
            val params = RawJson.CREATOR.createFromParcel(parcel)
            return MarkersRequest(method, params)
        }

        override fun newArray(size: Int): Array<MarkersRequest?> {
            return arrayOfNulls<MarkersRequest?>(size)
        }
    }
}

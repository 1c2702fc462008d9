/*
 * Moves an optional ContactEvent through a Parcel behind a leading int flag: 0 means no event, and
 * 1 means the event's own fields follow. CREATOR reads the flag first and only then delegates to
 * ContactEvent.CREATOR.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.ContactEvent

internal class EventParcel(
    @b9.b_2("event") private val event: ContactEvent? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Write and read order must match, the flag first and then the event's fields, or the
            // reads would fall out of step.
            event.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventParcel> = object : Parcelable.Creator<EventParcel> {
            override fun createFromParcel(parcel: Parcel): EventParcel {
                return EventParcel(if (parcel.readInt() == 0) null else ContactEvent.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<EventParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

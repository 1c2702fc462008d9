/*
 * Parcelable value holding a name and an int count. writeToParcel writes the name as field 1 and
 * the count as field 2, and NamedCountCreator reads back these same ids.
 */
package app.setid;

import B.O_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount extends p7.a_2 {

    public final String name;

    public final int count;

    public static final Parcelable.Creator<NamedCount> CREATOR = new NamedCountCreator();

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = O_2.v(parcel, 20293);
        O_2.s(parcel, 1, this.name);
        O_2.x(parcel, 2, 4);
        parcel.writeInt(this.count);
        // The start value returned by O_2.v is passed back to O_2.w, so every field write must
        // stay between these two calls.
        O_2.w(parcel, start);
    }
}

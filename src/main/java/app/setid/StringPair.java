/*
 * Parcelable pair of strings. writeToParcel writes key as field 1 and value as field 2, and
 * StringPairCreator expects exactly these ids.
 */
package app.setid;

import B.O_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends p7.a_2 {

    public final String key;

    public final String value;

    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = O_2.v(parcel, 20293);
        O_2.s(parcel, 1, this.key);
        O_2.s(parcel, 2, this.value);
        // The start value from O_2.v is passed back here, so both string writes must stay between
        // the paired O_2.v and O_2.w calls.
        O_2.w(parcel, start);
    }
}

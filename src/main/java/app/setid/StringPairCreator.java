/*
 * Rebuilds StringPair objects from a parcel by reading field headers until the data position
 * reaches the end value from SafeParcelReader.l. Id 1 fills key, id 2 fills value, and any other
 * header goes to SafeParcelReader.k. Fields absent from the parcel stay null.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String key = null;
        String value = null;
        int end = SafeParcelReader.l(parcel);
        // If the same id appears twice, the later read replaces the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) readInt;
            // Example: a header of 0x00100001 casts to char 1, so that field becomes key. A header
            // of 0x00080002 casts to 2 and becomes value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.k(parcel, readInt);
                } else {
                    value = SafeParcelReader.c(parcel, readInt);
                }
            } else {
                key = SafeParcelReader.c(parcel, readInt);
            }
        }
        SafeParcelReader.e(parcel, end);
        return new StringPair(key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}

/*
 * Rebuilds NamedCount objects from a parcel by reading field headers until the data position
 * reaches the end value from SafeParcelReader.l. Field id 1 fills name, id 2 fills count, and any
 * other header goes to SafeParcelReader.k. Missing fields keep null and 0.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedCountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        int count = 0;
        int end = SafeParcelReader.l(parcel);
        // A field id that repeats overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) readInt;
            // Example: a header of 0x00040002 casts to char 2, so that field is read as count.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.k(parcel, readInt);
                } else {
                    count = SafeParcelReader.h(parcel, readInt);
                }
            } else {
                name = SafeParcelReader.c(parcel, readInt);
            }
        }
        SafeParcelReader.e(parcel, end);
        return new NamedCount(name, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NamedCount[size];
    }
}

/*
 * Parcel write helpers, plus a binary operation that returns its second argument unchanged.
 */
package app.parcel2;

import B.D_2;

import android.os.Parcel;

public final class ParcelWriter implements BinaryOperation {
    public static void setBounds(float x, float y, float width, float height) {
        Float.floatToRawIntBits(x);
        Float.floatToRawIntBits(y);
        D_2.a(width, height);
    }

    /**
     * Unboxing l makes a null Long throw after the int is already written.
     */
    public static void writeIntAndLong(Parcel parcel, int i, Long l) {
        parcel.writeInt(i);
        parcel.writeLong(l);
    }

    @Override
    public Object apply(Object first, Object second) {
        ka.l_2.g(first, "<anonymous parameter 0>");
        return second;
    }
}

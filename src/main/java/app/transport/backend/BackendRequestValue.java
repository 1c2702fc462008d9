/*
 * Concrete BackendRequest that stores an event list and an extras byte array and compares by
 * value. Equality and hashing cover both fields, and the array is compared by content rather than
 * identity.
 */
package app.transport.backend;

import event.LoggedEvent;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequestValue extends BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    public BackendRequestValue(ArrayList arrayList, byte[] bArr) {
        this.events = arrayList;
        this.extras = bArr;
    }

    @Override
    public final Iterable<LoggedEvent> events() {
        return this.events;
    }

    @Override
    public final byte[] extras() {
        return this.extras;
    }

    /**
     * Equal to any BackendRequest, not only this class, whose events compare equal and whose
     * extras match byte for byte. When the other object is this same class, its field is read
     * directly instead of calling extras().
     */
    public final boolean equals(Object obj) {
        byte[] bArr;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendRequest) {
            BackendRequest backendRequest = (BackendRequest) obj;
            if (this.events.equals(backendRequest.events())) {
                if (backendRequest instanceof BackendRequestValue) {
                    bArr = ((BackendRequestValue) backendRequest).extras;
                } else {
                    bArr = backendRequest.extras();
                }
                if (Arrays.equals(this.extras, bArr)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // The list hash and the array's content hash are combined with the multiplier 1000003, so
        // requests that are equal also hash alike.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    public final String toString() {
        ArrayList arrayList = this.events;
        byte[] bArr = this.extras;
        StringBuilder sb = new StringBuilder();
        sb.append("BackendRequest{events=");
        sb.append(arrayList);
        sb.append(", extras=");
        // Arrays.toString prints the byte values rather than the array's identity.
        sb.append(Arrays.toString(bArr));
        sb.append("}");
        return sb.toString();
    }

    public BackendRequestValue() {
        throw null;
    }
}

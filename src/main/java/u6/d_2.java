/*
 * Turns a non-null object into a signature key: the digest receives b.toString() encoded with a,
 * while equals and hashCode defer to b. Keys with equal objects match, but their digests agree
 * only as far as their toString output does.
 */
package u6;

import java.security.MessageDigest;

import Y5.b_2;

public final class d_2 implements b_2 {
    public final Object b;

    public d_2(Object b) {
        C8.b_2.d(b, "Argument must not be null");
        this.b = b;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        byte[] objectBytes = this.b.toString().getBytes(a);
        messageDigest.update(objectBytes);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (other instanceof d_2) {
            equal = this.b.equals(((d_2) other).b);
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.b + "}";
    }

}

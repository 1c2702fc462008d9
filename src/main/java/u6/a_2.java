/*
 * Builds a signature from another signature c plus the int b. The digest gets c's bytes first and
 * then b as four big-endian bytes. Equality and hashing use both b and c, so keys differing only
 * in b stay distinct.
 */
package u6;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import Y5.b_2;
import v6.j_2;

public final class a_2 implements b_2 {
    public final int b;
    public final b_2 c;

    public a_2(int b, b_2 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        c.a(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.b).array());
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof a_2) {
            a_2 that = (a_2) other;
            return b == that.b && c.equals(that.c);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return j_2.g(b, c);
    }
}

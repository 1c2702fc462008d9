/*
 * One shared signature, b, adds nothing to a digest and prints as EmptySignature.
 */
package u6;

import java.security.MessageDigest;

import Y5.b_2;

public final class c_2 implements b_2 {
    public static final c_2 b = new c_2();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}

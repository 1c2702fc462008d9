package app.bytes

import Cb.i

/** Bytes of the standard Base64 alphabet. */
@JvmField
public val BASE64: ByteArray = run {
    i.d
    // Index 0 maps to 'A', 62 to '+' and 63 to '/'.
    val alphabet = i.a_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a
    // the URL-safe alphabet is encoded as well, but its bytes are not kept
    i.a_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")
    alphabet
}

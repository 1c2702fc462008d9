/*
 * Holds the email, source page and optional preview id used to start a one-time-code login, with
 * value equality over all three.
 */
package app.otp

class OtpLoginDetails(val previewId: Long?, val email: String, val fromPage: String) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is OtpLoginDetails) {
            return false
        }
        return email == o.email && fromPage == o.fromPage && previewId == o.previewId
    }

    override fun hashCode(): Int {
        // A null previewId contributes 0, so equal details always give equal hashes.
        return ((email.hashCode() * 31 + fromPage.hashCode()) * 31 + if (previewId != null) previewId.hashCode() else 0)
    }

    override fun toString(): String {
        return "OtpLoginDetails(email=" + email + ", fromPage=" + fromPage + ", previewId=" + previewId + ")"
    }
}

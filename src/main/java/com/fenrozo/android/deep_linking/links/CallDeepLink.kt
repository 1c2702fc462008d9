/*
 * Declares a parcelable call link carrying a phone number and an optional context string.
 */
package com.fenrozo.android.deep_linking.links

import app.deeplink2.Link
import kotlinx.parcelize.Parcelize

public sealed class CallDeepLink : Link() {
    @Parcelize
    public data class Call(
        val phone: String,
        val context: String?,
    ) : CallDeepLink()
}

/*
 * Defines two parcelable domain links with the same fields: an extended URI, domain settings and
 * an optional contact event. They differ only in type, so handlers choose behaviour by matching
 * the subclass.
 */
package com.fenrozo.android.deep_linking.links

import android.net.Uri
import app.deeplink2.DomainSettings
import app.deeplink2.Link
import app.model.ContactEvent
import kotlinx.parcelize.Parcelize

public sealed class DomainDeepLink : Link() {

    @Parcelize
    public data class AnyDomain(
        val extendedUrl: Uri,
        val settings: DomainSettings,
        val displayEvent: ContactEvent?,
    ) : DomainDeepLink()

    @Parcelize
    public data class OnlyAvitoDomain(
        val extendedUrl: Uri,
        val settings: DomainSettings,
        val displayEvent: ContactEvent?,
    ) : DomainDeepLink()
}

/*
 * Groups parcelable item actions under one sealed hierarchy, so a `when` over ItemActionLink can
 * be exhaustive. Each action carries an item id plus its own fields. ExtendedItemActionLink
 * further groups the two links that carry display text and an enabled flag.
 */
package com.fenrozo.android.deep_linking.links

import app.deeplink2.Link
import kotlinx.parcelize.Parcelize

public sealed class ItemActionLink : Link() {

    @Deprecated("")
    @Parcelize
    public class ItemExtendedLink(
        val itemId: String,
        val title: String?,
        val subtitle: String?,
        val isEnabled: Boolean,
        val caption: String?,
    ) : ExtendedItemActionLink()

    @Parcelize
    public class ItemBareLink(
        val itemId: String,
    ) : ItemActionLink()

    @Deprecated("")
    @Parcelize
    public class ItemSelectLink(
        val itemId: String,
        val isEnabled: Boolean,
        val label: String?,
    ) : ItemActionLink()

    @Parcelize
    public class ItemSelectV2Link(
        val itemId: String,
        val isEnabled: Boolean,
        val label: String?,
    ) : ItemActionLink()

    @Parcelize
    public class ItemIdLink(
        val itemId: String,
    ) : ItemActionLink()

    @Parcelize
    public class ItemStatusLink(
        val itemId: String,
        val status: String,
    ) : ItemActionLink()

    /**
     * Deactivate and DeactivateV2 are data classes, so they compare by value; the plain classes
     * here compare by identity.
     */
    @Parcelize
    public data class Deactivate(
        val itemId: String,
        val showLoading: Boolean,
    ) : ItemActionLink()

    @Parcelize
    public data class DeactivateV2(
        val itemId: String,
    ) : ItemActionLink()

    @Deprecated("")
    @Parcelize
    public class ItemRemoveLink(
        val itemId: String,
    ) : ItemActionLink()

    @Parcelize
    public class ItemReasonLink(
        val itemId: String,
        val reasonId: String,
    ) : ItemActionLink()

    @Parcelize
    public class ItemCloseLink(
        val itemId: String,
    ) : ItemActionLink()

    /**
     * settings nests another Link and may be null.
     */
    @Parcelize
    public class ItemSettingsLink(
        val itemId: String,
        val settings: Link?,
        val title: String?,
        val isEnabled: Boolean,
        val subtitle: String?,
        val actionTitle: String?,
    ) : ExtendedItemActionLink()

    /**
     * ItemExtendedLink and ItemSettingsLink extend this sealed subgroup, so handlers can match
     * both in one branch.
     */
    sealed class ExtendedItemActionLink : ItemActionLink()
}

package app.model

import android.os.Parcelable
import app.deeplink2.Link
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over Action without an else branch must list every subclass; adding a variant
 * makes those sites fail to compile until handled. Parcelable lets any variant travel in a Bundle
 * or Intent.
 */
sealed class Action : Parcelable {

    /**
     * Parcelize generates the parcel code from the primary constructor, so every property, Link
     * included, must be a type it can write. A null deepLink, disabled or style is written and
     * read back as null.
     */
    @Parcelize
    data class Messenger(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null,
    ) : Action()

    @Parcelize
    data class FindShift(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class RealtyLayout(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class Booking(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class Access(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class IacVideoCallRequest(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null,
    ) : Action()

    /**
     * Unlike the other variants, title and deepLink are var here, and as data-class properties
     * they still take part in equals and hashCode.
     */
    @Parcelize
    data class ServiceOrderRequest(
        @b_2("title")
        private var title: String,
        @b_2("uri")
        private var deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null,
    ) : Action()

    @Parcelize
    data class CallOrder(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null
    ) : Action()

    /**
     * subtitle may be null but has no default, so callers must pass it explicitly.
     */
    @Parcelize
    data class SecondaryAction(
        @b_2("title")
        private val title: String,
        @b_2("subtitle")
        private val subtitle: String?,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class GigApply(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class Phone(
        @b_2("title")
        private val title: String,
        @b_2("uri")
        private val deepLink: Link?,
        @b_2("disabled")
        private val disabled: Boolean? = null,
        @b_2("style")
        private val style: String? = null,
    ) : Action()
}

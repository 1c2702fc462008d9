/*
 * Models the actions a screen can offer as a closed family of Parcelable data classes. Each class
 * holds a title, an optional deep link, and optional disabled and style values, with Gson
 * annotations mapping them to JSON keys. Parcelize generates parcel writing and reading from each
 * primary constructor, so the constructor parameters define both the JSON shape and the parcel
 * layout. Every property is private, so outside code gets only the data-class equality, hashing,
 * copy and string forms.
 */
package app.model

import android.os.Parcelable
import app.deeplink2.Link
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every subtype sits in this file, so a when expression over Action can be
 * exhaustive, and a new subtype makes each such expression fail to compile until it handles the
 * new case.
 */
sealed class Action : Parcelable {

    /**
     * The JSON key "uri" fills deepLink, so renaming the Kotlin property leaves the wire format
     * unchanged. disabled and style become null when a Kotlin caller omits them.
     */
    @Parcelize
    data class Messenger(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null,
    ) : Action()

    @Parcelize
    data class FindShift(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class RealtyLayout(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class Booking(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class Access(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class IacVideoCallRequest(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null,
    ) : Action()

    /**
     * Unlike the sibling classes, title and deepLink are declared var. They are private and the
     * class has no body, so only code inside this class could reassign them, and equality follows
     * their current values.
     */
    @Parcelize
    data class ServiceOrderRequest(
        @SerializedName("title")
        private var title: String,
        @SerializedName("uri")
        private var deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null,
    ) : Action()

    @Parcelize
    data class CallOrder(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null
    ) : Action()

    /**
     * SecondaryAction is the only subtype with a subtitle. The subtitle has no default, so Kotlin
     * callers must pass it even when it is null. Its constructor position puts it between title
     * and deepLink in the generated parcel.
     */
    @Parcelize
    data class SecondaryAction(
        @SerializedName("title")
        private val title: String,
        @SerializedName("subtitle")
        private val subtitle: String?,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null
    ) : Action()

    @Parcelize
    data class GigApply(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null
    ) : Action()

    /**
     * Like the other subtypes, Phone compiles under parcelize only while Link stays a type that
     * parcelize can write, such as a Parcelable.
     */
    @Parcelize
    data class Phone(
        @SerializedName("title")
        private val title: String,
        @SerializedName("uri")
        private val deepLink: Link?,
        @SerializedName("disabled")
        private val disabled: Boolean? = null,
        @SerializedName("style")
        private val style: String? = null,
    ) : Action()
}

/*
 * Groups two Gson holders: a link with internal id, name and path, and an entry with id and names.
 * Every field is private and defaults to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Models {

    class Link(
        @SerializedName("internal_id")
        private val internalId: String? = null,
        @SerializedName("name")
        private val name: String? = null,
        @SerializedName("path")
        private val path: String? = null
    )

    class LocalizedEntry(
        @SerializedName("id")
        private val id: String? = null,
        @SerializedName("names")
        private val names: StringSparseArray? = null
    )
}

/*
 * Holds the filters of a listing search and moves them between Android components as a Parcelable.
 * writeToParcel emits every property in a fixed order, and CREATOR.createFromParcel reads them
 * back positionally as constructor arguments, so adding, removing or reordering a property means
 * changing both sides identically. Nullable numbers, booleans, nested parcelables and enums are
 * guarded by an int presence flag, while strings and string lists rely on Parcel's own null
 * handling. equals, hashCode and toString are written out by hand over all 33 properties and must
 * be extended together with the serializer.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.area.Area
import com.fenrozo.android.remote.model.SerpDisplayType
import com.fenrozo.android.remote.model.Source
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Properties declared var can be reassigned after construction, while those declared val are fixed
 * once built. Every property defaults to null, so SearchParams() describes a search with no
 * filters set.
 */
class SearchParams(
    var categoryId: String? = null,
    var geoCoords: Coordinates? = null,
    var locationId: String? = null,
    var suggestLocationId: String? = null,
    var metroIds: ArrayList<String>? = null,
    var directionId: ArrayList<String>? = null,
    var districtId: ArrayList<String>? = null,
    var params: HashMap<String, Parcelable>? = null,
    var priceMax: Long? = null,
    var priceMin: Long? = null,
    var query: String? = null,
    var title: String? = null,
    var owner: List<String>? = null,
    var sort: String? = null,
    var withImagesOnly: Boolean? = null,
    var searchRadius: String? = null,
    var radius: Int? = null,
    var footWalkingMetro: String? = null,
    var withDeliveryOnly: Boolean? = null,
    var localPriority: Boolean? = null,
    val earlyAccess: Boolean? = null,
    val moreExpensive: String? = null,
    val widgetCategory: String? = null,
    val expanded: String? = null,
    val sellerId: String? = null,
    val cv2Vacancy: String? = null,
    val displayType: SerpDisplayType? = null,
    val shopId: String? = null,
    var forcedLocationForRecommendation: Boolean? = null,
    var area: Area? = null,
    var source: Source? = null,
    val clarifyIconType: String? = null,
    val drawId: String? = null
) : Parcelable {

    /**
     * The write order here is the read order in CREATOR; a mismatch shifts every later read, so
     * values land in the wrong properties or a read fails.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a flag: 0 for null, 1 when a value follows.
        out.writeString(categoryId)
        // Mutable properties are first copied into a local val because Kotlin cannot smart-cast a
        // var property to non-null; val properties such as earlyAccess and displayType are tested
        // directly.
        val geoCoords = geoCoords
        if (geoCoords == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            geoCoords.writeToParcel(out, flags)
        }
        out.writeString(locationId)
        out.writeString(suggestLocationId)
        // writeStringList writes -1 for a null list, which createStringArrayList turns back into
        // null, so these lists need no separate flag.
        out.writeStringList(metroIds)
        out.writeStringList(directionId)
        out.writeStringList(districtId)
        val params = params
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The map is written as its size followed by key and value pairs; writeParcelable also
            // records each value's class name so the reader can rebuild it.
            out.writeInt(params.size)
            for ((key, value) in params) {
                out.writeString(key)
                out.writeParcelable(value, flags)
            }
        }
        // Prices are Long values behind a presence flag, so a priceMax of 0 is written as [1, 0]
        // and stays distinct from no maximum, written as [0].
        val priceMax = priceMax
        if (priceMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(priceMax)
        }
        val priceMin = priceMin
        if (priceMin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(priceMin)
        }
        out.writeString(query)
        out.writeString(title)
        out.writeStringList(owner)
        out.writeString(sort)
        val withImagesOnly = withImagesOnly
        if (withImagesOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as an int flag followed by 1 or 0, so null, false and true
            // become [0], [1, 0] and [1, 1].
            out.writeInt(if (withImagesOnly) 1 else 0)
        }
        out.writeString(searchRadius)
        val radius = radius
        if (radius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // radius is an Int behind a flag, separate from the string searchRadius, which is
            // written without one.
            out.writeInt(radius)
        }
        out.writeString(footWalkingMetro)
        val withDeliveryOnly = withDeliveryOnly
        if (withDeliveryOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (withDeliveryOnly) 1 else 0)
        }
        val localPriority = localPriority
        if (localPriority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (localPriority) 1 else 0)
        }
        if (earlyAccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (earlyAccess) 1 else 0)
        }
        out.writeString(moreExpensive)
        out.writeString(widgetCategory)
        out.writeString(expanded)
        out.writeString(sellerId)
        out.writeString(cv2Vacancy)
        if (displayType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are written by name; on reading, valueOf throws if the name is not a constant
            // of SerpDisplayType.
            out.writeString(displayType.name)
        }
        out.writeString(shopId)
        val forcedLocationForRecommendation = forcedLocationForRecommendation
        if (forcedLocationForRecommendation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (forcedLocationForRecommendation) 1 else 0)
        }
        val area = area
        if (area == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Area writes its own fields inline, and CREATOR reads them with Area.CREATOR right
            // after the flag.
            area.writeToParcel(out, flags)
        }
        val source = source
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // source follows the same name-based scheme as displayType and is restored with
            // Source.valueOf.
            out.writeString(source.name)
        }
        // These two strings are the last values CREATOR reads; a property added after them must
        // also be read at the end of the constructor call.
        out.writeString(clarifyIconType)
        out.writeString(drawId)
    }

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when all 33 properties compare equal with ==, which treats two
     * nulls as equal; list and map properties compare by content, and params also depends on the
     * equals of its Parcelable values.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SearchParams -> false
        else ->
            categoryId == other.categoryId &&
                geoCoords == other.geoCoords &&
                locationId == other.locationId &&
                suggestLocationId == other.suggestLocationId &&
                metroIds == other.metroIds &&
                directionId == other.directionId &&
                districtId == other.districtId &&
                params == other.params &&
                priceMax == other.priceMax &&
                priceMin == other.priceMin &&
                query == other.query &&
                title == other.title &&
                owner == other.owner &&
                sort == other.sort &&
                withImagesOnly == other.withImagesOnly &&
                searchRadius == other.searchRadius &&
                radius == other.radius &&
                footWalkingMetro == other.footWalkingMetro &&
                withDeliveryOnly == other.withDeliveryOnly &&
                localPriority == other.localPriority &&
                earlyAccess == other.earlyAccess &&
                moreExpensive == other.moreExpensive &&
                widgetCategory == other.widgetCategory &&
                expanded == other.expanded &&
                sellerId == other.sellerId &&
                cv2Vacancy == other.cv2Vacancy &&
                displayType == other.displayType &&
                shopId == other.shopId &&
                forcedLocationForRecommendation == other.forcedLocationForRecommendation &&
                area == other.area &&
                source == other.source &&
                clarifyIconType == other.clarifyIconType &&
                drawId == other.drawId
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so a search with every
        // property null hashes to 0, each step computing 31 * 0 + 0. Because many properties are
        // var, the hash changes when they are reassigned, so an instance must not be mutated while
        // it serves as a key in a hash-based collection.
        var result = categoryId.hashCode()
        result = 31 * result + geoCoords.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + suggestLocationId.hashCode()
        result = 31 * result + metroIds.hashCode()
        result = 31 * result + directionId.hashCode()
        result = 31 * result + districtId.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + priceMax.hashCode()
        result = 31 * result + priceMin.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + withImagesOnly.hashCode()
        result = 31 * result + searchRadius.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + footWalkingMetro.hashCode()
        result = 31 * result + withDeliveryOnly.hashCode()
        result = 31 * result + localPriority.hashCode()
        result = 31 * result + earlyAccess.hashCode()
        result = 31 * result + moreExpensive.hashCode()
        result = 31 * result + widgetCategory.hashCode()
        result = 31 * result + expanded.hashCode()
        result = 31 * result + sellerId.hashCode()
        result = 31 * result + cv2Vacancy.hashCode()
        result = 31 * result + displayType.hashCode()
        result = 31 * result + shopId.hashCode()
        result = 31 * result + forcedLocationForRecommendation.hashCode()
        result = 31 * result + area.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + clarifyIconType.hashCode()
        result = 31 * result + drawId.hashCode()
        return result
    }

    /**
     * Lists every property in declaration order; null values appear as the text null because
     * StringBuilder.append prints null that way.
     */
    override fun toString(): String = StringBuilder("SearchParams(")
        .append("categoryId=").append(categoryId).append(", ")
        .append("geoCoords=").append(geoCoords).append(", ")
        .append("locationId=").append(locationId).append(", ")
        .append("suggestLocationId=").append(suggestLocationId).append(", ")
        .append("metroIds=").append(metroIds).append(", ")
        .append("directionId=").append(directionId).append(", ")
        .append("districtId=").append(districtId).append(", ")
        .append("params=").append(params).append(", ")
        .append("priceMax=").append(priceMax).append(", ")
        .append("priceMin=").append(priceMin).append(", ")
        .append("query=").append(query).append(", ")
        .append("title=").append(title).append(", ")
        .append("owner=").append(owner).append(", ")
        .append("sort=").append(sort).append(", ")
        .append("withImagesOnly=").append(withImagesOnly).append(", ")
        .append("searchRadius=").append(searchRadius).append(", ")
        .append("radius=").append(radius).append(", ")
        .append("footWalkingMetro=").append(footWalkingMetro).append(", ")
        .append("withDeliveryOnly=").append(withDeliveryOnly).append(", ")
        .append("localPriority=").append(localPriority).append(", ")
        .append("earlyAccess=").append(earlyAccess).append(", ")
        .append("moreExpensive=").append(moreExpensive).append(", ")
        .append("widgetCategory=").append(widgetCategory).append(", ")
        .append("expanded=").append(expanded).append(", ")
        .append("sellerId=").append(sellerId).append(", ")
        .append("cv2Vacancy=").append(cv2Vacancy).append(", ")
        .append("displayType=").append(displayType).append(", ")
        .append("shopId=").append(shopId).append(", ")
        .append("forcedLocationForRecommendation=").append(forcedLocationForRecommendation).append(", ")
        .append("area=").append(area).append(", ")
        .append("source=").append(source).append(", ")
        .append("clarifyIconType=").append(clarifyIconType).append(", ")
        .append("drawId=").append(drawId)
        .append(')')
        .toString()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParams> = object : Parcelable.Creator<SearchParams> {
            // The unchecked cast is needed for the params map, which is built with nullable key
            // and value types and then treated as HashMap<String, Parcelable>.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(`in`: Parcel): SearchParams = SearchParams(
                `in`.readString(),
                if (`in`.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(`in`),
                `in`.readString(),
                `in`.readString(),
                `in`.createStringArrayList(),
                `in`.createStringArrayList(),
                `in`.createStringArrayList(),
                if (`in`.readInt() == 0) {
                    null
                } else {
                    val size = `in`.readInt()
                    // A LinkedHashMap keeps the entries in the order they were parceled; since it
                    // extends HashMap, the cast below succeeds at run time.
                    val map = LinkedHashMap<String?, Parcelable?>(size)
                    for (i in 0 until size) {
                        // readParcelable uses this class's loader to find each value's class by
                        // the name written in writeToParcel; keys and values are inserted exactly
                        // as read.
                        map.put(`in`.readString(), `in`.readParcelable<Parcelable>(SearchParams::class.java.classLoader))
                    }
                    map as HashMap<String, Parcelable>
                },
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readLong(),
                `in`.readString(),
                `in`.readString(),
                `in`.createStringArrayList(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else SerpDisplayType.valueOf(`in`.readString()!!),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else Area.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else Source.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readString()
            )
            // newArray lets the framework allocate typed arrays when a parcel holds an array of
            // SearchParams.
            override fun newArray(size: Int): Array<SearchParams?> = arrayOfNulls(size)
        }
    }
}

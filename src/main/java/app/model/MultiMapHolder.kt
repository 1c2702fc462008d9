/*
 * Holds five optional string-to-string maps, flattens them into a Parcel and rebuilds them in the
 * same order. Each map goes out as a presence flag (0 for null, 1 otherwise), then its entry
 * count, then alternating key and value strings. createFromParcel reads exactly that sequence
 * back. The reader and writer must stay in step map by map, because adding, removing or reordering
 * a map on one side without the other shifts every later read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

public class MultiMapHolder(
    public val firstMap: Map<String, String>?,
    public val secondMap: Map<String, String>?,
    public val thirdMap: Map<String, String>?,
    public val fourthMap: Map<String, String>?,
    public val fifthMap: Map<String, String>?
) : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null map writes only the 0 flag, with no size. An empty map writes 1 and then a size of 0.
    // For example, {"a"="b"} becomes 1, 1, "a", "b".
    if (firstMap == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      val firstMapSize = firstMap.size
      dest.writeInt(firstMapSize)
      // Entries go out in the map's own iteration order, and the reader re-inserts them in that
      // same order.
      val firstMapIterator = firstMap.iterator()
      while (firstMapIterator.hasNext()) {
        val element = firstMapIterator.next()
        dest.writeString(element.key)
        dest.writeString(element.value)
      }
    }
    if (secondMap == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      val secondMapSize = secondMap.size
      dest.writeInt(secondMapSize)
      val secondMapIterator = secondMap.iterator()
      while (secondMapIterator.hasNext()) {
        val element = secondMapIterator.next()
        dest.writeString(element.key)
        dest.writeString(element.value)
      }
    }
    if (thirdMap == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      val thirdMapSize = thirdMap.size
      dest.writeInt(thirdMapSize)
      val thirdMapIterator = thirdMap.iterator()
      while (thirdMapIterator.hasNext()) {
        val element = thirdMapIterator.next()
        dest.writeString(element.key)
        dest.writeString(element.value)
      }
    }
    if (fourthMap == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      val fourthMapSize = fourthMap.size
      dest.writeInt(fourthMapSize)
      val fourthMapIterator = fourthMap.iterator()
      while (fourthMapIterator.hasNext()) {
        val element = fourthMapIterator.next()
        dest.writeString(element.key)
        dest.writeString(element.value)
      }
    }
    if (fifthMap == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      val fifthMapSize = fifthMap.size
      dest.writeInt(fifthMapSize)
      val fifthMapIterator = fifthMap.iterator()
      while (fifthMapIterator.hasNext()) {
        val element = fifthMapIterator.next()
        dest.writeString(element.key)
        dest.writeString(element.value)
      }
    }
  }

  public companion object CREATOR : Parcelable.Creator<app.model.MultiMapHolder> {
    /**
     * The suppression covers the casts from LinkedHashMap of nullable strings to Map<String,
     * String>, which check no entries at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun createFromParcel(source: Parcel): app.model.MultiMapHolder {
      var firstMap: Map<String, String>? = null
      // The flag decides whether a size and pairs follow. Any non-zero value counts as present,
      // and zero leaves the map null.
      var firstMapReadInt = source.readInt()
      if (firstMapReadInt != 0) {
        val firstMapSize = source.readInt()
        // A LinkedHashMap keeps entries in parcel order and is pre-sized to the count just read.
        // If a key appeared twice in the parcel, the later value would replace the earlier one.
        val destination = LinkedHashMap<String?, String?>(firstMapSize)
        var i = 0
        while (i != firstMapSize) {
          // The key is read before the value, because Kotlin evaluates the index expression before
          // the assigned value, which matches the writer's key-then-value order.
          destination[source.readString()] = source.readString()
          i++
        }
        firstMap = destination as Map<String, String>
      }
      var secondMap: Map<String, String>? = null
      var secondMapReadInt = source.readInt()
      if (secondMapReadInt != 0) {
        val secondMapSize = source.readInt()
        val destination = LinkedHashMap<String?, String?>(secondMapSize)
        var i = 0
        while (i != secondMapSize) {
          destination[source.readString()] = source.readString()
          i++
        }
        secondMap = destination as Map<String, String>
      }
      var thirdMap: Map<String, String>? = null
      var thirdMapReadInt = source.readInt()
      if (thirdMapReadInt != 0) {
        val thirdMapSize = source.readInt()
        val destination = LinkedHashMap<String?, String?>(thirdMapSize)
        var i = 0
        while (i != thirdMapSize) {
          destination[source.readString()] = source.readString()
          i++
        }
        thirdMap = destination as Map<String, String>
      }
      var fourthMap: Map<String, String>? = null
      var fourthMapReadInt = source.readInt()
      if (fourthMapReadInt != 0) {
        val fourthMapSize = source.readInt()
        val destination = LinkedHashMap<String?, String?>(fourthMapSize)
        var i = 0
        while (i != fourthMapSize) {
          destination[source.readString()] = source.readString()
          i++
        }
        fourthMap = destination as Map<String, String>
      }
      var fifthMap: Map<String, String>? = null
      var fifthMapReadInt = source.readInt()
      if (fifthMapReadInt != 0) {
        val fifthMapSize = source.readInt()
        val destination = LinkedHashMap<String?, String?>(fifthMapSize)
        var i = 0
        while (i != fifthMapSize) {
          destination[source.readString()] = source.readString()
          i++
        }
        fifthMap = destination as Map<String, String>
      }
      // The maps reach the constructor in parcel order, first through fifth.
      return app.model.MultiMapHolder(firstMap, secondMap, thirdMap, fourthMap, fifthMap)
    }

    public override fun newArray(size: Int): Array<app.model.MultiMapHolder?> = arrayOfNulls(size)
  }
}

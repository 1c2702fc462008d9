/*
 * Wraps an Android SparseArray of strings so it can travel both as a Parcelable and through Java
 * serialization. The Java path writes a count followed by key and object pairs through
 * writeExternal and reads them back with readExternal, while the field itself is transient. The
 * parcel path delegates to Parcel's sparse array support. equals and hashCode compare contents
 * rather than identity.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

class StringSparseArray() : Parcelable, Externalizable {
    @JvmField
    @Transient
    var values: SparseArray<String>? = SparseArray(0)

    constructor(values: SparseArray<String>) : this() {
        this.values = values
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || StringSparseArray::class.java != other.javaClass) return false

        val thisValues = this.values
        val otherValues = (other as StringSparseArray).values
        // Both values null counts as equal, one null does not. With equal sizes, each key of this
        // array is looked up in the other; a key missing there reads as null, so the check fails
        // unless this side also holds null for it.
        if (thisValues == null && otherValues == null) return true
        if (thisValues == null || otherValues == null) return false
        if (thisValues.size() != otherValues.size()) return false
        for (i in 0 until thisValues.size()) {
            val key = thisValues.keyAt(i)
            val obj1 = thisValues.get(key)
            val obj2 = otherValues.get(key)
            if (obj1 != null && obj2 != null) {
                if (obj1 != obj2) return false
            } else if (obj1 !== obj2) {
                return false
            }
        }
        return true
    }

    /**
     * Only the stored values feed the hash, taken in ascending key order as SparseArray keeps
     * them; a null value contributes 0, and a null array hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        val thisValues = values ?: return result
        for (i in 0 until thisValues.size()) {
            val key = thisValues.keyAt(i)
            val obj = thisValues.get(key)
            result = 31 * result + (obj?.hashCode() ?: 0)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun readExternal(`in`: ObjectInput) {
        val v = values!!
        // Entries are added to the array already in values, which the no-arg constructor creates
        // empty; a count of 0 gives the empty range 0..-1 and adds nothing.
        for (i in 0..(`in`.readInt() - 1)) {
            (v as SparseArray<Any?>).put(`in`.readInt(), `in`.readObject())
        }
    }

    override fun writeExternal(out: ObjectOutput) {
        val v = values!!
        val size = v.size()
        out.writeInt(size)
        for (i in 0 until size) {
            val key = v.keyAt(i)
            val value = v.valueAt(i)
            out.writeInt(key)
            out.writeObject(value)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSparseArray(values)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringSparseArray> = object : Parcelable.Creator<StringSparseArray> {
            override fun createFromParcel(source: Parcel): StringSparseArray {
                return StringSparseArray().apply {
                    values = SparseArray(0)
                    // The !! throws if the parcel yields null for the sparse array.
                    values = source.readSparseArray<String>(StringSparseArray::class.java.classLoader)!!
                }
            }

            override fun newArray(size: Int): Array<StringSparseArray?> = arrayOfNulls(size)
        }
    }
}

/*
 * Defines a form parameter whose value is an optional integer range, and makes the parameter, its
 * range and the range's bounds Android Parcelables. RangeIntParameter.writeToParcel writes each
 * constructor field in declaration order. It hands the value to IntRange, which hands each end to
 * IntBound. ParameterCreator reads the fields back in the same order through the nested CREATORs.
 * Nullable fields are framed by a leading int flag, 0 for null and non-zero for present, so the
 * writer and the reader must change together or every later field is misread.
 */
package form.parameter

import android.os.Parcelable
import app.attribute.AttributedText
import app.parcel2.ParcelWriter
import app.serialization.MessageSerializer
import b9.b_2
import base.Parameter
import readers.ParcelListReader
import writers.BooleanWriter

data class RangeIntParameter(
    @b_2("id") private val id: String,
    @b_2("title") private val title: String,
    @b_2("required") private val required: Boolean,
    @b_2("immutable") private val immutable: Boolean,
    @b_2("motivation") private val motivation: AttributedText?,
    @b_2("updatesForm") private val updatesForm: Boolean?,
    @b_2("hint") private val hint: String?,
    @b_2("value") private var _value: IntRange?,
    @b_2("constraints") private val constraints: List<MapFunction?>?,
    @b_2("displaying") private val displayingOptions: DisplayingOptions?,
    @b_2("placeholder") private val placeholder: String?,
    @b_2("visible") private val visible: Boolean? = false,
    @b_2("phantom") private val phantom: Boolean? = false
) : Parameter<RangeIntParameter.IntRange>() {

    override fun getId(): String = id

    /**
     * Range whose two ends are independently optional; either bound may be null, and nothing here
     * requires from to be at most to.
     */
    class IntRange(
        @b_2("from") private val from: IntBound?,
        @b_2("to") private val to: IntBound?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntRange> = IntRangeCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a flag int for each end in turn and, only when that end is present, the bound's
         * own payload. For from = IntBound(5) and to = null the stream is 1, the bound's data,
         * then 0.
         */
        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            if (from == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                from.writeToParcel(parcel, flags)
            }
            if (to == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                to.writeToParcel(parcel, flags)
            }
        }

        internal class IntRangeCreator : Parcelable.Creator<IntRange> {
            /**
             * Kotlin evaluates arguments left to right, so the flag and bound for from are read
             * before the flag for to, matching the order of writeToParcel.
             */
            override fun createFromParcel(parcel: android.os.Parcel): IntRange {
                return IntRange(
                    if (parcel.readInt() == 0) null else IntBound.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IntBound.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<IntRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One end of a range, holding a Long, or null when that end is open.
     */
    class IntBound(
        @b_2("int") private val value: Long?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntBound> = IntBoundCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                // The creator reads a non-zero int and then a long, so this helper must leave that
                // layout. IntBound(5) must read back as 5, while IntBound(null) is written as a
                // single 0.
                ParcelWriter.writeIntAndLong(parcel, 1, value)
            }
        }

        internal class IntBoundCreator : Parcelable.Creator<IntBound> {
            override fun createFromParcel(parcel: android.os.Parcel): IntBound {
                return IntBound(if (parcel.readInt() == 0) null else parcel.readLong())
            }

            override fun newArray(size: Int): Array<IntBound?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The field order here is the wire format that ParameterCreator reads; adding or reordering a
     * field needs the same change there.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(if (required) 1 else 0)
        dest.writeInt(if (immutable) 1 else 0)
        // writeParcelable records a null itself, so motivation needs no separate presence flag.
        dest.writeParcelable(motivation, flags)
        if (updatesForm == null) {
            dest.writeInt(0)
        } else {
            // This is read back as a flag and then an int compared with zero, so a present false
            // round-trips as false rather than null.
            BooleanWriter.writeBoolean(dest, 1, updatesForm)
        }
        dest.writeString(hint)
        if (_value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // _value is a var, so Kotlin cannot smart-cast it after the null check, and it is
            // asserted non-null instead.
            _value!!.writeToParcel(dest, flags)
        }
        if (constraints == null) {
            dest.writeInt(0)
        } else {
            // The reader expects the flag, then the item count, then one entry per item, so the
            // header call and this loop together must write exactly that.
            val _list = MessageSerializer.writeListHeader(1, dest, constraints)
            for (_item in _list) {
                dest.writeParcelable(_item as Parcelable?, flags)
            }
        }
        if (displayingOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            displayingOptions.writeToParcel(dest, flags)
        }
        dest.writeString(placeholder)
        // The constructor default of false applies only to direct construction; a parcel written
        // with a null visible or phantom reads back as null.
        if (visible == null) {
            dest.writeInt(0)
        } else {
            BooleanWriter.writeBoolean(dest, 1, visible)
        }
        if (phantom == null) {
            dest.writeInt(0)
        } else {
            BooleanWriter.writeBoolean(dest, 1, phantom)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParameterCreator : Parcelable.Creator<RangeIntParameter> {
        override fun createFromParcel(parcel: android.os.Parcel): RangeIntParameter {
            // Reads follow the order of writeToParcel. id and title are asserted non-null, so a
            // parcel that carries null in either place throws.
            return RangeIntParameter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(RangeIntParameter::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else IntRange.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else run {
                    val _size: Int = parcel.readInt()
                    val _list: MutableList<MapFunction?> = ArrayList(_size)
                    var _i = 0
                    // Each call reads one item into the list and returns the next index
                    while (_i != _size) {
                        _i = ParcelListReader.deserialize(RangeIntParameter::class.java, parcel, _list, _i, 1)
                    }
                    _list
                },
                if (parcel.readInt() == 0) null else DisplayingOptions.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RangeIntParameter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeIntParameter> = ParameterCreator()
    }
}

/*
 * A sealed family of error payloads that Gson can fill from a "message" key and that each parcel
 * themselves. Message holds a plain string, AttributedMessage holds an AttributedText, and
 * ObjectsMessages holds a string plus named Parcelable parameters grouped under integer object
 * indexes. Each subclass's CREATOR reads fields in the same order its writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.attribute.AttributedText
import com.google.gson.annotations.SerializedName

sealed class ErrorMessage : Parcelable {
    data class Message(
        @SerializedName("message")
        private val message: String? = null
    ) : ErrorMessage() {
        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message = Message(parcel.readString())

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }
    }

    data class AttributedMessage(
        @SerializedName("message")
        private val message: AttributedText? = null
    ) : ErrorMessage() {
        companion object CREATOR : Parcelable.Creator<AttributedMessage> {
            override fun createFromParcel(parcel: Parcel): AttributedMessage = AttributedMessage(
                parcel.readParcelable(AttributedMessage::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<AttributedMessage?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(message, flags)
        }
    }

    /**
     * Maps an object index to that object's named parameters; both levels are ordered maps, and
     * the parcel form keeps that order.
     */
    data class ObjectsMessages(
        val message: String?,
        val objectsErrorParams: LinkedHashMap<Int, Map<String, Parcelable>>?
    ) : ErrorMessage() {
        companion object CREATOR : Parcelable.Creator<ObjectsMessages> {
            override fun createFromParcel(parcel: Parcel): ObjectsMessages {
                // A leading 0 means objectsErrorParams was null; otherwise the object count
                // follows, then for each object its index, its entry count and the key/Parcelable
                // pairs. For example, {3 -> {"a" -> p}} with message "m" is written as 1, 1, 3, 1,
                // "a", p, "m".
                val errors = if (parcel.readInt() != 0) {
                    val objectsNumber = parcel.readInt()

                    // The count read from the parcel sizes the map up front; indexes come from the
                    // parcel, so they need not run from 0.
                    LinkedHashMap<Int, Map<String, Parcelable>>(objectsNumber).also {
                        for (index in 0..<objectsNumber) {
                            val objectIndex = parcel.readInt()
                            val messagesNumber = parcel.readInt()

                            val messages = LinkedHashMap<String, Parcelable>(messagesNumber)

                            for (messageIndex in 0..<messagesNumber) {
                                // Both key and value are asserted non-null, so a null value in the
                                // written map makes reading fail here.
                                messages[parcel.readString()!!] = parcel.readParcelable<Parcelable>(
                                    ObjectsMessages::class.java.classLoader
                                )!!
                            }

                            it[objectIndex] = messages
                        }
                    }
                } else {
                    null
                }

                // The message comes after the map because writeToParcel writes it last.
                return ObjectsMessages(
                    message = parcel.readString(),
                    objectsErrorParams = errors
                )
            }

            override fun newArray(size: Int): Array<ObjectsMessages?> = arrayOfNulls(size)
        }

        /**
         * Combines the same two properties that the data class equality compares, so equal
         * instances get equal hashes.
         */
        override fun hashCode(): Int =
            (objectsErrorParams?.hashCode() ?: 0) * 31 + (message?.hashCode() ?: 0)

        override fun toString(): String =
            "ObjectsMessages(objectsErrorParams=$objectsErrorParams, message=$message)"

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the presence flag and sizes that createFromParcel expects.
            objectsErrorParams?.let { objectsErrorParams ->
                out.writeInt(1)
                out.writeInt(objectsErrorParams.size)

                for ((objectIndex, messages) in objectsErrorParams) {
                    out.writeInt(objectIndex)

                    out.writeInt(messages.size)

                    for ((key, value) in messages) {
                        out.writeString(key)
                        out.writeParcelable(value, flags)
                    }
                }
            } ?: out.writeInt(0)

            out.writeString(message)
        }
    }
}

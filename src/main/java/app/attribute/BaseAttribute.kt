/*
 * Common Parcelable base that requires a name and a title, with describeContents returning 0.
 */
package app.attribute

import android.os.Parcelable

abstract class BaseAttribute : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    abstract val name: String

    abstract val title: String
}

/*
 * Common contract for input checks, made Parcelable so validators can be written into a Parcel or
 * Bundle.
 */
package app.dialog

import android.os.Parcelable

interface InputValidator : Parcelable {
    fun validate(inputData: String): ValidationResult
}

package ru.dalvenix.help.utils

import android.os.Parcel
import android.os.Parcelable
import app.dialog.EmailValidator
import app.dialog.InputValidator
import app.dialog.RequiredChoiceValidator
import app.dialog.RequiredFieldValidator
import app.dialog.RequiredTextValidator

/**
 * The fields of the help form, in the order they are shown and validated, each with its validator.
 */
enum class FormField(val validator: InputValidator) : Parcelable {
    EMAIL(EmailValidator()),
    NAME(RequiredFieldValidator()),
    THEME(RequiredChoiceValidator()),
    TEXT(RequiredTextValidator());

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<FormField> {
        override fun createFromParcel(parcel: Parcel): FormField = values()[parcel.readInt()]

        override fun newArray(size: Int): Array<FormField?> = arrayOfNulls(size)
    }
}

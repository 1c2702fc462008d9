/*
 * Holds a help form's state: selected theme id, upload limits, theme list, files being uploaded,
 * field values per form field and ids of uploaded files. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR sends reading back to that constructor.
 * The default selectedThemeId of -1 lies outside the ids 1 to 5 used in HELP_THEMES.
 */
package help.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.helpform.FieldData
import ru.dalvenix.help.utils.FormField
import ru.dalvenix.network.data.help.FileUploadingLimitations
import ru.dalvenix.network.data.help.HelpTheme

data class HelpFormDetails(val selectedThemeId: Int = -1,
                           var uploadingLimitations: FileUploadingLimitations? = null,
                           var helpThemes: List<HelpTheme> = HELP_THEMES,
                           val fileList: MutableList<UploadingFile> = mutableListOf(),
                           val fieldsData: LinkedHashMap<FormField, FieldData>,
                           val loadedFileIds: MutableList<String> = mutableListOf()) : Parcelable {

    /**
     * Each count int is read before its elements and sizes the list or map built from them;
     * changing the write order without the same change here misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(HelpFormDetails::class.java.classLoader),
        List(parcel.readInt()) {
            // A null theme entry throws here instead of leaving a null in the list.
            parcel.readParcelable<HelpTheme>(HelpFormDetails::class.java.classLoader)!!
        },
        MutableList(parcel.readInt()) { UploadingFile.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { size ->
            LinkedHashMap<FormField, FieldData>(size).apply {
                // Entries return in their written order, which the LinkedHashMap keeps, so field
                // iteration matches the form before it was parcelled.
                repeat(size) {
                    put(FormField.CREATOR.createFromParcel(parcel), FieldData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedThemeId)
        parcel.writeParcelable(uploadingLimitations, flags)
        // Lists and the map are written as their size followed by the elements
        parcel.writeInt(helpThemes.size)
        for (theme in helpThemes) {
            parcel.writeParcelable(theme, flags)
        }
        parcel.writeInt(fileList.size)
        for (file in fileList) {
            file.writeToParcel(parcel, flags)
        }
        parcel.writeInt(fieldsData.size)
        for ((field, data) in fieldsData) {
            field.writeToParcel(parcel, flags)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(loadedFileIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpFormDetails> {
        @JvmField
        val HELP_THEMES = listOf(
            HelpTheme(1, "Покупка отчёта"),
            HelpTheme(2, "Технические проблемы"),
            HelpTheme(3, "Содержание отчёта"),
            HelpTheme(4, "Предложение по улучшению сервиса"),
            HelpTheme(5, "Сотрудничество"))

        override fun createFromParcel(parcel: Parcel): HelpFormDetails {
            return HelpFormDetails(parcel)
        }

        override fun newArray(size: Int): Array<HelpFormDetails?> {
            return arrayOfNulls(size)
        }
    }
}

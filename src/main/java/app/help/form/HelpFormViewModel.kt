package app.help.form

import app.media2.MediaSelection
import app.model.profile.Profile
import app.ui.helpform.FieldData
import help.model.HelpFormDetails
import javax.inject.Inject
import convert.Converter
import radio.RadioButtonItem
import ru.dalvenix.help.utils.FormField
import ru.dalvenix.network.data.help.HelpTheme

class HelpFormViewModel @Inject constructor(val themeMapper: Converter<HelpTheme, RadioButtonItem>) {
    
    var user: Profile? = null

    /**
     * user is still null here, so EMAIL starts empty until updateUser fills it.
     */
    var formState = HelpFormDetails(fieldsData = createInitialFields())

    /**
     * Computed once on first access; later replacements of formState are not seen.
     */
    val uploadLimits: Lazy<FileUploadLimits?> = lazy {

        formState.uploadingLimitations?.run { FileUploadLimits(this) }

    }
    
    /** Сбрасывает форму помощи в исходное значение, подставляя email пользователя */
    fun resetForm() {

        // Clears and refills the same map instance, so anyone holding fieldsData sees the reset.
        with(formState.fieldsData.also { it.clear() }) { putAll(createInitialFields()) }

        with(formState) {

            fileList.clear()

            loadedFileIds.clear()

        }

    }

    /** Создает начальные значения формы: пустые значения для всех [FormField], а email - из [user] */
    fun createInitialFields(): LinkedHashMap<FormField, FieldData> = LinkedHashMap(
        buildMap<FormField, FieldData> { FormField.values().forEach { put(it, FieldData("", null)) } }
    ).apply { user?.email?.let { this[FormField.EMAIL] = FieldData(it, null) } }
    /** Обновляет поле формы по его идентификатору */
    fun updateField(field: FormField, value: String) {

        val fieldValue = formState.fieldsData[field]?.copy(value = value)

        // Fields missing from the map are ignored, not added.
        fieldValue?.let { it -> formState.fieldsData[field] = it }

    }

    /** Сбрасывает сообщение об ошибке для указанного поля формы по его идентификатору */
    fun clearFieldError(field: FormField) {

        val fieldValue = formState.fieldsData[field]?.copy(errorResId = null)

        fieldValue?.let { it -> formState.fieldsData[field] = it }

    }

    /** Устанавливает новый статус первому файлу с указанным путем */
    fun updateFileStatus(filePath: String, loadingStatus: MediaSelection) {

        // Precondition: filePath is in fileList; otherwise the index is -1 and get throws.
        with(formState.fileList) { indexOfFirst { it.fileMetadata.filePath == filePath }.let { index -> set(index, get(index).copy(loadingStatus = loadingStatus)) } }

    }
    /** Обновляет данные пользователя; если пользователь перестал быть авторизованным, очищает форму */
    fun updateUser(profile: Profile?) {

        // Reset only when an authorised user becomes unauthorised; a null profile just blanks the
        // email.
        val isUserBlocked = user?.isAuth == true && profile != null && !profile.isAuth

        this.user = profile

        if (isUserBlocked) resetForm() else updateField(FormField.EMAIL, profile?.email ?: "")

    }

}

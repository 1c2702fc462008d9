/*
 * Turns one help-form action, the one each instance was built with, into changes on the shared
 * form state in actor.formDelegate and into HelpEffect values sent to the given collector. process
 * branches on the action: it sets the chosen theme, adds or removes attachments, starts uploads,
 * stores field text, validates and sends the form, offers the theme list, or navigates to a fixed
 * address. Upload statuses flow from actor.helpRepository through FileStatusCollector or
 * FileStatusListener, which write each one into the form state and emit a refresh.
 */
package app.help.feedback

import app.dialog.ValidationResult
import app.help.form.FileUploadLimits
import app.media2.FileMetadata
import app.media2.FileUtils
import app.media2.MediaSelection
import help.model.UploadingFile
import help2.HelpAction
import help2.HelpEffect
import obtevo.SendHelpData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import listener.UploadState
import ru.dalvenix.help.R
import ru.dalvenix.help.utils.FormField
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.help.UploadFeedbackFileLoadingStatus
import app.text.MessageText

internal class HelpActorProcessor(private val action: HelpAction, private val actor: HelpActor) {

    suspend fun process(collector: FlowCollector<HelpEffect>) {
        when (action) {
            is HelpAction.AddItem -> {
                // The chosen item's text fills the THEME field; the copy below is taken
                // afterwards, so it starts from whatever state updateField left.
                actor.formDelegate.updateField(
                    FormField.THEME,
                    action.item.text
                )
                actor.formDelegate.formState = actor.formDelegate.formState.copy(
                    selectedThemeId = action.item.identity
                )
                actor.formDelegate.clearFieldError(FormField.THEME)
                collector.emit(HelpEffect.RefreshForm(actor.formDelegate.formState))
            }

            is HelpAction.SetItems -> {
                val items = action.items
                // Items whose contentUri is already attached are dropped, so picking the same file
                // twice adds it once.
                val loadedItems = actor.formDelegate.formState.fileList.map {
                    it.fileMetadata.contentUri
                }
                var allowedItems: List<FileMetadata>? =
                    items.filter { it.contentUri !in loadedItems }

                val fileLimits = actor.formDelegate.formState.uploadingLimitations
                // Without uploadingLimitations in the form state, nothing is added or uploaded;
                // only the final RefreshForm is sent.
                if (fileLimits != null) {
                    val attachedFilesCount = actor.formDelegate.formState.fileList.size

                    if (allowedItems!!.count() + attachedFilesCount > fileLimits.fileCount) {
                        // Keeps only as many new items as there are free slots: with fileCount 5,
                        // 3 attached and 4 picked, limitValue is 2 and the first two items stay;
                        // with the list already full, the range 0 until 0 is empty.
                        val limitValue = fileLimits.fileCount - attachedFilesCount
                        allowedItems = allowedItems.slice(0 until limitValue)
                    } else if (allowedItems.count() + attachedFilesCount > fileLimits.fileCount) {
                        allowedItems = null
                    }
                } else {
                    allowedItems = null
                }
                // Stays an empty flow unless an upload is requested, so the collect below then
                // finishes at once.
                var collectable: Flow<UploadFeedbackFileLoadingStatus> = emptyFlow()

                allowedItems?.let { itemsToUpload ->
                    val filesToProcess = mutableListOf<String>()

                    run {
                        itemsToUpload.forEach { metadata ->
                            // Without loaded limits nothing is uploaded
                            val fileLimits = actor.formDelegate.uploadLimits.value ?: return@let
                            // Checks run in order and the first failing one decides: a wrong
                            // extension wins over size, and size wins over image dimensions.
                            val extensionRule = when {
                                metadata.extension.lowercase() !in FileUploadLimits.allowedExtensions -> {
                                    UploadState.Failed(
                                        MessageText(
                                            R.string.help_attachments_wrong_type_error,
                                            listOf()
                                        )
                                    )
                                }

                                // The limit is in KB: fileSizeKb 5120 allows up to 5,242,880
                                // bytes, and a file of exactly that size passes.
                                metadata.fileSizeInBytes > fileLimits.limitations.fileSizeKb * 1024 -> {
                                    val sizeMb =
                                        fileLimits.limitations.fileSizeKb.toFloat() / 1024F
                                    UploadState.Failed(
                                        MessageText(
                                            R.string.help_attachments_exceeded_bytes_error,
                                            listOf(
                                                when {
                                                    // Whole megabytes print without decimals and others
                                                    // with one: 5120 KB shows as "5", 1536 KB as "1.5".
                                                    sizeMb % 1f == 0f -> "%.0f".format(sizeMb)
                                                    else -> "%.1f".format(sizeMb)
                                                }
                                            )
                                        )
                                    )
                                }

                                // Dimensions are only checked when the size is known and the
                                // extension is an image one; other files fall through to Idle.
                                metadata.imageSize != null && metadata.extension.lowercase() in FileUtils.IMAGE_EXTENSIONS -> {
                                    val widthLimit = fileLimits.limitations.imageSize.width
                                    val heightLimit = fileLimits.limitations.imageSize.height
                                    val imageSize = metadata.imageSize
                                    when {
                                        // Reaching either limit already fails: with a width limit
                                        // of 4000, an image 4000 pixels wide is rejected.
                                        imageSize.width >= widthLimit || imageSize.height >= heightLimit -> {
                                            UploadState.Failed(
                                                MessageText(
                                                    R.string.help_attachments_exceeded_size_error,
                                                    listOf(widthLimit, heightLimit)
                                                )
                                            )
                                        }

                                        else -> {
                                            UploadState.Idle
                                        }
                                    }
                                }

                                else -> {
                                    UploadState.Idle
                                }
                            }

                            // Only accepted files join the upload list.
                            if (extensionRule is UploadState.Idle) {
                                filesToProcess.add(metadata.filePath)
                            }

                            // Rejected files are still listed, as PreviewMedia (an error status) with their error.
                            // Accepted ones start as ScaleMedia at progress 0.
                            actor.formDelegate.formState.fileList.add(
                                UploadingFile(
                                    metadata,
                                    when (extensionRule) {
                                        is UploadState.Failed -> MediaSelection.PreviewMedia(extensionRule.error)
                                        is UploadState.Idle -> MediaSelection.ScaleMedia(0f)
                                    }
                                )
                            )
                        }
                    }

                    // Called even when every file was rejected, in which case the path list is
                    // empty.
                    val filesCollectable =
                        actor.helpRepository.uploadFeedbackFiles(filesPaths = filesToProcess)
                    collectable = filesCollectable
                }
                // Each status passes through FileStatusCollector, which updates the form and emits
                // a refresh; the final RefreshForm covers a flow that emitted nothing, so newly
                // listed or rejected files still appear.
                collectable.collect(FileStatusCollector(actor, collector))
                collector.emit(HelpEffect.RefreshForm(actor.formDelegate.formState))
            }

            is HelpAction.SelectById -> {
                // Files are matched by their contentUri as a string; with no match nothing
                // changes, but a refresh is still sent.
                actor.formDelegate.formState.fileList.find {
                    it.fileMetadata.contentUri.toString() == action.id
                }?.let { fileToDelete ->
                    (fileToDelete.loadingStatus as? MediaSelection.FileSource)?.let {
                        actor.formDelegate.formState.loadedFileIds.remove(
                            it.fileId
                        )
                    }
                    actor.formDelegate.formState.fileList.remove(fileToDelete)
                }
                collector.emit(HelpEffect.RefreshForm(actor.formDelegate.formState))
            }

            is HelpAction.AttachFile -> {
                // Uploads one path with none of the duplicate, count, type or size checks that the
                // branch above applies.
                val collectable =
                    actor.helpRepository.uploadFeedbackFiles(filesPaths = listOf(action.filePath))
                collectable.collect(FileStatusListener(actor, collector))
            }

            is HelpAction.SetFieldValue -> {
                // No effect is emitted for this action.
                actor.formDelegate.updateField(action.formField, action.value)
                actor.formDelegate.clearFieldError(action.formField)
            }

            is HelpAction.SetLoading -> {
                // Every field is validated, not just until the first failure, so all errors are
                // stored on their fields at once.
                var validationResult = true

                actor.formDelegate.formState.fieldsData
                    .forEach { (key, fieldData) ->
                        when (
                            val result = key.validator
                                .validate(fieldData.value)
                        ) {
                            is ValidationResult.Error -> {
                                actor.formDelegate.formState.fieldsData[key] =
                                    fieldData.copy(errorResId = result.errorStr)
                                validationResult = false
                            }

                            is ValidationResult.ValidationSuccess -> {
                            }
                        }
                    }

                // On any error only a refresh is sent, showing the stored errors; nothing is
                // uploaded or sent.
                if (!validationResult) {
                    collector.emit(HelpEffect.RefreshForm(actor.formDelegate.formState))
                } else {
                    // Order matters: files still uploading block sending first, and the
                    // ReferencedMedia check is skipped when action.isLoading is true, so sending
                    // then goes ahead.
                    when {
                        actor.formDelegate.formState.fileList.any {
                            it.loadingStatus is MediaSelection.ScaleMedia
                        } -> {
                            collector.emit(
                                HelpEffect.ShowFilesUploadingInProcessDialog
                            )
                        }

                        !action.isLoading && actor.formDelegate.formState.fileList.any {
                            it.loadingStatus is MediaSelection.ReferencedMedia
                        } -> {
                            collector.emit(HelpEffect.ShowFilesUploadingErrorDialog)
                        }

                        else -> {
                            // The wait dialog is emitted before the suspending send; missing
                            // email, name or text fields are sent as empty strings.
                            collector.emit(HelpEffect.ShowWaitDialog)
                            val result = actor.helpRepository.sendHelp(
                                SendHelpData(
                                    email = actor.formDelegate.formState.fieldsData[FormField.EMAIL]?.value
                                        ?: "",
                                    name = actor.formDelegate.formState.fieldsData[FormField.NAME]?.value
                                        ?: "",
                                    themeId = actor.formDelegate.formState.selectedThemeId,
                                    message = actor.formDelegate.formState.fieldsData[FormField.TEXT]?.value
                                        ?: "",
                                    loadedFileIds = actor.formDelegate.formState.loadedFileIds
                                )
                            )
                            // On success the form is reset and refreshed before the success
                            // dialog; any other result keeps the form as it is and shows the error
                            // dialog.
                            when (result) {
                                is TypedResult.Success -> {
                                    actor.formDelegate.resetForm()
                                    collector.emit(
                                        HelpEffect.RefreshForm(actor.formDelegate.formState)
                                    )
                                    collector.emit(HelpEffect.ShowSuccessDialog)
                                }

                                else -> {
                                    collector.emit(HelpEffect.ShowErrorDialog)
                                }
                            }
                        }
                    }
                }
            }

            // Lists every theme from helpThemes, marking as selected only the one whose identity
            // equals selectedThemeId.
            HelpAction.Cancel -> {
                collector.emit(
                    HelpEffect.ShowThemesDialog(
                        list = ArrayList(
                            actor.formDelegate.themeMapper.convertAll(
                                actor.formDelegate.formState.helpThemes
                            ).map {
                                it.copyWithSelected(it.identity == actor.formDelegate.formState.selectedThemeId)
                            })
                    )
                )
            }

            is HelpAction.Reset -> {
                // Opens a fixed web address through a route built by browserRouteFactory; the form
                // state is left untouched.
                actor.router.navigate(
                    actor.browserRouteFactory.create("https://vehicle-reports.example/personal?mobileOnly=1")
                )
            }
        }
    }
}

/*
 * Produces the help screen's startup effects. If a saved HelpFormDetails is injected, it becomes
 * the delegate's form and is shown at once. Otherwise the feedback form from the repository is
 * paired with the first cached profile. The pair either fills the form or falls back to a default
 * one. In both paths, a profile subscription keeps refreshing the form, and any failure is
 * tracked, logged and shown as an error toast.
 */
package app.help.feedback

import app.errors.ErrorTracker
import app.help.form.HelpFormViewModel
import app.logging.LogFacade
import app.text.MessageText
import app.parcel2.MviBootstrap
import app.profile.ProfileSource
import help.model.HelpFormDetails
import help2.HelpEffect
import obtevo.HelpRepository
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult

class HelpBootstrap @Inject constructor(
    private val helpRepository: HelpRepository,
    private val formDelegate: HelpFormViewModel,
    private val profileRepository: ProfileSource,
    private val restoreStore: HelpFormDetails?,
    private val errorTracker: ErrorTracker
): MviBootstrap<HelpEffect> {

    override fun init() {
    }
    /**
     * This is an extension on the collector, so the catch block can emit the toast into the same
     * effect stream after reporting.
     */
    private suspend fun FlowCollector<HelpEffect>.reportError(error: Throwable) {
        // Reports the bootstrap's class
        errorTracker.track(this@HelpBootstrap::class.java.simpleName, error)
        LogFacade.logException(error)
        emit(HelpEffect.ShowToast(MessageText(R.string.error_undefined, listOf<Serializable>())))
    }

    // Refreshes the form each time the cached profile changes
    private fun subscribeProfile(): Flow<HelpEffect> = flow {
        emitAll(
            profileRepository.getCachedFlow(false).map { profile ->
                formDelegate.updateUser(profile)
                // RefreshForm carries the delegate's formState as it is read after updateUser has
                // applied the new profile.
                HelpEffect.RefreshForm(formDelegate.formState)
            }
        )
    }

    /**
     * flattenMerge collects the one-shot flow and the profile subscription concurrently, so their
     * RefreshForm effects may arrive in either order.
     */
    override fun produce(): Flow<HelpEffect> = (restoreStore?.let { restoreForm ->
        // The actor works on the delegate's form, so it continues from the restored one.
        formDelegate.formState = restoreForm
        flowOf(
            flow { emit(HelpEffect.RefreshForm(restoreForm)) },
            subscribeProfile()
        ).flattenMerge()
    } ?: run {
        // Each zipped side emits once, so zip waits for both the form request and the first cached
        // profile and yields exactly one effect.
        flowOf(
            flow { emit(helpRepository.getFeedbackForm()) }.zip(
                flow { emit(profileRepository.getCachedFlow(false).first()) }
            ) { form, profile ->
                formDelegate.updateUser(profile)
                // Any result other than TypedResult.Success gives ShowDefaultForm. The profile has
                // already been applied above either way.
                if (form !is TypedResult.Success) HelpEffect.ShowDefaultForm
                else {
                    // Only the upload limits and theme list from the loaded form are copied into
                    // the existing form state, and its other fields keep their values.
                    formDelegate.formState.uploadingLimitations = form.data.fileUploadingLimitations
                    formDelegate.formState.helpThemes = form.data.themes
                    HelpEffect.RefreshForm(formDelegate.formState)
                }
            },
            subscribeProfile()
        ).flattenMerge()
    }).catch { error ->
        reportError(error)
    }

}

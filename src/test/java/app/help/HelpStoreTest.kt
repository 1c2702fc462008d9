/*
 * Sends the help form through HelpStore to a StandInServer and checks that a form with one image
 * and one file of another type goes out with the image only. The test runs sendInit against the
 * server with the graph's token cache. It copies the server form's upload limits into the form
 * view model, then wires the store with HelpActor and HelpStateMapper and starts it on its own
 * scope. Actions go in through accept, and the test waits on the state flow and on collected
 * dialog effects. The first send stops at a failed-files dialog, and the second reaches the server
 * as one message.
 */
package app.help

import android.net.Uri
import app.dalvenix.di.TokensRepositoryImpl
import app.browser.BrowserRouteBuilder
import app.errors.ErrorTracker
import app.help.feedback.HelpActor
import app.help.feedback.HelpStateMapper
import app.help.feedback.HelpStore
import app.help.feedback.StoreHolder
import app.help.form.HelpFormViewModel
import app.media2.FileMetadata
import app.media2.ImageSize
import app.media2.MediaSelection
import app.navigation2.MainRouterImpl
import app.onboarding.FirstStartStoreImpl
import app.preferences.SharedPrefsStore
import com.fenrozo.android.enabler.CachedTogglesStorage
import com.fenrozo.android.enabler.PreferencesTogglesCache
import help2.HelpAction
import help2.HelpDialogEffect
import help2.HelpState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import obtevo.HelpRepositoryImpl
import obtevo.HelpThemeMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import radio.RadioButtonItem
import ru.dalvenix.data.usecase.SendInit
import ru.dalvenix.help.utils.FormField
import ru.dalvenix.network.NetworkGraph
import ru.dalvenix.network.data.TypedResult
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpStoreTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, stopped after it.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun formWithAnImageAndAWrongFileIsSentWithTheImageOnly() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val graph = NetworkGraph(server.baseUrl())
        TokensRepositoryImpl(graph.api, "device-1", graph.tokenCache, FirstStartStoreImpl(SharedPrefsStore(context)),
            CachedTogglesStorage(PreferencesTogglesCache(context), 98)).sendInit(SendInit.From.APP_START)
        val repository = HelpRepositoryImpl(graph.api)
        val form = HelpFormViewModel(HelpThemeMapper())
        // The cast fails the test if fetching the form did not succeed. The limits are set before
        // any file is added.
        form.formState.uploadingLimitations = (repository.getFeedbackForm() as TypedResult.Success).data.fileUploadingLimitations
        // Rethrows whatever is tracked, so an error reported inside the actor fails the test.
        val tracker = object : ErrorTracker { override fun trackError(tag: String, error: Throwable) = throw error }
        val actor = HelpActor(form, repository, MainRouterImpl(), BrowserRouteBuilder(), tracker)
        // The setup block casts its parameter to HelpStore to set the processor, reducer and
        // result mapper.
        val store = HelpStore("help", HelpState.EMPTY) { store ->
            store as HelpStore
            store.processor = actor
            store.reducer = StoreHolder { }
            store.resultMapper = HelpStateMapper()
        }
        val effects = mutableListOf<HelpDialogEffect>()
        // The added Job has no parent, so runBlocking does not wait for the store's coroutines,
        // and cancel() at the end stops them.
        val scope = CoroutineScope(coroutineContext + Job())
        store.start(scope)
        // Effects are gathered in a list so the waits below can poll for them.
        scope.launch { store.effectFlow.collect { effects += it } }
        // The png gets a 100 by 100 image size and 2000 bytes; the txt gets 10 bytes and no image
        // size.
        val photo = file("photo.png", 2000)
        val notes = file("notes.txt", 10)

        store.accept(HelpAction.AddItem(RadioButtonItem("Отчёт", identity = 2)))
        store.accept(HelpAction.SetFieldValue(FormField.EMAIL, "a@b.ru"))
        store.accept(HelpAction.SetFieldValue(FormField.NAME, "Анна"))
        store.accept(HelpAction.SetFieldValue(FormField.TEXT, "Не открывается отчёт"))
        store.accept(HelpAction.SetItems(listOf(photo, notes)))
        // Waits until at least one file's status is FileSource, with a 10 second limit.
        val files = withTimeout(10_000) {
            store.state.first { s -> s.helpFormDetails?.fileList?.any { it.loadingStatus is MediaSelection.FileSource } == true }
        }.helpFormDetails!!.fileList
        // The wrong type stays listed with its error, so sending first asks about failed files.
        assertTrue(files.single { it.fileMetadata == notes }.loadingStatus is MediaSelection.PreviewMedia)
        // With false, sending stops at the failed-files dialog and nothing reaches the server.
        // With true below, it goes through.
        store.accept(HelpAction.SetLoading(false))
        // yield lets the store's coroutines, which share runBlocking's thread, run between checks.
        withTimeout(5_000) { while (HelpDialogEffect.ShowFilesUploadingErrorDialog !in effects) kotlinx.coroutines.yield() }
        assertTrue(server.feedbackMessages().isEmpty())

        store.accept(HelpAction.SetLoading(true))
        withTimeout(10_000) { while (HelpDialogEffect.ShowSuccessDialog !in effects) kotlinx.coroutines.yield() }
        val sent = server.feedbackMessages().single()
        // The message carries the email, theme id 2 from the radio item, the text and only file_1.
        // The name is not among the checked fields.
        assertEquals(listOf("a@b.ru", 2, "Не открывается отчёт", listOf("file_1")), listOf(sent.userEmail, sent.themeId, sent.message, sent.fileIds))
        // A successful send leaves the form's file list empty.
        assertTrue(form.formState.fileList.isEmpty())
        scope.cancel()
    }

    /**
     * Writes size zero bytes into the cache dir. Names ending in png get a 100 by 100 image size,
     * and others get none.
     */
    private fun file(name: String, size: Int): FileMetadata {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(size)) }
        val image = if (name.endsWith("png")) ImageSize(100, 100) else null
        return FileMetadata(Uri.fromFile(file), name, size.toLong(), file.path, file.extension, image)
    }
}

/*
 * Drives the native help form on a tall screen. It fills the fields, picks a theme from a dialog,
 * answers the gallery pick with a PNG and a text file shared through FileProvider, and sends. It
 * checks that the text file stays listed with a type error, that only the image is uploaded, and
 * that sending asks to go without the failed file. The server must then get the fields with one
 * file id, and the message field must be cleared. text finds views by exact text and climbs to the
 * nearest clickable ancestor, so performClick reaches the row's handler.
 */
package help

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppScreens
import features.FeatureFlags
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dalvenix.R
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the whole form is laid out at once.
@Config(qualifiers = "w400dp-h1600dp")
class HelpFormTest {

    @Test
    fun formIsSentWithTheAttachedImageWhileTheWrongFileTypeIsRefused() {
        val app = AppScreens(server).start()
        val help = app.helpTab() as HelpFragment
        val list = help.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Both the email field and the attach row must be bound before typing starts.
        app.settleUntil { list.findViewById<View>(R.id.email_field) != null && text(list, "Прикрепить файл") != null }

        list.findViewById<EditText>(R.id.email_field).setText("anna@mail.ru")
        list.findViewById<EditText>(R.id.name_field).setText("Анна")
        list.findViewById<EditText>(R.id.text_field).setText("Отчёт не открывается")
        list.findViewById<View>(R.id.theme_field).performClick()
        app.settle(200)
        // The theme chosen here is expected as themeId 2 in the sent message.
        text(ShadowDialog.getLatestDialog().window!!.decorView, "Отчёт")!!.performClick()
        app.settle(200)

        // The gallery answers with an image and a text file.
        text(list, "Прикрепить файл")!!.performClick()
        app.settle(200)
        text(ShadowDialog.getLatestDialog().window!!.decorView, "Выбрать из галереи")!!.performClick()
        // The gallery's request is captured so the result below answers that same intent.
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        val picked = Intent().apply {
            // A 40×30 PNG and a text file, both as content URIs in one ClipData, as a multi-pick
            // returns them.
            clipData = ClipData.newRawUri("", shared("photo.png") { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) })
            clipData!!.addItem(ClipData.Item(shared("notes.txt") { it.write("заметки".toByteArray()) }))
        }
        // RESULT_OK with the picked files, delivered to the activity as if the gallery returned.
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        app.settleUntil { text(list, "Можно прикрепить только jpg, jpeg, png, gif или pdf") != null && text(list, "photo.png") != null }
        // The text file stays listed with its error; only the image is uploaded.
        assertTrue(text(list, "notes.txt") != null)
        // The image's upload is through: its row shows no progress bar.
        app.settleUntil {
            // single() fails if more than one row shows photo.png. The progress bar is looked up
            // in that row.
            app.views(TextView::class.java).single { it.id == R.id.upload_file_name && it.text.toString() == "photo.png" }
                .let { (it.parent as View).findViewById<View>(R.id.upload_file_progress_bar).visibility != View.VISIBLE }
        }

        text(list, "Отправить")!!.performClick()
        app.settle(300)
        // The refused file counts as not uploaded, so sending first asks whether to go without it.
        text(ShadowDialog.getLatestDialog().window!!.decorView, "Отправить без них")!!.performClick()
        // Waits for both the server's copy of the message and the success dialog.
        app.settleUntil { server.feedbackMessages().isNotEmpty() && text(ShadowDialog.getLatestDialog().window!!.decorView, "Обращение отправлено") != null }

        val sent = server.feedbackMessages().single()
        assertEquals(listOf("anna@mail.ru", "Анна", 2, "Отчёт не открывается", listOf("file_1")),
            listOf(sent.userEmail, sent.userName, sent.themeId, sent.message, sent.fileIds))
        assertTrue(text(ShadowDialog.getLatestDialog().window!!.decorView, "Обращение отправлено") != null)
        // The message field is emptied after a successful send.
        assertEquals("", list.findViewById<EditText>(R.id.text_field).text.toString())
    }

    /**
     * Writes the file under cache/help_photos, creating the folder if needed, and returns its
     * FileProvider content URI for the given authority.
     */
    private fun shared(name: String, write: (java.io.OutputStream) -> Unit): android.net.Uri {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val file = File(File(context.cacheDir, "help_photos").apply { mkdirs() }, name)
        file.outputStream().use(write)
        return FileProvider.getUriForFile(context, "ru.dalvenix.navigation.fileprovider", file)
    }

    /**
     * Depth-first, so the first match in child order wins. Without a clickable ancestor, the
     * matching view itself is returned.
     */
    private fun text(root: View, value: String): View? = when {
        root is TextView && root.text.toString() == value -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { text(root.getChildAt(it), value) }
        else -> null
    }?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } ?: it }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}

/*
 * Renders a small screen inside AppTheme in a plain AppCompatActivity and checks that its title,
 * input field label and button text reach the Compose semantics tree. The screen uses the app's
 * scaffold, back nav bar, text, input field and button. It runs under the base Application, so the
 * app's own Application class takes no part. The field and button take their styles from
 * composition locals and from ThemeHolder, so the screen composing at all shows AppTheme supplies
 * them.
 */
package app.theme

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.button2.Button
import app.navbar.NavBarBack
import app.textfield.inputFieldCore
import app.ui.scaffold.ScreenScaffold
import app.ui.style.LocalInputStyles
import app.ui.style.LocalThemeSpec
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import com.akita.compose.component.input.InputState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppThemeTest {

    @Test
    fun themedScreenShowsItsTitleWithTheStylesScreensRead() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent {
                AppTheme(false) {
                    ScreenScaffold(topBar = { NavBarBack(onBackClick = {}) }) {
                        Column {
                            TextComposables.Text("Вход", ThemeHolder.typography.title)
                            // The input shape comes from LocalInputStyles, which AppTheme must
                            // provide.
                            inputFieldCore("", LocalInputStyles.current.shape, {}, androidx.compose.ui.Modifier,
                                "E-mail", state = InputState.Normal)
                            // The button style is read from LocalThemeSpec in the same way.
                            Button("Получить код", {}, LocalThemeSpec.current.titleStyle)
                        }
                    }
                }
            }
        }
        activity.setContentView(view)
        // Runs the queued composition and layout, so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Merged semantics, so texts sit on the nodes a user would reach.
        val texts = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The message lists every text found, so a failure shows what did render.
        assertTrue(texts.toString(), texts.containsAll(listOf("Вход", "E-mail", "Получить код")))
    }
}

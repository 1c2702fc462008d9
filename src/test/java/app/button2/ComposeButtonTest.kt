/*
 * Renders the Button composable in a plain activity, using a ButtonStyle2 built from fixed sizes
 * and colors. It checks the button through the Compose semantics tree rather than through views.
 * After the main looper is idled, the merged semantics nodes are searched for the one with a click
 * action. Its text must be the title, and invoking its action must run the lambda once.
 */
package app.button2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import progress.spinner.SpinnerStyle

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeButtonTest {

    @Test
    fun buttonShowsItsTitleAndReportsClicks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val blue = ThemeColor(Color.Blue, Color.Blue)
        val white = ThemeColor(Color.White, Color.White)
        // Arguments are positional, so only the order of ButtonStyle2's constructor gives each one
        // its meaning.
        val style = ButtonStyle2(
            48.dp, 0.dp, 8.dp, 0.dp, 16.dp, 16.dp, 12.dp, 16.dp, blue, ThemeColor.Empty, white, white,
            white, white, white, ThemeTextStyle.Default, SpinnerStyle(20f, white, 2f), white, LinearEasing, null
        )
        var clicks = 0
        val view = ComposeView(activity).apply { setContent { Button("Оплатить", { clicks++ }, style) } }
        activity.setContentView(view)
        // Idling the main looper lets composition run before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is the Compose root, and merged semantics fold the title
        // text into the clickable node.
        val nodes = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        // single fails unless exactly one node has a click action.
        val button = nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Оплатить"), button.config[SemanticsProperties.Text].map { it.text })
        // Invokes the semantics action directly instead of sending a touch. action is nullable,
        // hence the !!.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}

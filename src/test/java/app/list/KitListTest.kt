/*
 * Puts text, button and input items in a RecyclerView through a DelegatingListAdapter and checks
 * that each renders and reacts. After the items are set, a manual measure and layout create the
 * rows without waiting for a frame. The test then reads the text, the input's content and the
 * button's label by row position and view id. It also checks that a button click hands the item's
 * style to the callback.
 */
package app.list

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.button.ButtonDelegate
import app.ui.clicks.InputTextContainerDelegate
import app.ui.text.TextItemDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.dalvenix.R
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.textitem.TextItem
import ui.button.ButtonItem
import ui.button.ButtonStyle2

@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitListTest {

    @Test
    fun listOfTextButtonAndInputItemsShowsTheirTexts() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set before the list is created, so the rows inflate under the app theme.
        activity.setTheme(R.style.AppTheme)
        val clicked = mutableListOf<ButtonStyle2>()
        // The input delegate's two callbacks do nothing here, and only the button delegate's
        // callback is recorded.
        val adapter = DelegatingListAdapter<ListItem>(
            listOf(TextItemDelegate(), ButtonDelegate({ clicked += it }), InputTextContainerDelegate({ _, _ -> }, {}))
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.updateItems(
            listOf(
                TextItem(text = "Report ready", textSize = TextItem.TextSize.LARGE),
                InputTextContainerItem(hint = R.string.unknown_error, text = "user@example.com"),
                ButtonItem(ButtonStyle2.PrimaryStyle.DEFAULT)
            )
        )
        // measure(0, 0) is an UNSPECIFIED spec, and the fixed 1080 by 1920 layout binds the rows
        // at once.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // All three rows fit in the laid out height, so each has a child view.
        assertEquals(3, list.childCount)
        val text = list.getChildAt(0).findViewById<TextView>(R.id.textItemView)
        assertEquals("Report ready", text.text.toString())
        text.performClick() // a text without a link ignores taps

        assertEquals("user@example.com", list.getChildAt(1).findViewById<EditText>(R.id.input_text).text.toString())
        // The button row's root view is itself a TextView. For this style its label is the
        // buy_tariff_action_text string.
        val button = list.getChildAt(2) as TextView
        assertEquals(activity.getString(R.string.buy_tariff_action_text), button.text.toString())
        button.performClick()
        // The callback receives the style of the clicked item.
        assertEquals(listOf(ButtonStyle2.PrimaryStyle.DEFAULT), clicked)
    }
}

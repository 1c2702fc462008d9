/*
 * Checks, on a Robolectric activity, that an Input set to the date formatter shows typed digits
 * with the dot literals put in, while deformattedText gives back the bare digits.
 */
package com.fenrozo.android.lib.design.input

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputMaskTest {

    @Test
    fun maskedInputShowsLiteralsAndGivesBackTheTypedDigits() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val input = Input(activity)
        input.setFormatterType(InputFormatters.dateFormat)

        // The eight digits split as 2, 2 and 4, so 01022024 is shown as 01.02.2024.
        input.setInputText("01022024")

        assertEquals("01.02.2024", input.text.toString())
        assertEquals("01022024", input.deformattedText)
    }
}

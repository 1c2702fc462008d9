/*
 * Checks on Robolectric that the app's string resources load and that GsonDateTimeAdapter reads a
 * server timestamp string as Moscow time.
 */
package ru.dalvenix

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.dalvenix.network.utils.GsonDateTimeAdapter
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun resourcesLoadAndServerDatesAreMoscowTime() {
        assertEquals("Dalvenix", RuntimeEnvironment.getApplication().getString(R.string.app_name))
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonDateTimeAdapter()).create()
        val date = gson.fromJson("\"2024-01-02 03:04:05\"", Date::class.java)
        // The text is read at UTC+3, so 03:04:05 local is 00:04:05 UTC, three hours earlier than
        // the same wall time read as UTC.
        assertEquals(1704153845000L, date.time)
    }
}

/*
 * Runs the Room database through its profile, search-history and report-source DAOs on
 * Robolectric. One test inserts and updates a profile and reads it back through both the Flow and
 * the Rx accessor. It then saves searches and prunes the old ones, and closes a banner through
 * DatabaseStorageImpl. Each test instance builds its own database, and @After closes it.
 */
package ru.dalvenix.data

import androidx.room.Room
import app.model.profile.Pocket
import app.model.profile.Profile
import app.search.model.SearchItem
import dalvenix.storage.DatabaseStorageImpl
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import migrations.FirstMigration
import migrations.SecondMigration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.dalvenix.data.db.DalvenixDB
import ru.dalvenix.data.db.model.profile.ProfileStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DalvenixDBTest {

    /**
     * Both migrations are registered; databaseBuilder gives a database backed by a file named
     * dalvenix_db, not an in-memory one.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DalvenixDB::class.java, "dalvenix_db")
        .addMigrations(FirstMigration, SecondMigration)
        .build()

    @After
    fun close() = db.close()

    @Test
    fun storesAndReadsTheProfileSearchHistoryAndClosedBanners() = runBlocking {
        val profiles = db.profileDao()
        // An empty table yields a null profile rather than no emission, so first() returns at
        // once.
        assertNull(profiles.getProfileFlow().first())
        val pocket = Pocket(stillCount = 2, allCount = 5, date = Date(1_700_000_000_000))
        val profile = Profile(id = 7, email = "a@b.c", status = ProfileStatus.REGISTERED, isAuth = true, pocket = pocket)
        profiles.insertProfile(profile)
        profiles.updateProfile(profile.copy(name = "Anna"))
        assertEquals(profile.copy(name = "Anna"), profiles.getProfileFlow().first())
        assertEquals("Anna", profiles.getProfileRx().blockingFirst().name)

        val searches = db.searchDao()
        searches.saveSearch(SearchItem("XTA21099", Date(1_600_000_000_000)))
        searches.saveSearch(SearchItem("A123BC77", Date(1_700_000_000_000)))
        searches.saveSearch(SearchItem("XTA21099", Date()))
        // Saving an existing query again leaves one entry for it, listed first, ahead of the older
        // A123BC77.
        assertEquals(listOf("XTA21099", "A123BC77"), searches.getSearches().map { it.query })
        withContext(Dispatchers.IO) { searches.clearOldSearches() }
        // Only the query stamped with the current time survives; both fixed stamps count as old.
        assertEquals(listOf("XTA21099"), searches.getSearches().map { it.query })

        DatabaseStorageImpl(db).remove("new-year")
        assertEquals(listOf("new-year"), db.reportSource().getClosedBanners())
    }
}

/*
 * Wires one test's sign-in objects: a StandInServer, a NetworkGraph aimed at its base URL, an
 * in-memory Room database, profile storage and the AuthRepositoryImpl that tests use as profiles.
 * Construction blocks until an app-start sendInit call finishes, and stop() must run afterwards to
 * release the database and server. RecordingAnalytics keeps the errors it is given, and awaitUntil
 * pumps the main looper while a test waits for a result.
 */
package app.auth

import androidx.navigation.NavHostController
import androidx.room.Room
import app.analytics.AnalyticsInteractor
import app.dalvenix.di.TokensRepositoryImpl
import app.onboarding.FirstStartStoreImpl
import app.preferences.SharedPrefsStore
import app.profile.AuthRepositoryImpl
import app.profile.PocketReportMapper
import app.profile.ProfileNetMapper
import app.profile.ProfileStorageImpl
import analytics.AnalyticsData
import com.fenrozo.android.enabler.CachedTogglesStorage
import com.fenrozo.android.enabler.PreferencesTogglesCache
import dalvenix.storage.DatabaseStorageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import migrations.FirstMigration
import migrations.SecondMigration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.dalvenix.data.db.DalvenixDB
import ru.dalvenix.data.usecase.SendInit
import ru.dalvenix.network.NetworkGraph
import stubs.server.StandInServer

/** The sign-in chain's real parts against the stand-in server, with a router that records. */
class AuthGraph {
    val server: StandInServer = StandInServer.start(0)
    /**
     * The api, v3, features and tokenCache objects used below all come from this graph, so they
     * address the server started above.
     */
    val net = NetworkGraph(server.baseUrl())
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both migrations are registered, and allowMainThreadQueries lets tests use the database from
     * the main thread, which Room refuses by default.
     */
    val db: DalvenixDB = Room.inMemoryDatabaseBuilder(context, DalvenixDB::class.java)
        .addMigrations(FirstMigration, SecondMigration).allowMainThreadQueries().build()
    val storage = ProfileStorageImpl(db)
    val profiles = AuthRepositoryImpl(
        net.api, net.v3, storage, ProfileNetMapper(), PocketReportMapper(), DatabaseStorageImpl(db), net.features, net.tokenCache,
    )
    val router = RecordingRouter()
    val analytics = RecordingAnalytics()

    init {
        val toggles = CachedTogglesStorage(PreferencesTogglesCache(context), 98)
        // runBlocking holds the constructor until sendInit returns, so no test starts before this
        // init call completes.
        runBlocking {
            TokensRepositoryImpl(net.api, "device-1", net.tokenCache, FirstStartStoreImpl(SharedPrefsStore(context)), toggles)
                .sendInit(SendInit.From.APP_START)
        }
    }

    fun stop() {
        db.close()
        server.stop()
    }

    class RecordingRouter : app.navigation.Router {
        val opened = mutableListOf<String>()
        var exits = 0
        var backs = 0
        override fun setNavController(navController: NavHostController) = Unit
        override fun detachNavController() = Unit
        /**
         * Only counts the call; the action is never run.
         */
        override fun runIfNotNavigating(action: (() -> Unit)?) { exits++ }
        override fun navigate(route: String) { opened += route }
        override fun navigateToRootScreen(route: String) { opened += route }
        override fun navigateBackTo(route: String) { opened += route }
        override fun navigateWithDefaultOptions(route: String) { opened += route }
        override fun consumeSelectedTab(callback: (tabId: Any?) -> Unit) = Unit
        override suspend fun emitEvent(data: Pair<String, Any>) = Unit
        override fun getEvents(): Flow<Map<String, Any>> = emptyFlow()
        override suspend fun openRootScreenTab(tabId: Int) = Unit
        /**
         * Adds the requested count, so back(2) raises backs by two.
         */
        override suspend fun back(count: Int) { backs += count }
    }

    /**
     * Keeps every error passed to trackError; every other call does nothing.
     */
    class RecordingAnalytics : AnalyticsInteractor {
        val errors = mutableListOf<Throwable>()
        override fun trackError(tag: String, error: Throwable) { errors += error }
        override fun track(data: AnalyticsData) = Unit
        override fun trackAppLinkOpened() = Unit
        override fun logEvent(fromPage: String, previewId: Long?) = Unit
        override fun trackLoginStart() = Unit
        override fun trackLoginResult(previewId: Long?, profileId: Long?, isSuccess: Boolean, method: String, fromPage: String) = Unit
        override fun trackShareLink(uuid: String) = Unit
        override fun trackDownloadFile(uuid: String) = Unit
        override fun trackReportOpen(reportId: String?, reportUuid: String?, fromSource: ru.dalvenix.analytics.interactor.FromSource) = Unit
        override fun trackBannerClick(bannerId: String, buttonId: String) = Unit
        override fun updateSearchContext(query: String?, source: String?, url: String?, isPaywallEnabled: Boolean?, reportId: String?) = Unit
        override fun onEvent(event: events.Event) = Unit
    }
}

/** Runs the main looper until [done] holds (the stores live on it; the network answers off it). */
fun awaitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // Each pass checks the deadline first, then runs all due main-looper work and sleeps 5 ms so
    // answers from other threads can arrive; past timeoutMs it throws IllegalStateException with
    // the message timed out.
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

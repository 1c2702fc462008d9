package dashboard

import androidx.room.Room
import app.dalvenix.di.TokensRepositoryImpl
import app.dashboard.DashboardRepositoryImpl
import app.dashboard.DashboardResponseMapper
import app.onboarding.FirstStartStoreImpl
import app.preferences.SharedPrefsStore
import banner.BannerModel
import com.fenrozo.android.enabler.CachedTogglesStorage
import com.fenrozo.android.enabler.PreferencesTogglesCache
import dalvenix.storage.DatabaseStorageImpl
import kotlinx.coroutines.runBlocking
import migrations.FirstMigration
import migrations.SecondMigration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.dalvenix.data.db.DalvenixDB
import ru.dalvenix.data.usecase.SendInit
import ru.dalvenix.network.NetworkGraph
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardFeedTest {

    private val server = StandInServer.start(0)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun database() = Room.databaseBuilder(context, DalvenixDB::class.java, "dalvenix_db")
        .addMigrations(FirstMigration, SecondMigration)
        .build()

    @Test
    fun aClosedBannerStaysOutOfTheFeedAfterARestart() = runBlocking {
        server.addBanner("sale", "Скидка", "Неделя скидок")
        val graph = NetworkGraph(server.baseUrl())
        val toggles = CachedTogglesStorage(PreferencesTogglesCache(context), 98)
        TokensRepositoryImpl(graph.api, "device-1", graph.tokenCache, FirstStartStoreImpl(SharedPrefsStore(context)), toggles)
            .sendInit(SendInit.From.APP_START)

        val before = database()
        DashboardRepositoryImpl(graph.api, DashboardResponseMapper(), DatabaseStorageImpl(before)).closeBanner("welcome")
        before.close()

        val after = database()
        val items = DashboardRepositoryImpl(graph.api, DashboardResponseMapper(), DatabaseStorageImpl(after)).getDashboardItems()
        after.close()
        assertEquals(listOf("sale"), items.filterIsInstance<BannerModel>().map { it.bannerId })
    }
}

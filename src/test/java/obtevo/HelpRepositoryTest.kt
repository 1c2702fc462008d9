package obtevo

import app.media2.MediaSelection
import app.onboarding.FirstStartStoreImpl
import app.dalvenix.di.TokensRepositoryImpl
import app.preferences.SharedPrefsStore
import com.fenrozo.android.enabler.CachedTogglesStorage
import com.fenrozo.android.enabler.PreferencesTogglesCache
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.dalvenix.data.usecase.SendInit
import ru.dalvenix.network.NetworkGraph
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpRepositoryTest {

    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun uploadStatusesEndWithTheServersFileIdAndComplete() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val graph = NetworkGraph(server.baseUrl())
        // Init is sent on this graph before the upload, which then runs on graph.api.
        TokensRepositoryImpl(graph.api, "device-1", graph.tokenCache, FirstStartStoreImpl(SharedPrefsStore(context)),
            CachedTogglesStorage(PreferencesTogglesCache(context), 98)).sendInit(SendInit.From.APP_START)
        // The byte values run 0 to 127, then wrap to -128 up to -1, and repeat.
        val file = File(context.cacheDir, "photo.png").apply { writeBytes(ByteArray(100_000) { it.toByte() }) }

        // The progress source alone never completes; the statuses must end, last with the file id.
        val statuses = withTimeout(10_000) { HelpRepositoryImpl(graph.api).uploadFeedbackFiles(listOf(file.path)).toList() }

        val last = statuses.last().loadingStatus as MediaSelection.FileSource
        // Every status but the last must be ScaleMedia. With a single status, the dropped list is
        // empty and this holds.
        assertTrue(statuses.dropLast(1).all { it.loadingStatus is MediaSelection.ScaleMedia })
        assertEquals("file_1", last.fileId)
    }
}

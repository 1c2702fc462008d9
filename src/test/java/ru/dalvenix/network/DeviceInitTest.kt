/*
 * Tests the device init path. A first-start sendInit against a LocalServer stores the returned
 * tokens, clears the first-start flag and caches the server's feature toggles. RetryInterceptor,
 * when a 500 is followed by failing retries, surfaces the last IOException. The first test wires
 * TokensRepositoryImpl to NetworkGraph's api and token cache; the second uses a bare OkHttp client
 * and no server.
 */
package ru.dalvenix.network

import app.dalvenix.di.TokensRepositoryImpl
import app.logging.BuildInfo
import app.onboarding.FirstStartStoreImpl
import app.preferences.SharedPrefsStore
import com.fenrozo.android.enabler.CachedTogglesStorage
import com.fenrozo.android.enabler.PreferencesTogglesCache
import features.FeatureFlags
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.dalvenix.data.usecase.SendInit
import ru.dalvenix.network.intercaptor.RetryInterceptor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceInitTest {

    private var server: LocalServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun firstStartInitSavesTheSessionAndTheServerFeatureToggles() = runBlocking {
        server = LocalServer {
            200 to """{"data":{"tokens":{"access_token":"t1","refresh_token":"r1"},"features":[{"feature_id":1,"feature_state":false},{"feature_id":99,"feature_state":true}]},"code":200,"message":""}"""
        }
        val context = RuntimeEnvironment.getApplication()
        val graph = NetworkGraph(server!!.baseUrl)
        val toggles = CachedTogglesStorage(PreferencesTogglesCache(context), 98)
        val firstStart = FirstStartStoreImpl(SharedPrefsStore(context))
        val repository = TokensRepositoryImpl(graph.api, "device-1", graph.tokenCache, firstStart, toggles)

        repository.sendInit(SendInit.From.APP_START)

        // No push id yet: the header is left out instead of failing the request.
        val init = server!!.requests.single()
        // LocalServer lowercases header names, hence the lookup by deviceid.
        assertEquals("device-1", init.headers["deviceid"])
        assertEquals(null, init.headers["pushid"])
        // The access token t1 from the response body lands in NetworkGraph's token cache.
        assertEquals("t1", graph.tokenCache.token)
        assertFalse(firstStart.isFirstStart())
        // The flag is read through the toggles storage that the init filled, so the result comes
        // from the feature list the server sent.
        assertFalse(FeatureFlags(BuildInfo.Default(), toggles).feedbackFormEnabled())
    }

    @Test
    fun aServerErrorThenFailedRetriesEndInTheLastIOException() {
        var calls = 0
        // RetryInterceptor is added first, so it wraps the lambda. The lambda stands in for the
        // network and never calls proceed, so no connection to localhost is opened.
        val client = OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor("init", retries = 3, allowedPaths = listOf("v1/init"), delay = 0))
            .addInterceptor { chain ->
                if (calls++ > 0) throw IOException("connection reset")
                // Only the first call reaches this 500; from then on calls++ > 0 holds and every
                // retry throws at the transport.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(500).message("Server Error").body("".toResponseBody()).build()
            }
            .build()
        val init = Request.Builder().url("http://localhost/v1/init").build()
        // The 500 is retried, and the retries end in the exception rather than in the 500
        // response.
        assertThrows(IOException::class.java) { client.newCall(init).execute() }
    }
}

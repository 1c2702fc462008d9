/*
 * Exercises token expiry and forced update through the real network stack. Two tests use a
 * NetworkGraph over a LocalServer. In the first, concurrent 401s share one refresh. In the second,
 * a refused refresh runs TokenLogoutInteractor, which resets the profile and gets new tokens from
 * init. The third test starts the full DalvenixApp against a class-wide StandInServer and checks
 * the forced update dialog.
 */
package ru.dalvenix.network

import android.widget.TextView
import app.auth.AppScreens
import app.auth.allViews
import app.model.profile.Profile
import app.profile.ProfileStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.error.ApiError
import session.TokenLogoutInteractor
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionTest {

    private var server: LocalServer? = null

    @After
    fun stop() {
        server?.stop()
        // NetworkGraph points the property at its LocalServer; the app made for the next test reads it.
        System.setProperty(features.FeatureFlags.API_URL_PROPERTY, standIn.baseUrl())
    }

    /**
     * A profile envelope with id 7, which the first test checks in both results.
     */
    private val user = """{"data":{"user":{"email":"a@b.c","id":7,"type":1,"name":"A","status":"registered","is_ad_subscribe":false}},"code":200,"message":""}"""

    private val expired = """{"code":401,"message":"expired"}"""

    @Test
    fun concurrent401sRefreshOnceAndRetryWithTheNewToken() = runBlocking {
        // Both requests leave with the old token; the second one's 401 comes only after the first
        // has refreshed and been retried.
        val oldTokenCalls = AtomicInteger()
        val secondArrived = CountDownLatch(1)
        val firstRetried = CountDownLatch(1)
        server = LocalServer { request ->
            when {
                // Only refresh token r1 is honoured; once r2 replaces it, a second refresh would
                // get the else branch's 401.
                request.path == "/v1/refresh-session" && request.headers["refreshtoken"] == "r1" ->
                    200 to """{"data":{"access_token":"new","refresh_token":"r2"}}"""
                request.path == "/v1/user" && request.headers["authorization"] == "Bearer new" -> {
                    firstRetried.countDown()
                    200 to user
                }
                // For old-token calls, the first waits up to 5 s for the second to arrive. The
                // second releases it, then waits for the first's retry with the new token. So the
                // second 401 reaches the client only after the token has changed, and the single
                // refresh count shows the new token was reused.
                request.path == "/v1/user" -> {
                    if (oldTokenCalls.incrementAndGet() == 1) {
                        secondArrived.await(5, TimeUnit.SECONDS)
                    } else {
                        secondArrived.countDown()
                        firstRetried.await(5, TimeUnit.SECONDS)
                    }
                    401 to expired
                }
                else -> 401 to expired
            }
        }
        val graph = NetworkGraph(server!!.baseUrl)
        graph.tokenCache.saveToken("old")
        graph.tokenCache.saveRefreshToken("r1")

        // Two calls on IO threads run in parallel, and each needs its own server thread, which
        // LocalServer's cached pool provides.
        val results = List(2) { async(Dispatchers.IO) { graph.api.getProfile() } }.awaitAll()

        results.forEach { assertEquals(7, (it as TypedResult.Success).data.profile.id) }
        assertEquals(1, server!!.count("/v1/refresh-session"))
        assertEquals("new", graph.tokenCache.token)
        assertEquals("r2", graph.tokenCache.refreshToken)
        // The last /v1/user is a retry with the new token, and its headers show the header
        // interceptor still ran on it.
        val retried = server!!.requests.last { it.path == "/v1/user" }
        assertEquals("device-1", retried.headers["x-deviceid"])
        assertEquals(graph.features.userAgent.value, retried.headers["user-agent"])
    }

    @Test
    fun aRejectedRefreshSignsOutAndStartsANewSession() = runBlocking {
        // Refresh gets the else branch's 401, so the only way to a good /v1/user is the fresh
        // token from init.
        server = LocalServer { request ->
            when (request.path) {
                "/v1/init" -> 200 to """{"data":{"tokens":{"access_token":"fresh","refresh_token":"fr"},"features":[]},"code":200,"message":""}"""
                "/v1/user" -> if (request.headers["authorization"] == "Bearer fresh") 200 to user else 401 to expired
                else -> 401 to expired
            }
        }
        var profileReset = false
        // observeProfile is the only method with an effect, and the flag shows that logout reset
        // the profile.
        val profiles = object : ProfileStorage {
            override val profileRx: Flowable<Profile> = Flowable.empty()
            override suspend fun saveProfile() = Unit
            override suspend fun fetchProfile(profileId: String) = Unit
            override suspend fun storeProfile(profile: Profile, remember: Boolean) = Unit
            override val profileFlow: Flow<Profile> = emptyFlow()
            override fun observeProfile(): Completable = Completable.fromAction { profileReset = true }
        }
        // lateinit breaks a cycle: logout needs graph, and graph is built with logout. graph is
        // read only when logout runs.
        lateinit var graph: NetworkGraph
        val logout = object : ru.dalvenix.network.intercaptor.LogoutInteractor {
            override fun logout() = TokenLogoutInteractor(profiles, graph.tokenCache, graph.refreshApi, "device-1").logout()
        }
        graph = NetworkGraph(server!!.baseUrl, logout = logout)
        graph.tokenCache.saveToken("old")
        graph.tokenCache.saveRefreshToken("r1")

        // The old token gets a 401 and the refresh with r1 gets a 401. Logout then resets the
        // profile and calls init for fresh/fr, and this call still returns the 401.
        val result = graph.api.getProfile()

        // The signed-out request gets its 401; the device has a new session for the next one.
        assertEquals(ApiError.SessionInvalidErrorHttpError("expired"), (result as TypedResult.Error).error)
        assertTrue(profileReset)
        assertEquals("fresh", graph.tokenCache.token)
        assertEquals("fr", graph.tokenCache.refreshToken)
        // Exactly one init, sent with device-1 and no pushid header.
        val init = server!!.requests.single { it.path == "/v1/init" }
        assertEquals("device-1", init.headers["deviceid"])
        assertEquals(null, init.headers["pushid"])
        // The next call carries Bearer fresh and succeeds.
        assertTrue(graph.api.getProfile() is TypedResult.Success)
    }

    @Test
    @Config(application = ru.dalvenix.DalvenixApp::class)
    fun teapotWithCode666RunsTheVersionCheckAndShowsTheUpdateDialog() {
        val app = AppScreens(standIn).start()
        // The start's own version check has passed before the server asks for a newer app.
        app.settleUntil { standIn.requestCount("/v1/app-version-status") > 0 }
        app.settle()
        // Raising the minimum after the start check makes the next version check demand an update.
        standIn.setMinAppVersion("999.0")

        // The help tab's form request gets the 418/666; the check that follows shows the dialog.
        app.helpTab()
        // Waits until Robolectric reports the latest dialog as shown; the value is null while no
        // dialog exists.
        app.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = allViews(dialog).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.containsAll(listOf("Требуется обновление", "Эта версия больше не поддерживается", "Обновить", "Закрыть")))
        // The update is forced, so no skip button is shown.
        assertFalse("Пропустить" in texts)
    }

    companion object {
        private lateinit var standIn: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            standIn = StandInServer.start(0)
            // Read when the app is made, before each test.
            System.setProperty(features.FeatureFlags.API_URL_PROPERTY, standIn.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(features.FeatureFlags.API_URL_PROPERTY)
            standIn.stop()
        }
    }
}

package base

import android.app.Application
import appcontext.AppContextHolder

/**
 * The app's Application base: makes the application context reachable to code that cannot have it
 * injected.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.instance = this
    }
}

package app.init.factory

import android.app.Application
import javax.inject.Inject
import app.rater.RaterCallbacks

class AppRaterInit @Inject constructor(private val appRaterManager: RaterCallbacks?) : StartupTask {

    override fun invoke(application: Application) {
        // Only notifies the rater callbacks, once per StartupRunner.start call.
        // Null while the rating prompt is not in the app graph.
        appRaterManager?.onShow()
    }

}

/*
 * Runs the search repository's observeSearches only on the first day of a month. Its result goes
 * to ClearSuccessAction, and any error is logged by ClearErrorLogger.
 */
package app.init.factory

import io.reactivex.rxjava3.functions.Consumer
import android.app.Application
import java.util.Calendar
import javax.inject.Inject
import app.logging.LogFacade
import app.search.SearchRepository

class SearchClearInit @Inject constructor(
    private val searchRepository: SearchRepository?
) : StartupTask {

    object ClearErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogFacade.logDefault("Clear error", t)
        }
    }

    override fun invoke(application: Application) {
        // Calendar.DATE is the day of the month in the default time zone, so from the 2nd to the
        // 31st this task returns at once.
        if (Calendar.getInstance().get(Calendar.DATE) != 1) {
            return
        }
        // Null while the search history is not in the app graph.
        searchRepository?.observeSearches()?.subscribe(ClearSuccessAction(), ClearErrorLogger)
    }
}

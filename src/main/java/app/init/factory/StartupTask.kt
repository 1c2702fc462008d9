/*
 * Work that StartupRunner runs in sequence on the computation scheduler, after all InitTasks.
 */
package app.init.factory

import android.app.Application

interface StartupTask {
  fun invoke(app: Application)
}

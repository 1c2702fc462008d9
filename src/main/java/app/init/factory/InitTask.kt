/*
 * Work that StartupRunner invokes on the calling thread, before any StartupTask is scheduled.
 */
package app.init.factory

import android.app.Application

interface InitTask {
  fun invoke(app: Application)
}

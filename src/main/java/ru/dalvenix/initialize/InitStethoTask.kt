/*
 * An InitTask whose invoke accepts the application and runs no statements.
 */
package ru.dalvenix.initialize

import android.app.Application
import app.init.factory.InitTask
import javax.inject.Inject

class InitStethoTask
@Inject constructor() : InitTask {

    override fun invoke(application: Application) {

    }
}

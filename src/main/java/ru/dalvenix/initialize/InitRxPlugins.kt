package ru.dalvenix.initialize

import android.app.Application
import app.init.factory.InitTask
import app.logging.LogFacade
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject

/**
 * Errors that no Rx subscriber takes are logged instead of crashing the app.
 */
class InitRxPlugins
@Inject constructor() : InitTask {
    override fun invoke(app: Application) {
        RxJavaPlugins.setErrorHandler { LogFacade.logDefault("Undeliverable Rx error", it) }
    }
}

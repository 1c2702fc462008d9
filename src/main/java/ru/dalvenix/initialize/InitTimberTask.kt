package ru.dalvenix.initialize

import android.app.Application
import app.init.factory.InitTask
import javax.inject.Inject
import timber.log.Timber

class InitTimberTask
@Inject constructor() : InitTask {

    override fun invoke(application: Application) {
        // Registers a debug tree with the logger; running this twice plants two trees.
        Timber.plant(Timber.DebugTree())
    }
}

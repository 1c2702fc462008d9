package ru.dalvenix.initialize

import android.app.Application
import app.init.factory.InitTask
import app.view.FirebaseInitializer
import javax.inject.Inject

/**
 * Takes no dependencies and passes the application to FirebaseInitializer.
 */
class InitFirebaseAppTask
@Inject constructor() : InitTask {

    override fun invoke(application: Application){
        FirebaseInitializer.initialize(application)
    }
}

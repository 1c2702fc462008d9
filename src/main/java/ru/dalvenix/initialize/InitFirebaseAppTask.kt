package ru.dalvenix.initialize

import android.app.Application
import app.init.factory.InitTask
import com.google.firebase.FirebaseApp
import javax.inject.Inject

/**
 * Takes no dependencies and initializes the default Firebase app.
 */
class InitFirebaseAppTask
@Inject constructor() : InitTask {

    override fun invoke(application: Application){
        FirebaseApp.initializeApp(application)
    }
}

package appcontext

import android.content.Context

/**
 * The application context for code that cannot have it injected. The application sets it when it
 * starts.
 */
object AppContextHolder {
    lateinit var instance: Context
}

/*
 * Keeps app preferences in a private SharedPreferences file whose name is the package name plus
 * "_preferences". It serves both the generic PreferenceStore calls and the typed Storage calls.
 * Generic reads and writes pick the typed SharedPreferences method from the runtime type of the
 * default or value. Generic writes go through one shared editor with apply, while the Storage
 * setters build a fresh editor and commit synchronously.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import storage.Storage

class SharedPrefsStore @Inject constructor(context: Context) : PreferenceStore, Storage {

    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs.edit()

    override fun getValue(defaultValue: Any?, key: String?): Any? {
        // The type comes from defaultValue, so getValue(0, k) calls getInt. A null default or a
        // Double default throws UnsupportedOperationException.
        return when (defaultValue) {
            is String -> prefs.getString(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            else -> throw UnsupportedOperationException("Not yet implemented for key: $key")
        }
    }

    override fun putValue(value: Any, key: String?) {
        when (value) {
            is String -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Long -> edit { it.putLong(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented. key: $key, value: $value")
        }
    }

    override fun removeValue(key: String?) {
        // This goes through the shared editor, unlike the Storage setters, and commit blocks until
        // the write is stored. Its success result is ignored.
        editor.remove(key).commit()
    }

    /**
     * Save string synchronously, instead of asynchronously
     */
    override fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    override fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    override fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    /**
     * Save boolean synchronously, instead of asynchronously
     */
    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }

    /**
     * Every generic put reuses the one editor created at construction. apply updates memory at
     * once and writes to disk asynchronously.
     */
    fun edit(action: (SharedPreferences.Editor) -> Unit) {
        action(editor)
        editor.apply()
    }
}

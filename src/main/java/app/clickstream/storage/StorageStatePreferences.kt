/*
 * Persists the queue file name and the dirty flag in the preference store under fixed keys. When
 * nothing is stored, it reads as not dirty with no name.
 */
package app.clickstream.storage

import app.preferences.PreferenceStore

internal class StorageStatePreferences(private val prefs: PreferenceStore): StorageStateStore {
    private val fileNameKey = "clickstream" + "_event_storage_file_name"
    private val dirtyKey = "clickstream" + "_event_storage_is_dirty"
    override val isDirty: Boolean
        get() = prefs.getValue(false, dirtyKey) as Boolean

    override fun setDirty(dirty: Boolean) {
        prefs.putValue(dirty, dirtyKey)
    }

    override val fileName: String?
        get() = prefs.getValue(null, fileNameKey) as String?

    override fun setFileName(fileName: String) {
        prefs.putValue(fileName, fileNameKey)
    }
}

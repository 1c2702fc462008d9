/*
 * read gives back the stored toggles only when the stored version equals the one asked for, and
 * write replaces the whole file with the version and the given map.
 */
package com.fenrozo.android.enabler

import android.content.Context

/**
 * Toggle values in their own shared preferences file, under the version they were stored with.
 */
class PreferencesTogglesCache(context: Context) {

    private val prefs = context.getSharedPreferences("toggles", Context.MODE_PRIVATE)

    /**
     * A file with no version reads as -1, so a fresh file gives an empty map for any other
     * version. The version key and any non-boolean values are left out.
     */
    fun read(version: Int): Map<String, Boolean> =
        if (prefs.getInt(KEY_VERSION, -1) != version) emptyMap()
        else prefs.all.filterKeys { it != KEY_VERSION }.mapNotNull { (k, v) -> (v as? Boolean)?.let { k to it } }.toMap()

    fun write(version: Int, values: Map<String, Boolean>) {
        // Clearing first drops the keys that are absent from values. The inner apply is Kotlin's
        // scope function, and the final apply() is the editor's asynchronous save.
        prefs.edit().clear().putInt(KEY_VERSION, version).apply {
            values.forEach { (key, value) -> putBoolean(key, value) }
        }.apply()
    }

    private companion object {
        const val KEY_VERSION = "toggles_version"
    }
}

package com.fenrozo.android.enabler

import com.fenrozo.android.enabler.model.RemoteToggles

/**
 * Reads the cache once and keeps it in memory; toggles stored under another preferences version
 * are dropped.
 */
class CachedTogglesStorage(
    private val cache: PreferencesTogglesCache,
    private val preferencesVersion: Int,
) : TogglesStorage {

    private val values: MutableMap<String, Boolean> by lazy { cache.read(preferencesVersion).toMutableMap() }

    @Synchronized
    override fun store(toggles: RemoteToggles) {
        toggles.toggles.forEach { values[it.key] = it.value }
        cache.write(preferencesVersion, values)
    }

    @Synchronized
    override fun get(key: String): Boolean? = values[key]
}

package com.fenrozo.android.enabler

import com.fenrozo.android.enabler.model.RemoteToggles

/**
 * Keeps the toggles the server sent; a toggle never sent reads as null.
 */
interface TogglesStorage {
    fun store(toggles: RemoteToggles)

    fun get(key: String): Boolean?
}

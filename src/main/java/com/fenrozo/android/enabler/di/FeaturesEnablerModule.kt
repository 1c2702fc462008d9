/*
 * Provides the single shared TogglesStorage for injection, built as a CachedTogglesStorage over a
 * PreferencesTogglesCache made from the given context.
 */
package com.fenrozo.android.enabler.di

import app.logging.BuildInfo
import android.content.Context
import com.fenrozo.android.enabler.CachedTogglesStorage
import com.fenrozo.android.enabler.PreferencesTogglesCache
import com.fenrozo.android.enabler.TogglesStorage
import javax.inject.Singleton

object FeaturesEnablerModule {

    @JvmStatic
    @Singleton
    fun provideTogglesStorage(context: Context, buildInfo: BuildInfo): TogglesStorage =
        CachedTogglesStorage(
            cache = PreferencesTogglesCache(context),
            preferencesVersion = 98
        )
}

package app.shared.di

import app.di6.SearchPreviewDependencies
import features.FeatureFlags
import javax.inject.Provider

/**
 * The feature flags, read from the preview screen's dependencies on each call.
 */
class FeatureFlagsSupplier(private val component: SearchPreviewDependencies) : Provider<FeatureFlags> {
    override fun get(): FeatureFlags = component.getFeatureFlags()
}

package app.buildinfo

import app.logging.BuildInfo
import app.support.AppHelpers
import features.FeatureFlagProperties
import features.FeatureFlags
import app.featureflags.FeatureFlagFallback
import app.di.Provider2
import app.di.Supplier

class BuildInfoProvider(appHelpers: AppHelpers, private val buildInfo: Supplier<BuildInfo>, private val fallback: Supplier<FeatureFlagFallback>) : Provider2<FeatureFlagProperties> {
    override fun get(): FeatureFlagProperties {
        val info = buildInfo.get()
        // The fallback set is fetched on every call, even when the flags built from the build info
        // are the ones returned.
        val fallbackFlags: FeatureFlagProperties = fallback.get()
        val flags: FeatureFlagProperties = FeatureFlags(info)
        // Flags built from the build info are used unless they ask for the fallback set
        return if (!flags.useFallback()) flags else fallbackFlags
    }
}

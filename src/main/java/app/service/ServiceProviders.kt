/*
 * Each provider is a lazy value that resolves once. coreProvider and extraProvider share
 * serviceLoader, so the lookup runs at most once and only the first provider found is ever used.
 */
package app.service

import app.provider.DesignSystemProvider
import app.shape.ShapeSet
import app.shape.defaults.DefaultShapeSet
import app.theme2.DefaultThemeTokens
import app.tokens.ThemeTokens
import java.util.ServiceLoader

// Реализация ищется через ServiceLoader; если её нет, используются значения по умолчанию
internal object ServiceProviders {
    val serviceLoader = lazy {
        ServiceLoader.load(DesignSystemProvider::class.java).firstOrNull()
    }

    val coreProvider = lazy<ThemeTokens> {
        serviceLoader.value?.coreTokens() ?: DefaultThemeTokens
    }

    val extraProvider = lazy<ShapeSet> {
        serviceLoader.value?.extraTokens() ?: DefaultShapeSet
    }
}

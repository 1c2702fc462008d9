/*
 * Supplies the theme services from ServiceProviders. The core tokens and shape set are read when
 * the object initializes, while colors, built from the core tokens, and typography are created on
 * first access.
 */
package app.service

import app.provider.ServiceModule
import app.shape.ShapeSet
import app.tokens.ThemeTokens
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeHolder
import app.ui.theme.ThemeTypography

public object DefaultServiceModule : ServiceModule {

    override val coreService: ThemeTokens = ServiceProviders.coreProvider.value

    override val extraService: ShapeSet = ServiceProviders.extraProvider.value

    override val colors: ThemeColors by lazy { ThemeColors(coreService) }

    override val typography: ThemeTypography by lazy { ThemeTypography(ThemeHolder.zeroSpacing) }
}

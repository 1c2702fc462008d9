package app.provider

import app.ui.theme.AppTheme

/**
 * The design system's module: the theme whose tokens and shapes come from a [DesignSystemProvider]
 * or from the defaults.
 */
interface ServiceModule : AppTheme

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.dp
import app.navbar.LocalNavBarStyle
import app.navbar.NavBarStyle
import app.ui.theme.ThemeHolder
import ru.dalvenix.R

/** Whether the dark theme is in use: the local [DarkThemeHolder] keeps. */
val LocalIsDarkTheme: ProvidableCompositionLocal<Boolean>
    get() = DarkThemeHolder.LocalDarkTheme

/** The top bar of the screens, built from the theme on first use. */
private val navBarStyle by lazy {
    NavBarStyle(
        minHeight = 52.dp,
        paddingHorizontal = 16.dp,
        backButtonMarginStart = 4.dp,
        backgroundColor = ThemeHolder.colors.background,
        titleStyle = ThemeHolder.typography.link,
        titleSpacing = 14.dp,
        contentColor = ThemeHolder.colors.text,
        textActionStyle = ThemeHolder.typography.link,
        backIcon = R.drawable.ic_nav_back,
        actionIconSize = 24.dp,
        largeActionSize = 40.dp,
    )
}

/**
 * The theme of the Compose screens: light or dark colours, the text colour and the top bar's
 * style for [content]. Button and input styles come from LocalThemeSpec and LocalInputStyles.
 */
@Composable
fun AppTheme(
    isDarkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalIsDarkTheme provides isDarkTheme,
        ThemeColorHolder.LocalThemeColor provides ThemeHolder.colors.text,
        LocalNavBarStyle provides navBarStyle,
        content = content,
    )
}

package app.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeHolder

/**
 * A screen on the theme's background: [topBar] at the top, [bottomBar] at the bottom and
 * [content] in the height between them. The bars take their own space, so [content] gets no
 * padding from them.
 */
@Composable
fun ScreenScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    val background = ThemeHolder.colors.background.resolve(currentComposer)
    Column(modifier.background(background)) {
        topBar()
        Box(Modifier.weight(1f).fillMaxWidth()) {
            content(PaddingValues())
        }
        bottomBar()
    }
}

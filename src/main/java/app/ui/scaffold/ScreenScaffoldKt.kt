package app.ui.scaffold

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dalvenix.R

/** A screen: [topBar] above [content], which takes the room left, and [bottomBar] below. */
@Composable
fun ScreenScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        topBar()
        Column(Modifier.weight(1f), content = content)
        bottomBar()
    }
}

/** The top bar's back (or close) button: [iconRes] at the start. */
@Composable
fun TopBarButton(modifier: Modifier = Modifier, iconRes: Int = R.drawable.ic_toolbar_back, onClick: () -> Unit) {
    Box(Modifier.padding(8.dp)) {
        Image(painterResource(iconRes), null, modifier.size(40.dp).clickable(onClick = onClick).padding(8.dp))
    }
}

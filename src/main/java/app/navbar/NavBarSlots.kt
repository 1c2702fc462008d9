package app.navbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import app.appbar.NavBarSlot

/** Mark the boxes NavBar hands to NavBarLayout. */
internal val startModifier = Modifier.layoutId(NavBarSlot.Start)
internal val endModifier = Modifier.layoutId(NavBarSlot.End)
internal val contentModifier = Modifier.layoutId(NavBarSlot.Content)

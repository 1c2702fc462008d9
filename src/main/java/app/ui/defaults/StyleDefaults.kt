package app.ui.defaults

/** Named by the secondary-button table before it builds its text styles; holds nothing. */
object StyleDefaults

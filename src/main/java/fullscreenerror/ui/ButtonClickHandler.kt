package fullscreenerror.ui

/** The full-screen error's button was tapped. */
fun interface ButtonClickHandler {
    operator fun invoke()
}

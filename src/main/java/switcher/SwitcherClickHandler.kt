package switcher

/** The switcher row was tapped. */
fun interface SwitcherClickHandler {
    operator fun invoke()
}

package app.clicks

/** A tap that carries nothing, such as "show all" on the my-orders card. */
typealias ClickAction = () -> Unit

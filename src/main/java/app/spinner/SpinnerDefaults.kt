package app.spinner

/** Named by the chip table before it builds its spinner styles; holds nothing. */
object SpinnerDefaults

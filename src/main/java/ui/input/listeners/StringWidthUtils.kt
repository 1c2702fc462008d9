package ui.input.listeners

object StringWidthUtils {
    /** How many typed characters a part of a mask holds (its '#' places). */
    fun measure(maskPart: String): Int = maskPart.count { it == '#' }
}

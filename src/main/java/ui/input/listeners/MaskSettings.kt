package ui.input.listeners

/**
 * How an input mask formats a value: [mask] uses '#' for a typed character and any other
 * character as a literal; [reversed] fills the mask from the end (numbers).
 */
data class MaskSettings(
    val prefix: String = "",
    val suffix: String = "",
    val mask: String = "",
    val separatorChar: Char = '.',
    val reversed: Boolean = false,
    val duplicateString: String = "",
    val altPrefix: String = "",
    val trailing: String = "",
    val maxLength: Int? = null
)

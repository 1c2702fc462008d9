/*
 * Int-backed input-source code whose text is Touch for 1, Keyboard for 2, otherwise Error.
 */
package app.input

@JvmInline
value class InputSource(val value: Int) {
    override fun toString(): String {
        return when (value) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
    }
}

/*
 * Maps one string to another; each implementation defines the transformation.
 */
package app.text

interface StringMapper {

    fun transform(from: String): String
}

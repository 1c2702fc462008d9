/*
 * Index-based list helpers: a null filter that copies into a new ArrayList, a join that builds a
 * StringBuilder through joinTo, and a throwing shortcut.
 */
package util.collections

fun <T : Any> ArrayList<T?>.filterNotNull(): ArrayList<T> {
    // Capacity is set to the source size, the most elements the result can hold.
    val target = ArrayList<T>(size)
    for (index in 0 until size) {
        val element = get(index)
        if (element != null) {
            target.add(element)
        }
    }
    return target
}

@Suppress("ReturnCount")
fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, transform).toString()
}

@Suppress("ReturnCount")
fun <T, A : Appendable> List<T>.joinTo(
    buffer: A,
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    transform: ((T) -> CharSequence)? = null
): A {
    buffer.append(prefix)
    var count = 0
    for (index in 0 until size) {
        val element = get(index)
        // count is pre-incremented, so the separator goes before every element but the first: [a,
        // b, c] gives "a, b, c".
        if (++count > 1) buffer.append(separator)
        when {
            transform != null -> buffer.append(transform(element))
            // null is appended as a CharSequence, which writes "null"
            element == null || element is CharSequence -> buffer.append(element as CharSequence?)
            element is Char -> buffer.append(element)
            else -> buffer.append(element.toString())
        }
    }
    buffer.append(postfix)
    return buffer
}

/**
 * Returns Nothing, so a call can stand in any expression position, such as after an elvis
 * operator.
 */
inline fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)

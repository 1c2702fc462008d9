package app.collections

/**
 * A list under construction (ViewUtils.markAsBuilt finishes one): only a root builder, one with no
 * backing builder, can be finished, and once finished it can no longer be changed.
 */
class Builder(val backing: Builder? = null) {
    var isReadOnly: Boolean = false
    var length: Int = 0

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    companion object {
        val EMPTY: Builder = Builder().also { it.isReadOnly = true }
    }
}

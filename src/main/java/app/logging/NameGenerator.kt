package app.logging

import java.util.UUID

/**
 * Names a new click-stream queue file.
 */
class NameGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}

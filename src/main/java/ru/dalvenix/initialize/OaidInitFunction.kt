/*
 * Function object handed to Optional.ifPresent that calls initOaid on the initializer.
 */
package ru.dalvenix.initialize

import app.oaid.OaidInitializer

object OaidInitFunction : ((OaidInitializer) -> Unit) {

    override fun invoke(initializer: OaidInitializer) {
        initializer.initOaid()
    }
}

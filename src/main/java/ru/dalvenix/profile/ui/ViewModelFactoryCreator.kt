/*
 * Builds a new ViewModelFactory from the getter on each call, returned as Any.
 */
package ru.dalvenix.profile.ui

import app.viewmodel.ViewModelFactory

internal class ViewModelFactoryCreator(
    private val getter: ViewModelFactoryGetter
) : () -> Any {
    override operator fun invoke(): Any {
        return ViewModelFactory(getter)
    }
}

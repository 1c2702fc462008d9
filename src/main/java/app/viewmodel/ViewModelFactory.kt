/*
 * Lets a ViewModelProvider build a view model from a lambda; the requested class is unchecked and
 * the result is cast.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory<VM: ViewModel>(
    private val create: () -> VM
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return create.invoke() as T
    }
}

/*
 * Returns the viewModelStore of the owner's value, which must be a ViewModelStoreOwner or the cast
 * throws.
 */
package ru.dalvenix.help

import androidx.lifecycle.ViewModelStoreOwner

import hf.a_2

import if_.m_2

import ue.c_2

class ViewModelStoreProvider(private val owner: c_2) : m_2(0),
    a_2 {
    override fun invoke(): Any {
        return (owner.getValue() as ViewModelStoreOwner).viewModelStore
    }
}

/*
 * Returns the FragmentProvider's fragment as a ViewModelStoreOwner, which an androidx Fragment
 * implements.
 */
package ru.dalvenix.help

import androidx.lifecycle.ViewModelStoreOwner

import hf.a_2

import if_.m_2

class StoreOwnerProvider(private val fragmentProvider: FragmentProvider) : m_2(0),
    a_2 {
    override fun invoke(): Any {
        val y0 = fragmentProvider.invoke() as ViewModelStoreOwner
        return y0
    }
}

/*
 * Reads the owner's value as a ViewModelStoreOwner; returns its f() result when it is a j_2 and
 * non-null, else a fixed fallback.
 */
package ru.dalvenix.help

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.j_2

import hf.a_2

import if_.m_2

import ue.c_2

class DefaultFactoryProvider(private val owner: c_2) : m_2(0),
    a_2 {
    override fun invoke(): Any {
        val hasDefaultFactory = owner.getValue() as ViewModelStoreOwner
        return (hasDefaultFactory as? j_2)?.f()
            ?: b1.a_2.a_3.b
    }
}

/*
 * Zero-argument function object that always returns the fragment supplied at construction.
 */
package ru.dalvenix.help

import androidx.fragment.app.Fragment

import hf.a_2

import if_.m_2

class FragmentProvider(private val fragment: Fragment) : m_2(0),
    a_2 {
    override fun invoke(): Any {
        val fragment = fragment
        return fragment
    }
}

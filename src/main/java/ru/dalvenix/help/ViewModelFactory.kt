/*
 * Each invoke builds a new ProviderViewModelFactory around the given getter, so calls do not share
 * a factory.
 */
package ru.dalvenix.help

import factory.ProviderViewModelFactory

import hf.a_2

import if_.m_2

class ViewModelFactory(private val viewModelProviderGetter: ViewModelProviderGetter) : m_2(0),
    a_2 {
    override fun invoke(): Any {
        val invoke = ProviderViewModelFactory(viewModelProviderGetter)
        return invoke
    }
}

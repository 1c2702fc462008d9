/*
 * Returns a HelpViewModel by calling get on the fragment's viewModelProvider at each invoke.
 */
package ru.dalvenix.help

import hf.a_2

import if_.m_2

import viewmodel.HelpViewModel

class ViewModelProviderGetter(private val fragment: HelpFragment) : m_2(0),
    a_2 {
    override fun invoke(): Any {
        val viewModel: HelpViewModel = fragment.viewModelProvider.get()
        return viewModel
    }
}

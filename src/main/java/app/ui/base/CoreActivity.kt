package app.ui.base

import h.e_2

/**
 * Adds nothing of its own to e_2.
 */
abstract class CoreActivity : e_2()

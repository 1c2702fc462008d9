package app.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Adds nothing of its own to AppCompatActivity.
 */
abstract class CoreActivity : AppCompatActivity()

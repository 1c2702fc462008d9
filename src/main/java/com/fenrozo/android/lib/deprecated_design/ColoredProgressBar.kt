/*
 * ProgressBar subclass with no added behaviour, built from a context and an attribute set.
 */
package com.fenrozo.android.lib.deprecated_design

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ColoredProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet) : ProgressBar(context, attrs)

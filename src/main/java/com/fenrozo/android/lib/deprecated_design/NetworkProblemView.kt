/*
 * Frame layout that, after inflation outside the layout editor, makes a child button call retry on
 * the registered OnRetryListener. Clicks that happen while no listener is set do nothing.
 */
package com.fenrozo.android.lib.deprecated_design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class NetworkProblemView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
        FrameLayout(context, attrs) {

    private var onRetryListener: OnRetryListener? = null

    fun setListener(onRetryListener: OnRetryListener) {
        this.onRetryListener = onRetryListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        val title = findViewById<View>(2131362183) as TextView
        val container = findViewById<View>(2131362186) as View
        val content = findViewById<View>(2131362549) as View
        val emojiText: TextView? = findViewById(2131362548)
        val retryButton = findViewById<View>(2131362585) as View
        // The listener is read when the click happens, so setListener works whether it is called
        // before or after inflation.
        retryButton.setOnClickListener { onRetryListener?.retry() }
    }

    interface OnRetryListener {
        fun retry()
    }

    companion object {
        internal const val STATE_DEFAULT = 0
    }
}

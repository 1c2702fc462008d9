/*
 * Abstract StateListDrawable base whose companion holds an internal DEFAULT_VALUE of zero.
 */
package ui.drawable

import android.annotation.SuppressLint
import android.graphics.drawable.StateListDrawable

@SuppressLint("CustomColorsKotlin")
abstract class BaseStateListDrawable : StateListDrawable() {

    internal companion object {

        internal const val DEFAULT_VALUE = 0
    }
}

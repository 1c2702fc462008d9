/*
 * Runs one view action chosen by someId and casts target to the type that action needs. Id 0
 * focuses the input and toggles the soft keyboard for a PasswordRecoveryView, 1 recreates an
 * Activity unless it is finishing, and any other id collapses a Toolbar's action view.
 */
package app.passwordrecovery2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

class ViewActionRunnable(val target : Any, val someId : Int) : Runnable {
    override fun run() {
        when(someId){
            0 -> {
                // A target of another type throws ClassCastException here.
                val passwordRecoveryView = target as PasswordRecoveryView
                passwordRecoveryView.adapter.inputHolder?.requestFocus()
                (passwordRecoveryView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(2, 0)
            }
            1 -> {
                (target as Activity).also {
                    if(!it.isFinishing) {
                        ActivityCompat.recreate(it)
                    }
                }
            }
            else -> {
                (target as Toolbar).collapseActionView()
            }
        }
    }
}

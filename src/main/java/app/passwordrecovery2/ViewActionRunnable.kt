package app.passwordrecovery2

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import app.ui.activity.CallbackUnregistrar
import app.ui.activity.FieldSetter
import java.lang.reflect.Method
import app.ui.activity.e_2

/**
 * someId fixes both the action and the required type of target. With 0 it must be a
 * PasswordRecoveryView, with 1 an Activity, and otherwise a Toolbar. A mismatch throws
 * ClassCastException.
 */
class ViewActionRunnable(val target : Any, val someId : Int) : Runnable {
    override fun run() {
        when(someId){
            0 -> {
                val passwordRecoveryView = target as PasswordRecoveryView
                passwordRecoveryView.adapter.inputHolder?.reset()
                (passwordRecoveryView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(2, 0)
            }
            1 -> {
                (target as Activity).also {
                    // A finishing activity is left alone.
                    if(!it.isFinishing) {
                        val sdkInt = Build.VERSION.SDK_INT
                        // From P onward, recreate is always called directly.
                        if(sdkInt < Build.VERSION_CODES.P) {
                            val z = sdkInt == Build.VERSION_CODES.O_MR1
                            val relaunchMethod = e_2.f
                            // On O_MR1 the reflective path needs relaunchMethod; other versions
                            // before P go on without it.
                            if(!z || relaunchMethod != null) {
                                if(e_2.e != null || e_2.d != null) {
                                    if(relaunch(it, sdkInt, relaunchMethod)) {
                                        return
                                    }
                                }
                            }
                            // relaunch was not possible or failed
                            it.recreate()
                        } else {
                            it.recreate()
                        }
                    }
                }
            }
            else -> {
                (target as Toolbar).collapseActionView()
            }
        }
    }

    private fun relaunch(
        activity: Activity,
        sdkInt: Int,
        relaunchMethod: Method?
    ): Boolean {
        // Any exception, including from reflection, gives false, and the caller then falls back to
        // recreate.
        return runCatching {
            // A missing token or target also gives false without registering callbacks.
            val token = e_2.c.get(activity) ?: return false
            val target = e_2.b.get(activity) ?: return false

            val application = activity.application
            val callbacks = e_2.a_2(activity)
            application.registerActivityLifecycleCallbacks(callbacks)

            val handler = e_2.g
            handler.post(FieldSetter(callbacks, token))
            try {
                if (sdkInt == Build.VERSION_CODES.O_MR1) {
                    relaunchMethod!!.invoke(
                        target,
                        token,
                        null,
                        null,
                        0,
                        false,
                        null,
                        null,
                        false,
                        false
                    )
                } else {
                    activity.recreate()
                }
            } finally {
                // Posted in finally, so the callbacks are unregistered even when the relaunch call
                // throws.
                handler.post(CallbackUnregistrar(application, callbacks))
            }
            true

        }.getOrElse { false }
    }
}

/*
 * Plain Activity that owns a lifecycle registry, returned from d, and sends key events through n_2
 * before the default dispatch.
 */
package app.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.u_2
import androidx.lifecycle.v_2
import s.d0_2
import v1.n_2

open class LifecycleActivity : Activity(), u_2, n_2.a_2 {
    val lifecycleRegistry = v_2(this)

    val classProviders = d0_2<Class<out ComponentMarker>, ComponentMarker>(0)

    override fun d(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Lets outside dispatch code reach the Activity's default key handling, going around the
     * dispatchKeyEvent override below.
     */
    final override fun b(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    /**
     * If n_2.a returns true the event counts as handled; otherwise this is passed twice, as the
     * Activity and as the n_2.a_2 whose b calls super.
     */
    override fun dispatchKeyEvent(event: KeyEvent) =
        window.decorView.let { decorView ->
            n_2.a(decorView, event) || n_2.b(this, decorView, this, event)
        }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent) =
        window.decorView.let { decorView ->
            n_2.a(decorView, event) || super.dispatchKeyShortcutEvent(event)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // touches K_2 so its static state is initialized
        K_2.b
        K_2.a_2.b(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Moves the registry to CREATED before the state is saved, so observers see the change
        // before the Bundle is written.
        lifecycleRegistry.h(Lifecycle.State.CREATED)
        super.onSaveInstanceState(outState)
    }

    @W9.a_2
    open class ComponentMarker
}

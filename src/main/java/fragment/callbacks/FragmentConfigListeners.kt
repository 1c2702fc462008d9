/*
 * Declares two listener registration methods, one of them typed on Configuration values.
 */
package fragment.callbacks

import android.content.res.Configuration
import androidx.fragment.app.z_2
import u1.a_2

interface FragmentConfigListeners {

    fun addOnConfigurationChangedListener(listener: a_2<Configuration>)

    fun addOnAttachListener(listener: z_2)
}

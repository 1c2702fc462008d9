/*
 * Contract for building one Intent from a Push and another from no input.
 */
package navigation

import android.content.Intent
import ru.dalvenix.common.push.Push

interface NavigationIntentFactory {

  fun createPushIntent(push: Push): Intent

  fun createMainIntent(): Intent
}

/*
 * Stores the showKeyboard flag in the activity's router under a fixed string key.
 */
package navigation

import ru.dalvenix.navigation.ui.NavigationActivity

class KeyboardStateSaver(
  private val activity: NavigationActivity,
  private val showKeyboard: Boolean
) {
  suspend fun save() {
    activity.router.put(Pair("KEYBOARD_IS_SHOWN_DATA_KEY", showKeyboard))
  }
}

/*
 * Contract for showing a push to the user as a notification.
 */
package app.push

import ru.dalvenix.common.push.Push

interface PushNotifier {

    fun show(push: Push): Unit
}

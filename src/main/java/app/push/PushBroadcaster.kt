/*
 * Contract for handing a push on as a broadcast.
 */
package app.push

import ru.dalvenix.common.push.Push

interface PushBroadcaster {

    fun broadcast(push: Push): Unit
}

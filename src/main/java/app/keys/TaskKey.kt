/*
 * A sealed, serializable event key; NamedKey is built from a string.
 */
package app.keys

import app.event.Event
import app.event.Keyed
import java.io.Serializable

sealed class TaskKey : Serializable, Keyed, Event {

    class NamedKey(key: String) : TaskKey()
}

/*
 * Writable state value that also carries ValueMarker; DelegatingState implements it.
 */
package compose.runtime

import app.markers.ValueMarker

interface MutableValue<T> : StateValue<T>, ValueMarker

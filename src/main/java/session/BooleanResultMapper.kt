/*
 * Maps an OptionalValue to its Boolean value when present, otherwise false.
 */
package session

import app.optional.OptionalValue

object BooleanResultMapper : (OptionalValue<*>) -> Boolean {
  override fun invoke(optional: OptionalValue<*>): Boolean {
    return if (optional.isPresent()) {
      // A present non-Boolean value throws ClassCastException.
      optional.value as Boolean
    } else {
      false
    }
  }
}

/*
 * Adds nothing to BaseAttribute; LinkAttribute and TextIconAttribute extend it.
 */
package app.attribute

abstract class ParameterizedAttribute : BaseAttribute()

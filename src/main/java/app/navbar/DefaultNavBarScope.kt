/*
 * Provides DefaultNavBar, a singleton ComponentDefaults that adds no members of its own.
 */
package app.navbar

object DefaultNavBar : ComponentDefaults

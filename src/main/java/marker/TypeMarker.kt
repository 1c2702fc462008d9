/*
 * Declares a class annotation kept at runtime, so reflection can detect it.
 */
package marker

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
annotation class TypeMarker

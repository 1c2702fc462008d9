/*
 * Kotlin function type that also exposes how many parameters it takes.
 */
package runtime.support

public interface ArityFunction<out R> : Function<R> {
    public val arity: Int
}

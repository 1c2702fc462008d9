/*
 * Contract for objects that build one service, returned untyped as Any.
 */
package network.factory

public interface ServiceFactory {

    public fun create(): Any
}

/*
 * Concrete local key whose default value comes from the given factory.
 */
package ui.modifier.local

class DefaultLocalKey<T>(defaultFactory: () -> T) : LocalKey<T>(defaultFactory)

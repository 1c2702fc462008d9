package app.logging

/**
 * For a v3 result type with several shapes: which class the `result` is read as, by `status`.
 */
class TypeAdapterEntry(val adapter: Map<String, Class<*>>)

package app.navbar

/** Scope of a nav bar's middle content. */
interface ComponentDefaults

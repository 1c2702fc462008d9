package app.holder

/**
 * Marks a dependency interface that the app graph implements and ViewUtils.findComponent looks up.
 */
interface Holder

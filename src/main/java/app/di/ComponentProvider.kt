package app.di

/**
 * Holds a dependency component: the Application holds the app's, and an activity or fragment may
 * hold its own. ViewUtils.findComponent walks up from a screen to the first one of a given type.
 */
interface ComponentProvider<T> {
    fun getComponent(): T
}

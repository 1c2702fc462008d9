package app.logging

/**
 * The device's animator duration scale, read by NavigationActivity when it starts; null until then.
 */
object AnimationSettings {
    @JvmField
    var animatorDurationScale: Float? = null
}

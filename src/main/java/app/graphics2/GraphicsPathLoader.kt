/*
 * The companion initializer loads the native graphics path library once.
 */
package app.graphics2

abstract class GraphicsPathLoader {

    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}

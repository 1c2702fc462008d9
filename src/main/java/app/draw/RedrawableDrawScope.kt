/*
 * Declares a ColorSchemes scope that can also be asked to redraw.
 */
package app.draw

interface RedrawableDrawScope : ColorSchemes {
    fun redraw()
}

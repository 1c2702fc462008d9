/*
 * Builds CornerBasedShape values from the two CornerSize kinds: a percent radius for pills, or
 * fixed dp radii shared or set per corner.
 */
package app.shape

object CornerSizes {
    /**
     * 50% of the smaller side, e.g. a 40 x 120 shape gets 20px corners.
     */
    val pillCorners = PercentCornerSize(50f).let {
        CornerBasedShape(it, it, it, it)
    }

    fun allCorners(size: Float) = AbsoluteCornerSize(size).let {
        CornerBasedShape(it, it, it, it)
    }

    fun individualCorners(
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float
    ) = CornerBasedShape(
        topStart = AbsoluteCornerSize(topStart),
        topEnd = AbsoluteCornerSize(topEnd),
        bottomEnd = AbsoluteCornerSize(bottomEnd),
        bottomStart = AbsoluteCornerSize(bottomStart)
    )
}

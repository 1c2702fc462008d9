/*
 * Keeps a card's round-rect background drawable and the card's content padding in step with a
 * padding value and the card's useCompatPadding and preventCornerOverlap flags. The static helpers
 * reach the drawable through a CardView.a holder and check min and max line counts. updateRadius
 * first refreshes the drawable and then derives padding from the values it just stored, so those
 * two steps must stay in that order.
 */
package app.graphics

import androidx.cardview.widget.CardView
import cardview.RoundRectDrawable
import cardview.RoundRectDrawableHolder
import cardview.RoundRectHelper
import compose.checks.Preconditions

open class CardViewDelegate
{
    companion object {
        @JvmStatic
        fun getRoundRectDrawable(drawableHolder: RoundRectDrawableHolder): RoundRectDrawable
        {
            // A holder that is not a CardView.a, or whose a field is not a RoundRectDrawable,
            // fails here with a ClassCastException.
            return (drawableHolder as CardView.a).a as RoundRectDrawable
        }

        @JvmStatic
        fun validateLines(minLines: Int, maxLines: Int)
        {
            // Both counts must be positive, so (0, 5) fails here before the ordering check runs.
            if (!(minLines > 0 && maxLines > 0)) {
                Preconditions.throwIllegalArgumentException(
                    "both minLines $minLines and maxLines $maxLines must be greater than zero"
                )
            }
            // Equal counts pass, while (3, 2) fails.
            if (!(minLines <= maxLines)) {
                Preconditions.throwIllegalArgumentException(
                    "minLines $minLines must be less than or equal to maxLines $maxLines"
                )
            }
        }
    }
    open fun setCompatPadding(useCompatPadding: Boolean)
    {
        throw NullPointerException()
    }

    open fun setPreventCornerOverlap(preventCornerOverlap: Boolean)
    {
        throw NullPointerException()
    }

    open fun updateRadius(drawableHolder: RoundRectDrawableHolder, padding: Float)
    {
        val drawable = getRoundRectDrawable(drawableHolder)

        val cardDelegate: CardView.a = drawableHolder as CardView.a

        val useCompatPadding = cardDelegate.`this$0`.useCompatPadding

        val cardView: CardView = cardDelegate.`this$0`

        val preventCornerOverlap = cardView.preventCornerOverlap

        // Bounds are recomputed and the drawable invalidated only when one of the three inputs
        // differs from what it already holds, so repeated calls with the same values leave it
        // untouched.
        if (padding != drawable.mPadding || drawable.mInsetForPadding != useCompatPadding ||
            drawable.mInsetForRadius != preventCornerOverlap) {

            drawable.mPadding = padding
            drawable.mInsetForPadding = useCompatPadding
            drawable.mInsetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, all four values passed to a are zero.
        if (!cardView.useCompatPadding) {

            cardDelegate.a(0, 0, 0, 0)

        } else {
            // Padding and radius are read back from the drawable after the update above, so they
            // reflect this call's padding argument.
            val elevation: Float = getRoundRectDrawable(drawableHolder).mPadding
            val radius: Float = getRoundRectDrawable(drawableHolder).mRadius
            // Fractional paddings round up, so 3.2 becomes 4 and exactly 3.0 stays 3.
            val horizontalPadding = Math.ceil(
                RoundRectHelper.horizontalPadding(
                    elevation,
                    radius,
                    cardView.preventCornerOverlap
                ).toDouble()
            ).toInt()

            val verticalPadding = Math.ceil(
                RoundRectHelper.verticalPadding(
                    elevation,
                    radius,
                    cardView.preventCornerOverlap
                ).toDouble()
            ).toInt()

            // The horizontal value goes to the first and third arguments, and the vertical value
            // to the second and fourth.
            cardDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }
}

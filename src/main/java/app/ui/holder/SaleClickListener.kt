package app.ui.holder

import android.view.View
import dashboard.ui.SaleClickHandler

/**
 * A tap on the sale card.
 */
class SaleClickListener(private val onClick: SaleClickHandler) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick()
    }
}

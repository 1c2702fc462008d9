package carpreview

import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import ru.dalvenix.R

class CarPreviewViewHolder(parent: ViewGroup) : ItemViewHolder<CarPreviewItem>(R.layout.item_car_preview, parent) {

    private val nameView = findView<TextView>(R.id.car_preview_name)
    private val detailsView = findView<TextView>(R.id.car_preview_details)
    private val vinView = findView<TextView>(R.id.car_preview_vin)

    override fun onBind() {
        nameView.text = item.name
        // The year first, then whichever of engine volume and power the preview has.
        detailsView.text = listOfNotNull(item.year, item.engineVolume, item.strength)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        vinView.text = context.getString(R.string.car_preview_vin, item.vin)
    }
}

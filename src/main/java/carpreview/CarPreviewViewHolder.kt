/*
 * Fills the car preview row from a CarPreviewItem: the picture, the name, a comma-joined details
 * line, and the VIN put into a string resource. For year "2015", no engine volume and power "150",
 * the details line reads "2015, 150", and blank parts are dropped.
 */
package carpreview

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.images.load
import app.recycler.ItemViewHolder
import ru.dalvenix.R

class CarPreviewViewHolder(parent: ViewGroup) : ItemViewHolder<CarPreviewItem>(R.layout.item_car_preview, parent) {

    private val imageView = findView<ImageView>(R.id.car_preview_image)
    private val nameView = findView<TextView>(R.id.car_preview_name)
    private val detailsView = findView<TextView>(R.id.car_preview_details)
    private val vinView = findView<TextView>(R.id.car_preview_vin)

    override fun onBind() {
        // A null image address becomes an empty string, so parse gets an empty Uri; the
        // placeholder drawable goes to the same load call.
        imageView.load(Uri.parse(item.image.orEmpty()), R.drawable.ic_placeholder, 8)
        nameView.text = item.name
        // The year first, then whichever of engine volume and power the preview has.
        detailsView.text = listOfNotNull(item.year, item.engineVolume, item.strength)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        vinView.text = context.getString(R.string.car_preview_vin, item.vin)
    }
}

package modal

import android.content.Context
import ru.dalvenix.R

/** The modal content with the smaller paddings of the compact modal style. */
class CompactModalView(context: Context) : DefaultModalView(context) {
    override fun contentPaddingRes(): Int = R.dimen.modal_padding_compact
}

/*
 * Bottom sheet with an info layout and no title; callers fill its title, subtitle and footer text
 * views.
 */
package feedback

import android.content.Context
import android.widget.TextView
import app.bottomsheet2.BottomSheetDialog
import help.HelpFragment
import ru.dalvenix.R

class ReportInfoDialog(
    context: Context,
    val forFeatureState: HelpFragment
) {

    val dialog = BottomSheetDialog(context).apply {
        setContentViewLayout(R.layout.dialog_subscribe_info_report)

        setTitle(null)
    }

    /**
     * Looked up once at construction, after the content layout is set; null if the layout lacks
     * the id.
     */
    val title: TextView? = dialog.findViewById(R.id.title_text)

    val subtitle: TextView? = dialog.findViewById(R.id.subtitle_text)

    val footer: TextView? = dialog.findViewById(R.id.footer_text)
}

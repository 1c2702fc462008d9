/*
 * Shows an input row that offers e-mail domain completions in a ListPopupWindow anchored under the
 * row. Click, focus and text-change handlers feed the current text into updateSuggestions, which
 * picks candidate domains from EmailValidator by the first of its patterns the text matches,
 * builds at most five full addresses and may put a non-selectable heading first. The item's
 * isFocused flag is the shared state: it decides whether the popup may appear, and losing focus
 * dismisses it. Taps on rows go to SuggestItemClickListener, which receives both this holder and
 * the popup.
 */
package suggest.input

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import app.logging.ThemeAttributes
import app.orderform.OrderFormUiEvent
import emailutil.emailDomain
import order.view.OrderView
import ru.dalvenix.R
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerViewHolder
import ui.listitems.EmailValidator

internal class SuggestInputViewHolder(
    parent: ViewGroup,
    inputCallbacks: ((String, Int) -> Unit)?,
    focusCallbacks: ((Int) -> Unit)?,
    val popupDelegate: EmailValidator,
    internal val tracker: OrderView?,
) : InputTextContainerViewHolder(parent, inputCallbacks!!, focusCallbacks!!) {

    /**
     * Latest result of updateSuggestions, heading row included; it is stored even when the field
     * is unfocused and no popup is shown.
     */
    internal var suggestions: List<Suggestion> = emptyList()
    /**
     * Wraps a list that updateSuggestions clears and refills in place before notifying the
     * adapter.
     */
    private val adapter = SuggestAdapter(context, ArrayList())

    private val popupWindow = ListPopupWindow(context).apply {
        val scale = context.resources.displayMetrics.density
        anchorView = itemView
        height = ListPopupWindow.WRAP_CONTENT
        // Screen width minus 32dp, e.g. 1080px at density 3 gives 1080 - 96 = 984px.
        width = Point().let {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it)
            it.x - (32 * scale).toInt()
        }
        setDropDownGravity(Gravity.BOTTOM)
        setVerticalOffset((4 * scale).toInt())
        setAdapter(adapter)
        setOnItemClickListener(SuggestItemClickListener(this@SuggestInputViewHolder, this))
    }

    class SuggestAdapter(context: Context, val items: ArrayList<Suggestion>) :
        ArrayAdapter<Suggestion>(context, R.layout.suggest_item, items) {
        /**
         * Both branches set a color because a recycled view keeps the previous row's color.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = super.getView(position, convertView, parent)
            val textView = v.findViewById<TextView>(R.id.text_view)
            if (!items[position].selectable) {
                textView?.setTextColor(ThemeAttributes.resolveColor(context, android.R.attr.textColorSecondary))
            } else {
                textView?.setTextColor(ThemeAttributes.resolveColor(context, android.R.attr.textColorPrimary))
            }
            return v
        }

        /**
         * A disabled row is skipped by the list's item-click handling, so the heading cannot be
         * picked.
         */
        override fun isEnabled(position: Int) = items[position].selectable
    }

    override fun onBind() {
        super.onBind()
        input.setOnClickListener {
            // A click on a field that is already focused does nothing; otherwise it marks the item
            // focused and shows suggestions for its stored text.
            if (!(item as InputTextContainerItem).isFocused) {
                (item as InputTextContainerItem).isFocused = true
                updateSuggestions((item as InputTextContainerItem).text)
            }
        }
        input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            // Stored first: updateSuggestions shows the popup only for a focused item.
            (item as InputTextContainerItem).isFocused = hasFocus
            if (hasFocus) {
                updateSuggestions((item as InputTextContainerItem).text)
            } else {
                popupWindow.dismiss()
            }
        }
    }

    override fun notifyTextChanged(i: Int, text: String) {
        super.notifyTextChanged(i, text)
        // Suggestions are computed from the new text before that text is written to the item.
        if ((item as InputTextContainerItem).isFocused) {
            updateSuggestions(text)
        }
        (item as InputTextContainerItem).text = text
    }

    private fun updateSuggestions(input: String) {
        val suggestions = with(popupDelegate) {
            when {
                input.contains("@") -> {
                    when {
                        localPartPattern.matcher(input).matches() -> EmailValidator.commonEmailDomains
                        emailPattern.matcher(input).matches() -> {
                            val domain = emailDomain(input)
                            // Known domains starting with the typed domain; a domain typed in full
                            // also matches itself.
                            EmailValidator.emailDomains.filter { it.startsWith(domain) }
                        }
                        strictEmailPattern.matcher(input).matches() -> {
                            val domain = emailDomain(input)
                            // A domain already in the known list yields no suggestions.
                            if (!EmailValidator.emailDomains.contains(domain)) {
                                val prefixMatches = EmailValidator.emailDomains.filter { it.startsWith(domain) }
                                if (prefixMatches.isEmpty()) {
                                    EmailValidator.emailDomains.filter {
                                        // Fallback when no known domain starts with the typed one:
                                        // keep domains one edit away, or with the same
                                        // getDomainLabel result.
                                        editDistance(domain, it) == 1 ||
                                            EmailValidator.getDomainLabel(domain) == EmailValidator.getDomainLabel(it)
                                    }.toMutableList()
                                } else {
                                    prefixMatches
                                }
                            } else {
                                emptyList()
                            }
                        }
                        else -> emptyList()
                    }
                }
                else -> emptyList()
            }
        }.let { v ->
            v.take(5).map { s ->
                Suggestion("${input.substringBefore("@")}@$s", true)
            }
        }.let { v ->
            if (popupDelegate.strictEmailPattern.matcher(input).matches() && v.isNotEmpty()) v.toMutableList().apply {
                // The heading is added only under strictEmailPattern and only when addresses
                // exist, so the list then holds up to six rows with the heading first.
                add(0, Suggestion(popupDelegate.context.getString(R.string.suggest_update_or_change), false))
            } else v
        }

        this.suggestions = suggestions
        // Nothing is shown for an unfocused item, though the suggestions field is already updated.
        if ((item as InputTextContainerItem).isFocused) {
            if (suggestions.isEmpty()) {
                if (popupWindow.isShowing) popupWindow.dismiss()
            } else {
                adapter.items.clear()
                adapter.items.addAll(suggestions)
                adapter.notifyDataSetChanged()
                // The popup is shown, and OnPopupWasShown sent, only when it was hidden, so
                // refreshes while it is open do not repeat the event.
                if (!popupWindow.isShowing) {
                    popupWindow.show()
                    tracker?.let { it.viewModel.onEvent(OrderFormUiEvent.OnPopupWasShown) }
                }
            }
        }
    }

    // Optimal string alignment distance: Levenshtein distance that also counts
    // a swap of two adjacent characters as one edit.
    private fun editDistance(source: String, target: String): Int {
        val sourceLength = source.length
        val targetLength = target.length
        // An empty string is as far from the other as the other's length.
        if (sourceLength == 0) return targetLength
        if (targetLength == 0) return sourceLength
        // Cell [i][j] holds the distance between the first i characters of source and the first j
        // of target.
        val distances = Array(sourceLength + 1) { IntArray(targetLength + 1) }
        for (i in 0..sourceLength) distances[i][0] = i
        for (j in 0..targetLength) distances[0][j] = j
        for (i in 1..sourceLength) {
            for (j in 1..targetLength) {
                val cost = if (source[i - 1] == target[j - 1]) 0 else 1
                distances[i][j] = minOf(
                    distances[i - 1][j] + 1,
                    distances[i][j - 1] + 1,
                    distances[i - 1][j - 1] + cost,
                )
                // Adjacent swap: "abcd" to "acbd" reaches it at i=3, j=3, where cell [1][1] is 0
                // and cost is 1, so that cell becomes 1 and the final distance is 1.
                if (i > 1 && j > 1 && source[i - 2] == target[j - 1] && source[i - 1] == target[j - 2]) {
                    distances[i][j] = minOf(distances[i][j], distances[i - 2][j - 2] + cost)
                }
            }
        }
        return distances[sourceLength][targetLength]
    }
}

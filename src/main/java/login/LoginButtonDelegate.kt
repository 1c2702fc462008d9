package login

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.Insets
import app.list.ListItem
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.button.Button
import ru.dalvenix.R

/** A "sign in" button row of a list. */
data class LoginButtonItem(override val margins: Insets? = null) : ListItem {
    override val id: String
        get() = "LOGIN_BUTTON_ITEM_ID"
}

/** Shows [LoginButtonItem] rows; a tap calls [onLoginClick]. */
class LoginButtonDelegate(private val onLoginClick: () -> Unit) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is LoginButtonItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = LoginButtonViewHolder(parent, onLoginClick)

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as LoginButtonViewHolder).bind(item as LoginButtonItem)
    }

    private class LoginButtonViewHolder(parent: ViewGroup, private val onLoginClick: () -> Unit) :
        ItemViewHolder<LoginButtonItem>(R.layout.list_item_button, parent) {
        override fun onBind() {
            val button = itemView as Button
            button.setText(R.string.login_button_title)
            button.setOnClickListener { onLoginClick() }
        }
    }
}

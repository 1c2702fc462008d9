/*
 * Binds the help form row: four fields, each a container paired with an Input, looked up once and
 * keyed by FormField. onBind wires the listeners: the theme field calls onThemeClick on tap, and
 * the other fields report text changes to onTextChanged. bindState then writes each field's value
 * and shows or hides its error text.
 */
package app.ui.helpform

import android.text.TextWatcher
import android.view.ViewGroup
import app.recycler.ItemViewHolder
import androidx.core.widget.doAfterTextChanged
import ru.dalvenix.R
import com.fenrozo.android.lib.design.component_container.ComponentContainer
import com.fenrozo.android.lib.design.input.Input
import help.FieldChangeListener
import help.FocusClearAction
import ru.dalvenix.help.utils.FormField

class HelpFormViewHolder(
    parent: ViewGroup,
    private val onThemeClick: FocusClearAction,
    private val onTextChanged: FieldChangeListener,
) : ItemViewHolder<HelpFormItem>(R.layout.item_help_form, parent) {

    /**
     * Lazy, yet read at once, because fieldsMap is built during construction.
     */
    private val themeContainer by lazy {
        findView<ComponentContainer>(R.id.theme_field_container)
    }

    /**
     * Built in the constructor, so the views are found once per holder and reused across binds;
     * any FormField missing from this map is skipped by both bind paths.
     */
    private val fieldsMap =
        mapOf(
            Pair(
                FormField.EMAIL,
                Pair(
                    findView<ComponentContainer>(R.id.email_field_container),
                    findView<Input>(R.id.email_field)
                )
            ),
            Pair(
                FormField.NAME,
                Pair(
                    findView<ComponentContainer>(R.id.name_field_container),
                    findView<Input>(R.id.name_field)
                )
            ),
            Pair(
                FormField.THEME,
                Pair(
                    themeContainer,
                    findView<Input>(R.id.theme_field)
                )
            ),
            Pair(
                FormField.TEXT,
                Pair(
                    findView<ComponentContainer>(R.id.text_field_container),
                    findView<Input>(R.id.text_field)
                )
            )
        )

    private val textWatchers = mutableMapOf<FormField, TextWatcher>()

    override fun onBind() {
        FormField.values().forEach { type ->
            val fieldInputPair = fieldsMap[type]
            val input = fieldInputPair?.second

            input?.let {
                when (type) {
                    FormField.THEME -> input.setOnClickListener {
                        onThemeClick.invoke()
                    }
                    else -> {
                        // Removes the previous watcher first because holders are reused; without
                        // this, each rebind would stack another listener and report every edit
                        // several times.
                        textWatchers[type]?.let { input.removeTextChangedListener(it) }
                        // Stores the new watcher so that the next onBind can remove it.
                        textWatchers[type] = input.doAfterTextChanged { value -> onTextChanged(type, value.toString()) }
                    }
                }
            }
        }
        // Fills the fields from the bound item once the listeners are in place.
        bindState(item)
    }

    /**
     * Called on a full bind and on payload updates; fields with no entry in item.fieldsData keep
     * whatever their views showed before.
     */
    fun bindState(item: HelpFormItem) {
        FormField.values().forEach { type ->
            val fields = item.fieldsData[type]
            fields?.let { fieldData ->
                val fieldInputPair = fieldsMap[type]
                val view = fieldInputPair?.first
                val input = fieldInputPair?.second

                view?.let {
                    input?.let {
                        // An error id puts the container in ERROR with that text; otherwise the
                        // text under the field is hidden.
                        fieldData.errorResId?.let { errorId ->
                            val message = itemView.context.getString(errorId)
                            view.setSubText(ComponentContainer.State.ERROR, message)
                        } ?: view.hideSubText()
                        input.setInputText(fieldData.value)
                    }
                }
            }
        }
    }
}

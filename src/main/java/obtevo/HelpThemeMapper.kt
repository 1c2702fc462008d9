/*
 * Turns each help theme into an unselected radio-button item, with the theme's name as text, its
 * id as identity and one shared margin constant.
 */
package obtevo

import app.list.Insets
import convert.Converter
import radio.RadioButtonItem
import ru.dalvenix.network.data.help.HelpTheme

class HelpThemeMapper : Converter<HelpTheme, RadioButtonItem> {

	override fun convert(from: HelpTheme): RadioButtonItem {
		with(from) {
			return RadioButtonItem(
				text = name,
				selected = false,
				identity = id,
				margins = DEFAULT_THEME_ICON
			)
		}
	}

	private companion object {

		private val DEFAULT_THEME_ICON = Insets(0, 2)

	}
}

package help.data

import app.help.form.HelpFormViewModel
import convert.Converter
import javax.inject.Provider
import radio.RadioButtonItem
import ru.dalvenix.network.data.help.HelpTheme

/**
 * Makes the help form's state holder with the theme mapper [mapperProvider] gives; [kind] is its
 * index among the graph's switching factories (the help form's is 1).
 */
class HelpFormViewModelFactory(
    private val mapperProvider: Provider<Converter<HelpTheme, RadioButtonItem>>,
    private val kind: Int,
) : Provider<HelpFormViewModel> {
    override fun get(): HelpFormViewModel = HelpFormViewModel(mapperProvider.get())
}

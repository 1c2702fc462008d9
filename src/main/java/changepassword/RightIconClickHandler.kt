package changepassword

import ru.dalvenix.items.inputitem.InputTextItem

/** A tap on the icon at the end of an input field. */
fun interface RightIconClickHandler {
    operator fun invoke(item: InputTextItem)
}

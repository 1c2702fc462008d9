package app.bottomsheet2

import android.view.ViewGroup

/** The same sheet in the modern layout (rounded top, grab handle). */
class ModernSheetDelegate(wrapper: ViewGroup) : LegacySheetDelegate(wrapper)

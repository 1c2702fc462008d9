package com.fenrozo.android.lib.design.icons

/** Weight of the icon font drawn next to text; read from styles by ordinal. */
enum class TextIconWeight {
    LIGHT,
    REGULAR,
    BOLD
}

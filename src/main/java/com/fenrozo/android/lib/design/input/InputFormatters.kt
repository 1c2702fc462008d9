/*
 * Holds four shared InputFormatter presets for phone, price, date and percent fields, each pairing
 * a type code, an Android keyboard input type and MaskSettings, where '#' in a mask stands for one
 * entered character. InputMaskUtils compares a formatter's type with the price code to switch on
 * decimal-separator handling.
 */
package com.fenrozo.android.lib.design.input

import android.text.InputType
import java.text.DecimalFormatSymbols
import java.util.Locale
import ui.input.listeners.MaskSettings

public object InputFormatters {
    public val phoneFormat: InputFormatter =
        InputFormatter(
            type = 1,
            inputType = InputType.TYPE_CLASS_NUMBER,
            settings = MaskSettings(prefix = "", suffix = "", mask = "### ### ### ### ### ### ###")
        )

    /**
     * The decimal separator comes from the default locale and is read once, when this object is
     * first initialised.
     */
    public val priceFormat: InputFormatter =
        InputFormatter(
            type = 3,
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            settings = MaskSettings(
                prefix = "",
                suffix = "",
                mask = "### ### ### ### ### ### ###",
                separatorChar = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
            )
        )

    public val dateFormat: InputFormatter =
        InputFormatter(
            type = 4,
            inputType = InputType.TYPE_CLASS_NUMBER,
            settings = MaskSettings(prefix = "", suffix = "", mask = "##.##.####")
        )

    public val percentFormat: InputFormatter =
        InputFormatter(
            type = 9,
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            settings = MaskSettings(suffix = "%")
        )
}

/*
 * Builds immutable button style values from Android styled attributes, starting from a style name,
 * a theme attribute or a style resource. A name maps to a theme attribute, which
 * Themes.resolveStyleRes turns into a style resource. That resource is read against
 * R.styleable.Button into a TypedArray, and fromTypedArray splits it into background, icon colour,
 * text styles, spinner and shadow parts. The companion keeps one shared flag, set by
 * withCustomColors, that changes how every later colour is converted and forces tinting in
 * TextIconStyles, so it must be called before the reads it should affect.
 */
package com.fenrozo.android.lib.design.button.style

import app.media.TextIconStyles
import app.style.StyleProvider
import app.ui.spinner.SpinnerStyle
import android.content.Context
import android.content.res.TypedArray
import com.fenrozo.android.lib.design.R
import logging.Logs
import resources.TypedArrays
import text.style.TextStyleData
import theme.ThemedColor
import theme.Themes
import theme.toThemedColor

/**
 * Defaults apply only when a style is constructed directly, since fromTypedArray passes every
 * field. Sizes and paddings are whole pixels from getDimensionPixelSize, while textVerticalOffset
 * keeps the unrounded float from getDimension.
 */
data class ButtonStyle(
    val background: ButtonBackground = ButtonBackground.Drawable(null),
    val titleStyle: TextStyleData,
    val subtitleStyle: TextStyleData?,
    val spinnerStyle: SpinnerStyle,
    val iconColor: ThemedColor? = null,
    val minHeight: Int = 0,
    val minWidth: Int = 0,
    val spinnerColorByTextColor: Boolean = false,
    val iconColorByTextColor: Boolean = false,
    val textAllCaps: Boolean = false,
    val textVerticalOffset: Float = 0f,
    val textPaddingLeft: Int = 0,
    val textPaddingRight: Int = 0,
    val iconPaddingLeft: Int = 0,
    val iconPaddingRight: Int = 0,
    val compoundDrawablePadding: Int = 0,
    val shadowModel: ShadowModel,
    val alignment: Alignment = Alignment.CENTER
) {

    /**
     * Non-null only when the style was constructed with a ButtonBackground.Shape; a Drawable or
     * LegacyShape background yields null. It is computed from background at construction, so
     * copy() recomputes it for a new background.
     */
    val shapeBackground: ButtonBackground.Shape? = background as? ButtonBackground.Shape

    companion object : StyleProvider<ButtonStyle> {

        /**
         * Shared by every call on the companion: while false, colours are converted with
         * toThemedColor(false). Once withCustomColors sets it, it stays true for all later reads
         * through this companion, including reads made by other callers.
         */
        private var setCustomColorProps: Boolean = false

        /**
         * Builds a LegacyShape only if at least one of attributes 13, 14 or 15 is present;
         * otherwise the result starts as an empty Drawable. Border width and corner radius default
         * to 0 px, and each colour is null when its attribute is missing. Example: a style with
         * only attribute 14 set gets a LegacyShape with a pressed colour, null visible and border
         * colours and zero sizes, unless attribute 3 also holds a drawable.
         */
        private fun extractBackground(context: Context, array: TypedArray): ButtonBackground {
            val hasLegacyShape = array.hasValue(13) || array.hasValue(14) || array.hasValue(15)
            val hasDrawable = array.hasValue(3)
            var background: ButtonBackground = ButtonBackground.Drawable(null)
            if (hasLegacyShape) {
                background = ButtonBackground.LegacyShape(
                    visibleBackground = TypedArrays.getColorStateList(13, context, array)
                        ?.toThemedColor(setCustomColorProps),
                    pressedBackground = TypedArrays.getColorStateList(14, context, array)
                        ?.toThemedColor(setCustomColorProps),
                    borderWidth = array.getDimensionPixelSize(19, 0),
                    borderColor = TypedArrays.getColorStateList(15, context, array)
                        ?.toThemedColor(setCustomColorProps),
                    cornerRadius = array.getDimensionPixelSize(16, 0)
                )
            }
            // An explicit drawable takes precedence over the legacy shape
            return if (hasDrawable) ButtonBackground.Drawable(array.getDrawable(3)) else background
        }

        /**
         * Attribute 5 is read first, then attribute 20 overwrites it when present, so 20 wins when
         * both are set. A present attribute 20 whose colour list resolves to null clears any value
         * from 5. With neither attribute the result is null.
         */
        private fun extractIconColor(context: Context, array: TypedArray): ThemedColor? {
            val hasIconColor = array.hasValue(5)
            val hasIconTint = array.hasValue(20)
            var iconColor: ThemedColor? = null
            if (hasIconColor) {
                iconColor = TypedArrays.getColorStateList(5, context, array)
                    ?.toThemedColor(setCustomColorProps)
            }
            if (hasIconTint) {
                iconColor = TypedArrays.getColorStateList(20, context, array)
                    ?.toThemedColor(setCustomColorProps)
            }
            return iconColor
        }

        /**
         * Each ShadowParams is read from its own style resource: id 24 for the normal state and 17
         * for pressed, with 0 passed on when the attribute is absent. Shadows stay disabled unless
         * attribute 25 is true.
         */
        private fun extractShadowModel(context: Context, array: TypedArray): ShadowModel {
            return ShadowModel(
                shadowEnabled = array.getBoolean(25, false),
                enabledShadow = ShadowParams.fromStyleRes(
                    context = context,
                    styleRes = array.getResourceId(24, 0)
                ),
                pressedShadow = ShadowParams.fromStyleRes(
                    context = context,
                    styleRes = array.getResourceId(17, 0)
                ),
                fullscreenMaxElevation = array.getDimension(19, 0F)
            )
        }

        /**
         * Resolution runs in three steps: a numeric name is used directly, then the first table is
         * tried, and the second table runs only when the first yields null. Names missing from
         * both tables are logged and fall back to the same attribute the first table gives for
         * "defaultMedium". An unknown name therefore does not fail at this step and is rendered as
         * that style.
         */
        override fun fromName(context: Context, name: String): ButtonStyle {
            // A numeric name is taken as the style attribute itself
            val styleAttr = name.toIntOrNull() ?: when (name) {
                "safedealSecondaryMedium" -> 2130969462
                "warningLarge" -> 2130969495
                "warningSmall" -> 2130969497
                "mapWhiteShadowMedium" -> 2130969344
                "mapActiveBlueShadowLarge" -> 2130969341
                "brandWhiteMedium" -> 2130969283
                "beigeLarge" -> 2130969268
                "beigeSmall" -> 2130969270
                "outlineLarge" -> 2130969355
                "outlineSmall" -> 2130969357
                "appInstall" -> 2130969233
                "linkIncreasedMedium" -> 2130969339
                "safedealMedium" -> 2130969459
                "brandWhiteShadowLarge" -> 2130969284
                "brandWhiteShadowSmall" -> 2130969286
                "transparentBackground" -> 2130969494
                "defaultLarge" -> 2130969309
                "defaultSmall" -> 2130969311
                "dangerLarge" -> 2130969293
                "dangerSmall" -> 2130969297
                "brandBlackMedium" -> 2130969274
                "brandBlackLarge" -> 2130969273
                "brandBlackSmall" -> 2130969275
                "brandBlueLarge" -> 2130969276
                "brandBlueSmall" -> 2130969278
                "pay" -> 2130969419
                "brandWhiteShadowMedium" -> 2130969285
                "mapActiveBlueShadowMedium" -> 2130969342
                "dangerMedium" -> 2130969295
                "defaultMedium" -> 2130969310
                "brandBlueMedium" -> 2130969277
                "brandGrayLarge" -> 2130969279
                "brandGraySmall" -> 2130969281
                "mapWhiteShadowLarge" -> 2130969343
                "outlineMedium" -> 2130969356
                "warningMedium" -> 2130969496
                "brandWhiteLarge" -> 2130969282
                "brandWhiteSmall" -> 2130969287
                "beigeTag" -> 2130969271
                "beigeMedium" -> 2130969269
                "linkIncreasedLarge" -> 2130969338
                "safedealLarge" -> 2130969458
                "linkIncreasedSmall" -> 2130969340
                "safedealSmall" -> 2130969463
                "brandGrayMedium" -> 2130969280
                else -> null
            } ?: when (name) {
                "safedealSecondaryMedium" -> 2130969462
                "promoBlockOrangePrimaryLarge" -> 2130969252
                "buttonBeigeMedium" -> 2130969269
                "promoBlockWhiteSecondaryLarge" -> 2130969262
                "promoBlockWarmgrayPrimaryLarge" -> 2130969258
                "promoBlockActiveBluePrimaryMedium" -> 2130969245
                "accent" -> 2130969215
                "promoBlockVioletSecondaryLarge" -> 2130969257
                "secondary" -> 2130969468
                "snippetLinkSmall" -> 2130973969
                "promoBlockBlueSecondaryLarge" -> 2130969249
                "snippetIconSmall" -> 2130969476
                "promoBlockBluePrimaryLarge" -> 2130969248
                "promoBlockVioletPrimaryLarge" -> 2130969256
                "promoBlockBeigeSecondaryLarge" -> 2130969247
                "primary" -> 2130969448
                "promoBlockWhitePrimaryLarge" -> 2130969261
                "promoBlockRedPrimaryLarge" -> 2130969254
                "promoBlockGreenSecondaryLarge" -> 2130969251
                "promoBlockOrangeSecondaryLarge" -> 2130969253
                "safedealSecondaryLarge" -> 2130969461
                "snippetBlueIconLarge" -> 2130969272
                "promoBlockWarmgraySecondaryLarge" -> 2130969260
                "promoBlockBeigePrimaryLarge" -> 2130969246
                "buttonBeigeLarge" -> 2130969268
                "buttonBeigeSmall" -> 2130969270
                "promoBlockRedSecondaryLarge" -> 2130969255
                "promoBlockWarmgrayPrimaryMedium" -> 2130969259
                "snippetGreenIconLarge" -> 2130969323
                "constantWhiteLarge" -> 2130969520
                "promoBlockGreenPrimaryLarge" -> 2130969250
                "promoBlockActiveBluePrimaryLarge" -> 2130969244
                else -> {
                    Logs.instance.log("Contexts", "Button style is not supported - $name")
                    2130969310
                }
            }

            // Named and numeric lookups both end in the same resolution path as fromStyleAttr.
            return fromStyleRes(context, Themes.resolveStyleRes(context, styleAttr))
        }

        /**
         * Bypasses the name tables entirely; the attribute must resolve through
         * Themes.resolveStyleRes to a style resource that can be read as R.styleable.Button.
         */
        override fun fromStyleAttr(context: Context, styleAttr: Int): ButtonStyle {
            return fromStyleRes(context, Themes.resolveStyleRes(context, styleAttr))
        }

        /**
         * Returns the companion itself rather than a new provider. The flag it sets therefore
         * applies to every later ButtonStyle read, not only to calls made on the returned value.
         */
        fun withCustomColors(): StyleProvider<ButtonStyle> {
            setCustomColorProps = true
            return this
        }

        /**
         * also runs recycle after fromTypedArray has returned, so the array stays valid while
         * every attribute is read and is released before the style is handed back. If
         * fromTypedArray throws, recycle is skipped.
         */
        override fun fromStyleRes(context: Context, styleRes: Int): ButtonStyle {
            val array = context.obtainStyledAttributes(styleRes, R.styleable.Button)
            return fromTypedArray(context = context, array = array).also {
                array.recycle()
            }
        }

        /**
         * Reads the array but does not recycle it, because the caller owns it, as fromStyleRes
         * shows. The numeric indices follow R.styleable.Button, so the array must have been
         * obtained with that styleable.
         */
        override fun fromTypedArray(context: Context, array: TypedArray): ButtonStyle {

            // Null when attribute 2 is absent; the title style then keeps its own colour at the
            // final copy.
            val textColor = TypedArrays.getColorStateList(2, context, array)
                ?.toThemedColor(setCustomColorProps)

            val subtitleTextColor = TypedArrays.getColorStateList(30, context, array)
                ?.toThemedColor(setCustomColorProps)

            val background = extractBackground(context, array)

            val minHeight = array.getDimensionPixelSize(7, 0)
            val minWidth = array.getDimensionPixelSize(6, 0)

            val iconColor: ThemedColor? = extractIconColor(context, array)

            // With custom colours on, forceTint is set before each TextIconStyles read, the
            // subtitle read included, so both text styles are built with it set.
            if (setCustomColorProps) TextIconStyles.forceTint = true
            val titleStyle = TextIconStyles.fromStyleRes(
                context = context,
                styleRes = array.getResourceId(1, 0)
            )

            // A subtitle exists only if attribute 29 is present. Its colour override from
            // attribute 30 is applied at the final copy and has no effect when there is no
            // subtitle.
            val subtitleStyle: TextStyleData? = if (array.hasValue(29)) {
                if (setCustomColorProps) TextIconStyles.forceTint = true
                TextIconStyles.fromStyleRes(
                    context = context,
                    styleRes = array.getResourceId(29, 0)
                )
            } else {
                null
            }

            // Spinner settings come from a separate style resource named by attribute 27, read
            // against R.styleable.Spinner and recycled right after. Its colour is always converted
            // with false, whatever the custom-colour flag says.
            val spinnerArray = context.obtainStyledAttributes(
                array.getResourceId(27, 0),
                R.styleable.Spinner
            )
            val spinnerStyle = SpinnerStyle(
                color = TypedArrays.getColorStateList(4, context, spinnerArray)
                    ?.toThemedColor(false),
                borderWidth = spinnerArray.getDimensionPixelSize(2, 0),
                minSize = spinnerArray.getDimensionPixelSize(3, 0)
            )
            spinnerArray.recycle()

            // Flags default to false and dimensions to 0 when their attribute is missing.
            val spinnerColorByTextColor: Boolean = array.getBoolean(26, false)
            val iconColorByTextColor: Boolean = array.getBoolean(21, false)
            val textAllCaps: Boolean = array.getBoolean(11, false)
            val textVerticalOffset: Float = array.getDimension(33, 0f)
            val textPaddingLeft = array.getDimensionPixelSize(31, 0)
            val textPaddingRight = array.getDimensionPixelSize(32, 0)
            val iconPaddingLeft = array.getDimensionPixelSize(22, 0)
            val iconPaddingRight = array.getDimensionPixelSize(23, 0)
            val compoundDrawablePadding =
                array.getDimensionPixelSize(18, 0)
            val alignmentOrdinal = array.getInt(12, 0)
            // Attribute 12 holds an enum ordinal that defaults to 0, the first Alignment entry. A
            // value outside the entries range throws IndexOutOfBoundsException.
            val alignment = Alignment.entries[alignmentOrdinal]
            val shadowModel: ShadowModel = extractShadowModel(context, array)

            // Colours from attributes 2 and 30 replace the text styles' own colours only when
            // non-null. For example, with attribute 2 unset, the title keeps the colour
            // TextIconStyles read from the style at attribute 1.
            return ButtonStyle(
                background = background,
                titleStyle = titleStyle.copy(textColor = textColor ?: titleStyle.textColor),
                subtitleStyle = subtitleStyle?.copy(
                    textColor = subtitleTextColor ?: subtitleStyle.textColor
                ),
                spinnerStyle = spinnerStyle,
                iconColor = iconColor,
                minHeight = minHeight,
                minWidth = minWidth,
                spinnerColorByTextColor = spinnerColorByTextColor,
                iconColorByTextColor = iconColorByTextColor,
                textAllCaps = textAllCaps,
                textVerticalOffset = textVerticalOffset,
                textPaddingLeft = textPaddingLeft,
                textPaddingRight = textPaddingRight,
                iconPaddingLeft = iconPaddingLeft,
                iconPaddingRight = iconPaddingRight,
                compoundDrawablePadding = compoundDrawablePadding,
                alignment = alignment,
                shadowModel = shadowModel
            )
        }
    }
}

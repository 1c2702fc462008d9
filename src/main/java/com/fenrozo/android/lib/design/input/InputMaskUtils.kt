/*
 * Formats EditText input against MaskSettings masks, where '#' takes one value character and every
 * other mask character is a literal that is inserted or stripped. attachMask puts the prefix into
 * an empty field, registers a MaskTextWatcher and formats the current text. formatWithCursor
 * builds prefix + masked value + suffix and works out where the cursor should land, while
 * applyMaskToValue goes the other way and strips prefix, suffix and literals to get the raw value
 * back. Formatters whose type matches priceFormat also get decimal handling: one separator, '.'
 * mapped to the configured separator, the integer part masked from the right, and decimals capped
 * at maxLength.
 */
package com.fenrozo.android.lib.design.input

import android.annotation.SuppressLint
import android.text.InputFilter
import android.widget.EditText
import kotlin.math.absoluteValue
import ui.input.listeners.FormattedResult
import ui.input.listeners.MaskSettings
import ui.input.listeners.StringWidthUtils

public fun EditText.attachMask(
    formatterType: InputFormatter,
    selectionStart: Int,
    selectionEnd: Int
): MaskTextWatcher {
    // The prefix is set before the watcher is attached, so this setText does not reach the
    // watcher. A field that already holds text keeps it.
    if (text.isEmpty()) {
        setText(formatterType.settings?.prefix ?: "")
    }

    val maskWatcher = MaskTextWatcher(
        wrappedEditText = this,
        formatterType = formatterType,
        selectionStart = selectionStart,
        selectionEnd = selectionEnd
    )
    addTextChangedListener(maskWatcher)
    // Calls the watcher's formatText once, with the current text as both arguments, so text that
    // was there before attaching also goes through the watcher.
    with(maskWatcher) {
        formatText(text, text)
    }
    return maskWatcher
}

// Drops the characters that sit at the positions of the mask's literal symbols.
internal fun fillMaskPlaceholders(cs: CharArray, mask: String, reversed: Boolean): String {
    if (mask.isEmpty()) {
        return String(cs)
    }

    // In reversed mode the mask is cut to its last cs.size characters but is still compared from
    // index 0 of cs. For example, mask "##.##" with cs "1234" gives "#.##", so cs[1] is dropped
    // and the result is "134".
    if (reversed) {
        val maskCurrent = if (mask.length > cs.size) {
            mask.substring(startIndex = mask.length - cs.size, endIndex = mask.length)
        } else {
            mask
        }

        var currentIndex = 0

        maskCurrent.forEach { maskChar ->
            if (currentIndex < cs.size && maskChar != '#') {
                cs[currentIndex] = '#'
            }

            currentIndex++
        }
    } else {

        // Forward mode lines the mask up from the first character, so "12.34" with mask "##.##"
        // marks index 2 and returns "1234". Characters past the mask's length are kept.
        var ci = 0

        mask.forEach { c ->
            if (ci < cs.size && c != '#') {
                cs[ci] = '#'
            }

            ci++
        }
    }

    // Marking with '#' and deleting afterwards keeps the indices stable during the walk. It also
    // removes any '#' the input already held, and the caller's array is left modified.
    return String(cs).replace("#", "")
}

/**
 * Strips prefix and suffix, which are not added back, and drops the characters at mask literal
 * positions. With null settings the value is returned untouched.
 */
public fun InputFormatter.applyMaskToValue(value: String): String {
    val settings = settings ?: return value

    val prefix = settings.prefix
    val suffix = settings.suffix

    val unmaskedValue = value
        .removePrefix(prefix)
        .removeSuffix(suffix)
    val valueAsChars = unmaskedValue.toCharArray()
    val isNumericFormat = isNumericType()
    val mask = settings.mask
    val reversed = settings.reversed

    if (isNumericFormat) {
        val separatorIndex = valueAsChars.indexOfFirst {
            settings.separatorChar == it
        }

        // For the price type, only the part before the first separator is matched against the
        // mask. With mask "### ###" and separator ',', "123 456,7" becomes "123456" followed by
        // the unchanged ",7".
        if (separatorIndex >= 0) {
            val firstSplitIndex = valueAsChars.indexOfFirst {
                settings.separatorChar == it
            }

            val firstPartCharArray = valueAsChars.take(firstSplitIndex).map {
                it
            }.toCharArray()

            val formattedFirstPart = fillMaskPlaceholders(
                firstPartCharArray,
                mask,
                reversed
            )

            // Everything from the separator on is kept as is
            val tailChars = run {
                // dropLastNum counts the separator plus every character after it, and the branches
                // below copy exactly that many characters from the end.
                val dropLastNum = valueAsChars.size - firstSplitIndex

                require(dropLastNum >= 0) { "Requested element count $dropLastNum is less than zero." }

                if (dropLastNum == 0) {
                    emptyList<Char>()
                } else {
                    if (dropLastNum >= valueAsChars.size) {
                        valueAsChars.toList()
                    } else when (dropLastNum) {
                        1 -> listOf(valueAsChars[valueAsChars.size - 1])
                        else -> {
                            val list = ArrayList<Char>(dropLastNum)
                            for (index in valueAsChars.size - dropLastNum until valueAsChars.size) {
                                list.add(valueAsChars[index])
                            }

                            list
                        }
                    }
                }
            }

            return formattedFirstPart + tailChars.joinToString("")
        }
    }

    return fillMaskPlaceholders(valueAsChars, mask, reversed)
}

// Returns the formatted text together with the new cursor position.
@Suppress(
    "LocalVariableName",
    "LocalVariableName",
    "LocalVariableName",
    "LocalVariableName",
    "LocalVariableName"
)
public fun InputFormatter.formatWithCursor(
    oldText: CharSequence?,
    newText: CharSequence,
    selectionEnd: Int,
    lastTextSelectionEnd: Int,
    forceUnformatted: Boolean = false
): FormattedResult {
    val settings = settings ?: MaskSettings()
    // oldText, not newText, is the text being formatted; newText only feeds the prefix/suffix
    // checks and the cursor arithmetic. A null oldText counts as empty.
    val input = oldText?.toString() ?: ""
    val prefix = settings.prefix
    val suffix = settings.suffix
    val unmaskedValue = input
        .removePrefix(prefix)
        .removeSuffix(suffix)
    // A field holding nothing but prefix and suffix is cleared to "" with the cursor at 0, unless
    // forceUnformatted is set.
    if (!forceUnformatted && unmaskedValue.isEmpty()) {
        return FormattedResult("", 0)
    }

    val mask = settings.mask
    if (mask.isEmpty() && prefix.isEmpty() && suffix.isEmpty()) {
        return FormattedResult(input, input.length)
    } else if (input.isEmpty() && (prefix.isNotEmpty() || suffix.isNotEmpty())) {
        return FormattedResult(prefix + suffix, prefix.length)
    }

    // When the suffix was edited away, or the prefix or suffix appears in newText but not in
    // oldText, newText is returned unformatted. In all three cases the cursor is capped at
    // prefix.length, the suffix case included.
    if (suffix.isNotEmpty() && prefix.isNotEmpty() && input.startsWith(prefix) && !input.removePrefix(
            prefix
        ).endsWith(suffix)
    ) {
        return FormattedResult(newText.toString(),
            newText.length.coerceAtMost(prefix.length)
        )
    } else if (prefix.isNotEmpty() && newText.startsWith(prefix) && !input.startsWith(prefix)) {
        return FormattedResult(newText.toString(),
            newText.length.coerceAtMost(prefix.length)
        )
    } else if (suffix.isNotEmpty() && newText.endsWith(suffix) && !input.endsWith(suffix)) {
        return FormattedResult(newText.toString(),
            newText.length.coerceAtMost(prefix.length)
        )
    }


    val hasSeparator = isSeparatorInput(input)
    val reversed = settings.reversed

    if (hasSeparator) {
        // A zero is put in front of a leading separator before masking, so the cursor moves one
        // place right, capped at the result length.
        val needsZero = unmaskedValue.startsWith(settings.separatorChar) || unmaskedValue.startsWith('.')
        // For example, with separator ',' and mask "### ###", unmasked ",5" becomes "0,5" and a
        // cursor at 2 moves to 3.
        val newString = prefix + ((if (needsZero) "0" else "") + unmaskedValue).removeSymbols(symbols = mask)
            .applyMaskWithSuffix(mask, reversed, this) + suffix

        val newSelection = (selectionEnd + if (needsZero) 1 else 0).coerceAtLeast(0)

        return FormattedResult(newString, newString.length.coerceAtMost(maximumValue = newSelection))
    }

    // Once newText is at least as long as prefix plus the whole mask, masking runs left to right
    // unless selectionEnd equals newText.length + 1. The cursor branches further down still follow
    // settings.reversed.
    val needReverseForWholeField = newText.length >= prefix.length + mask.length && newText.length + 1 != selectionEnd
    val _reversed = if (needReverseForWholeField) false else settings.reversed

    val unmasked = input.removePrefix(prefix).removeSuffix(suffix).removeSymbols(mask)
    // Collapses repeated leading duplicate strings, keeping one when nothing else is left
    val duplicatedInput = settings.duplicateString.let { duplicates ->
        if (duplicates.isEmpty()) {
            unmasked
        } else {
            var preprocessed: String = unmasked.toString()
            var hasDuplicates = false
            // With duplicateString "0", "005" becomes "5" and "00" becomes "0". For the price
            // type, "00,5" becomes "0,5".
            while (preprocessed.startsWith(duplicates)) {
                preprocessed = preprocessed.removePrefix(duplicates)
                hasDuplicates = true
            }

            if (hasDuplicates && (preprocessed.isEmpty() || isSeparatorInput(preprocessed))) {
                duplicates + preprocessed
            } else {
                preprocessed
            }
        }
    }

    val separator = this.settings?.separatorChar
    // separator is read from the formatter's own settings, so it is null when there are none, even
    // though settings above fell back to defaults.
    val separatorCount = if (isNumericType() && separator != null) {
        duplicatedInput.count { it == separator }
    } else {
        0
    }

    // Only the first separator is kept
    val withSingleSeparator = if (separatorCount > 1) {
        // For example, "1,2,3" keeps "1," and strips ',' from the rest, giving "1,23".
        val sepIndex = duplicatedInput.indexOfFirst { it == separator }
        val firstPart = duplicatedInput.substring(0, sepIndex + 1)
        val secondPartCleaned = duplicatedInput.substring(sepIndex)
            .replace(separator.toString(), "")
        firstPart + secondPartCleaned
    } else {
        duplicatedInput
    }

    // This runs after the separator count, so for separator ',' "12.5" becomes "12,5".
    val withDot = if (this.settings != null && isNumericType() && settings.separatorChar != '.') {
        withSingleSeparator.replace('.', settings.separatorChar)
    } else withSingleSeparator

    val newInputUnmasked = newText.removePrefix(prefix).removeSuffix(suffix).removeSymbols(mask)
    val inputDiff = withDot.length - newInputUnmasked.length
    // maskPart is the first lastTextSelectionEnd mask characters, or the last ones when reversed.
    // Its StringWidthUtils measure caps how many raw characters a paste keeps.
    val maskPart = if (mask.length > lastTextSelectionEnd) {

        if (reversed) {
            mask.substring(startIndex = mask.length - lastTextSelectionEnd)
        } else {
            mask.substring(startIndex = 0, endIndex = lastTextSelectionEnd)
        }
    } else mask
    val measuredLength = StringWidthUtils.measure(maskPart)

    // A pasted value may still carry the prefix or the trailing text
    val caretPositionMatters = if (inputDiff > 1) {
        val possibleTrailings = listOf(prefix, prefix.removeSuffix(settings.altPrefix))
        val newPrefix = settings.trailing

        // The prefix, or the prefix without altPrefix, is tried first. The trailing text is
        // stripped only if at least measuredLength characters remain afterwards, and the result is
        // then cut to measuredLength when that is positive.
        val matchedTrailing = possibleTrailings.firstOrNull { trailing -> withDot.startsWith(trailing) }

        val unmaskedWithoutTrailing = when {
            matchedTrailing != null -> {
                withDot.removePrefix(matchedTrailing)
            }

            withDot.startsWith(newPrefix) && withDot.length >= newPrefix.length + measuredLength -> {
                withDot.removePrefix(newPrefix)
            }

            else -> withDot
        }.toString()

        unmaskedWithoutTrailing.let {
            if (it.length > measuredLength && measuredLength > 0) {
                it.substring(startIndex = 0, endIndex = measuredLength)
            } else it
        }
    } else {
        withDot
    }

    val maskedSequence = if (mask.isNotEmpty()) {
        caretPositionMatters.applyMaskWithSuffix(mask, _reversed, this)
    } else {
        caretPositionMatters
    }

    val addedPrefix =  prefix + maskedSequence + suffix

    // indexLimit is the position just before the suffix and never left of the prefix. For example,
    // value "12" with suffix "%" gives "12%" and a limit of 2.
    val indexLimit = prefix.length.coerceAtLeast(addedPrefix.length - suffix.length)

    // A change of more than one raw character puts the cursor at the end of the value rather than
    // tracking selectionEnd.
    if ((caretPositionMatters.length - newInputUnmasked.length).absoluteValue > 1) {
        return FormattedResult(addedPrefix, indexLimit)
    }

    // Both texts are cut at selectionEnd and their mask-literal counts compared. A positive
    // maskedInputDiff means formatting added a literal before the cursor; a negative one means it
    // removed one.
    val oldNewInputUnmaskedWithoutSuffix = addedPrefix
        .removeSuffix(suffix).substring(
            0,
            addedPrefix.removeSuffix(suffix).length.coerceAtMost(selectionEnd)
        )

    val newNewInputUnmaskedWithoutSuffix = newText
        .removeSuffix(suffix).toString().substring(
            0,
            newText.removeSuffix(suffix).dropLastWhile { it.isWhitespace() }.length.coerceAtMost(selectionEnd)
        )

    val maskedInputDiff = oldNewInputUnmaskedWithoutSuffix.countMaskChars(mask) - newNewInputUnmaskedWithoutSuffix.countMaskChars(
        mask
    )

    return if (reversed) {
        // When the formatted raw value is shorter than newText's, the cursor steps back one only
        // if a literal before it disappeared.
        val newIndex = if (caretPositionMatters.length < newInputUnmasked.length) {
            val extraMaskCharDeleted = if (maskedInputDiff < 0) 1 else 0
            (selectionEnd - extraMaskCharDeleted).coerceAtLeast(0).coerceAtMost(addedPrefix.length)
        } else {
            // Otherwise the cursor moves right once for an added literal, and once more if
            // addedPrefix[1] and addedPrefix[selectionEnd + 1] are both mask characters. For the
            // price type it is then pulled left by any lost literals, and the result is clamped to
            // the text.
            val extraMaskCharAdded =
                if (maskedInputDiff > 0) {
                    1
                } else {
                    0
                }.let {
                    if (addedPrefix.length > (selectionEnd + 1)
                        && addedPrefix.length > 1
                        && mask.contains(addedPrefix[1])
                        && mask.contains(
                            addedPrefix[selectionEnd + 1]
                        )
                    ) {
                        it + 1
                    } else it
                }.let {
                    if (isNumericType() &&
                        maskedInputDiff < 0
                    ) {
                        it + maskedInputDiff
                    } else it
                }

            (selectionEnd + extraMaskCharAdded).coerceAtLeast(0).coerceAtMost(addedPrefix.length)
        }

        FormattedResult(addedPrefix, newIndex)
    } else {
        val newIndex = if (caretPositionMatters.length < newInputUnmasked.length) {
            val extraMaskCharDeleted = if (maskedInputDiff < 0) 1 else 0
            (selectionEnd - extraMaskCharDeleted).coerceAtLeast(0).coerceAtMost(addedPrefix.length)
        } else {
            // For example, with mask "### ###", raw "1234" and the cursor at 4 format to "123 4".
            // Index 3 holds the space, a mask character, so the cursor moves to 5, after the 4.
            val indexCorrection = (if (addedPrefix.length > (selectionEnd - 1)
                    && (selectionEnd - 1) > 0
                    && mask.contains(addedPrefix[selectionEnd - 1])
                ) {
                    1
                } else 0)

            (selectionEnd + indexCorrection).coerceAtLeast(0).coerceAtMost(addedPrefix.length)
        }

        FormattedResult(addedPrefix, newIndex)
    }
}

/**
 * Counts every character found anywhere in the mask, so prefix characters that also occur in the
 * mask are counted as well.
 */
private fun String.countMaskChars(mask: String) = count { char -> mask.contains(char) }

@SuppressLint("NewApi")
public fun EditText.getMaxLength(): Int {
    // The first LengthFilter found decides the result; with none, Int.MAX_VALUE is returned.
    filters.forEach { filter ->
        if (filter is InputFilter.LengthFilter) {
            return filter.max
        }
    }

    return Int.MAX_VALUE
}

/**
 * Separator and decimal handling apply only to formatters whose type equals that of
 * InputFormatters.priceFormat.
 */
private fun InputFormatter.isNumericType() = type == InputFormatters.priceFormat.type

/**
 * A '.' counts as a separator even when the configured separator differs. Non-price formatters
 * never report a separator.
 */
private fun InputFormatter.isSeparatorInput(input: String): Boolean {
    val separator = settings?.separatorChar

    return isNumericType() && separator != null
            && (input.contains(separator) || input.contains('.'))
}

/**
 * Removes every occurrence of each distinct character of symbols, '#' included, so "123 456" with
 * mask "### ###" gives "123456".
 */
private fun CharSequence.removeSymbols(symbols: String): String {
    var newInput: String = this.toString()
    symbols.toSet().forEach {
        newInput = newInput.replace(it.toString(), "")
    }

    return newInput
}

/**
 * Forward, "1234" with mask "### ###" gives "123 4". A literal is written only while value
 * characters remain, and characters beyond the mask's '#' slots are dropped.
 */
internal fun String.applyMask(mask: String, reversed: Boolean): String {
    var masked = ""
    var maskIndex = 0
    var index = 0

    if (!reversed) {

        while (maskIndex < mask.length) {
            val maskChar = mask[maskIndex]
            val shouldStop = this.length <= index
            if (shouldStop) {
                break
            }

            if (maskChar == '#') {
                masked = masked.plus(this[index])
                index++
            } else {
                masked = masked + maskChar
            }
            maskIndex++

        }
    } else {
        val reversedString = if (reversed) {
            mask.reversed()
        } else {
            mask
        }

        // Fills the mask from the end of the value
        index = this.length - 1
        // With mask "### ###", "1234" becomes "1 234", and "123" stays "123" because the walk
        // stops before a literal once the value runs out.
        while (maskIndex < reversedString.length) {
            val maskChar = reversedString[maskIndex]
            val shouldStop = index < 0
            if (shouldStop) {
                break
            }
            if (maskChar == '#') {

                masked = this[index] + masked
                index--
            } else {
                masked = maskChar + masked
            }
            maskIndex++

        }

    }

    return masked
}

private fun String.applyMaskWithSuffix(
    mask: String,
    reversed: Boolean,
    formatterType: InputFormatter
): String {
    val defaultPriceType = InputFormatters.priceFormat.type
    // For the price type, the integer part before the first separator is always masked from the
    // right whatever reversed says, and the decimals are cut to settings.maxLength, with no limit
    // when it is null. For example, "1234,567" with maxLength 2 and mask "### ###" gives "1
    // 234,56".
    if (formatterType.type == defaultPriceType) {
        val settings = formatterType.settings
        val separator = settings?.separatorChar ?: return this.applyMask(mask, reversed)
        return if (separator in this) {
            val priceWithoutDecimal = this.substringBefore(separator).applyMask(mask, true)
            var decimalPart = this.substringAfter(separator)
            val decimalLimit = settings.maxLength ?: Integer.MAX_VALUE

            if (decimalLimit < decimalPart.length) {
                decimalPart = decimalPart.substring(startIndex = 0, endIndex = decimalLimit)
            }

            priceWithoutDecimal + separator + decimalPart
        } else {
            this.applyMask(mask, reversed)
        }
    }

    return this.applyMask(mask, reversed)
}

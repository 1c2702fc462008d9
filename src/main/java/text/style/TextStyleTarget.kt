/*
 * Receiver of a TextStyleData bundle through a single setter call.
 */
package text.style

internal interface TextStyleTarget {
    fun setTextStyleData(textStyleData: TextStyleData)
}

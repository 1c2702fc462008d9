/*
 * Optional top and bottom spacing; CompactLineHeightSpan looks spans up by this type.
 */
package text.style

internal interface SpacingProvider {
    val topSpacing: Int?
    val bottomSpacing: Int?
}

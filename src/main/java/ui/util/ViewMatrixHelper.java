/*
 * Final subclass of ViewMatrixBase that adds no members of its own.
 */
package ui.util;

import matrix.ViewMatrixBase;

public final class ViewMatrixHelper extends ViewMatrixBase {
}

/*
 * Final subclass of b_2 that adds no members of its own.
 */
package fab.animation;

import com.google.android.material.floatingactionbutton.b_2;

public final class FabDefaultImpl extends b_2 {
}

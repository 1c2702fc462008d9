/*
 * Holds three static arrays of attribute resource ids: one with five entries and two with a single
 * entry each.
 */
package app.ui.styleable;

public final class AttrIds {
    public static final int[] primaryAttrs = {16842755, 2130968615, 2130970379, 2130970380, 2130974217};
    public static final int[] secondaryAttrs = {2130972992};
    public static final int[] tertiaryAttrs = {2130971071};
}

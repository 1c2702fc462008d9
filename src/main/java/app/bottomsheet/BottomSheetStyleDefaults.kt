package app.bottomsheet

import M.l1_2

/**
 * Holder of the default [BottomSheetStyle]; no default is defined, so its factory throws.
 */
public object BottomSheetStyleDefaults {
  public val defaultStyle: l1_2<BottomSheetStyle> = l1_2 { error("BottomSheetStyle default not implemented") }
}

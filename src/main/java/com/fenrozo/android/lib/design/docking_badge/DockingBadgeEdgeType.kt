package com.fenrozo.android.lib.design.docking_badge

/**
 * The shape of a docking badge's edge: a flag cut or a rounded tab.
 */
enum class DockingBadgeEdgeType {
    Flag,
    Pipka
}

package com.fenrozo.android.lib.design.docking_badge

/**
 * One badge docked to a card's edge: its title, colour and edge shapes.
 */
data class DockingBadgeItem(
    val title: String,
    val type: DockingBadgeType,
    val startEdge: DockingBadgeEdgeType,
    val endEdge: DockingBadgeEdgeType,
    val payload: Any?,
)

/*
 * Common contract for dashboard blocks: each one exposes a single integer id.
 */
package ru.dalvenix.network.data.dashboard

interface DashboardBlock {
    val id: Int
}

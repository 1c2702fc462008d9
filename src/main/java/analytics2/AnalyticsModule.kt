/*
 * Declares an analytics plugin type that adds no members of its own.
 */
package analytics2

import app.analytics.AnalyticsPlugin

class AnalyticsModule : AnalyticsPlugin

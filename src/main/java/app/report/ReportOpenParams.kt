package app.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which report the report screen opens; callers fill the fields they know. With none of them the
 * screen shows the example report (reportLinkForExample, or its default).
 */
@Parcelize
data class ReportOpenParams(
    val reportId: String? = null,
    val reportUuid: String? = null,
    val webViewLink: String? = null,
    val vehicleIdentifierValue: String? = null,
    val vehicleIdentifierType: String? = null,
    val reportLinkForExample: String? = null,
) : Parcelable

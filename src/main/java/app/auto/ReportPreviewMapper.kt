/*
 * Converts a network ReportPreview into a ReportItem. id and year become strings, model becomes
 * name, and the state string is matched to a ReportStatus.
 */
package app.auto

import app.logging.LogFacade
import app.reports.ReportItem
import convert.Converter
import ru.dalvenix.items.report.ReportStatus
import ru.dalvenix.network.data.reports.ReportPreview

class ReportPreviewMapper : Converter<ReportPreview, ReportItem> {
    override fun convert(from: ReportPreview): ReportItem {
        return ReportItem(
            id = from.id.toString(),
            uuid = from.uuid,
            image = from.image,
            brand = from.brand,
            name = from.model,
            year = from.year.toString(),
            vin = from.vin,
            createdDate = from.createdAt,
            updateDate = from.updatedAt,
            status = when (from.state) {
                "new" -> ReportStatus.NEW
                "processing" -> ReportStatus.PROCESSING
                "completed" -> ReportStatus.COMPLETED
                else -> ReportStatus.UNKNOWN.also {
                    // Any state other than the three exact lowercase strings, such as "Completed"
                    // or "done", becomes UNKNOWN and is logged instead of failing the conversion.
                    LogFacade.logInfo("Illegal report status: " + from.state)
                }
            }
        )
    }
}

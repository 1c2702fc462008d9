package app.auto

/**
 * Persists the link to the example report shown to users.
 */
interface ReportLinkStorage {
    /**
     * Saves a link to an example report
     */
    fun saveExampleReportLink(link: String)
}

/*
 * Closed set of event names that AnalyticsEvent sends to Adjust. Fixed events are singleton data
 * objects with a constant name. Revenue events are classes created per purchase, each carrying an
 * amount and a caller-supplied name. AnalyticsEvent checks for RevenueEvent to decide whether to
 * attach revenue.
 */
package analytics

sealed class EventToken(val eventName: String) {

    data object AbandonVinSearch : EventToken("abandon_vin_search")

    /**
     * Some names are opaque strings rather than readable words; each is passed to AdjustEvent
     * unchanged.
     */
    data object PurchasePacket : EventToken("3alwqm")

    data object Purchase10Report : EventToken("purchase_10_reports")

    data object Purchase5Report : EventToken("purchase_5_reports")

    data object Purchase50Report : EventToken("purchase_50_reports")

    data object Purchase1Report : EventToken("purchase_1_report")

    data object EnterPromocode : EventToken("enter_promo_code")

    data object Login : EventToken("5nbqc9")

    data object Search : EventToken("noe2wp")

    data object ClickViewReportExample : EventToken("click_view_report_example")

    data object ClickLoginEmail : EventToken("click_login_email")

    data object EnterVinSearch : EventToken("enter_vin_search")

    data object ClickVinSearch : EventToken("click_vin_search")

    data object DownloadReport : EventToken("download_report")

    data object ShareReport : EventToken("share_report")

    /**
     * The name is not fixed per subclass: each instance takes it from the caller, so two
     * Purchase1ReportRevenue values can carry different names. The amount is the revenue that
     * AnalyticsEvent attaches.
     */
    sealed class RevenueEvent(val amount: Double, eventName: String) : EventToken(eventName) {

        class Purchase10ReportsRevenue(amount: Double, eventName: String) : RevenueEvent(amount, eventName)

        class Purchase1ReportRevenue(amount: Double, eventName: String) : RevenueEvent(amount, eventName)

        class Purchase50ReportsRevenue(amount: Double, eventName: String) : RevenueEvent(amount, eventName)

        class Purchase5ReportsRevenue(amount: Double, eventName: String) : RevenueEvent(amount, eventName)
    }
}

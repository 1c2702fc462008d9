package app.waiting

import java.net.HttpURLConnection
import java.net.URL
import stubs.server.StandInServer

/** Sets up orders on the stand-in server the way the preview and payment screens do, over plain HTTP. */
class ServerOrders(private val server: StandInServer, private val accessToken: String) {

    class Order(val previewId: Long, val page: String)

    /** The id of the found preview of [vin]. */
    fun preview(vin: String): Long {
        var preview = ""
        // The server answers "wait" to the first searches of a preview.
        repeat(3) { preview = call("POST", "v3/search-report-preview", """{"search_key":"$vin","search_type":"vin"}""") }
        return Regex("\"preview_id\":(\\d+)").find(preview)!!.groupValues[1].toLong()
    }

    /** A card order, not paid yet, for [previewId]. */
    fun cardOrder(previewId: Long): Order {
        val order = call("POST", "v3/init-product-order-by-card",
            """{"preview_id":$previewId,"product_slug":"report_1","email":"buyer@example.com"}""")
        val page = Regex("\"webview_url\":\"([^\"]+)\"").find(order)!!.groupValues[1]
        return Order(previewId, page.removePrefix(server.baseUrl()))
    }

    /** Pays or fails [order] on the server's card payment page. */
    fun settle(order: Order, pay: Boolean) {
        call("GET", order.page + if (pay) "/pay" else "/fail", null)
    }

    /** The uuid of the report of the paid order of [previewId]. */
    fun reportUuid(previewId: Long): String =
        Regex("\"report_uuid\":\"([^\"]+)\"").find(call("GET", "v1/report/check-ready-status/$previewId", null))!!.groupValues[1]

    private fun call(method: String, path: String, body: String?): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { String(it.readBytes()) }
    }
}

package dashboard

import java.net.HttpURLConnection
import java.net.URL
import stubs.server.StandInServer

/**
 * Gives a user of the stand-in server reports, paid from a package over plain HTTP (as the preview
 * screen's package button does), on a device session of its own.
 */
class ServerReports(private val server: StandInServer, private val email: String, private val password: String) {

    private var token = Regex("\"access_token\":\"([^\"]+)\"").find(call("GET", "v1/init", null))!!.groupValues[1]

    init {
        server.addUser(email, password)
        token = Regex("\"access_token\":\"([^\"]+)\"")
            .find(call("POST", "v1/user/login", """{"email":"$email","password":"$password"}"""))!!.groupValues[1]
    }

    /** Makes [count] reports, each of its own VIN. */
    fun make(count: Int) {
        server.givePackage(email, count)
        repeat(count) { i ->
            val vin = "XTA2109900%07d".format(i + 1)
            var preview = ""
            // The server answers "wait" to the first searches of a preview.
            repeat(3) { preview = call("POST", "v3/search-report-preview", """{"search_key":"$vin","search_type":"vin"}""") }
            val previewId = Regex("\"preview_id\":(\\d+)").find(preview)!!.groupValues[1]
            call("POST", "v1/order/init-by-package", """{"preview_id":$previewId}""")
        }
    }

    private fun call(method: String, path: String, body: String?): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { String(it.readBytes()) }
    }
}

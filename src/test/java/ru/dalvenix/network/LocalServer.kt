/*
 * Runs an in-process JDK HttpServer on a free loopback port. Each request is first recorded in
 * requests and then answered with the status and JSON body that the handler returns. count tallies
 * the recorded requests by path.
 */
package ru.dalvenix.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** A server on 127.0.0.1 that answers each request with what [handler] returns for it. */
class LocalServer(private val handler: (Request) -> Pair<Int, String>) {

    class Request(val path: String, val headers: Map<String, String>)

    val requests = CopyOnWriteArrayList<Request>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        /**
         * A cached pool lets one handler block on a latch while other requests are served.
         */
        executor = Executors.newCachedThreadPool()
        createContext("/") { exchange ->
            val request = Request(
                exchange.requestURI.path,
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            )
            // The request is recorded before the handler runs, so a handler that calls count sees
            // the current request included.
            requests += request
            val (code, body) = handler(request)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer there is no body; 0 would mean chunked.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun count(path: String) = requests.count { it.path == path }

    fun stop() = server.stop(0)
}

// Stand-in for the app's backend server (not available here): a small HTTP server on this machine's
// loopback. It keeps customers, sessions, payment accounts, payments, transfers and notifications
// in memory, computes every answer from the requests it got, and answers in the JSON of the app's
// own network classes. Fixed reference data (communes, operators, merchants, help) is in data.json.
// Started by the README's start command and by the tests: Backend.start(context.getString(R.string.host)).
package backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Type
import java.net.InetSocketAddress
import java.net.URI

class Backend private constructor(port: Int) {

    class Request(
        val method: String,
        val path: List<String>,
        val params: Map<String, String>,
        val headers: Map<String, String>,
        val body: String
    ) {
        fun header(name: String): String? = headers[name.lowercase()]
    }

    class Reply(val code: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, val pattern: List<String>, val handler: (Request) -> Reply)

    val moshi: Moshi = Moshi.Builder().build()
    val state = State()
    val data: Data = Data.load(moshi)
    private val routes = mutableListOf<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        sessionRoutes()
        referenceRoutes()
        signUpRoutes()
        pinRoutes()
        accountRoutes()
        paymentRoutes()
        transferRoutes()
        profileRoutes()
        notificationRoutes()
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    fun stop() {
        server.stop(0)
    }

    fun on(method: String, pattern: String, handler: (Request) -> Reply) {
        routes.add(Route(method, pattern.split('/'), handler))
    }

    /**
     * Runs the handler with the customer whose session token the Authorization header carries; an
     * unknown or missing token is refused with 401.
     */
    fun authorized(request: Request, handler: (Customer) -> Reply): Reply {
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        val customer = synchronized(state) { state.sessions[token] } ?: return Reply(401)
        return handler(customer)
    }

    fun <T> json(type: Type, value: T): Reply {
        val adapter: JsonAdapter<T> = moshi.adapter(type)
        return Reply(200, adapter.toJson(value))
    }

    inline fun <reified T> json(value: T): Reply = json(T::class.java, value)

    fun <T> jsonList(elementType: Class<T>, values: List<T>): Reply =
        json(Types.newParameterizedType(List::class.java, elementType), values)

    inline fun <reified T> read(request: Request): T? =
        try {
            moshi.adapter(T::class.java).fromJson(request.body)
        } catch (e: Exception) {
            null
        }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500)
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = reply.body.toByteArray()
        if (reply.body.isNotEmpty()) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URI("x:$it").schemeSpecificPart }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val body = exchange.requestBody.use { String(it.readBytes()) }
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.pattern.size != path.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.pattern.indices.all { i ->
                val part = route.pattern[i]
                if (part.startsWith("{")) {
                    params[part.trim('{', '}')] = path[i]
                    true
                } else part == path[i]
            }
            if (matches) return route.handler(Request(exchange.requestMethod, path, params, headers, body))
        }
        return Reply(404)
    }

    companion object {
        /**
         * Starts the server on the port of the app's base URL, which must name this machine.
         */
        fun start(baseUrl: String): Backend {
            val uri = URI(baseUrl)
            require(uri.host == "127.0.0.1" || uri.host == "localhost") { "the backend stand-in only runs on loopback" }
            return Backend(uri.port)
        }
    }
}

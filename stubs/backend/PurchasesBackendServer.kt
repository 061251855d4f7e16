/*
 * Stand-in for the purchases backend, a server that can't be had: a JDK HTTP server on loopback.
 * It keeps the receipts posted to it per app user id, answers a user's customer
 * info with the entitlements that the products of its receipts grant, and answers the offerings
 * and the product-to-entitlement mapping from its JSON data file. Like the store, it answers
 * unpaid: a receipt grants its entitlements only once its token is in paidTokens, which only a
 * test fills.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.Period
import java.time.ZoneOffset
import org.json.JSONObject

class PurchasesBackendServer(dataFile: File, port: Int) {
    val data = JSONObject(dataFile.readText())
    val receipts = HashMap<String, MutableList<Pair<Long, JSONObject>>>()
    val paidTokens = HashSet<String>()
    val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/v1/") { exchange -> exchange.use { answer(it) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/v1/").split('/').map { URLDecoder.decode(it, "UTF-8") }
        val body = if (exchange.requestMethod == "POST") JSONObject(exchange.requestBody.bufferedReader().readText()) else null
        val answer = synchronized(this) {
            when {
                path == listOf("receipts") && body != null -> {
                    receipts.getOrPut(body.getString("app_user_id")) { ArrayList() }.add(Pair(System.currentTimeMillis(), body))
                    customerInfo(body.getString("app_user_id"))
                }
                path == listOf("subscribers", "identify") && body != null -> customerInfo(body.getString("new_app_user_id"))
                path == listOf("product_entitlement_mapping") -> JSONObject().put("product_entitlement_mapping", data.getJSONObject("product_entitlement_mapping"))
                path.size == 2 && path[0] == "subscribers" -> customerInfo(path[1])
                path.size == 3 && path[0] == "subscribers" && path[2] == "offerings" -> data.getJSONObject("offerings")
                else -> null
            }
        }
        val bytes = (answer ?: JSONObject().put("message", "No such path.")).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun customerInfo(appUserId: String): JSONObject {
        val mapping = data.getJSONObject("product_entitlement_mapping")
        val entitlements = JSONObject()
        for ((receivedAt, receipt) in receipts[appUserId].orEmpty()) {
            if (receipt.getString("fetch_token") !in paidTokens) continue
            val productIds = receipt.getJSONArray("product_ids")
            for (index in 0 until productIds.length()) {
                val productId = productIds.getString(index)
                val granted = mapping.optJSONObject(productId)?.getJSONArray("entitlements") ?: continue
                val entitlement = JSONObject().put("product_identifier", productId).put("purchase_date_ms", receivedAt)
                if (!receipt.isNull("normal_duration")) {
                    val expires = Instant.ofEpochMilli(receivedAt).atZone(ZoneOffset.UTC).plus(Period.parse(receipt.getString("normal_duration")))
                    entitlement.put("expires_date_ms", expires.toInstant().toEpochMilli())
                }
                for (granting in 0 until granted.length()) {
                    entitlements.put(granted.getString(granting), entitlement)
                }
            }
        }
        val subscriber = JSONObject().put("original_app_user_id", appUserId).put("entitlements", entitlements)
        return JSONObject().put("request_date_ms", System.currentTimeMillis()).put("subscriber", subscriber)
    }
}

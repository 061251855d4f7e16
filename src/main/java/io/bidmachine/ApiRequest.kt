/*
 * An HTTP request to the ad server: the request data is turned into bytes by the data binder and
 * sent with the method to the url on a background thread.
 */
package io.bidmachine

import io.bidmachine.protobuf.analytics.events.SDKEvent
import java.net.HttpURLConnection
import java.net.URL
import net.RequestMethod

class ApiRequest<Request, Response> private constructor(
    val url: String,
    val method: RequestMethod,
    val dataBinder: ApiEventDataBinder,
    val requestData: Any?
) {
    fun send(): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method.name.uppercase()
            if (method == RequestMethod.Post) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-protobuf")
                connection.outputStream.use { it.write(dataBinder.bind(requestData)) }
            }
            return connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

    class Builder<Request, Response> {
        private var url: String = ""
        private var method: RequestMethod = RequestMethod.Get
        private var dataBinder: ApiEventDataBinder = ApiEventDataBinder()
        private var requestData: Any? = null

        fun url(url: String): Builder<Request, Response> = apply { this.url = url }

        fun setMethod(method: RequestMethod): Builder<Request, Response> = apply { this.method = method }

        fun setDataBinder(dataBinder: ApiEventDataBinder): Builder<Request, Response> = apply { this.dataBinder = dataBinder }

        fun setRequestData(requestData: Any?): Builder<Request, Response> = apply { this.requestData = requestData }

        fun request(): ApiRequest<Request, Response> {
            val request = ApiRequest<Request, Response>(url, method, dataBinder, requestData)
            Thread { runCatching { request.send() } }.start()
            return request
        }
    }

    /*
     * Turns an event into the bytes of its protobuf message.
     */
    class ApiEventDataBinder {
        fun bind(data: Any?): ByteArray = (data as SDKEvent).toByteArray()
    }
}

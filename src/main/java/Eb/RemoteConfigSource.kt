/*
 * The remote config source: the backend it asks (a), the id of its latest request (n_2), and the
 * config last received; j tells whether a request is still the latest one.
 */
package Eb

import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

class RemoteConfigSource(@JvmField val a: common.Backend) {
    @JvmField
    val n_2 = AtomicInteger(0)

    @Volatile
    var config: JSONObject? = null

    fun j(requestId: Int): Boolean = n_2.get() == requestId
}

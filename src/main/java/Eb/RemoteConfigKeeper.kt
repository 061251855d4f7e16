/* Keeps a received remote config in its source while the request that asked for it is still the latest. */
package Eb

import org.json.JSONObject

class RemoteConfigKeeper(private val requestId: Int, private val kind: Int, private val source: RemoteConfigSource) : (JSONObject) -> Unit {
    override fun invoke(config: JSONObject) {
        if (source.j(requestId)) {
            source.config = config
        }
    }
}

/* The shared JSON format, the purchases layer's own: unknown keys are ignored. */
package app.common

import config.JsonHolder
import kotlinx.serialization.json.Json

object JsonConfig {
    @JvmStatic
    val json: Json = JsonHolder.format.json
}

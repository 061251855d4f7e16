/* The shared JSON format: unknown keys are ignored. */
package app.common

import kotlinx.serialization.json.Json

object JsonConfig {
    @JvmStatic
    val json: Json = Json { ignoreUnknownKeys = true }
}

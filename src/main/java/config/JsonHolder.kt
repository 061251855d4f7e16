/*
 * The JSON format the purchases layer decodes its remote config with; unknown keys are skipped.
 */
package config

import kotlinx.serialization.json.Json

object JsonHolder {
    val format = JsonFormat(Json { ignoreUnknownKeys = true })
}

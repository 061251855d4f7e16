/*
 * A background queue that platform messages run on, and (kind 10) the transform of version 3
 * crash settings JSON, which expire at expires_at or cache_duration seconds from now.
 */
package shared

import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform
import timing.TimeProvider
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class SharedHandler(private val kind: Int) : SettingsTransform, Executor {
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    override fun execute(command: Runnable) {
        executor.execute(command)
    }

    override fun buildFromJson(currentTimeProvider: TimeProvider, json: JSONObject): Settings {
        val cacheDurationSeconds = json.optInt("cache_duration", DefaultSettingsTransform.CACHE_DURATION_SECONDS)
        val expiresAtMillis = if (json.has("expires_at")) {
            json.getLong("expires_at")
        } else {
            currentTimeProvider.getCurrentTimeMillis() + cacheDurationSeconds * 1000L
        }
        return Settings(expiresAtMillis)
    }
}

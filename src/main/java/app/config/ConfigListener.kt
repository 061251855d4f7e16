/*
 * Told when the configuration changes.
 */
package app.config

import app.model.ConfigHolder

fun interface ConfigListener {
    fun onConfigChanged(config: ConfigHolder)
}

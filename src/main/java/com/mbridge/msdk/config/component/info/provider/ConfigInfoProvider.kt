/*
 * A config info provider: a adds the collected values to what it holds.
 */
package com.mbridge.msdk.config.component.info.provider

class ConfigInfoProvider {
    val values = mutableMapOf<Any?, Any?>()

    companion object {
        @JvmStatic
        fun a(provider: ConfigInfoProvider, map: Map<*, *>) {
            provider.values.putAll(map)
        }
    }
}

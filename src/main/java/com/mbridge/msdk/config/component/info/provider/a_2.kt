/*
 * A config info provider: a adds the collected values to what it holds.
 */
package com.mbridge.msdk.config.component.info.provider

class a_2 {
    val values = mutableMapOf<Any?, Any?>()

    companion object {
        @JvmStatic
        fun a(provider: a_2, map: Map<*, *>) {
            provider.values.putAll(map)
        }
    }
}

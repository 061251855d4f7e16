/*
 * Told the values that a config info provider has collected.
 */
package com.mbridge.msdk.config.component.info.provider.listener

interface ConfigInfoListener {
    fun a(map: Map<*, *>)
}

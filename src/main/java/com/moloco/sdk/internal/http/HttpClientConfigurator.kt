/*
 * Configures Moloco's HTTP client: invoke installs each plugin's configuration block in the client's
 * configuration.
 */
package com.moloco.sdk.internal.http

import ji.g_2

class HttpClientConfigurator(private val plugins: Map<Any?, Function1<*, *>>) {
    operator fun invoke(config: g_2) {
        config.b.putAll(plugins)
    }
}

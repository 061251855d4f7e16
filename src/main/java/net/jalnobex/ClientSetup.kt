/* The ktor HTTP client's configuration under the name this package uses. */
package net.jalnobex

typealias ClientSetup = io.ktor.client.HttpClientConfig<*>

/* The ktor HTTP client under the name this package uses. */
package net.jalnobex

typealias NetworkClient = io.ktor.client.HttpClient

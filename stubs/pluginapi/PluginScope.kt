/* The ktor client's plugin builder under its renamed name: an install block registers its hooks on it. */
package pluginapi

typealias PluginScope = io.ktor.client.plugins.api.ClientPluginBuilder<*>

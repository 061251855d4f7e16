/* The logger of the client's default transformers. */
package httpplugins

import io.ktor.util.logging.KtorSimpleLogger

object PluginLogging {
    val logger = KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers")
}

/* Stand-in for Ktor's client engine attribute keys under a renamed package: responseAdapter holds the adapter of a request whose response body is adapted. */
package client

import io.ktor.util.AttributeKey

object EngineKeys {
    val responseAdapter = AttributeKey<ResponseAdapter>("ResponseAdapterAttributeKey")
}

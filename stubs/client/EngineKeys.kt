/* Stand-in for Ktor's client engine attribute keys under a renamed package: responseAdapter marks a request whose response is adapted. */
package client

import io.ktor.util.AttributeKey

object EngineKeys {
    val responseAdapter = AttributeKey<Any>("ResponseAdapterAttributeKey")
}

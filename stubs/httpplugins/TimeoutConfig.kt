/* The ktor client's timeout settings under their renamed name. */
package httpplugins

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig

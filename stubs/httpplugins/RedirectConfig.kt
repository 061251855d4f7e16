/* The ktor client's redirect settings under their renamed name. */
package httpplugins

typealias RedirectConfig = io.ktor.client.plugins.HttpRedirectConfig

/*
 * The holder of the Context that a factory was handed, under the name the transport graph uses.
 */
package app.context

typealias ContextHolder = app.privacy.ContextHolder

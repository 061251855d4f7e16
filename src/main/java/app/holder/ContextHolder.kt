/*
 * The holder of the Context that a factory was handed, under the name its image-cache callers use.
 */
package app.holder

typealias ContextHolder = app.privacy.ContextHolder

/*
 * Provides what it holds to the cache that is built from it.
 */
package app.provider

class Provider2(val holder: Any?)

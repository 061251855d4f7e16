/*
 * Told whether a page claimed ownership of its frame.
 */
package app.dispatch

typealias OwnershipCallback = (Boolean) -> Unit

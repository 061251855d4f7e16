/*
 * Stand-in for the UI runtime's modifier materializer under a second name: it is ModifierOps.
 */
package ui

typealias ModifierMaterializer = ModifierOps

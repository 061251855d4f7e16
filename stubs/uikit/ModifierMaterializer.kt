/*
 * Stand-in for the UI runtime's modifier materializing under the name the styled image uses.
 */
package uikit

typealias ModifierMaterializer = ui.ModifierOps

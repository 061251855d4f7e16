/* Stands in for the UI runtime's modifier node under the app package: the same node as modifier.ModifierNode. */
package app.modifier

typealias ModifierNode = modifier.ModifierNode

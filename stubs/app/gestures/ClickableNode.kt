/* Stands in for the UI runtime's clickable modifier node under the app package: the same node as foundation.ClickableNode. */
package app.gestures

typealias ClickableNode = foundation.ClickableNode

/* Stands in for the UI runtime's delegating node under the app package: the same node as layout.DelegatingNode. */
package app.layout

typealias DelegatingNode = layout.DelegatingNode

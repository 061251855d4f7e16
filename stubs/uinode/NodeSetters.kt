/*
 * Stand-in for the UI runtime's layout node factory and setters under the names the styled image
 * uses; they are the purchase lambdas' ones.
 */
package uinode

typealias NodeSetters = app.node.NodeSetters

/*
 * ContentSpec is the name the panels give a component's item callbacks.
 */
package content

typealias ContentSpec = app.callbacks.ItemCallbacks

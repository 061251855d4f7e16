/* View work that a tracker posts when it starts tracking: kind 0 for a coordinator, 9 for a visibility tracker. */
package app.purchases

typealias ViewLogMessage = ViewRunnable

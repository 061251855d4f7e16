/* Stand-in for the UI runtime's transition segment under a renamed package. */
package app.flow

typealias TransitionSegment = ui.TransitionSegment

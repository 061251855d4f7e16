/* Stand-in for the UI runtime's input event: the platform's. */
package input

typealias Event = android.view.InputEvent

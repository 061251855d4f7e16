/* Stand-in for the UI runtime's drag observer under another name. */
package textfield

typealias DragHandler = DragObserver

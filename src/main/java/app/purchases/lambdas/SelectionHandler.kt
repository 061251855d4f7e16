/*
 * The selection state of a text field that press-and-drag gestures work on, under the name the
 * gesture code reads: it is TextSelectionManager.
 */
package app.purchases.lambdas

typealias SelectionHandler = TextSelectionManager

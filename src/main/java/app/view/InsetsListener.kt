/*
 * Told of the window insets a view is handed, under the name the callback adapter uses.
 */
package app.view

typealias InsetsListener = insets.InsetsListener

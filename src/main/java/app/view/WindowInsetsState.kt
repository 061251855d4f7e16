/*
 * Window insets as a view is handed them, under the name the callback adapter uses.
 */
package app.view

typealias WindowInsetsState = insets.WindowInsetsData

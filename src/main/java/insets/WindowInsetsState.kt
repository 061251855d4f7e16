/*
 * A window's insets under the name the bridge's insets listener uses.
 */
package insets

typealias WindowInsetsState = InsetsState

/*
 * A finished load, under the name the player's metrics code uses.
 */
package app.loads

typealias LoadRecord = app.loading.LoadInfo

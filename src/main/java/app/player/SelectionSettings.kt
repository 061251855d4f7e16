/*
 * The track selection parameters, under the name the player's listeners use.
 */
package app.player

typealias SelectionSettings = app.tracks.SelectionParams

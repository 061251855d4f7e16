/*
 * The cues shown at one time, under the name the player's listeners use.
 */
package app.subtitles

typealias TextBundle = app.text.CueSet

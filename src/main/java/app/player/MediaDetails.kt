/*
 * The metadata of the media being played, under the name the player's listeners use.
 */
package app.player

typealias MediaDetails = app.playback.MediaInfo

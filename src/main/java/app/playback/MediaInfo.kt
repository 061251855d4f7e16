/*
 * The metadata of the media being played, as the player hands it to its listeners.
 */
package app.playback

class MediaInfo

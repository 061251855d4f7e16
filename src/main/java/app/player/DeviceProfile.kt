/*
 * The playback device, under the name the player's listeners use.
 */
package app.player

typealias DeviceProfile = app.playback.DeviceDetails

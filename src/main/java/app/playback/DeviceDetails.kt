/*
 * The device the player plays on, as the player hands it to its listeners.
 */
package app.playback

class DeviceDetails

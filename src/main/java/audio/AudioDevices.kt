/* The connected headsets under the name the signal builders use; HeadsetInfo names them. */
package audio

typealias AudioDevices = app.audio.HeadsetInfo

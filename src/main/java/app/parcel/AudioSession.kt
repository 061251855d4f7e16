/* An audio playback session's focus listener. */
package app.parcel

class AudioSession(val listener: Any?)

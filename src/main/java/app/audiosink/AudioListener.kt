/*
 * Told when an audio track has been released, under the name the deferred actions use.
 */
package app.audiosink

typealias AudioListener = app.audio.AudioCallback

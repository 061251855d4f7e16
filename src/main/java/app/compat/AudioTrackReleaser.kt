/*
 * The shared state of asynchronous audio track releases, under the name the deferred actions use.
 */
package app.compat

typealias AudioTrackReleaser = app.audio.AudioPool

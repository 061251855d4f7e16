/*
 * The video size under the name the deferred calls use.
 */
package app.video

typealias VideoSize = media.VideoSize

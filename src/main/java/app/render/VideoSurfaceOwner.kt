/*
 * Owns the surface a video renders to, and tells its listener when the video's size changes.
 */
package app.render

import media.PlayerListener

class VideoSurfaceOwner(val listener: PlayerListener)

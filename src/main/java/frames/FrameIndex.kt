/*
 * A track's frames: its sample rate per second and how many frames it holds.
 */
package frames

class FrameIndex(val sampleRate: Long, val totalFrames: Long)

/* A rendered video frame's event: when it was rendered. */
package renderer

class FrameEvent(val renderTimeNs: Long)

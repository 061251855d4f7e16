/* A video renderer: the dispatcher of its events. */
package renderer

class VideoRenderer(val eventDispatcher: FrameDispatcher)

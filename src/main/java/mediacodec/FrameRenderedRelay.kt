/*
 * Hands a codec's rendered-frame reports on to a frame listener: it is FrameRenderedForwarder.
 */
package mediacodec

typealias FrameRenderedRelay = FrameRenderedForwarder

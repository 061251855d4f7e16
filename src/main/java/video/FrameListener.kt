/*
 * Told when a codec has rendered a frame, under the name the codec adapters use.
 */
package video

typealias FrameListener = FrameRenderedCallback

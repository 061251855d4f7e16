/*
 * One load of a video file from a URL.
 */
package videoload

class VideoLoad(val url: String)
